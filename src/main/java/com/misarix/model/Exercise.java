package com.misarix.model;

import java.io.Serializable;

/**
 * 签到活动
 */
public class Exercise implements Serializable {

    public static class SignItemsEntity implements Serializable {
    }
}
