package com.misarix.model;

import java.io.Serializable;

/**
 * 动态的一条评论（user 评论者，touser 被回复的用户，无回复对象时其昵称为 null）
 */
public class Comment implements Serializable {

    private String commentId;
    private String dynamicId;
    private String comment;
    private String createTime;
    private UserEntity user;
    private UserEntity touser;

    public String getCommentId() {
        return commentId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public UserEntity getUser() {
        return user;
    }

    public UserEntity getTouser() {
        return touser;
    }

    public static class UserEntity implements Serializable {

        public String userId;
        public String isAuthentication;
        public String isVip;
        public String vipLv;
        private String nickName;
        private String head;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHead() {
            return head;
        }
    }
}
