package com.misarix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注和粉丝列表（type "0" 关注，"1" 粉丝）
 */
public class AttentFans implements Serializable {

    private String type;
    private ArrayList<ListEntity> list;

    public String getType() {
        return type;
    }

    public ArrayList<ListEntity> getList() {
        return list;
    }

    public static class ListEntity implements Serializable {

        private String id;
        private String userId;
        private String userNickName;
        private String head;
        private int sex;// 0 男
        private String userLv;
        private String isVip;
        private String vipLv;
        private String isAuthentication;
        private String authenticationContent;
        private String isConcern;// 0 未关注 1 已关注 2 互相关注
        private List<UserTag> labels;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getHead() {
            return head;
        }

        public int getSex() {
            return sex;
        }

        public String getUserLv() {
            return userLv;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getVipLv() {
            return vipLv;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getAuthenticationContent() {
            return authenticationContent;
        }

        public String getIsConcern() {
            return isConcern;
        }

        public void setIsConcern(String isConcern) {
            this.isConcern = isConcern;
        }

        public List<UserTag> getLabels() {
            return labels;
        }
    }
}
