/*
 * Response wrapper whose data is a list of UserTags groups.
 */
package com.misarix.net.bean;

import com.misarix.model.UserTags;

import java.util.ArrayList;

public class GetUserTags extends BaseBean{
    public ArrayList<UserTags> data;
}
