/*
 * Response model for sign-in state: a day count, whether the user has already signed in, and a
 * list of named award counts.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

public class BookRackSignBean extends BaseBean
{
	private static final String TAG = BookRackSignBean.class.getSimpleName() + ":";

	public DataEntity data;

	public static class DataEntity
	{
		public List<AwardsListEntity> awardsList;
		public int days;
		public boolean hadSign;

		public static class AwardsListEntity
		{
			public int count;
			public String name;
		}

	}
}
