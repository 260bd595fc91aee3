package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * List response where each entry carries only content, id, image URL and type as text.
 */
public class ReadingRecomment extends BaseBean {
    public ArrayList<DataEntity> data;

    public static class DataEntity {
        public String content;
        public String id;
        public String imgUrl;
        public String type;
    }
}
