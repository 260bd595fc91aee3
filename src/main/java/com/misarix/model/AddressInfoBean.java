/*
 * Response model holding a list of user entries, each with profile, phone, follow and VIP fields,
 * all kept as strings.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class AddressInfoBean extends BaseBean
{

	public ArrayList<DataEntity> data;

	public static class DataEntity
	{
		public String authenticationContent;
		public String head;
		public String isConcern;
		public String isVip;
		public String phone;
		public String sex;
		public String userId;
		public String userLv;
		public String userNickName;
		public String vipLv;
	}


}
