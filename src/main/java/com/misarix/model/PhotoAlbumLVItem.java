/*
 * Describes one album folder or video: its path, file count, first image path, size, preview image
 * path and duration, plus an in-memory bitmap. Three constructors cover an empty item, a
 * bitmap-only item and a folder item, and every other field is filled through setters. The fixed
 * serialVersionUID keeps serialized copies readable as long as the class shape stays compatible.
 * toString prints only the path, the count and the first image.
 */
package com.misarix.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Folder or video entry; Serializable, with a transient Bitmap field that is not serialized.
 */
public class PhotoAlbumLVItem implements Serializable {
    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2965371751540994840L;
    /**
     * 文件夹路径/视频路径
     */
    private String pathName;
    private int fileCount;
    private String firstImagePath;
    /**
     * Comes back null after deserialization, so any code using the preview must set it again.
     */
    private transient Bitmap bitmap;
    /**
     * Both start at 0 because no constructor sets them; only setWidth and setHeight change them.
     */
    private int width, height;
    private String videoImage;
    /**
     * Stays 0 unless setDuration is called, and this class fixes no unit for it.
     */
    private long duration;

    public PhotoAlbumLVItem() {
    }

    public PhotoAlbumLVItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * count is stored as fileCount; width, height, videoImage and duration keep their default
     * values.
     */
    public PhotoAlbumLVItem(String pathName, int count, String firstImagePath, Bitmap bitmap) {
        this.pathName = pathName;
        this.fileCount = count;
        this.firstImagePath = firstImagePath;
        this.bitmap = bitmap;

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getDuration() {
        return duration;
    }

    public int getFileCount() {
        return fileCount;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public int getHeight() {
        return height;
    }

    public String getPathName() {
        return pathName;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public int getWidth() {
        return width;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "SelectImgGVItem{" +
                "pathName='" + pathName + '\'' +
                ", fileCount=" + fileCount +
                ", firstImagePath='" + firstImagePath + '\'' +
                '}';
    }
}
