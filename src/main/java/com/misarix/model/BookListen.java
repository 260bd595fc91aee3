/*
 * Serializable record for one listenable book: cover, fee flags, chapter data, folder placement,
 * ranking numbers and a nested SoundresInfo with audio details. Most flags are strings such as "1"
 * or "0", as the inline notes say, while counts like playtimes and recommend are ints.
 */
package com.misarix.model;

import java.io.Serializable;

public class BookListen implements Serializable
{
	/**
	 * Fixed so that serialized copies keep loading after compatible changes to the fields.
	 */
	private static final long serialVersionUID = 8257048050015317453L;

	public String ImgUrl;// 图片地址

	public String fee;// 一元包月（1：是 0：否）

	public String firstChapterId;

	public String introLon;// 内容简介

	public String isFee;

	public String isFinish;

	public int maxChapterIndex;

	public String resName;// 小说名称

	public int nd;

	public String nowFree;// 当前更新免费（1：是 0：否）

	public int playtimes;

	public String rd;// 免费天数

	public String resInfo;

	/**
	 * The constructor that takes thirteen arguments overwrites these defaults with whatever it is
	 * passed, including null.
	 */
	public String show = "true";
	public String isFinished;// 0连载1完结
	public int reviewCount;
	public int recommend;// 推荐数

	public int prop;// 开通月票功能(1 是 0 否)
	public int prop_count;// 月票数

	public int ranking;// 月票排名

	public String book_folder_name = "0"; // 书籍所属文件夹

	public String book_folder_type = "";// 文件夹类型
	public String is_recomment = "";// 推荐(1 是 0 否)，显示“荐”
	public String chapter_select = "";
	public String chapter_play_time = "";
	public SoundresInfo soundresInfo;

	public String adverurl;
	public String androidadverurl;
	public String errMsg;
	public String errCode;
	public String newChapterName;
	public String newChapterUpdateTime;


	/**
	 * Leaves every field at its declared default: show is "true", book_folder_name is "0", the
	 * other folder and chapter strings are empty, and the rest are null or zero.
	 */
	public BookListen()
	{
		super();
	}

	/**
	 * Copies thirteen values in; the fields it does not take, such as isFee, nowFree, playtimes
	 * and the ranking ints, keep their declared defaults.
	 */
	public BookListen(String imgUrl, String fee, String newChapterName, String newChapterUpdateTime, SoundresInfo soundresInfo, String book_folder_type, String book_folder_name, String show, String resName, String resInfo, String introLon, String rd, String isFinished)
	{
		ImgUrl = imgUrl;
		this.fee = fee;
		this.newChapterName = newChapterName;
		this.newChapterUpdateTime = newChapterUpdateTime;
		this.soundresInfo = soundresInfo;
		this.book_folder_type = book_folder_type;
		this.book_folder_name = book_folder_name;
		this.show = show;
		this.resName = resName;
		this.resInfo = resInfo;
		this.introLon = introLon;
		this.rd = rd;
		this.isFinished = isFinished;
	}

	@Override
	public String toString()
	{
		return "{" +
				"ImgUrl='" + ImgUrl +
				fee + '\'' +
				", firstChapterId='" + firstChapterId + '\'' +
				", introLon='" + introLon +
				isFee + '\'' +
				", maxChapterIndex=" + maxChapterIndex +
				nd +
				", nowFree='" + nowFree + '\'' +
				", playtimes=" + playtimes +
				rd + '\'' +
				", resInfo='" + resInfo + '\'' +
				", resName='" + resName + '\'' +
				", show='" + show + '\'' +
				", book_folder_name='" + book_folder_name + '\'' +
				", book_folder_type='" + book_folder_type + '\'' +
				", soundresInfo=" + soundresInfo +
				'}';
	}

	/**
	 * Audio details nested in each book. It is serializable so that it travels with the enclosing
	 * BookListen, and both constructors leave every field except author null.
	 */
	public static class SoundresInfo implements Serializable
	{
		public String isFinish;
		public String player;
		public String timelength;
		public String author;
		public String resKey;


		public SoundresInfo(String author)
		{
			super();
			this.author = author;
		}

		public SoundresInfo()
		{
			super();
		}
	}

}
