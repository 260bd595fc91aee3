/*
 * Response wrapper whose data is a list of GetThumbsUp entries.
 */
package com.misarix.net.bean;

import com.misarix.model.GetThumbsUp;

import java.util.ArrayList;

public class GetThumbsUpListBean extends BaseBean {

    public ArrayList<GetThumbsUp> data;
}
