/*
 * Response wrapper whose data is a list of Mood entries.
 */
package com.misarix.net.bean;

import com.misarix.model.Mood;

import java.util.ArrayList;

/**
 * 动态列表
 * 
 */
public class GetMoodList extends BaseBean {

    public ArrayList<Mood> data;

}
