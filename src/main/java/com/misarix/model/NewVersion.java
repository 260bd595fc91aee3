package com.misarix.model;

import java.io.Serializable;

/**
 * 新版本信息
 */
public class NewVersion implements Serializable {

    private String versionCode;
    private String[] explains;
    private String url;

    public String getVersionCode() {
        return versionCode;
    }

    public String[] getExplains() {
        return explains;
    }

    public String getUrl() {
        return url;
    }
}
