package com.misarix.model;

import java.io.Serializable;

/**
 * 名人堂用户
 */
public class HallFame implements Serializable {

    public String userId;
    public String userNickName;
    public String head;
    public String isAuthentication;
    public String isVip;
    public String vipLv;
}
