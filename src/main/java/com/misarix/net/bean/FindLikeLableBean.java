/*
 * A response bean whose data is a list of LikeLable objects.
 */
package com.misarix.net.bean;

import com.misarix.model.LikeLable;

import java.util.ArrayList;

public class FindLikeLableBean extends BaseBean {
    public ArrayList<LikeLable> data;
}
