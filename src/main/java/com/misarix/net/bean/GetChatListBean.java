/*
 * Response wrapper whose data is a list of chat entries.
 */
package com.misarix.net.bean;

import com.misarix.model.ChatInfo;

import java.util.ArrayList;

public class GetChatListBean extends BaseBean {
    public ArrayList<ChatInfo> data;
}
