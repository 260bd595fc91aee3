package com.misarix.model;

/**
 * This is one feedback entry in the user's list. It is not Serializable, so it cannot be passed
 * through an Intent or Bundle as it is.
 */
public class OpinionList {
    public String id;   //消息id
    public String content;//内容
    public String opTime;//记录时间
    public String isReply;//是否回复
}
