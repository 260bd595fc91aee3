package com.misarix.model;

/**
 * Unread counts: systemCount is text while the other counts are ints that default to 0.
 */
public class UserUnreadCount {
    public String systemCount;
    public int thumbsCount;
    public int commentCount;

    public int concernCount;

    public int count;// 未读消息数量
}
