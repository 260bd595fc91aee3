package com.misarix.model;

import java.io.Serializable;

/**
 * 阅读页上选中文字的起止坐标
 */
public class ReadInfo implements Serializable {

    public float startX;
    public float startY;
    public float stopX;
    public float stopY;
    private int startIndex;// 选中文字在章节中的起止位置
    private int stopIndex;

    public ReadInfo(float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getStopIndex() {
        return stopIndex;
    }

    public void setStopIndex(int stopIndex) {
        this.stopIndex = stopIndex;
    }
}
