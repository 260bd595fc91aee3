package com.misarix.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 把一组标签文字显示成一个个圆角小框，自动换行排开。
 */
public class TagTextView extends ViewGroup {

	public TagTextView(Context context) {
		super(context);
	}

	public TagTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextViews(List<String> tags) {
		removeAllViews();
		if (tags == null) {
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		for (String tag : tags) {
			TextView tv = new TextView(getContext());
			tv.setText(tag);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			tv.setTextColor(0xFF666666);
			tv.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
			GradientDrawable bg = new GradientDrawable();
			bg.setStroke((int) density, 0xFFBBBBBB);
			bg.setCornerRadius(12 * density);
			tv.setBackground(bg);
			addView(tv);
		}
	}

	private int gap() {
		return (int) (8 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int x = 0, y = 0, rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			if (x > 0 && x + child.getMeasuredWidth() > width) {
				x = 0;
				y += rowHeight + gap();
				rowHeight = 0;
			}
			x += child.getMeasuredWidth() + gap();
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int x = 0, y = 0, rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (x > 0 && x + child.getMeasuredWidth() > width) {
				x = 0;
				y += rowHeight + gap();
				rowHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + gap();
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
	}
}
