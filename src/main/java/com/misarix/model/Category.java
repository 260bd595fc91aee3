/*
 * Response model listing category entries, each with an id, an image, and a content value whose
 * use depends on type.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class Category extends BaseBean
{

	public ArrayList<DataEntity> data;

	public static class DataEntity
	{
		public String id;
		public String content;//搜索的需要用的value
		public String imgUrl;
		public String type;//0搜索；1播客；
	}
}
