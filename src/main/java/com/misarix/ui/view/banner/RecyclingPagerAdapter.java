package com.misarix.ui.view.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * 回收页面视图的 PagerAdapter：子类像 ListView 的适配器那样实现 getView(position, convertView, container)，
 * 移出的页面视图留作下次的 convertView。
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

	private final ArrayDeque<View> mScrap = new ArrayDeque<View>();

	public abstract View getView(int position, View convertView, ViewGroup container);

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = getView(position, mScrap.poll(), container);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		mScrap.push(view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
