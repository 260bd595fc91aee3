/*
 * Response wrapper whose data is a list of user messages.
 */
package com.misarix.net.bean;

import com.misarix.model.UserMessage;

import java.util.ArrayList;

/**
 * 用户消息列表
 */

public class UserMessageList extends BaseBean {
    public ArrayList<UserMessage> data;
}
