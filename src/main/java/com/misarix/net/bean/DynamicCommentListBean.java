/*
 * A response bean whose data is a list of comments in the AddCommentBean.DataEntity shape.
 */
package com.misarix.net.bean;

import java.util.ArrayList;

public class DynamicCommentListBean extends BaseBean {
    public ArrayList<AddCommentBean.DataEntity> data;

}
