package com.misarix.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可长按拖动排序的 GridView，适配器须实现 DragGridBaseAdapter：
 * 长按某格 -> startMove()、setHideItem(该格)，该格的图像跟着手指走；
 * 手指移进另一格 -> onDragOver（默认 reorderItems(原位置, 新位置) 并 setHideItem(新位置)）；
 * 松手 -> stopMove()、setHideItem(-1)。
 */
public class DragGridView extends GridView {

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final int mTouchSlop;
	private final Paint mPaint = new Paint();
	private int mDownX, mDownY, mLastX, mLastY;
	private int mOffsetX, mOffsetY;
	protected int mStartPosition = INVALID_POSITION;
	protected int mDragPosition = INVALID_POSITION;
	private boolean mDragging;
	private Bitmap mDragBitmap;

	private final Runnable mLongPress = new Runnable() {
		@Override
		public void run() {
			startDrag();
		}
	};

	public DragGridView(Context context) {
		this(context, null);
	}

	public DragGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mPaint.setAlpha(200);
	}

	protected DragGridBaseAdapter getDragAdapter() {
		ListAdapter adapter = getAdapter();
		return adapter instanceof DragGridBaseAdapter ? (DragGridBaseAdapter) adapter : null;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = mLastX = (int) ev.getX();
				mDownY = mLastY = (int) ev.getY();
				mStartPosition = pointToPosition(mDownX, mDownY);
				if (mStartPosition != INVALID_POSITION && getDragAdapter() != null) {
					mHandler.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!mDragging && (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop)) {
					mHandler.removeCallbacks(mLongPress);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mHandler.removeCallbacks(mLongPress);
				break;
		}
		if (mDragging) {
			return onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!mDragging) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				mLastX = (int) ev.getX();
				mLastY = (int) ev.getY();
				int position = pointToPosition(mLastX, mLastY);
				if (position != mDragPosition) {
					onDragOver(position);
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				stopDrag();
				break;
		}
		return true;
	}

	private void startDrag() {
		View child = getChildAt(mStartPosition - getFirstVisiblePosition());
		DragGridBaseAdapter adapter = getDragAdapter();
		if (child == null || adapter == null) {
			return;
		}
		mDragging = true;
		mDragPosition = mStartPosition;
		mOffsetX = mDownX - child.getLeft();
		mOffsetY = mDownY - child.getTop();
		if (child.getWidth() > 0 && child.getHeight() > 0) {
			mDragBitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
			child.draw(new Canvas(mDragBitmap));
		}
		getParent().requestDisallowInterceptTouchEvent(true);
		adapter.startMove();
		adapter.setHideItem(mStartPosition);
		invalidate();
	}

	/** 手指移进另一格（或移出格子时 position 为 INVALID_POSITION）。 */
	protected void onDragOver(int position) {
		if (position == INVALID_POSITION) {
			return;
		}
		DragGridBaseAdapter adapter = getDragAdapter();
		adapter.reorderItems(mDragPosition, position);
		adapter.setHideItem(position);
		mDragPosition = position;
	}

	private void stopDrag() {
		mDragging = false;
		mDragBitmap = null;
		DragGridBaseAdapter adapter = getDragAdapter();
		if (adapter != null) {
			adapter.stopMove();
			adapter.setHideItem(INVALID_POSITION);
		}
		mStartPosition = INVALID_POSITION;
		mDragPosition = INVALID_POSITION;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mDragging && mDragBitmap != null) {
			canvas.drawBitmap(mDragBitmap, mLastX - mOffsetX, mLastY - mOffsetY, mPaint);
		}
	}
}
