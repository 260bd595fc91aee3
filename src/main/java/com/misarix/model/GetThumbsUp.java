package com.misarix.model;

import java.io.Serializable;
import java.util.List;

/**
 * 点赞的用户
 */
public class GetThumbsUp implements Serializable {

    private String id;
    private String userId;
    private String userNickName;
    private String head;
    private String sex;
    private String isVip;
    private String vipLv;
    private String isAuthentication;
    private String isConcern;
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

    public String getSex() {
        return sex;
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

    public List<UserTag> getLabels() {
        return labels;
    }
}
