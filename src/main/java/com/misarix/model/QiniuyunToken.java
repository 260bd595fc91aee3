package com.misarix.model;

import java.io.Serializable;

/**
 * 七牛云上传凭证
 */
public class QiniuyunToken implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
