/*
 * Login response: user id, session id, avatar, error fields, and flags for a previous login and a
 * completed profile.
 */
package com.misarix.model;

import java.io.Serializable;

/**
 * 用户登录
 * 
 */
public class UserLogin implements Serializable {

    public String errCode;
    public String userId;
    public String sessionId;
    public String errMsg;
    public String userHead;
    public String hadLogin;// 1 已登录过
    public String hadPerfect;// 1 已完善资料



}
