/*
 * Response bean extending BaseBean whose data field holds UserVipPrivilegeList entries.
 */
package com.misarix.net.bean;

import com.misarix.model.UserVipPrivilegeList;

import java.util.ArrayList;

/**
 * 返回特权信息
 */
public class UserVipPrivilegeListBean extends BaseBean {
	public ArrayList<UserVipPrivilegeList> data;
}
