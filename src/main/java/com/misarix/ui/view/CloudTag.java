package com.misarix.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * 标签云：feedKeyword 先收下关键词，go2Show 时把它们换成一个个可点击的文字（字号、颜色随机），
 * 逐行居中排开，并以动画出现（1：由小放大，2：由大缩回）。点击文字回调 setOnItemClickListener 给的监听。
 */
public class CloudTag extends ViewGroup {

	public static final int ANIMATION_IN = 1;
	public static final int ANIMATION_OUT = 2;
	private static final int[] COLORS = { 0xFFE83A3A, 0xFF5B8DEF, 0xFF3BB273, 0xFFF5A623, 0xFF8E24AA, 0xFF333333 };

	private final ArrayList<String> mKeywords = new ArrayList<String>();
	private final Random mRandom = new Random();
	private long mDuration = 800;
	private View.OnClickListener mItemClickListener;

	public CloudTag(Context context) {
		super(context);
	}

	public CloudTag(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDuration(long duration) {
		mDuration = duration;
	}

	public void setOnItemClickListener(View.OnClickListener listener) {
		mItemClickListener = listener;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setOnClickListener(listener);
		}
	}

	public boolean feedKeyword(String keyword) {
		return keyword != null && mKeywords.add(keyword);
	}

	public void go2Show(int animType) {
		removeAllViews();
		int pad = dp(6);
		for (String keyword : mKeywords) {
			TextView tv = new TextView(getContext());
			tv.setText(keyword);
			tv.setGravity(Gravity.CENTER);
			tv.setPadding(pad, pad / 2, pad, pad / 2);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 + mRandom.nextInt(8));
			tv.setTextColor(COLORS[mRandom.nextInt(COLORS.length)]);
			tv.setBackgroundColor(Color.TRANSPARENT);
			tv.setOnClickListener(mItemClickListener);
			addView(tv);
			float from = animType == ANIMATION_OUT ? 2f : 0f;
			AnimationSet set = new AnimationSet(true);
			set.addAnimation(new AlphaAnimation(0f, 1f));
			set.addAnimation(new ScaleAnimation(from, 1f, from, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
					ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
			set.setDuration(mDuration);
			tv.startAnimation(set);
		}
		mKeywords.clear();
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int x = 0, rowHeight = 0, height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			if (x > 0 && x + child.getMeasuredWidth() > width) {
				height += rowHeight;
				x = 0;
				rowHeight = 0;
			}
			x += child.getMeasuredWidth();
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		height += rowHeight;
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int rowStart = 0, top = 0;
		while (rowStart < getChildCount()) {
			int rowEnd = rowStart, rowWidth = 0, rowHeight = 0;
			while (rowEnd < getChildCount()) {
				View child = getChildAt(rowEnd);
				if (rowEnd > rowStart && rowWidth + child.getMeasuredWidth() > width) {
					break;
				}
				rowWidth += child.getMeasuredWidth();
				rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
				rowEnd++;
			}
			int left = Math.max(0, (width - rowWidth) / 2);
			for (int i = rowStart; i < rowEnd; i++) {
				View child = getChildAt(i);
				int childTop = top + (rowHeight - child.getMeasuredHeight()) / 2;
				child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
				left += child.getMeasuredWidth();
			}
			top += rowHeight;
			rowStart = rowEnd;
		}
	}
}
