// Stand-in for baoyz SwipeMenuListView's SwipeMenuItem (library not served): one button of a row's
// swipe menu (title, title size in sp, title colour, background resource, width in px).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

	private final Context mContext;
	String title;
	int titleSize = 15;
	int titleColor = 0xFFFFFFFF;
	Drawable background;
	int width;

	public SwipeMenuItem(Context context) {
		mContext = context;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	public void setBackground(int resId) {
		this.background = mContext.getResources().getDrawable(resId, null);
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
