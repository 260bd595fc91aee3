/*
 * Describes one filter choice by id, name, preview bitmap and a brightness value. The constructor
 * sets the first three, and liang stays 0 until setLiang is called. Unlike MoodEditModel this
 * class is not Serializable, so it cannot be passed where a Serializable is required.
 */
package com.misarix.model;

import android.graphics.Bitmap;

public class MoodFilter {
    private int filterId;
    private String filterName;
    /**
     * Held by reference, so the Bitmap given to the constructor or to setFilterBit is shared, not
     * copied.
     */
    private Bitmap filterBit;
    private float liang;

    public MoodFilter(int filterId, String filterName, Bitmap filterBit) {
        this.filterId = filterId;
        this.filterName = filterName;
        this.filterBit = filterBit;
    }

    public Bitmap getFilterBit() {
        return filterBit;
    }

    public int getFilterId() {
        return filterId;
    }

    public String getFilterName() {
        return filterName;
    }

    public float getLiang() {
        return liang;
    }

    public void setFilterBit(Bitmap filterBit) {
        this.filterBit = filterBit;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setLiang(float liang) {
        this.liang = liang;
    }
}
