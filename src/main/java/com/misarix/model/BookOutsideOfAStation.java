/*
 * Response model carrying a chapter URL, key/value replacement pairs, cookie name/value pairs, and
 * a code and a rule string; errCode "0" means supported, and any other value means not.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

public class BookOutsideOfAStation extends BaseBean
{


	public DataEntity data;


	public static class DataEntity
	{


		public String chapterurl;

		public String zd;//1 正在获取网络数据，0不是

		public List<RegixmapEntity> regixmap;

		public List<RegixheaderEntity> regixheader;

		public String regixcode;

		public String regixrule;

		public String errCode; //“0”:支持  非0：不支持

		public String errMsg;


		/**
		 * One key/value replacement pair.
		 */
		public static class RegixmapEntity
		{
			public String replaceKey;
			public String replaceValue;
		}

		public static class RegixheaderEntity
		{

			public String cookieName;

			public String cookieValue;


		}
	}
}
