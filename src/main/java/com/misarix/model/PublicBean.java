/*
 * Generic response payload with an id, a message and an error text.
 */
package com.misarix.model;

public class PublicBean {
    public String id;   //公共ID
    public String msg;
    public String errMsg;
}
