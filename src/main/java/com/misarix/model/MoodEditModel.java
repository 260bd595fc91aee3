/*
 * Carries the state of one picture edit: the source file, the cropped output file, the chosen
 * filter id and bitmap, and brightness settings. The constructor sets only the two paths and the
 * bitmap. filterId, liangdu and maxLiang start at 0 until their setters run, so a freshly built
 * model has no filter or brightness chosen.
 */
package com.misarix.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Serializable; the Bitmap field is transient because Bitmap is not Serializable, so it is not
 * written and is null after deserialization.
 */
public class MoodEditModel implements Serializable {
    private String picfile; // 源文件
    private String piccutfile; // 裁剪后保存的文件
    /**
     * Defaults to 0 unless setFilterId is called, because the constructor does not take it.
     */
    private int filterId ; // 滤镜id
    private transient Bitmap filterBitmap; // 滤镜bitmap
    /**
     * Nothing here ties this value to maxLiang, so any float passed to setLiangdu is stored as
     * given.
     */
    private float liangdu;//亮度值
    //最大亮度值
    private int maxLiang;

    /**
     * Stores the bitmap reference as passed, without copying it.
     */
    public MoodEditModel(String picfile, String piccutfile, Bitmap filterBitmap) {
        this.picfile = picfile;
        this.piccutfile = piccutfile;
        this.filterBitmap = filterBitmap;
    }

    public Bitmap getFilterBitmap() {
        return filterBitmap;
    }

    public int getFilterId() {
        return filterId;
    }

    public float getLiangdu() {
        return liangdu;
    }

    public int getMaxLiang() {
        return maxLiang;
    }

    public String getPiccutfile() {
        return piccutfile;
    }

    public String getPicfile() {
        return picfile;
    }

    public void setFilterBitmap(Bitmap filterBitmap) {
        this.filterBitmap = filterBitmap;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public void setLiangdu(float liangdu) {
        this.liangdu = liangdu;
    }

    public void setMaxLiang(int maxLiang) {
        this.maxLiang = maxLiang;
    }

    public void setPiccutfile(String piccutfile) {
        this.piccutfile = piccutfile;
    }

    public void setPicfile(String picfile) {
        this.picfile = picfile;
    }
}
