package com.misarix.ui.activity;

import android.os.Bundle;

import com.misarix.ui.view.swipeback.app.SwipeBackActivityBase;
import com.misarix.ui.view.swipeback.lib.SwipeBackLayout;

/**
 * 可从左边缘右滑关闭的 Activity；其余（加载框、下线通知、请求回调）同 LoadingActivity。
 */
public class SwipeBackActivity extends LoadingActivity implements SwipeBackActivityBase {

	private SwipeBackLayout mSwipeBackLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSwipeBackLayout = new SwipeBackLayout(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mSwipeBackLayout.attachToActivity(this);
	}

	@Override
	public SwipeBackLayout getSwipeBackLayout() {
		return mSwipeBackLayout;
	}

	@Override
	public void setSwipeBackEnable(boolean enable) {
		mSwipeBackLayout.setEnableGesture(enable);
	}

	@Override
	public void scrollToFinishActivity() {
		mSwipeBackLayout.scrollToFinishActivity();
	}
}
