/*
 * Serializable record for one audio chapter: play URL, size, duration, free flag, owning book name
 * and local download flags. Every field is public and also has a plain getter and setter, so both
 * access styles reach the same state. chapterIndex and timelength are strings, while filesize is
 * an int.
 */
package com.misarix.model;

import java.io.Serializable;

public class ChapterListen implements Serializable
{

	/**
	 * Fixed so that stored serialized chapters stay readable across compatible changes.
	 */
	private static final long serialVersionUID = 8284787130505114491L;
	public String userid;

	public int filesize;

	public String chapterIndex;

	public String playurl;

	public String isFree;

	public String timelength;

	public String chapterName;
	public String zd;  //是否在阅读中使用1 使用
	public String filetype;
	public String select;
	public String bookName;
	/**
	 * Both download flags start at "0" for every new object, so a freshly built chapter reads as
	 * neither downloading nor offline until one is set.
	 */
	public String downstate = "0"; // 下载状态，初始状态为0,下载状态为1
	public String isdown = "0"; // 是否已离线，初始状态为0，离线状态为1
	public String downloacl; // 下载应用的kind名称


	public String getBookName()
	{
		return bookName;
	}

	public String getChapterIndex()
	{
		return chapterIndex;
	}


	public String getChapterName()
	{
		return chapterName;
	}

	public String getDownloacl()
	{
		return downloacl;
	}

	public String getDownstate()
	{
		return downstate;
	}

	/**
	 * This is the only numeric field here, so an unset object returns 0.
	 */
	public int getFilesize()
	{
		return filesize;
	}

	public String getFiletype()
	{
		return filetype;
	}

	public String getIsFree()
	{
		return isFree;
	}

	public String getIsdown()
	{
		return isdown;
	}

	public String getPlayurl()
	{
		return playurl;
	}

	public String getSelect()
	{
		return select;
	}

	public String getTimelength()
	{
		return timelength;
	}

	public String getUserid()
	{
		return userid;
	}

	public String getZd()
	{
		return zd;
	}

	public void setBookName(String bookName)
	{
		this.bookName = bookName;
	}

	public void setChapterIndex(String chapterIndex)
	{
		this.chapterIndex = chapterIndex;
	}


	public void setChapterName(String chapterName)
	{
		this.chapterName = chapterName;
	}

	public void setDownloacl(String downloacl)
	{
		this.downloacl = downloacl;
	}

	/**
	 * Stores the value as given; nothing here keeps downstate and isdown consistent with each
	 * other, so callers must update both.
	 */
	public void setDownstate(String downstate)
	{
		this.downstate = downstate;
	}

	public void setFilesize(int filesize)
	{
		this.filesize = filesize;
	}

	public void setFiletype(String filetype)
	{
		this.filetype = filetype;
	}

	public void setIsFree(String isFree)
	{
		this.isFree = isFree;
	}

	public void setIsdown(String isdown)
	{
		this.isdown = isdown;
	}

	public void setPlayurl(String playurl)
	{
		this.playurl = playurl;
	}

	public void setSelect(String select)
	{
		this.select = select;
	}

	public void setTimelength(String timelength)
	{
		this.timelength = timelength;
	}

	public void setUserid(String userid)
	{
		this.userid = userid;
	}

	public void setZd(String zd)
	{
		this.zd = zd;
	}

	/**
	 * Builds brace-wrapped text of the fields for logging; null fields appear as the word null,
	 * because string concatenation converts them that way.
	 */
	@Override
	public String toString()
	{
		return "{" +
				"userid='" + userid + '\'' +
				", filesize=" + filesize +
				", chapterIndex='" + chapterIndex + '\'' +
				", playurl='" + playurl + '\'' +
				", isFree='" + isFree +
				zd + '\'' +
				", timelength='" + timelength + '\'' +
				", chapterName='" + chapterName + '\'' +
				", filetype='" + filetype + '\'' +
				", select='" + select + '\'' +
				", bookName='" + bookName + '\'' +
				", downstate='" + downstate + '\'' +
				", isdown='" + isdown + '\'' +
				", downloacl='" + downloacl + '\'' +
				'}';
	}
}
