/*
 * Interest label record whose dynamic count, id and title are reached through getters and setters,
 * all kept as text.
 */
package com.misarix.model;

public class LikeLable {

    // 动态数量
    private String dynamicCount;
    // 兴趣标签id
    private String id;
    private String state;
    // 兴趣标签title
    private String title;

    /**
     * The count is a String, so parse it before comparing or summing.
     */
    public String getDynamicCount() {
        return dynamicCount;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setDynamicCount(String dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
