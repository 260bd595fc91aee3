package com.misarix.model;

import java.io.Serializable;

/**
 * 活动消息
 */
public class MessageExe implements Serializable {

    private int dyId;
    private String head;
    private String userNickName;
    private String comment;
    private String imgUrl;
    private String addTime;

    public int getDyId() {
        return dyId;
    }

    public String getHead() {
        return head;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getComment() {
        return comment;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAddTime() {
        return addTime;
    }
}
