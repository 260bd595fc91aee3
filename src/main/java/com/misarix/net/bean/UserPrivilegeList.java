/*
 * Response bean extending BaseBean whose data holds one UserPrivilege, not a list.
 */
package com.misarix.net.bean;

import com.misarix.model.UserPrivilege;

/**
 * 获取用户特权详情
 */
public class UserPrivilegeList extends BaseBean {

	public UserPrivilege data;
}
