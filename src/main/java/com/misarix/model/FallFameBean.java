/*
 * Response model listing user entries with profile, verification, follow and VIP fields, all kept
 * as strings.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

public class FallFameBean extends BaseBean
{

	public List<DataEntity> data;

	public static class DataEntity
	{
		public String authenticationContent;
		public String head;
		public String isAuthentication;
		public String isConcern;
		public String isVip;
		public String sex;
		public String userId;
		public String userLv;
		public String userNickName;
		public String vipLv;
	}
}
