package com.misarix.model;

import java.io.Serializable;

/**
 * 注册、找回密码等请求的结果
 */
public class LoginInfo implements Serializable {

    public String msg;
    public String errMsg;
    public String vcode;// 验证码
}
