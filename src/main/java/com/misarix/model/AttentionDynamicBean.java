/*
 * Response model for a feed of posts: a BaseBean wrapper whose data holds a follow count and a
 * list of posts. Each post keeps its scalar fields private behind plain getters and setters. Its
 * thumbs-up, comment, image and label lists are public fields that callers read directly. Every
 * scalar on a post, counts such as thumbsCount and backCommentCount included, is kept as a String.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class AttentionDynamicBean extends BaseBean
{
	public DataEntity data;

	public static class DataEntity
	{
		/**
		 * Kept as an int, unlike the String counts on each post.
		 */
		public int concernCount;
		/**
		 * Not initialised here, so it stays null until filled; each entry is one post.
		 */
		public ArrayList<DynamicListEntity> dynamicList;

		public static class DynamicListEntity
		{
			/**
			 * Uses the thumbs-up entry type nested in ReadSelectionBean, not the
			 * ThumbsUpListEntity declared inside this class, so code filling this list must create
			 * that other type.
			 */
			public ArrayList<ReadSelectionBean.DataEntity.ThumbsUpListEntity> ThumbsUpList;
			/**
			 * Resolves to the top-level CommentListEntity in this package, since this class
			 * declares no nested type of that name.
			 */
			public ArrayList<CommentListEntity> commentList;
			/**
			 * The scalar fields from here on are private and are reached through the getter and
			 * setter pairs below, each of which only reads or writes its field, with no checks or
			 * conversion.
			 */
			private String addTime;
			private String author;
			private String backCommentCount;
			private String content;
			private String hadThumbsUp;
			private String head;
			private String id;
			private String introLon;
			private String isAuthentication;
			private String isConcern;
			private String isVip;
			private String rd;
			private String resImgUrl;
			private String resName;
			private String sex;
			private String thumbsCount;
			private String type;
			private String userId;
			private String userLv;
			private String userNickName;
			private String videoUrl;
			private String vipLv;
			/**
			 * Public like the other lists, so it is read and replaced directly rather than through
			 * accessors.
			 */
			public ArrayList<String> imgList;
			/**
			 * Label entries use the UserTag type, not the LabelsEntity declared below.
			 */
			public ArrayList<UserTag> labels;

			public String getAddTime()
			{
				return addTime;
			}

			public String getAuthor()
			{
				return author;
			}

			public String getBackCommentCount()
			{
				return backCommentCount;
			}

			public String getContent()
			{
				return content;
			}

			public String getHadThumbsUp()
			{
				return hadThumbsUp;
			}

			public String getHead()
			{
				return head;
			}

			public String getId()
			{
				return id;
			}

			public String getIntroLon()
			{
				return introLon;
			}

			public String getIsAuthentication()
			{
				return isAuthentication;
			}

			public String getIsConcern()
			{
				return isConcern;
			}

			public String getIsVip()
			{
				return isVip;
			}

			public String getRd()
			{
				return rd;
			}

			public String getResImgUrl()
			{
				return resImgUrl;
			}

			public String getResName()
			{
				return resName;
			}

			public String getSex()
			{
				return sex;
			}

			/**
			 * Returns the raw string, so callers that need a number must parse it and handle null
			 * or non-numeric values.
			 */
			public String getThumbsCount()
			{
				return thumbsCount;
			}

			public String getType()
			{
				return type;
			}

			public String getUserId()
			{
				return userId;
			}

			public String getUserLv()
			{
				return userLv;
			}

			public String getUserNickName()
			{
				return userNickName;
			}

			public String getVideoUrl()
			{
				return videoUrl;
			}

			public String getVipLv()
			{
				return vipLv;
			}

			public void setAddTime(String addTime)
			{
				this.addTime = addTime;
			}

			public void setAuthor(String author)
			{
				this.author = author;
			}

			public void setBackCommentCount(String backCommentCount)
			{
				this.backCommentCount = backCommentCount;
			}

			public void setContent(String content)
			{
				this.content = content;
			}

			public void setHadThumbsUp(String hadThumbsUp)
			{
				this.hadThumbsUp = hadThumbsUp;
			}

			public void setHead(String head)
			{
				this.head = head;
			}

			public void setId(String id)
			{
				this.id = id;
			}

			public void setIntroLon(String introLon)
			{
				this.introLon = introLon;
			}

			public void setIsAuthentication(String isAuthentication)
			{
				this.isAuthentication = isAuthentication;
			}

			public void setIsConcern(String isConcern)
			{
				this.isConcern = isConcern;
			}

			public void setIsVip(String isVip)
			{
				this.isVip = isVip;
			}

			public void setRd(String rd)
			{
				this.rd = rd;
			}

			public void setResImgUrl(String resImgUrl)
			{
				this.resImgUrl = resImgUrl;
			}

			public void setResName(String resName)
			{
				this.resName = resName;
			}

			public void setSex(String sex)
			{
				this.sex = sex;
			}

			public void setThumbsCount(String thumbsCount)
			{
				this.thumbsCount = thumbsCount;
			}

			public void setType(String type)
			{
				this.type = type;
			}

			public void setUserId(String userId)
			{
				this.userId = userId;
			}

			public void setUserLv(String userLv)
			{
				this.userLv = userLv;
			}

			public void setUserNickName(String userNickName)
			{
				this.userNickName = userNickName;
			}

			public void setVideoUrl(String videoUrl)
			{
				this.videoUrl = videoUrl;
			}

			public void setVipLv(String vipLv)
			{
				this.vipLv = vipLv;
			}

			/**
			 * Pairs a user id with a head value; the no-argument constructor leaves both null, and
			 * the two-argument one takes userId first, then head.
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

			/**
			 * Declares no members.
			 */
			public static class LabelsEntity
			{
			}
		}
	}
}
