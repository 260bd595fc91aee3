/*
 * Response wrapper carrying one LoginInfo record in data.
 */
package com.misarix.net.bean;

import com.misarix.model.LoginInfo;

public class LoginInfoBean extends BaseBean {
    public LoginInfo data;
}
