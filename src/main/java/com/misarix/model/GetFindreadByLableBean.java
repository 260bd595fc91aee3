/*
 * Holds a response whose data is a list of posts. Each post combines its content and media links
 * with the poster's profile fields and with lists of labels, likers, comments and images. Scalar
 * fields are private Strings reached through getters and setters, while the four lists are public
 * fields with no accessors, so callers read and assign them directly. Flags and counts such as
 * hadThumbsUp, thumbsCount and backCommentCount are held as text and must be parsed before use.
 * Any field that is never set stays null.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class GetFindreadByLableBean extends BaseBean {
    /**
     * Public and unwrapped; a null list means nothing was set, which is not the same as an empty
     * list.
     */
    public ArrayList<DataEntity> data;


    public static class DataEntity {

        /**
         * Plain text with no fixed set of values enforced here.
         */
        private String type;
        /**
         * Like flag held as text, not boolean, so compare its string form.
         */
        private String hadThumbsUp;
        private String videoUrl;
        private String addTime;
        private String rd;
        private String head;
        private String content;
        private String resName;
        private String userNickName;
        /**
         * Count held as text; parse it before any arithmetic and expect null when unset.
         */
        private String thumbsCount;
        private String isVip;
        private String id;
        private String sex;
        private String author;
        private String introLon;
        /**
         * Public lists with no getters or setters; code reads and replaces them directly, and each
         * may be null.
         */
        public ArrayList<UserTag> labels;
        /**
         * The capitalised name is used as it stands, and renaming it changes every direct
         * reference.
         */
        public ArrayList<ThumbsUpListEntity> ThumbsUpList;
        public ArrayList<CommentListEntity> commentList;
        /**
         * Image addresses are stored as plain strings in the order they were given.
         */
        public ArrayList<String> imgList;
        private String userLv;
        private String resImgUrl;
        private String isAuthentication;
        private String userId;
        /**
         * Comment count, also text; it follows the same parse-before-use rule as thumbsCount.
         */
        private String backCommentCount;
        private String isConcern;
        private String vipLv;

        public String getAddTime() {
            return addTime;
        }

        public String getAuthor() {
            return author;
        }

        public String getBackCommentCount() {
            return backCommentCount;
        }

        public String getContent() {
            return content;
        }

        public String getHadThumbsUp() {
            return hadThumbsUp;
        }

        public String getHead() {
            return head;
        }

        public String getId() {
            return id;
        }

        public String getIntroLon() {
            return introLon;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getIsConcern() {
            return isConcern;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getRd() {
            return rd;
        }

        public String getResImgUrl() {
            return resImgUrl;
        }

        public String getResName() {
            return resName;
        }

        public String getSex() {
            return sex;
        }

        public String getThumbsCount() {
            return thumbsCount;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLv() {
            return userLv;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVipLv() {
            return vipLv;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBackCommentCount(String backCommentCount) {
            this.backCommentCount = backCommentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHadThumbsUp(String hadThumbsUp) {
            this.hadThumbsUp = hadThumbsUp;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroLon(String introLon) {
            this.introLon = introLon;
        }

        public void setIsAuthentication(String isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public void setIsConcern(String isConcern) {
            this.isConcern = isConcern;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setRd(String rd) {
            this.rd = rd;
        }

        public void setResImgUrl(String resImgUrl) {
            this.resImgUrl = resImgUrl;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setThumbsCount(String thumbsCount) {
            this.thumbsCount = thumbsCount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLv(String userLv) {
            this.userLv = userLv;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVipLv(String vipLv) {
            this.vipLv = vipLv;
        }

        /**
         * Liker entry with only an id and an avatar string, both private with accessors and null
         * until set.
         */
        public static class ThumbsUpListEntity {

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

}
