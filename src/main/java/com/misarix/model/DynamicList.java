package com.misarix.model;

import java.io.Serializable;

/**
 * 用户的一条动态（type 0 书评、1 心情、2 图片、3 视频）
 */
public class DynamicList implements Serializable {

    private String id;
    private String type;
    private String content;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
