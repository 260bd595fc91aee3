/*
 * A response bean whose data is one ThirdInfoBean.
 */
package com.misarix.net.bean;

public class ThirdBindInfo extends BaseBean {

    public ThirdInfoBean data;
}
