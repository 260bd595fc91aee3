/*
 * Holds one tag group: its id, label title, a separate title, an image count kept as a string, and
 * a list of entries. Each entry has an id, text and a list of image-URL holders. Data goes in
 * through setters and comes out through getters with no copying. Lists passed to setDynamicList or
 * setImgUrlList therefore stay shared with the caller.
 */
package com.misarix.model;

import java.io.Serializable;
import java.util.List;

/**
 * This is one label group with the moods posted under it. Its nested classes are inner, non-static
 * and Serializable.
 */
public class UserTags implements Serializable {

    private String labelTitle;
    private String id;
    /**
     * A count held as text, so callers must parse it before doing arithmetic.
     */
    private String imgCount;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private List<DynamicListEntity> dynamicList;

    public void setDynamicList(List<DynamicListEntity> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgCount(String imgCount) {
        this.imgCount = imgCount;
    }

    public List<DynamicListEntity> getDynamicList() {
        return dynamicList;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public String getId() {
        return id;
    }

    public String getImgCount() {
        return imgCount;
    }


    /**
     * Each entry keeps a hidden reference to its UserTags, and each image holder keeps one to its
     * entry. Serializing an image holder therefore writes its entry and its group as well.
     */
    public class DynamicListEntity implements Serializable {
        private String dynamicId;
        private String comment;

        private List<ImgUrlListEntity> imgUrlList;

        public void setImgUrlList(List<ImgUrlListEntity> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<ImgUrlListEntity> getImgUrlList() {
            return imgUrlList;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public String getComment() {
            return comment;
        }


        public class ImgUrlListEntity implements Serializable {
            private String imgUrl;

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
