/*
 * Standalone pair of error code and message, not extending the shared response base.
 */
package com.misarix.net.bean;

import java.io.Serializable;

public class ErrorBean implements Serializable {

    public String errCode; //错误码
    public String errMsg;  //错误信息
}
