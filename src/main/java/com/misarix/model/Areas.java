package com.misarix.model;

import java.io.Serializable;

/**
 * 地区（省、市），从本地数据库读出
 */
public class Areas implements Serializable {

    private String code;
    private String name;

    public Areas(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
