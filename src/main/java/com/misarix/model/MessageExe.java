package com.misarix.model;

import java.io.Serializable;

/**
 * 活动消息
 */
public class MessageExe implements Serializable {

    private int dyId;

    public int getDyId() {
        return dyId;
    }
}
