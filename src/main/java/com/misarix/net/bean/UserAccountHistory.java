/*
 * Response wrapper whose data is a list of account records.
 */
package com.misarix.net.bean;

import com.misarix.model.UserAccount;

import java.util.ArrayList;

/**
 *  用户账户历史记录
 */

public class UserAccountHistory extends BaseBean {
    public ArrayList<UserAccount> data;
}
