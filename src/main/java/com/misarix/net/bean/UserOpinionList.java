/*
 * Response wrapper whose data is a list of OpinionList entries.
 */
package com.misarix.net.bean;

import com.misarix.model.OpinionList;

import java.util.ArrayList;

public class UserOpinionList extends BaseBean {
    public ArrayList<OpinionList> data;
}
