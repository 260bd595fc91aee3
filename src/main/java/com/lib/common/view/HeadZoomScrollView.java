package com.lib.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 顶部头图可下拉放大的 ScrollView：内容已在顶部时继续下拉，内容里的第一个视图（头图）随之变高，
 * 松手后弹回原高度。滚动时回调 ScrollViewListener。
 */
public class HeadZoomScrollView extends ScrollView {

	public interface ScrollViewListener {
		void onScroll(HeadZoomScrollView scrollView, int l, int t, int oldl, int oldt);
	}

	private static final float ZOOM_RATIO = 0.4f;

	private ScrollViewListener mScrollViewListener;
	private View mZoomView;
	private int mZoomViewHeight;
	private float mStartY;
	private boolean mZooming;
	private ValueAnimator mSpringAnimator;

	public HeadZoomScrollView(Context context) {
		super(context);
	}

	public HeadZoomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setScrollViewListener(ScrollViewListener listener) {
		mScrollViewListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mScrollViewListener != null) {
			mScrollViewListener.onScroll(this, l, t, oldl, oldt);
		}
	}

	private View findZoomView() {
		if (mZoomView == null && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
			ViewGroup content = (ViewGroup) getChildAt(0);
			if (content.getChildCount() > 0) {
				mZoomView = content.getChildAt(0);
			}
		}
		return mZoomView;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		View zoomView = findZoomView();
		if (zoomView != null) {
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_MOVE:
					if (!mZooming) {
						if (getScrollY() == 0) {
							mZooming = true;
							mStartY = ev.getY();
							if (mSpringAnimator != null && mSpringAnimator.isRunning()) {
								mSpringAnimator.cancel();
							} else {
								mZoomViewHeight = zoomView.getHeight();
							}
						}
						break;
					}
					int dy = (int) ((ev.getY() - mStartY) * ZOOM_RATIO);
					if (dy > 0) {
						setZoomHeight(mZoomViewHeight + dy);
						return true;
					}
					setZoomHeight(mZoomViewHeight);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					if (mZooming) {
						mZooming = false;
						springBack();
					}
					break;
			}
		}
		return super.onTouchEvent(ev);
	}

	private void setZoomHeight(int height) {
		ViewGroup.LayoutParams lp = mZoomView.getLayoutParams();
		if (lp.height != height) {
			lp.height = height;
			mZoomView.setLayoutParams(lp);
		}
	}

	private void springBack() {
		int current = mZoomView.getHeight();
		if (current <= mZoomViewHeight) {
			return;
		}
		ValueAnimator animator = ValueAnimator.ofInt(current, mZoomViewHeight);
		mSpringAnimator = animator;
		animator.setDuration(200);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setZoomHeight((Integer) animation.getAnimatedValue());
			}
		});
		animator.start();
	}
}
