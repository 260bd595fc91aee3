/*
 * Carries one string message, set in the constructor and returned unchanged by getMsg.
 */
package com.misarix.event;

public class CloudTagEvent {

    private String mMsg;

    public CloudTagEvent(String msg) {
        this.mMsg = msg;
    }

    //获取传递的参数
    public String getMsg() {
        return mMsg;
    }
}
