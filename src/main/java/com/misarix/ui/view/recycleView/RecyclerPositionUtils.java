package com.misarix.ui.view.recycleView;

import android.support.v7.widget.RecyclerView;

/**
 * 条目在内层适配器中的位置：适配器位置减去 HeaderAndFooterRecyclerViewAdapter 的头部个数。
 */
public class RecyclerPositionUtils {

	public static int getPosition(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
		int position = holder.getAdapterPosition();
		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
			position -= ((HeaderAndFooterRecyclerViewAdapter) adapter).getHeaderViewsCount();
		}
		return position;
	}
}
