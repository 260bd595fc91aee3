package com.misarix.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 放在 ScrollView 里的简单列表：把适配器的每一项竖着排成子视图（全部显示，不回收），
 * 数据变化时重建；点击某项时回调 OnItemClickListener(该项数据, 视图, 位置)。
 */
public class SimpleListView extends LinearLayout {

	public interface OnItemClickListener {
		void onItemClick(Object item, View view, int position);
	}

	/** 与 OnItemClickListener 相同的回调。 */
	public interface SimpleItemClickListener extends OnItemClickListener {
	}

	private ListAdapter mAdapter;
	private OnItemClickListener mOnItemClickListener;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillViews();
		}

		@Override
		public void onInvalidated() {
			fillViews();
		}
	};

	public SimpleListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public SimpleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		fillViews();
	}

	public ListAdapter getAdapter() {
		return mAdapter;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
		fillViews();
	}

	private void fillViews() {
		removeAllViews();
		if (mAdapter == null) {
			return;
		}
		for (int i = 0; i < mAdapter.getCount(); i++) {
			final int position = i;
			final View child = mAdapter.getView(i, null, this);
			if (mOnItemClickListener != null) {
				child.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickListener.onItemClick(mAdapter.getItem(position), child, position);
					}
				});
			}
			addView(child);
		}
	}
}
