// Stand-in for com.zhy flowlayout's TagAdapter (library not served): the tags of a TagFlowLayout;
// subclasses build each tag's view in getView.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {

	private final List<T> mDatas;

	public TagAdapter(T[] datas) {
		mDatas = Arrays.asList(datas);
	}

	public int getCount() {
		return mDatas.size();
	}

	public T getItem(int position) {
		return mDatas.get(position);
	}

	public abstract View getView(FlowLayout parent, int position, T t);
}
