package com.misarix.model;

import java.io.Serializable;

/**
 * 标签下的书评、动态和用户数量
 */
public class CountGroupByLabels implements Serializable {

    private String resDynamicCount;
    private String dynamicCount;
    private String userCount;

    public String getResDynamicCount() {
        return resDynamicCount;
    }

    public String getDynamicCount() {
        return dynamicCount;
    }

    public String getUserCount() {
        return userCount;
    }
}
