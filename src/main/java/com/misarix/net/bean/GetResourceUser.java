/*
 * Response wrapper whose data is a list of user profiles.
 */
package com.misarix.net.bean;

import com.misarix.model.UserInfor;

import java.util.ArrayList;

public class GetResourceUser extends BaseBean {

    public ArrayList<UserInfor> data;
}
