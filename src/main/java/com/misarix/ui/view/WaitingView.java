package com.misarix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 页面加载时显示的转圈等待控件，由页面用 setVisibility 显示或隐藏。
 */
public class WaitingView extends ProgressBar {

	public WaitingView(Context context) {
		super(context);
		setIndeterminate(true);
	}

	public WaitingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIndeterminate(true);
	}

	public WaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setIndeterminate(true);
	}
}
