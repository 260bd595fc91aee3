package com.misarix.ui.view.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 条目可左滑的列表适配器：子类用 generateView 生成条目、fillValues 填数据，
 * getSwipeLayoutResourceId 给出条目里 SwipeLayout 的 id。本类记下哪些位置是打开的，
 * Single 模式下打开一项时合上其余各项。
 */
public abstract class BaseSwipeAdapter extends BaseAdapter implements SwipeItemMangerInterface, SwipeAdapterInterface {

	private Attributes.Mode mMode = Attributes.Mode.Single;
	private final Set<Integer> mOpenPositions = new HashSet<Integer>();
	private final Set<SwipeLayout> mShownLayouts = new HashSet<SwipeLayout>();

	public abstract View generateView(int position, ViewGroup parent);

	public abstract void fillValues(int position, View convertView);

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = generateView(position, parent);
		}
		SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
		if (swipeLayout != null) {
			bindLayout(swipeLayout, position);
		}
		fillValues(position, v);
		return v;
	}

	private void bindLayout(SwipeLayout layout, int position) {
		PositionListener listener = (PositionListener) layout.getTag(getSwipeLayoutResourceId(position));
		if (listener == null) {
			listener = new PositionListener();
			layout.addSwipeListener(listener);
			layout.setTag(getSwipeLayoutResourceId(position), listener);
			mShownLayouts.add(layout);
		}
		listener.position = position;
		if (mOpenPositions.contains(position)) {
			layout.open(false);
		} else {
			layout.close(false);
		}
	}

	private class PositionListener implements SwipeLayout.SwipeListener {
		int position;

		@Override
		public void onOpen(SwipeLayout layout) {
			if (mMode == Attributes.Mode.Single) {
				closeAllExcept(layout);
				mOpenPositions.clear();
			}
			mOpenPositions.add(position);
		}

		@Override
		public void onClose(SwipeLayout layout) {
			mOpenPositions.remove(position);
		}
	}

	@Override
	public void notifyDatasetChanged() {
		notifyDataSetChanged();
	}

	@Override
	public void openItem(int position) {
		if (mMode == Attributes.Mode.Single) {
			mOpenPositions.clear();
		}
		mOpenPositions.add(position);
		notifyDataSetChanged();
	}

	@Override
	public void closeItem(int position) {
		mOpenPositions.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public void closeAllExcept(SwipeLayout layout) {
		for (SwipeLayout shown : mShownLayouts) {
			if (shown != layout && shown.isOpen()) {
				shown.close();
			}
		}
	}

	@Override
	public void closeAllItems() {
		mOpenPositions.clear();
		for (SwipeLayout shown : mShownLayouts) {
			shown.close();
		}
	}

	@Override
	public List<Integer> getOpenItems() {
		return new ArrayList<Integer>(mOpenPositions);
	}

	@Override
	public List<SwipeLayout> getOpenLayouts() {
		List<SwipeLayout> open = new ArrayList<SwipeLayout>();
		for (SwipeLayout shown : mShownLayouts) {
			if (shown.isOpen()) {
				open.add(shown);
			}
		}
		return open;
	}

	@Override
	public void removeShownLayouts(SwipeLayout layout) {
		mShownLayouts.remove(layout);
	}

	@Override
	public boolean isOpen(int position) {
		return mOpenPositions.contains(position);
	}

	@Override
	public Attributes.Mode getMode() {
		return mMode;
	}

	@Override
	public void setMode(Attributes.Mode mode) {
		mMode = mode;
		mOpenPositions.clear();
		notifyDataSetChanged();
	}
}
