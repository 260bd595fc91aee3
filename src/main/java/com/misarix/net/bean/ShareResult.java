/*
 * Response wrapper whose data is a plain string result.
 */
package com.misarix.net.bean;

/**
 * 分享结果
 * 
 */

public class ShareResult extends BaseBean {

    public String data;
}
