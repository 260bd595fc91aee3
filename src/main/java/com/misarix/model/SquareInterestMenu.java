package com.misarix.model;

/**
 * Menu entry holding an interest id, a display type and a title, all as text; each stays null
 * until set.
 */
public class SquareInterestMenu {
    private String interestId;
    private String showType;
    private String title;

    public String getInterestId() {
        return interestId;
    }

    public String getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    public void setInterestId(String interestId) {
        this.interestId = interestId;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
