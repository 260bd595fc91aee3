/*
 * Response wrapper carrying a single Mood in data.
 */
package com.misarix.net.bean;

import com.misarix.model.Mood;

/**
 * 动态
 * 
 */

public class GetMood extends BaseBean {

    public Mood data;
}
