/*
 * Response wrapper whose data is a list of advertisements.
 */
package com.misarix.net.bean;

import com.misarix.model.Advertisement;

import java.util.ArrayList;

/**
 * 首页广告
 * 
 */

public class GetAdvertisement extends BaseBean {

    public ArrayList<Advertisement> data;
}
