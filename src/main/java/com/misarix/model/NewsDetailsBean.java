/*
 * Holds the detail of one news item: body text, title, type, like and comment counts, collection
 * state and the author's profile. The wrapper exposes a single DataEntity through getData and
 * setData, and getData returns null until a value is set. Most fields are Strings, but isVip,
 * userLv and vipLv are ints. Those three read as 0 rather than null when absent, so a caller
 * cannot tell an unset value from a real 0. toString renders every field for logging, quoting the
 * String fields and leaving the ints bare.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

public class NewsDetailsBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Comment count kept as text; parse it before arithmetic.
         */
        private String backCommentCount;
        private String content;
        private String createTime;
        /**
         * Like flag held as text rather than boolean, so callers compare its string value.
         */
        private String hadThumbsUp;
        private String head;
        private String isAuthentication;
        /**
         * Collection flag, also text; toString prints it after userId instead of in declaration
         * order.
         */
        private String isCollection;
        /**
         * An int here, while GetFindreadByLableBean and ReadDetailedBean keep isVip as a String,
         * so code sharing values between them must convert.
         */
        private int isVip;
        private String newsType;
        private String nickName;
        private String thumbsCount;
        private String title;
        private String userId;
        /**
         * Primitive int, so a missing level reads as 0, the same as a real level 0.
         */
        private int userLv;
        /**
         * Same rule as userLv: an int with 0 as both the default and a possible real value.
         */
        private int vipLv;

        public String getBackCommentCount() {
            return backCommentCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHadThumbsUp() {
            return hadThumbsUp;
        }

        public String getHead() {
            return head;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getNewsType() {
            return newsType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getThumbsCount() {
            return thumbsCount;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserLv() {
            return userLv;
        }

        public int getVipLv() {
            return vipLv;
        }

        public void setBackCommentCount(String backCommentCount) {
            this.backCommentCount = backCommentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHadThumbsUp(String hadThumbsUp) {
            this.hadThumbsUp = hadThumbsUp;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setIsAuthentication(String isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setThumbsCount(String thumbsCount) {
            this.thumbsCount = thumbsCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLv(int userLv) {
            this.userLv = userLv;
        }

        public void setVipLv(int vipLv) {
            this.vipLv = vipLv;
        }

        @Override
        public String toString() {
            // Example: with only title "A" and isVip 1 set, the output holds title='A' and
            // isVip=1, and each unset String prints as 'null' inside its quotes.
            return "DataEntity{" +
                    "backCommentCount='" + backCommentCount + '\'' +
                    ", content='" + content + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", hadThumbsUp='" + hadThumbsUp + '\'' +
                    ", head='" + head + '\'' +
                    ", isAuthentication='" + isAuthentication + '\'' +
                    ", isVip=" + isVip +
                    ", newsType='" + newsType + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", thumbsCount='" + thumbsCount + '\'' +
                    ", title='" + title + '\'' +
                    ", userId='" + userId + '\'' +
                    ", isCollection='" + isCollection + '\'' +
                    ", userLv=" + userLv +
                    ", vipLv=" + vipLv +
                    '}';
        }
    }

}
