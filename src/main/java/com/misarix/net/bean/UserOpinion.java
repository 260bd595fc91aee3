/*
 * Response wrapper whose data is an untyped Object, left for callers to cast.
 */
package com.misarix.net.bean;

/**
 * 用户意见
 *
 */

public class UserOpinion extends BaseBean {

    public Object data;
}
