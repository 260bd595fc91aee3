/*
 * A response bean whose data is a list of SquareInterestMenu objects.
 */
package com.misarix.net.bean;

import com.misarix.model.SquareInterestMenu;

import java.util.ArrayList;

public class SquareInterestList extends BaseBean {

    public ArrayList<SquareInterestMenu> data;
}
