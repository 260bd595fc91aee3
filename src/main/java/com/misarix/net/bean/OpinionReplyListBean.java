/*
 * Response wrapper whose data is a list of opinion replies.
 */
package com.misarix.net.bean;

import com.misarix.model.OpinionReplyList;

import java.util.ArrayList;

public class OpinionReplyListBean extends BaseBean {
    public ArrayList<OpinionReplyList> data;
}
