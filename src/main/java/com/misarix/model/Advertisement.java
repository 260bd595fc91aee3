package com.misarix.model;

import java.io.Serializable;

/**
 * 广告（图片和点击地址，"#" 表示不跳转）
 */
public class Advertisement implements Serializable {

    private String imgUrl;
    private String addUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAddUrl() {
        return addUrl;
    }
}
