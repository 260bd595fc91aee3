/*
 * Pairs a string with an int count. Both are set once in the constructor and are only exposed
 * through their getters.
 */
package com.misarix.event;

/**
 * 显示消息个数事件
 */
public class MessageEvent {

    private String mString;

    private int mCount;

    public String getString() {
        return mString;
    }

    public int getCount() {
        return mCount;
    }

    public MessageEvent(String string, int count) {
        mString = string;

        mCount = count;
    }
}
