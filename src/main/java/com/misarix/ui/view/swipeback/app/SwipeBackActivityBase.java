package com.misarix.ui.view.swipeback.app;

import com.misarix.ui.view.swipeback.lib.SwipeBackLayout;

/**
 * Implemented by activities that can be closed by a swipe gesture.
 */
public interface SwipeBackActivityBase {
	/**
	 * @return the SwipeBackLayout associated with this activity.
	 */
	public abstract SwipeBackLayout getSwipeBackLayout();

	/**
	 * Turns the swipe-to-close gesture on or off for this activity.
	 */
	public abstract void setSwipeBackEnable(boolean enable);

	/**
	 * Scroll out contentView and finish the activity
	 */
	public abstract void scrollToFinishActivity();

}
