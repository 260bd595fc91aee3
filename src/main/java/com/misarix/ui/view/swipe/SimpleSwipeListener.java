package com.misarix.ui.view.swipe;

/**
 * SwipeLayout.SwipeListener 的空实现，只重写需要的回调。
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

	@Override
	public void onOpen(SwipeLayout layout) {
	}

	@Override
	public void onClose(SwipeLayout layout) {
	}
}
