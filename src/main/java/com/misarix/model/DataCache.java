package com.misarix.model;

import java.io.Serializable;

/**
 * 本地数据库缓存的一页数据：name 为缓存键（如 FIND_HOT），content 为回复的 JSON，page 为页码/最后一条 id
 */
public class DataCache implements Serializable {

    private String name;
    private String content;
    private String page;

    public DataCache() {
    }

    public DataCache(String name, String content, String page) {
        this.name = name;
        this.content = content;
        this.page = page;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPage() {
        return page;
    }
}
