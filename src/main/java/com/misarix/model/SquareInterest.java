package com.misarix.model;

import java.util.List;

/**
 * Holds a registration count and a list of users; the count is 0 and the list null until set.
 */
public class SquareInterest {

    private int registerCount;

    private List<UserListEntity> userList;

    public int getRegisterCount() {
        return registerCount;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<UserListEntity> getUserList() {
        return userList;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public void setUserList(List<UserListEntity> userList) {
        this.userList = userList;
    }

    /**
     * One user in the list, with only an avatar and an id.
     */
    public static class UserListEntity {
        private String head;
        private String userId;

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
