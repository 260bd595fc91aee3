/*
 * Carries an int type code and a boolean value, both set in the constructor. Despite its name,
 * getString returns the boolean, not text.
 */
package com.misarix.event;

/**
 * 个人中心相关事件
 */
public class OwnFragmentEvent {

    private int mType;

    private boolean mString;

    public boolean getString() {
        return mString;
    }

    public int getType() {
        return mType;
    }

    public OwnFragmentEvent(int type, boolean string) {
        mType = type;

        mString = string;
    }
}
