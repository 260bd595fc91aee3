/*
 * Response wrapper carrying one UserLogin result in data.
 */
package com.misarix.net.bean;

import com.misarix.model.UserLogin;

/**
 * 用户登录信息
 * 
 */

public class UserInfoBean extends BaseBean {

    public UserLogin data;
}
