/*
 * Response model for a list of posts, each with the author's profile, text, media, labels,
 * comments and thumbs-up users. The nested comment and thumbs-up types are non-static inner
 * classes of DataEntity, while LabelsEntity is static.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CollectionBean extends BaseBean
{

	public ArrayList<DataEntity> data;

	public static class DataEntity
	{
		/**
		 * Holds the ThumbsUpListEntity declared inside this DataEntity, not the same-named types
		 * from other models.
		 */
		public ArrayList<ThumbsUpListEntity> ThumbsUpList;
		public ArrayList<CommentListEntity> commentList;
		public String addTime;
		public String author;
		public String backCommentCount;
		public String comment;
		public String deleteType;
		public String hadThumbsUp;
		public String head;
		public String id;
		public String imgUrl;
		public String isVip;
		public ArrayList<String> imgUrlList;
		public String introLon;
		public String isAuthentication;
		public String isConcern;
		public ArrayList<LabelsEntity> labels;
		public String rd;
		public String resImgUrl;
		public String resName;
		public String sex;
		public String thumbsCount;
		public String userId;
		public String userLv;
		public String userNickName;
		public String vipLv;

		public String authenticationContent;
		public String title;
		public String secondType; // 1短篇视频， 2发布动态，3普通动态，4听书/漫画
		public String videoUrl;
		public String dynamicId;// 详情id
		public String dynamicType;// 动态类型1第一条，2中间，3最后一条

		public static class LabelsEntity
		{
			public String id;
			public String labelTitle;
		}

		/**
		 * Non-static, so an instance can only be created through an enclosing DataEntity; it is
		 * serializable and has the same fields as the top-level CommentListEntity.
		 */
		public class CommentListEntity implements Serializable
		{
			public String comment;
			public String commentId;
			public String createTime;
			public String dynamicId;
			public String head;
			public String isVip;
			public String isAuthentication;
			public String toUserHead;
			public String toUserId;
			public String toUserNickName;
			public String userId;
			public String userNickName;
			public String vipLv;
		}

		public class ThumbsUpListEntity implements Serializable
		{
			public String head;
			public String userId;


			/**
			 * This is the only constructor, so every entry must be built with both values, userId
			 * first.
			 */
			public ThumbsUpListEntity(String userId, String head)
			{
				this.userId = userId;
				this.head = head;
			}
		}
	}
}
