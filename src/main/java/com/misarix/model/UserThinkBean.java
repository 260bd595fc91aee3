package com.misarix.model;

/**
 * Pairs an int index with a chapter id; the constructor requires both, so there is no empty state.
 */
public class UserThinkBean {
   private int index;
   private String chapterId;

    /**
     * Argument order is index first, then chapterId.
     */
    public UserThinkBean(int index, String chapterId) {
        this.index = index;
        this.chapterId = chapterId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getIndex() {
        return index;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
