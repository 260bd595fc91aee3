package com.misarix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 书城首页的封面横向画廊（Gallery）。倒影开关和倒影间距只记下来，不画倒影。
 */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {

	private boolean mReflectionEnabled;
	private int mReflectionGap;

	public FancyCoverFlow(Context context) {
		super(context);
	}

	public FancyCoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FancyCoverFlow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public boolean isReflectionEnabled() {
		return mReflectionEnabled;
	}

	public void setReflectionEnabled(boolean reflectionEnabled) {
		mReflectionEnabled = reflectionEnabled;
	}

	public int getReflectionGap() {
		return mReflectionGap;
	}

	public void setReflectionGap(int reflectionGap) {
		mReflectionGap = reflectionGap;
	}
}
