/*
 * A label with an id and a title. The empty constructor leaves both null for the setters to fill,
 * while the two-argument constructor fills both at once.
 */
package com.misarix.model;

import java.io.Serializable;

public class UserTag implements Serializable {

    private String id;
    private String labelTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelTitle() {
        return labelTitle;
    }
    public UserTag() {
    }
    public UserTag(String id,String labelTitle) {
        this.id=id;
        this.labelTitle=labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }
}
