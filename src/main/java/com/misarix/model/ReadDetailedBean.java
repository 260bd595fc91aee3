/*
 * Holds the detail of one post or reading item as a single public DataEntity. The post text, media
 * links, the author's profile, counts and flags are all public String fields, and three lists
 * carry likers, image addresses and labels. toString prints every field except isCollection and
 * renders each list through the list's own toString. ThumbsUpListEntity has no toString of its
 * own, so likers appear as default object text.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ReadDetailedBean extends BaseBean {

    public DataEntity data;

    public static class DataEntity {

        @Override
        public String toString() {
            // Example: with id "7" and imgList holding "a.png", the output includes id='7' and
            // imgList=[a.png], and a null list prints as null.
            return "DataEntity{" +
                    "authenticationContent='" + authenticationContent + '\'' +
                    ", commentCount='" + commentCount + '\'' +
                    ", content='" + content + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", hadThumbsUp='" + hadThumbsUp + '\'' +
                    ", head='" + head + '\'' +
                    ", id='" + id + '\'' +
                    ", isAuthentication='" + isAuthentication + '\'' +
                    ", isConcern='" + isConcern + '\'' +
                    ", isVip='" + isVip + '\'' +
                    ", sex='" + sex + '\'' +
                    ", thumbsCount='" + thumbsCount + '\'' +
                    ", type='" + type + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userLv='" + userLv + '\'' +
                    ", userNickName='" + userNickName + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", vipLv='" + vipLv + '\'' +
                    ", title='" + title + '\'' +
                    ", resImgUrl='" + resImgUrl + '\'' +
                    ", author='" + author + '\'' +
                    ", introLon='" + introLon + '\'' +
                    ", resName='" + resName + '\'' +
                    ", rd='" + rd + '\'' +
                    ", ThumbsUpList=" + ThumbsUpList +
                    ", imgList=" + imgList +
                    ", labels=" + labels +
                    '}';
        }


        public String authenticationContent;
        /**
         * Count held as text; parse it before arithmetic and expect null when unset.
         */
        public String commentCount;
        public String content;
        public String createTime;
        public String hadThumbsUp;
        public String head;
        public String id;
        public String isAuthentication;
        public String isConcern;
        /**
         * A String here, unlike the int isVip in NewsDetailsBean.
         */
        public String isVip;
        public String sex;
        public String thumbsCount;
        public String type;
        public String userId;
        public String userLv;
        public String userNickName;
        public String videoUrl;
        public String vipLv;
        public String title;
        public String resImgUrl;
        public String author;
        public String introLon;
        public String resName;
        public String rd;
        /**
         * A field of the entity that toString leaves out.
         */
        public String isCollection;
        // 点赞 用户列表
        public ArrayList<ThumbsUpListEntity> ThumbsUpList;
        // 配图列表
        public ArrayList<String> imgList;

        /**
         * Public list of labels, null until assigned.
         */
        public ArrayList<UserTag> labels;


        /**
         * Liker entry that, unlike the enclosing DataEntity, is Serializable; its two text fields
         * are private with accessors and stay null until set.
         */
        public static class ThumbsUpListEntity implements Serializable {

            private String userId;
            private String head;

            public String getHead() {
                return head;
            }

            public String getUserId() {
                return userId;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }


        }
    }


}
