/*
 * Response wrapper carrying one UserInfor profile in data.
 */
package com.misarix.net.bean;

import com.misarix.model.UserInfor;

/**
 * 用户信息
 * 
 */

public class UserInformation extends BaseBean {

    public UserInfor data;
}
