/*
 * Response model carrying one comic's name, author, image, comment, pv value and error message,
 * all as strings.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

public class ComicBean extends BaseBean
{

	public DataEntity data;

	public static class DataEntity
	{
		public String author;
		public String comment;
		public String errMsg;
		public String imgUrl;
		public String pv;
		public String resName;
	}
}
