package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * Response bean whose data list holds one entry per item; the list is null when the payload has no
 * such field.
 */
public class ReadSelectionBean extends BaseBean {
    public ArrayList<DataEntity> data;

    /**
     * Every scalar field is kept as a String, so flags and counts such as hadThumbsUp or
     * thumbsCount must be parsed or compared as text by callers.
     */
    public static class DataEntity {
        private String addTime;
        private String author;
        /**
         * Count held as text; parsing it with Integer.parseInt throws on null or non-numeric
         * values.
         */
        private String backCommentCount;
        private String content;
        private String hadThumbsUp;
        private String head;
        private String id;
        private String introLon;
        private String isAuthentication;
        private String isConcern;
        private String isVip;
        private String rd;
        private String resName;
        private String resImgUrl;
        private String sex;
        /**
         * Count held as text, so incrementing it after a like means parse, add and write back
         * through setThumbsCount.
         */
        private String thumbsCount;
        private String type;
        private String userId;
        private String userLv;
        private String userNickName;
        private String videoUrl;
        private String vipLv;

        /**
         * The lists are public fields with no getters and no default value, so each is null until
         * assigned and must be checked before iterating.
         */
        public ArrayList<String> imgList;
        /**
         * The upper-case field name differs from the other lists, so renaming it changes how the
         * field is matched by name.
         */
        public ArrayList<ThumbsUpListEntity> ThumbsUpList;
        public ArrayList<CommentListEntity> commentList;
        public ArrayList<UserTag> labels;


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

        /**
         * Returns the raw text flag; callers decide which string means true, since no conversion
         * happens here.
         */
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

        /**
         * Returned unchanged as text, possibly null when the field was absent.
         */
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
         * One user in the like list, holding only the id and avatar.
         */
        public static class ThumbsUpListEntity {
            private String head;
            private String userId;


            /**
             * Lets a caller build an entry locally, for example to add the current user after a
             * like, with userId first and head second.
             */
            public ThumbsUpListEntity(String userId, String head) {
                this.userId = userId;
                this.head = head;
            }
            /**
             * No-argument constructor kept alongside the two-argument one so the class can be
             * built empty and filled through setters.
             */
            public ThumbsUpListEntity() {
            }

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
