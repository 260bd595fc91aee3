package com.misarix.ui.view.recycleView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 包一层 RecyclerView 适配器：在内层适配器的条目前后加头部、尾部视图（如加载更多的 LoadingFooter），
 * 内层数据变化时同步刷新。
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int TYPE_HEADER = Integer.MIN_VALUE;
	private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;

	private RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
	private final ArrayList<View> mHeaderViews = new ArrayList<View>();
	private final ArrayList<View> mFooterViews = new ArrayList<View>();

	private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			notifyDataSetChanged();
		}
	};

	@SuppressWarnings("unchecked")
	public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
		mInnerAdapter = innerAdapter;
		mInnerAdapter.registerAdapterDataObserver(mDataObserver);
	}

	public RecyclerView.Adapter getInnerAdapter() {
		return mInnerAdapter;
	}

	public void addHeaderView(View header) {
		mHeaderViews.add(header);
		notifyDataSetChanged();
	}

	public void addFooterView(View footer) {
		mFooterViews.add(footer);
		notifyDataSetChanged();
	}

	public void removeFooterView(View footer) {
		mFooterViews.remove(footer);
		notifyDataSetChanged();
	}

	public View getFooterView() {
		return mFooterViews.isEmpty() ? null : mFooterViews.get(0);
	}

	public int getHeaderViewsCount() {
		return mHeaderViews.size();
	}

	public int getFooterViewsCount() {
		return mFooterViews.size();
	}

	public boolean isHeader(int position) {
		return position < mHeaderViews.size();
	}

	public boolean isFooter(int position) {
		return position >= mHeaderViews.size() + mInnerAdapter.getItemCount();
	}

	@Override
	public int getItemCount() {
		return mHeaderViews.size() + mInnerAdapter.getItemCount() + mFooterViews.size();
	}

	@Override
	public int getItemViewType(int position) {
		int inner = mInnerAdapter.getItemCount();
		if (position < mHeaderViews.size()) {
			return TYPE_HEADER + position;
		}
		if (position >= mHeaderViews.size() + inner) {
			return TYPE_FOOTER + position - mHeaderViews.size() - inner;
		}
		return mInnerAdapter.getItemViewType(position - mHeaderViews.size());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
			return new RecyclerView.ViewHolder(mHeaderViews.get(viewType - TYPE_HEADER)) {
			};
		}
		if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooterViews.size()) {
			return new RecyclerView.ViewHolder(mFooterViews.get(viewType - TYPE_FOOTER)) {
			};
		}
		return mInnerAdapter.onCreateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int inner = position - mHeaderViews.size();
		if (inner >= 0 && inner < mInnerAdapter.getItemCount()) {
			mInnerAdapter.onBindViewHolder(holder, inner);
		}
	}
}
