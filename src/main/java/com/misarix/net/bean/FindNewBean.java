/*
 * A response bean whose data lists entries, each with an id, type and secondType, comment text and
 * title, creation time, image list and a User. The User holds its vip fields as strings and its
 * authentication flag as an int.
 */
package com.misarix.net.bean;

import java.util.ArrayList;
import java.util.List;

public class FindNewBean extends BaseBean {
    public ArrayList<Data> data;
    /**
     * Data and User are inner, non-static classes, so creating one directly needs an enclosing
     * FindNewBean instance.
     */
    public class Data{
        public String id;
        public String type;
        public String secondType;
        public String comment;
        public String commentTitle;
        public String createTime;
        public  List<String> imgList;
        public User user;
    }
    public class User{
        public  int isAuthentication;
        public String head;
        public String nickName;
        public String userLabels;
        public String id;
        public String isVip;
        public String vipLevel;
    }

}
