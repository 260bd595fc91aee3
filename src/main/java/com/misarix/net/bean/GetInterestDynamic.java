/*
 * A response bean whose data is a list of Mood objects.
 */
package com.misarix.net.bean;

import com.misarix.model.Mood;

import java.util.ArrayList;

public class GetInterestDynamic extends BaseBean{
    public ArrayList<Mood> data;
}
