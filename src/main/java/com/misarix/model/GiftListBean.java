/*
 * Response wrapper whose data is a public list of GiftList records, null until assigned.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class GiftListBean extends BaseBean {

    public ArrayList<GiftList> data;

}
