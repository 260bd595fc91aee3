/*
 * Response wrapper whose data is a list of MessageExe items.
 */
package com.misarix.net.bean;

import com.misarix.model.MessageExe;

import java.util.ArrayList;

/**
 * 个性化阅读习惯题目获取bean
 * 
 */

public class MessageExeBean extends BaseBean {


    public ArrayList<MessageExe> data;
}
