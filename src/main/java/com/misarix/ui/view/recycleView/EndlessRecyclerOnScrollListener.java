package com.misarix.ui.view.recycleView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 滚动停下且最后一项已经可见时调用 onLoadNextPage，用于加载下一页。
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (newState != RecyclerView.SCROLL_STATE_IDLE || !(layoutManager instanceof LinearLayoutManager)) {
			return;
		}
		int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
		int count = layoutManager.getItemCount();
		if (layoutManager.getChildCount() > 0 && last >= count - 1) {
			onLoadNextPage(recyclerView);
		}
	}

	public void onLoadNextPage(View view) {
	}
}
