package com.misarix.config;

/**
 * 用户登录列表
 *
 */

public class ThirdLoginConfig {

    /** QQ登录 */
    public static final String QQ = "20012000";
    /** 微信登录 */
    public static final String WETCHAT = "20012001";
    /** 新浪微博 */
    public static final String SINA = "20015001";
    /** 普通登录 */
    public static final String NORMAL = "25178010";


}
