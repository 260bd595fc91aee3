/*
 * A response bean whose data field carries one comment record: its id and commentId, text,
 * creation time, an error message, and two users, user and touser, which share the nested
 * UserEntity type.
 */
package com.misarix.net.bean;

public class AddCommentBean extends BaseBean {

    public DataEntity data;


    /**
     * DynamicCommentListBean and DynamicCommentDetailsBean reuse this type for their comment and
     * reply lists, so changing a field here changes what they hold too.
     */
    public static class DataEntity {

        public String id;
        public String commentId;
        public UserEntity user;
        public String createTime;
        public UserEntity touser;
        public String comment;
        public String errMsg;

        public static class UserEntity {

            public String id;
            public String nickName;
            public String head;
        }
    }
}
