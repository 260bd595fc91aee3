package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * 发现-明星热门列表
 */
public class FindStarBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private ArrayList<ListEntity> list;

        public ArrayList<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {

            private String id;
            private String userId;
            private String nickName;
            private String head;
            private int isVip;
            private int vipLv;
            private String isAuthentication;
            private String imgUrl;
            private String content;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHead() {
                return head;
            }

            public int getIsVip() {
                return isVip;
            }

            public int getVipLv() {
                return vipLv;
            }

            public String getIsAuthentication() {
                return isAuthentication;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
