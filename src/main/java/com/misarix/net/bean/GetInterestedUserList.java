/*
 * Response wrapper whose data is a list of InterstedUser entries.
 */
package com.misarix.net.bean;

import com.misarix.model.InterstedUser;

import java.util.ArrayList;

public class GetInterestedUserList extends BaseBean  {
    public ArrayList<InterstedUser> data;
}
