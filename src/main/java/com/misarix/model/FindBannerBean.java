package com.misarix.model;

import java.io.Serializable;

/**
 * 发现-轮播图
 */
public class FindBannerBean implements Serializable {

    public static class DataEntity {

        public static class ListEntity {

            private String imgUrl;
            private String content;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
