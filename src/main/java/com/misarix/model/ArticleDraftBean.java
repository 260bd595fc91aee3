package com.misarix.model;

import java.io.Serializable;

/**
 * 文章/书评草稿，存在本地数据库
 */
public class ArticleDraftBean implements Serializable {

    public String id;
    public String title;
    public String content;
    public String time;
    public String rd;// 书评所属书籍
    public String bookimg;// 书籍封面
    public String tag;// 标签 id 列表
    public String tagId;// 标签名列表

    public ArticleDraftBean(String id, String title, String content, String time, String rd, String bookimg, String tag, String tagId) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
        this.rd = rd;
        this.bookimg = bookimg;
        this.tag = tag;
        this.tagId = tagId;
    }
}
