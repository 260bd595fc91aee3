/*
 * Shared response fields, result and state codes plus messages, which subclasses extend with a
 * data field.
 */
package com.misarix.net.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public int result;
    public int state;
    public String message;
    public String errMsg;


}
