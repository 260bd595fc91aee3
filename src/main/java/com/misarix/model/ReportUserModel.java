package com.misarix.model;

import java.io.Serializable;

/**
 * 举报原因
 */
public class ReportUserModel implements Serializable {

    private String id;
    private String title;
    private String parentTitle;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getParentTitle() {
        return parentTitle;
    }
}
