// Stand-in for baoyz SwipeMenuListView (library not served): a ListView whose rows slide left under
// the finger to show a menu of buttons built by a SwipeMenuCreator. A row opens when dragged past
// half the menu's width; tapping a button reports (row position, menu, button index) and closes the
// row unless the listener returns true. Touching another row closes the open one.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	public interface OnMenuStateChangeListener {
		void onMenuOpen(int position);

		void onMenuClose(int position);
	}

	public interface OnSwipeListener {
		void onSwipeStart(int position);

		void onSwipeEnd(int position);
	}

	private SwipeMenuCreator mMenuCreator;
	private OnMenuItemClickListener mOnMenuItemClickListener;
	private OnMenuStateChangeListener mOnMenuStateChangeListener;
	private OnSwipeListener mOnSwipeListener;
	private final int mTouchSlop;
	private float mDownX, mDownY;
	private int mTouchPosition = INVALID_POSITION;
	private MenuRow mTouchRow;
	private MenuRow mOpenRow;
	private boolean mSwiping;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator creator) {
		mMenuCreator = creator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		mOnMenuItemClickListener = listener;
	}

	public void setOnMenuStateChangeListener(OnMenuStateChangeListener listener) {
		mOnMenuStateChangeListener = listener;
	}

	public void setOnSwipeListener(OnSwipeListener listener) {
		mOnSwipeListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				mDownY = ev.getY();
				mSwiping = false;
				mTouchPosition = pointToPosition((int) mDownX, (int) mDownY);
				View child = getChildAt(mTouchPosition - getFirstVisiblePosition());
				mTouchRow = child instanceof MenuRow ? (MenuRow) child : null;
				if (mOpenRow != null && mOpenRow != mTouchRow) {
					closeOpenRow();
					return true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (startSwipe(ev)) {
					return true;
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	private boolean startSwipe(MotionEvent ev) {
		float dx = ev.getX() - mDownX;
		if (!mSwiping && mTouchRow != null && mTouchRow.menuWidth() > 0
				&& Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
			mSwiping = true;
			mTouchRow.startDrag();
			if (mOnSwipeListener != null) {
				mOnSwipeListener.onSwipeStart(mTouchPosition);
			}
		}
		return mSwiping;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			startSwipe(ev);
		}
		if (!mSwiping) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				mTouchRow.drag(ev.getX() - mDownX);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mSwiping = false;
				if (mTouchRow.shouldOpen()) {
					mTouchRow.setOpen(true);
					mOpenRow = mTouchRow;
					if (mOnMenuStateChangeListener != null) {
						mOnMenuStateChangeListener.onMenuOpen(mTouchPosition);
					}
				} else {
					mTouchRow.setOpen(false);
					if (mOpenRow == mTouchRow) {
						mOpenRow = null;
					}
					if (mOnMenuStateChangeListener != null) {
						mOnMenuStateChangeListener.onMenuClose(mTouchPosition);
					}
				}
				if (mOnSwipeListener != null) {
					mOnSwipeListener.onSwipeEnd(mTouchPosition);
				}
				return true;
		}
		return true;
	}

	private void closeOpenRow() {
		if (mOpenRow != null) {
			MenuRow row = mOpenRow;
			mOpenRow = null;
			row.setOpen(false);
			if (mOnMenuStateChangeListener != null) {
				mOnMenuStateChangeListener.onMenuClose(row.position);
			}
		}
	}

	/** A row: the menu buttons on the right behind the adapter's own view. */
	private class MenuRow extends FrameLayout {
		final LinearLayout menuView;
		final SwipeMenu menu;
		View content;
		int position;
		private float mStartTranslation;

		MenuRow(Context context, SwipeMenu menu) {
			super(context);
			this.menu = menu;
			menuView = new LinearLayout(context);
			menuView.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < menu.getMenuItems().size(); i++) {
				final int index = i;
				SwipeMenuItem item = menu.getMenuItems().get(i);
				TextView button = new TextView(context);
				button.setText(item.title);
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
				button.setTextColor(item.titleColor);
				button.setGravity(Gravity.CENTER);
				button.setBackground(item.background);
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						boolean keepOpen = mOnMenuItemClickListener != null
								&& mOnMenuItemClickListener.onMenuItemClick(position, MenuRow.this.menu, index);
						if (!keepOpen && mOpenRow == MenuRow.this) {
							closeOpenRow();
						}
					}
				});
				menuView.addView(button, new LinearLayout.LayoutParams(item.width, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		}

		void setContent(View view) {
			if (content != view) {
				if (content != null) {
					removeView(content);
				}
				content = view;
				if (view.getBackground() == null) {
					view.setBackgroundColor(0xFFFFFFFF);
				}
				addView(view);
			}
			content.setTranslationX(0);
		}

		int menuWidth() {
			return menuView.getWidth();
		}

		void startDrag() {
			mStartTranslation = content.getTranslationX();
		}

		void drag(float dx) {
			content.setTranslationX(Math.max(-menuWidth(), Math.min(0, mStartTranslation + dx)));
		}

		boolean shouldOpen() {
			return -content.getTranslationX() > menuWidth() / 2f;
		}

		void setOpen(boolean open) {
			content.animate().translationX(open ? -menuWidth() : 0).setDuration(200).start();
		}
	}

	/** Wraps the caller's adapter so that every row carries its swipe menu. */
	private class MenuAdapter extends BaseAdapter {
		private final ListAdapter mInner;

		MenuAdapter(ListAdapter inner) {
			mInner = inner;
			mInner.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					mOpenRow = null;
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					mOpenRow = null;
					notifyDataSetInvalidated();
				}
			});
		}

		@Override
		public int getCount() {
			return mInner.getCount();
		}

		@Override
		public Object getItem(int position) {
			return mInner.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return mInner.getItemId(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MenuRow row;
			if (convertView instanceof MenuRow) {
				row = (MenuRow) convertView;
			} else {
				SwipeMenu menu = new SwipeMenu(getContext());
				if (mMenuCreator != null) {
					mMenuCreator.create(menu);
				}
				row = new MenuRow(getContext(), menu);
			}
			row.position = position;
			row.setContent(mInner.getView(position, row.content, row));
			return row;
		}
	}
}
