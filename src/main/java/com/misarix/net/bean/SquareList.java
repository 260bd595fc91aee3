/*
 * A response bean whose data is a list of SquareHotList objects.
 */
package com.misarix.net.bean;

import com.misarix.model.SquareHotList;

import java.util.ArrayList;

public class SquareList extends BaseBean {

    public ArrayList<SquareHotList> data;

}
