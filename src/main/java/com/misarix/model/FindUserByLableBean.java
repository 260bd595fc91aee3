/*
 * Holds a response that lists users, each with profile text fields and a list of labels. Every
 * field is public and mutable, and any level stays null when it was not filled.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class FindUserByLableBean extends BaseBean {

    public ArrayList<DataEntity> data;

    public static class DataEntity {
        public String head;
        public String userId;
        public String userNickName;
        public String isAuthentication;
        public String authenticationContent;
        public String sex;
        public String location;
        public String isConcern;
        public String isVip;
        public String vipLv;
        public String userLv;
        public ArrayList<LabelsEntity> labels;

        public static class LabelsEntity {
            /**
             * The only int field in this file, so an absent id reads as 0 rather than null.
             */
            public int id;
            public String labelTitle;

        }

    }
}
