package com.misarix.ui.view.recycleView;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 读写 RecyclerView 底部 LoadingFooter 的状态。列表须用 HeaderAndFooterRecyclerViewAdapter；
 * 条目不足一页时不显示底部。
 */
public class RecyclerViewStateUtils {

	public static void setState(Activity instance, RecyclerView recyclerView, int pageSize,
			LoadingFooter.State state, View.OnClickListener errorListener) {
		if (instance == null || instance.isFinishing() || recyclerView == null) {
			return;
		}
		RecyclerView.Adapter outer = recyclerView.getAdapter();
		if (!(outer instanceof HeaderAndFooterRecyclerViewAdapter)) {
			return;
		}
		HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) outer;
		if (adapter.getInnerAdapter().getItemCount() < pageSize) {
			return;
		}
		LoadingFooter footer;
		if (adapter.getFooterViewsCount() > 0) {
			footer = (LoadingFooter) adapter.getFooterView();
		} else {
			footer = new LoadingFooter(instance);
			adapter.addFooterView(footer);
		}
		footer.setState(state);
		footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
		if (state == LoadingFooter.State.NetWorkError) {
			recyclerView.scrollToPosition(adapter.getItemCount() - 1);
		}
	}

	public static LoadingFooter.State getState(RecyclerView recyclerView) {
		RecyclerView.Adapter outer = recyclerView.getAdapter();
		if (outer instanceof HeaderAndFooterRecyclerViewAdapter) {
			HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) outer;
			if (adapter.getFooterViewsCount() > 0) {
				return ((LoadingFooter) adapter.getFooterView()).getState();
			}
		}
		return LoadingFooter.State.Normal;
	}
}
