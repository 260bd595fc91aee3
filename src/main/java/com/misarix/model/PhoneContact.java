/*
 * One phone contact matched to an app user, with phone, user id, nickname, avatar and follow
 * state. Each value sits behind a plain getter and setter pair with no checks, so null or empty
 * values pass through unchanged.
 */
package com.misarix.model;

import java.io.Serializable;

public class PhoneContact implements Serializable {
    private String phone; //联系人手机号
    private String userId; //用户ID
    private String userNickName; //用户昵称
    private String head; //头像
    private String isConcern; //是否已关注 0：未关注 1：已关注

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHead(String head) {
        this.head = head;
    }

    /**
     * Takes the follow state as a string, and nothing here limits it to the documented values.
     */
    public void setIsConcern(String isConcern) {
        this.isConcern = isConcern;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getHead() {
        return head;
    }

    public String getIsConcern() {
        return isConcern;
    }

    public String getUserNickName() {
        return userNickName;
    }
}
