/*
 * Response model listing entries, each made of an id and a type name.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class FeedbackBean extends BaseBean
{

	public ArrayList<DataEntity> data;


	public static class DataEntity
	{
		public String id;
		public String typeName;
	}
}
