/*
 * Response wrapper whose data is a public list of groups, each with an id, a name and a list of
 * user profile entries. userList is declared as List rather than ArrayList, so any List
 * implementation can be assigned to it. All profile fields are text and stay null until set.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class NewHallFame extends BaseBean {

    public ArrayList<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String name;
        public List<UserListEntity> userList;

        public static class UserListEntity {
            public String head;
            public String userId;
            public String userNickName;
            public String isAuthentication;
            public String authenticationContent;
            public String sex;
            public String isConcern;
            public String isVip;
            public String vipLv;
            public String userLv;
        }
    }
}
