/*
 * Response wrapper whose data is a list of comments.
 */
package com.misarix.net.bean;

import com.misarix.model.Comment;

import java.util.ArrayList;

/**
 * 用户评论
 */

public class CommentList extends BaseBean{
    public ArrayList<Comment> data;
}
