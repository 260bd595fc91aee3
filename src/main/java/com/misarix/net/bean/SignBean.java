/*
 * Response wrapper whose data is a plain string.
 */
package com.misarix.net.bean;

/**
 * 任务兑换
 * 
 */

public class SignBean extends BaseBean {

    public String data;
}
