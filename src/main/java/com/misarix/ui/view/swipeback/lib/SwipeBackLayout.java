package com.misarix.ui.view.swipeback.lib;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 包住 Activity 的内容：从左边缘向右拖动内容超过一定比例（或快速右滑）后松手，
 * 内容滑出屏幕并关闭 Activity。
 */
public class SwipeBackLayout extends FrameLayout {

	/** 松手时内容移出的比例超过它就关闭 */
	private static final float SCROLL_THRESHOLD = 0.3f;

	private Activity mActivity;
	private View mContentView;
	private final ViewDragHelper mDragHelper;
	private boolean mEnable = true;

	public SwipeBackLayout(Context context) {
		this(context, null);
	}

	public SwipeBackLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mDragHelper = ViewDragHelper.create(this, new DragCallback());
		mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
	}

	/** 把 Activity 窗口里的内容移进本控件，再把本控件放回窗口 */
	public void attachToActivity(Activity activity) {
		mActivity = activity;
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View decorChild = decor.getChildAt(0);
		decor.removeView(decorChild);
		addView(decorChild);
		mContentView = decorChild;
		decor.addView(this);
	}

	public void setEnableGesture(boolean enable) {
		mEnable = enable;
	}

	/** 把内容滑出屏幕并关闭 Activity */
	public void scrollToFinishActivity() {
		if (mContentView == null || mContentView.getWidth() == 0
				|| !mDragHelper.smoothSlideViewTo(mContentView, mContentView.getWidth(), 0)) {
			finishActivity();
		} else {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	private void finishActivity() {
		if (mActivity != null && !mActivity.isFinishing()) {
			mActivity.finish();
			mActivity.overridePendingTransition(0, 0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!mEnable) {
			return false;
		}
		return mDragHelper.shouldInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!mEnable) {
			return false;
		}
		mDragHelper.processTouchEvent(event);
		return true;
	}

	@Override
	public void computeScroll() {
		if (mDragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	private class DragCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return child == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			return child.getWidth();
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			return Math.min(child.getWidth(), Math.max(left, 0));
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			if (left >= changedView.getWidth() && changedView.getWidth() > 0) {
				finishActivity();
			}
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			int width = releasedChild.getWidth();
			boolean close = xvel > 0 || (xvel == 0 && releasedChild.getLeft() > width * SCROLL_THRESHOLD);
			mDragHelper.settleCapturedViewAt(close ? width : 0, 0);
			invalidate();
		}
	}
}
