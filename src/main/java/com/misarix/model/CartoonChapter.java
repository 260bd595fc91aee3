/*
 * Response model whose private data holds a price, a price type and a list of ChaptersBean, all
 * reached through getters and setters.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

public class CartoonChapter extends BaseBean
{

	private DataBean data;

	public DataBean getData()
	{
		return data;
	}

	public void setData(DataBean data)
	{
		this.data = data;
	}

	/**
	 * Declared as a non-static inner class, so each instance needs an enclosing CartoonChapter to
	 * be created.
	 */
	public class DataBean
	{
		private int price;
		private String priceType;
		private List<ChaptersBean> chapters;

		public List<ChaptersBean> getChapters()
		{
			return chapters;
		}

		public int getPrice()
		{
			return price;
		}

		public String getPriceType()
		{
			return priceType;
		}

		public void setChapters(List<ChaptersBean> chapters)
		{
			this.chapters = chapters;
		}

		public void setPrice(int price)
		{
			this.price = price;
		}

		public void setPriceType(String priceType)
		{
			this.priceType = priceType;
		}


	}
}
