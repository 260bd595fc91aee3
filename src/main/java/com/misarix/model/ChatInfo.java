package com.misarix.model;

import java.io.Serializable;

/**
 * 聊天对象的用户信息（关注、黑名单、免打扰状态）
 */
public class ChatInfo implements Serializable {

    private String userId;
    private String userNickName;
    private String head;
    private String sex;
    private String userLv;
    private String isVip;
    private String vipLv;
    private String isAuthentication;
    private String isConcern;
    private String inBlackList;
    private String beenBlack;
    private String isAvoidDisturbStatus;

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getHead() {
        return head;
    }

    public String getSex() {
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

    public String getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(String isConcern) {
        this.isConcern = isConcern;
    }

    public String getInBlackList() {
        return inBlackList;
    }

    public void setInBlackList(String inBlackList) {
        this.inBlackList = inBlackList;
    }

    public String getBeenBlack() {
        return beenBlack;
    }

    public String getIsAvoidDisturbStatus() {
        return isAvoidDisturbStatus;
    }
}
