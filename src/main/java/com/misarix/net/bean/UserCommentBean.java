/*
 * A response bean whose data lists comments. Each has ids, text, author, touser, thumbs-up count
 * and flag, reply count and replies. Each reply has ids, text, creation time, touser and its own
 * user type.
 */
package com.misarix.net.bean;

import java.util.ArrayList;

public class UserCommentBean extends BaseBean {

    public ArrayList<DataEntity> data;


    public static class DataEntity {

        public String id;
        public String dynamicId;
        public UserEntity user;
        public String createTime;
        /**
         * Typed as Object, so callers must check the runtime type before use.
         */
        public Object touser;
        public String comment;
        public int thumbsUpCount;
        public boolean isThumbsUp;
        public int replyCount;
        public ArrayList<ReplyListEntity> replyList;


        public static class UserEntity {

            public String id;
            public String nickName;
            public String head;
        }

        /**
         * Its nested UserEntity shadows DataEntity.UserEntity, so the user field inside a reply
         * uses the inner type.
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
    }
}
