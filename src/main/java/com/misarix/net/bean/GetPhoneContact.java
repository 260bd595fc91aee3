/*
 * Response wrapper whose data is a list of phone contacts.
 */
package com.misarix.net.bean;

import com.misarix.model.PhoneContact;

import java.util.ArrayList;

public class GetPhoneContact extends BaseBean {

    public ArrayList<PhoneContact> data;
}
