/*
 * Holds a response whose data wraps a list of news entries, each carrying a title, a type, image
 * paths and the author's display fields. A caller reaches the entries through getData().getList()
 * and then iterates the ListEntity items. Either step returns null when nothing was set, so each
 * level needs a check before use. Every value in an entry is kept as a String, so any number or
 * flag in it has to be parsed by the reader.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class FindNewsBean extends BaseBean {
    /**
     * Stays null until setData is called; getData returns it as is, with no default object.
     */
    private DataEntity data;
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Stored and returned by reference, so changes a caller makes to the list from getList
         * show up in this entity.
         */
        private ArrayList<ListEntity> list;

        public ArrayList<ListEntity> getList() {
            return list;
        }

        public void setList(ArrayList<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private String createTime;
            private String head;
            private String id;
            /**
             * Returned as the same ArrayList that was set, and null when no images were given.
             */
            private ArrayList<String> imgList;
            /**
             * Kept as text rather than boolean, so callers compare its string value.
             */
            private String isAuthentication;
            private String newsType;
            private String nickName;
            private String title;
            private String userId;

            public String getCreateTime() {
                return createTime;
            }

            public String getHead() {
                return head;
            }

            public String getId() {
                return id;
            }

            public ArrayList<String> getImgList() {
                return imgList;
            }

            public String getIsAuthentication() {
                return isAuthentication;
            }

            public String getNewsType() {
                return newsType;
            }

            public String getNickName() {
                return nickName;
            }

            public String getTitle() {
                return title;
            }

            public String getUserId() {
                return userId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgList(ArrayList<String> imgList) {
                this.imgList = imgList;
            }

            public void setIsAuthentication(String isAuthentication) {
                this.isAuthentication = isAuthentication;
            }

            public void setNewsType(String newsType) {
                this.newsType = newsType;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }


        }
    }


}
