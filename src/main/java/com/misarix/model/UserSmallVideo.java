package com.misarix.model;

/**
 * Describes one short video; every field, including date and size, is kept as text and stays null
 * until set.
 */
public class UserSmallVideo {
    private String picName;
    private String userid;
    private String videoName;
    private String videodate;
    private String videoimg;
    private String videopath;
    /**
     * The size is text, so sorting or summing it means parsing it first.
     */
    private String videosize;

    public String getPicName() {
        return this.picName;
    }

    public String getUserid() {
        return this.userid;
    }

    public String getVideoName() {
        return this.videoName;
    }

    /**
     * The date is returned exactly as stored, with no parsing or formatting.
     */
    public String getVideodate() {
        return this.videodate;
    }

    public String getVideoimg() {
        return this.videoimg;
    }

    public String getVideopath() {
        return this.videopath;
    }

    public String getVideosize() {
        return this.videosize;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideodate(String videodate) {
        this.videodate = videodate;
    }

    public void setVideoimg(String videoimg) {
        this.videoimg = videoimg;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public void setVideosize(String videosize) {
        this.videosize = videosize;
    }
}
