package com.misarix.ui.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 左滑露出操作区的条目布局。第一个子视图是底层的操作区（靠右摆放），最后一个子视图是表层内容；
 * 向左拖动表层超过操作区一半宽度松手即打开，否则合上。open()/close() 直接打开、合上。
 * 放在列表里时，轻点和长按转给所在 AdapterView 的条目点击、长按监听。
 */
public class SwipeLayout extends FrameLayout {

	public interface SwipeListener {
		void onOpen(SwipeLayout layout);

		void onClose(SwipeLayout layout);
	}

	private final List<SwipeListener> mListeners = new ArrayList<SwipeListener>();
	private final int mTouchSlop;
	private final GestureDetector mGesture;
	private float mDownX, mDownY, mStartTranslation;
	private boolean mDragging;
	private boolean mOpen;

	public SwipeLayout(Context context) {
		this(context, null);
	}

	public SwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (!hasOnClickListeners()) {
					performAdapterViewItemClick();
				}
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				if (!mDragging) {
					performAdapterViewItemLongClick();
				}
			}
		});
	}

	public void addSwipeListener(SwipeListener listener) {
		mListeners.add(listener);
	}

	public void removeSwipeListener(SwipeListener listener) {
		mListeners.remove(listener);
	}

	private View getSurfaceView() {
		return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
	}

	private View getBottomView() {
		return getChildCount() < 2 ? null : getChildAt(0);
	}

	private int getDragRange() {
		View bottom = getBottomView();
		return bottom == null ? 0 : bottom.getWidth();
	}

	public boolean isOpen() {
		return mOpen;
	}

	public void open() {
		open(true);
	}

	public void open(boolean smooth) {
		moveSurface(-getDragRange(), smooth);
		setOpen(true);
	}

	public void close() {
		close(true);
	}

	public void close(boolean smooth) {
		moveSurface(0, smooth);
		setOpen(false);
	}

	private void moveSurface(float translationX, boolean smooth) {
		View surface = getSurfaceView();
		if (surface == null) {
			return;
		}
		if (smooth) {
			surface.animate().translationX(translationX).setDuration(200).start();
		} else {
			surface.animate().cancel();
			surface.setTranslationX(translationX);
		}
	}

	private void setOpen(boolean open) {
		if (mOpen == open) {
			return;
		}
		mOpen = open;
		for (SwipeListener listener : new ArrayList<SwipeListener>(mListeners)) {
			if (open) {
				listener.onOpen(this);
			} else {
				listener.onClose(this);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		View bottomView = getBottomView();
		if (bottomView != null) {
			int w = bottomView.getMeasuredWidth();
			int r = right - left - getPaddingRight();
			bottomView.layout(r - w, bottomView.getTop(), r, bottomView.getBottom());
		}
		if (mOpen && getSurfaceView() != null) {
			getSurfaceView().setTranslationX(-getDragRange());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTouch(ev);
				return false;
			case MotionEvent.ACTION_MOVE:
				return checkDragStart(ev);
			default:
				return mDragging;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		mGesture.onTouchEvent(ev);
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTouch(ev);
				super.onTouchEvent(ev);
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!mDragging && checkDragStart(ev)) {
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.onTouchEvent(cancel);
					cancel.recycle();
				}
				if (mDragging) {
					float x = mStartTranslation + ev.getX() - mDownX;
					View surface = getSurfaceView();
					if (surface != null) {
						surface.setTranslationX(Math.max(-getDragRange(), Math.min(0, x)));
					}
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (mDragging) {
					mDragging = false;
					View surface = getSurfaceView();
					if (surface != null && -surface.getTranslationX() > getDragRange() / 2f) {
						open();
					} else {
						close();
					}
					return true;
				}
				break;
		}
		super.onTouchEvent(ev);
		return true;
	}

	private void startTouch(MotionEvent ev) {
		mDownX = ev.getX();
		mDownY = ev.getY();
		mDragging = false;
		View surface = getSurfaceView();
		mStartTranslation = surface == null ? 0 : surface.getTranslationX();
	}

	private boolean checkDragStart(MotionEvent ev) {
		float dx = ev.getX() - mDownX;
		float dy = ev.getY() - mDownY;
		if (!mDragging && getDragRange() > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
			mDragging = true;
			ViewParent parent = getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
		}
		return mDragging;
	}

	/** 所在列表的 AdapterView 和本条目在其中的直接子视图。 */
	private View[] findAdapterViewAndItem() {
		View item = this;
		ViewParent parent = getParent();
		while (parent instanceof View) {
			if (parent instanceof AdapterView) {
				return new View[] { (View) parent, item };
			}
			item = (View) parent;
			parent = parent.getParent();
		}
		return null;
	}

	private void performAdapterViewItemClick() {
		View[] found = findAdapterViewAndItem();
		if (found == null) {
			return;
		}
		AdapterView<?> adapterView = (AdapterView<?>) found[0];
		int position = adapterView.getPositionForView(found[1]);
		if (position != AdapterView.INVALID_POSITION) {
			adapterView.performItemClick(found[1], position, adapterView.getItemIdAtPosition(position));
		}
	}

	private void performAdapterViewItemLongClick() {
		View[] found = findAdapterViewAndItem();
		if (found == null) {
			return;
		}
		AdapterView<?> adapterView = (AdapterView<?>) found[0];
		AdapterView.OnItemLongClickListener listener = adapterView.getOnItemLongClickListener();
		int position = adapterView.getPositionForView(found[1]);
		if (listener != null && position != AdapterView.INVALID_POSITION) {
			listener.onItemLongClick(adapterView, found[1], position, adapterView.getItemIdAtPosition(position));
		}
	}
}
