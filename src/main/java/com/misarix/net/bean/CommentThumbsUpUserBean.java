/*
 * A response bean whose data lists thumbs-up records, each with an id, a creation time and a user,
 * who carries a nickname, a head value, integer vip and authentication fields and a list of id and
 * title labels.
 */
package com.misarix.net.bean;

import java.util.ArrayList;
import java.util.List;

public class CommentThumbsUpUserBean extends BaseBean {

    public ArrayList<DataEntity> data;


    public static class DataEntity {

        public String id;
        public UserEntity user;
        public String createTime;



        public static class UserEntity {

            public String id;
            public String nickName;
            public String head;
            /**
             * isVip, vipLevel and isAuthentication are ints, so each reads 0 when no value was
             * set.
             */
            public int isVip;
            public int vipLevel;
            public int isAuthentication;
            public List<UserLabelsEntity> userLabels;


            public static class UserLabelsEntity {

                public int id;
                public String title;

            }
        }
    }
}
