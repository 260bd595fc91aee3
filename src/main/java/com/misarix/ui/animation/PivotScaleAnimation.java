package com.misarix.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕中心竖轴翻牌的动画：前半程横向缩到 0，后半程再展开到原宽。每一帧把进度（0~1）报给
 * PivotListener，翻过一半时监听者可以换成背面的内容。
 */
public class PivotScaleAnimation extends Animation {

	public interface PivotListener {
		void onProgress(float value, View v);
	}

	private final float mCenterX;
	private final float mCenterY;
	private PivotListener mListener;
	private View mView;

	public PivotScaleAnimation(float centerX, float centerY) {
		mCenterX = centerX;
		mCenterY = centerY;
		setDuration(600);
	}

	public void setPivotListener(PivotListener listener, View view) {
		mListener = listener;
		mView = view;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		float scaleX = Math.abs(1f - 2f * interpolatedTime);
		t.getMatrix().setScale(scaleX, 1f, mCenterX, mCenterY);
		if (mListener != null) {
			mListener.onProgress(interpolatedTime, mView);
		}
	}
}
