/*
 * Response wrapper whose data is one AttentFans record.
 */
package com.misarix.net.bean;

import com.misarix.model.AttentFans;

/**
 * 关注和粉丝
 * 
 */

public class GetAttentFans extends BaseBean {

    public AttentFans data;
}
