/*
 * Response model for a list of comment posts, each with the author's profile fields, text or
 * video, labels and thumbs-up users; every scalar value, counts included, is kept as a string.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ComicCommentBean extends BaseBean
{

	public List<DataEntity> data;

	public static class DataEntity
	{
		/**
		 * Uses the ThumbsUpListEntity nested in this DataEntity.
		 */
		public ArrayList<ThumbsUpListEntity> ThumbsUpList;
		public String addTime;
		public String authenticationContent;
		public String backCommentCount;
		public String comment;
		public String dynamicId;
		public String dynamicType;
		public String hadThumbsUp;
		public String head;
		public String imgUrl;
		public String isAuthentication;
		public String isVip;
		public ArrayList<UserTag> labels;  // 用户标签
		public String rd;
		public String secondType; // 1短篇视频，2发布动态，3动态，4听书/漫画
		public String thumbsCount;
		public String title;
		public String userId;
		public String userLv;
		public String userNickName;
		public String videoUrl;
		public String vipLv;

		/**
		 * Static pair of a user id and a head value with plain accessors; the no-argument
		 * constructor leaves both null, while the two-argument one takes userId before head.
		 */
		public static class ThumbsUpListEntity
		{
			private String head;
			private String userId;

			public ThumbsUpListEntity()
			{
				super();
			}

			public ThumbsUpListEntity(String userId, String head)
			{
				super();
				this.userId = userId;
				this.head = head;
			}

			public String getHead()
			{
				return head;
			}

			public String getUserId()
			{
				return userId;
			}

			public void setHead(String head)
			{
				this.head = head;
			}

			public void setUserId(String userId)
			{
				this.userId = userId;
			}
		}



	}
}
