/*
 * Response wrapper carrying one UserBind result in data.
 */
package com.misarix.net.bean;

import com.misarix.model.UserBind;

/**
 * 绑定
 * 
 */

public class UserBindBean extends BaseBean {

    public UserBind data;
}
