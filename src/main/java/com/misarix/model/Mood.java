/*
 * Holds one posted entry with its author details, images, counts and flags, all kept as strings,
 * so callers parse counts and flags themselves. Two inner lists attach the users who liked the
 * entry and the replies under it. Each reply records both the user who wrote it and the user it
 * answers.
 */
package com.misarix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 心情
 * 
 */
public class Mood implements Serializable {

    public String dynamicId;
    public String isUserPub;    //是否是用户发的
    public String userId;
    public String userNickName;
    public String head;
    public String title;
    public String comment;
    public String imgUrl;
    public ArrayList<String> imgUrlList;//图片地址列表
    public String thumbsCount;
    public String backCommentCount;
    public String createTime;
    public String sex;
    public String resName;
    public String resImgUrl;//图片地址
    public String rd;
    public String introLon;
    public String type;
    public String isConcern;
    public String hadThumbsUp;//是否点赞
    public String dynamicType;//1小说2漫画
    public ArrayList<UserTag> labels;


    public List<ThumbsUpListEntity> ThumbsUpList;

    /**
     * Because this is a non-static inner class, each entity keeps a reference to its Mood. Java
     * serialization of an entity therefore also writes that Mood, so Mood must stay Serializable.
     */
    public class ThumbsUpListEntity implements Serializable {
        public String head;
        public String userId;

    }

    public List<CommentListEntity> commentList;

    public class CommentListEntity implements Serializable {
        public String comment;
        public String commentId;
        public String createTime;
        public String dynamicId;
        public String head;
        public String userId;
        public String userNickName;
        public String toUserNickName;
        public String toUserId;
        public String toUserHead;
        public String isAuthentication;//是否认证
        public String isVip;//是否是VIP
        public String vipLv;//VIP等级

    }

    public String isAuthentication;//是否认证
    public String isVip;//是否是VIP
    public String vipLv;//VIP等级
    public String addTime;//发布时间
    public String userLv;//发布人等级
    public String author;//书籍作者
    public String authenticationContent;//认证职务

    /**
     * Only isConcern has accessors, but the field is public too, so direct writes and the setter
     * change the same value.
     */
    public String getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(String isConcern) {
        this.isConcern = isConcern;
    }
}
