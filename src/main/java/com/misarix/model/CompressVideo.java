/*
 * Serializable record of a recorded video post: video and picture names, an aspect ratio choice,
 * text, label ids, a state, and pro and max counts. The three-argument constructor fills only
 * state, pro and max, leaving the rest null or zero for the setters to fill.
 */
package com.misarix.model;

import java.io.Serializable;

public class CompressVideo implements Serializable
{

	private String videoName;
	private int proportion; //录屏比例 1：3：4 /2：9：16
	private String picName; // 服务器图片名称
	private String content;// 发表文字内容
	private String labelsId;// 标签id（逗号分隔）
	private String videoFile; // 视频文件（非空）
	private String picFile;// 图片文件（非空）
	private String state;// 状态：1 重新录制 2 草稿 3 发布
	/**
	 * pro and max are plain ints set without checks, and nothing here ties pro to max.
	 */
	private int max;
	private int pro;

	/**
	 * Arguments come in the order state, pro, max; proportion stays 0, which matches neither
	 * listed ratio code until setProportion is called.
	 */
	public CompressVideo(String state, int pro, int max)
	{
		super();
		this.state = state;
		this.pro = pro;
		this.max = max;
	}

	/**
	 * Leaves every field null or zero.
	 */
	public CompressVideo()
	{
		super();
	}

	public String getContent()
	{
		return content;
	}

	public String getLabelsId()
	{
		return labelsId;
	}

	public int getMax()
	{
		return max;
	}

	public String getPicFile()
	{
		return picFile;
	}

	public String getPicName()
	{
		return picName;
	}

	public int getPro()
	{
		return pro;
	}

	public int getProportion()
	{
		return proportion;
	}

	public String getState()
	{
		return state;
	}

	public String getVideoFile()
	{
		return videoFile;
	}

	public String getVideoName()
	{
		return videoName;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setLabelsId(String labelsId)
	{
		this.labelsId = labelsId;
	}

	public void setMax(int max)
	{
		this.max = max;
	}

	public void setPicFile(String picFile)
	{
		this.picFile = picFile;
	}

	public void setPicName(String picName)
	{
		this.picName = picName;
	}

	public void setPro(int pro)
	{
		this.pro = pro;
	}

	public void setProportion(int proportion)
	{
		this.proportion = proportion;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public void setVideoFile(String videoFile)
	{
		this.videoFile = videoFile;
	}

	public void setVideoName(String videoName)
	{
		this.videoName = videoName;
	}

	/**
	 * Builds brace-wrapped text for logging; pro and max are not included.
	 */
	@Override
	public String toString()
	{
		return "{" +
				"videoName='" + videoName + '\'' +
				", videoFile=" + videoFile +
				picName +
				picFile + '\'' +
				", proportion='" + proportion + '\'' +
				", content='" + content + '\'' +
				", labelsId='" + labelsId + '\'' +
				", state='" + state + '\'' +
				'}';
	}
}
