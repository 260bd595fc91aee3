/*
 * Top or bottom bar of the reading page whose setters write a book name, chapter name, progress
 * percent, battery text and time into child TextViews found by id. Each setter looks its view up
 * again on every call, so these ids must exist among this group's children, or the call fails on a
 * null reference.
 */
package com.misarix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misarix.ui.activity.R;

/**
 * 页面底部和顶部的根布局view
 * 
 *
 */
public class PageViewGroup extends RelativeLayout {

	public PageViewGroup(Context context) {
		super(context);
	}

	public PageViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PageViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 设置书名
	 * @param bookName
	 */
	public void setBookName(String bookName){
		// The lookup searches only this group's own view subtree, not the whole window.
		TextView textView = (TextView) findViewById(R.id.bookName);
		textView.setText(bookName);
	}
	
	/**
	 * 设置章节名
	 * @param chapterName
	 */
	public void setChapterName(String chapterName){
		TextView textView = (TextView) findViewById(R.id.chapterName);
		textView.setText(chapterName);
	}
	
	/**
	 * 设置百分比
	 * @param percent
	 */
	public void setPercent(String percent){
		TextView textView = (TextView) findViewById(R.id.percent);
		textView.setText(percent);
	}
	
	/**
	 * 设置电池信息
	 * @param mCurBatteryPercent
	 */
	public void setBatteryText(String mCurBatteryPercent) {
		TextView batteryTv = (TextView) findViewById(R.id.battery);
		batteryTv.setText(mCurBatteryPercent);
	}
	
	/**
	 * 设置时间
	 * @param timeStr
	 */
	public void setTimeText(String timeStr) {
		TextView timeTv = (TextView) findViewById(R.id.time);
		timeTv.setText(timeStr);
	}

}
