/*
 * A response bean whose data is one UserUnreadCount object.
 */
package com.misarix.net.bean;

import com.misarix.model.UserUnreadCount;

public class UserUnreadCountBean extends BaseBean {

    public UserUnreadCount data;
}
