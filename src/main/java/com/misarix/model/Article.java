package com.misarix.model;

import java.io.Serializable;

/**
 * 文章的一段内容：文字段或图片（type 为 "content"、"img"，服务器返回的 "1" 图片、其他为视频）
 */
public class Article implements Serializable {

    private String type;
    private String content;
    private String video;

    public Article() {
    }

    public Article(String type, String content, String video) {
        this.type = type;
        this.content = content;
        this.video = video;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }
}
