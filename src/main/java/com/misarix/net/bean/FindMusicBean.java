package com.misarix.net.bean;

import java.util.ArrayList;

/**
 * 发现-音乐列表
 */
public class FindMusicBean extends BaseBean {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String userId;
        private String nickName;
        private String head;
        private int isVip;// 0 非会员
        private int vipLv;
        private String isAuthentication;
        private String imgUrl;
        private String comment;
        private String addTime;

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

        public String getComment() {
            return comment;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
