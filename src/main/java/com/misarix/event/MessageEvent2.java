package com.misarix.event;

/**
 * 带类型和内容的事件（如 3 关注变化、4 删除动态、5 刷新评论、6 支付完成、7 新头像）
 */
public class MessageEvent2 {

    private int mType;

    private String mData;

    public MessageEvent2(int type, String data) {
        mType = type;

        mData = data;
    }

    public int getType() {
        return mType;
    }

    public String getData() {
        return mData;
    }

    public String getMessage() {
        return mData;
    }
}
