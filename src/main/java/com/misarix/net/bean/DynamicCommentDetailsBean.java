/*
 * A response bean whose data holds one comment's details: ids, text, author, touser, thumbs-up
 * count and flag, reply count, a reply list and a list of thumbs-up users. Replies reuse
 * AddCommentBean.DataEntity, so their shape follows that class.
 */
package com.misarix.net.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicCommentDetailsBean extends BaseBean {


    public DataEntity data;


    public static class DataEntity {

        public String errorCode;
        public String errorMsg;
        public String id;
        public String dynamicId;
        public UserEntity user;
        /**
         * Typed as Object, so any value can be stored here and callers must check its runtime type
         * before using it.
         */
        public Object touser;
        public String comment;
        public int thumbsUpCount;
        public boolean isThumbsUp;
        public String createTime;
        public int replyCount;
        /**
         * Reuses AddCommentBean.DataEntity rather than the ReplyListEntity declared below.
         */
        public ArrayList<AddCommentBean.DataEntity> replyList;
        public ArrayList<ThumbsUpUsersEntity> thumbsUpUsers;

        /**
         * Lists every field except errorCode. user prints as Object's default class-and-hash form,
         * since UserEntity has no toString.
         */
        @Override
        public String toString() {
            return "DataEntity{" +
                    "errorMsg='" + errorMsg + '\'' +
                    ", id='" + id + '\'' +
                    ", dynamicId='" + dynamicId + '\'' +
                    ", user=" + user +
                    ", touser=" + touser +
                    ", comment='" + comment + '\'' +
                    ", thumbsUpCount=" + thumbsUpCount +
                    ", isThumbsUp=" + isThumbsUp +
                    ", createTime='" + createTime + '\'' +
                    ", replyCount=" + replyCount +
                    ", replyList=" + replyList +
                    ", thumbsUpUsers=" + thumbsUpUsers +
                    '}';
        }

        public static class UserEntity {

            public String id;
            public String nickName;
            public String head;

        }

        /**
         * Its own nested UserEntity shadows DataEntity.UserEntity, so the user field inside it has
         * the inner type, not the outer one.
         */
        public static class ReplyListEntity {

            public String id;
            public String commentId;
            public UserEntity user;
            public String createTime;
            public Object touser;
            public String comment;


            public static class UserEntity {

                public String id;
                public String nickName;
                public String head;

            }
        }

        /**
         * Serializable with private fields behind getters and setters. As a static nested class it
         * holds no reference to an enclosing instance, so serializing it pulls in only its three
         * strings.
         */
        public static class ThumbsUpUsersEntity implements Serializable {

            private String id;
            private String nickName;
            private String head;


            public String getHead() {
                return head;
            }

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }


            public void setHead(String head) {
                this.head = head;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

        }
    }
}
