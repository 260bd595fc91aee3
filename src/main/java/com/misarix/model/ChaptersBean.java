/*
 * Chapter model extending BaseBean, with private fields behind getter and setter pairs: file size,
 * index, play URL, free flag, duration, name, type and a max value. Every field except max is a
 * string, so callers parse the values they need as numbers.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.concurrent.atomic.AtomicInteger;

public class ChaptersBean extends BaseBean
{
	/**
	 * Static, so one counter is shared by all instances; AtomicInteger allows updates from several
	 * threads without locking.
	 */
	private static AtomicInteger count = new AtomicInteger(0);

	/**
	 * Read and written through getState and setState, whose names differ from the field's name.
	 */
	private String stateChapter;

	private String userId;
	private String filesize;
	private String chapterIndex;
	private String playurl;
	private String isFree;
	private String timelength;
	private String chapterName;
	private String filetype;
	/**
	 * The only int field; it stays 0 until setMax is called.
	 */
	private int max;
	private String rd;
	private String zd;
	/**
	 * Has no getter or setter, so only code inside this class can reach it.
	 */
	private String title;

	public String getState()
	{
		return stateChapter;
	}

	public void setState(String stateChapter)
	{
		this.stateChapter = stateChapter;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public int getMax()
	{
		return max;
	}

	public void setMax(int max)
	{
		this.max = max;
	}

	public String getFilesize()
	{
		return filesize;
	}

	public void setFilesize(String filesize)
	{
		this.filesize = filesize;
	}

	public String getChapterIndex()
	{
		return chapterIndex;
	}

	public void setChapterIndex(String chapterIndex)
	{
		this.chapterIndex = chapterIndex;
	}

	public String getPlayurl()
	{
		return playurl;
	}

	public void setPlayurl(String playurl)
	{
		this.playurl = playurl;
	}

	public String getIsFree()
	{
		return isFree;
	}

	public void setIsFree(String isFree)
	{
		this.isFree = isFree;
	}

	public String getTimelength()
	{
		return timelength;
	}

	public void setTimelength(String timelength)
	{
		this.timelength = timelength;
	}

	public String getChapterName()
	{
		return chapterName;
	}

	public void setChapterName(String chapterName)
	{
		this.chapterName = chapterName;
	}

	public String getFiletype()
	{
		return filetype;
	}

	public void setFiletype(String filetype)
	{
		this.filetype = filetype;
	}

	public String getRd()
	{
		return rd;
	}

	public void setRd(String rd)
	{
		this.rd = rd;
	}

	public String getZd()
	{
		return zd;
	}

	public void setZd(String zd)
	{
		this.zd = zd;
	}

	/**
	 * Starts with the fully qualified class name and then lists the fields for logging; title is
	 * not included.
	 */
	@Override
	public String toString()
	{
		return "com.misarix.model.ChaptersBean{" +
				"filesize='" + filesize + '\'' +
				", chapterIndex='" + chapterIndex + '\'' +
				", playurl='" + playurl + '\'' +
				", isFree='" + isFree +
				zd + '\'' +
				", timelength='" + timelength + '\'' +
				", chapterName='" + chapterName + '\'' +
				", filetype='" + filetype + '\'' +
				", stateChapter='" + stateChapter + '\'' +
				", userId='" + userId +
				rd + '\'' +
				", max=" + max +
				'}';
	}

}
