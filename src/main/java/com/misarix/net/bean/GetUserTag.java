/*
 * Response wrapper whose data is a flat list of UserTag labels.
 */
package com.misarix.net.bean;

import com.misarix.model.UserTag;

import java.util.ArrayList;

public class GetUserTag extends BaseBean{
    public ArrayList<UserTag> data;
}
