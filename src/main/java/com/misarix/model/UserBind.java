/*
 * Result of a binding request: an error text and a message.
 */
package com.misarix.model;

/**
 * 用户绑定
 * 
 */
public class UserBind {

    public String errMsg;
    public String msg;//说明
}
