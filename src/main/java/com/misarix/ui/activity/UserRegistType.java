/*
 * String codes shared by the find-account, registration and SMS flows. Groups reuse the same
 * values, so a code only has meaning together with the request it is sent with.
 */
package com.misarix.ui.activity;

public interface UserRegistType {
    String FIND_PHONE = "0";
    String FIND_EMAIL = "1";
    String REGISTFIRT_PHONE = "0";
    String REGISTFIRT_EMAIL = "1";
    // 使用邮箱注册
    String REGIST_EMAIL = "1";
    // 使用手机号注册
    String REGIST_PHONE = "0";
    String REGIST_OTHER = "2";
    String SEND_SMS_REGIST = "1";
    String SEND_SMS_FIND = "2";
    String SEND_SMS_BUNDLE = "3";
    String SEND_SMS_ALREADY_BUND = "4";
}
