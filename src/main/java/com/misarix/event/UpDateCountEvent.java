package com.misarix.event;

/**
 * 更新计数事件（类型 + 相关的 id 或内容）
 */
public class UpDateCountEvent {

    private int mType;

    private String mContent;

    public UpDateCountEvent(int type, String content) {
        mType = type;

        mContent = content;
    }

    public int getType() {
        return mType;
    }

    public String getContent() {
        return mContent;
    }
}
