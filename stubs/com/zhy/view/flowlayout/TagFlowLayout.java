// Stand-in for com.zhy flowlayout's TagFlowLayout (library not served): a FlowLayout filled from a
// TagAdapter. Tapping a tag reports it to OnTagClickListener and toggles its selected state
// (View.setSelected), selecting at most maxSelectCount tags (-1: no limit, 0: none).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

	public interface OnTagClickListener {
		boolean onTagClick(View view, int position, FlowLayout parent);
	}

	private TagAdapter mAdapter;
	private int mMaxSelectCount = -1;
	private OnTagClickListener mOnTagClickListener;

	public TagFlowLayout(Context context) {
		super(context);
	}

	public TagFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxSelectCount(int count) {
		mMaxSelectCount = count;
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		mOnTagClickListener = listener;
	}

	@SuppressWarnings("unchecked")
	public void setAdapter(TagAdapter adapter) {
		mAdapter = adapter;
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			final View tag = adapter.getView(this, i, adapter.getItem(i));
			tag.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					toggleSelect(tag);
					if (mOnTagClickListener != null) {
						mOnTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
					}
				}
			});
			addView(tag);
		}
	}

	private void toggleSelect(View tag) {
		if (tag.isSelected()) {
			tag.setSelected(false);
			return;
		}
		if (mMaxSelectCount < 0 || selectedCount() < mMaxSelectCount) {
			tag.setSelected(true);
		}
	}

	private int selectedCount() {
		int count = 0;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i).isSelected()) {
				count++;
			}
		}
		return count;
	}
}
