/*
 * Serializable comment record holding the commenter's fields, optional reply-target user fields,
 * the comment text, its ids and its time, all as strings.
 */
package com.misarix.model;

import java.io.Serializable;

public class CommentListEntity implements Serializable
{
	public String comment;
	public String commentId;
	public String createTime;
	public String dynamicId;
	public String head;
	public String isVip;
	public String isAuthentication;
	public String toUserHead;
	public String toUserId;
	public String toUserNickName;
	public String userId;
	public String userNickName;
	public String vipLv;
}
