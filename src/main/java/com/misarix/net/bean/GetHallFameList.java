/*
 * Response wrapper whose data is a list of HallFame entries.
 */
package com.misarix.net.bean;

import com.misarix.model.HallFame;

import java.util.ArrayList;

/**
 * 名人堂
 */

public class GetHallFameList extends BaseBean{
    public ArrayList<HallFame> data;
}
