package com.chen.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarix.ui.activity.R;

/**
 * 下拉刷新/上拉加载的基类：包住一个可滚动的 View（refreshableView），
 * 在其滚到顶部（或底部）时继续拖动即露出头部（或尾部）提示，松手超过阈值后进入刷新状态并回调监听器，
 * 调用 onRefreshComplete() 后复位。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** 拖动距离与移动距离之比 */
	private static final float FRICTION = 2.0f;
	/** 头部/尾部提示的高度(dp) */
	private static final int LOADING_SIZE_DP = 60;

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

		boolean permitsPullFromStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean permitsPullFromEnd() {
			return this == PULL_FROM_END || this == BOTH;
		}

		/** 与布局属性 ptrMode 的枚举值一致 */
		static Mode fromValue(int value) {
			return value >= 0 && value < values().length ? values()[value] : PULL_FROM_START;
		}
	}

	public enum Orientation {
		VERTICAL, HORIZONTAL
	}

	public enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	protected T refreshableView;

	private Mode mMode = Mode.PULL_FROM_START;
	private Mode mCurrentMode;
	private State mState = State.RESET;
	private OnRefreshListener<T> mOnRefreshListener;
	private OnRefreshListener2<T> mOnRefreshListener2;

	private TextView mHeaderLayout;
	private TextView mFooterLayout;
	private int mLoadingSize;
	private int mTouchSlop;
	private boolean mIsBeingDragged;
	private float mLastMotionX, mLastMotionY, mInitialMotionX, mInitialMotionY;

	public PullToRefreshBase(Context context) {
		super(context);
		init(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PullToRefreshBase(Context context, Mode mode) {
		super(context);
		mMode = mode;
		init(context, null);
	}

	public PullToRefreshBase(Context context, Mode mode, OnRefreshListener<T> listener) {
		this(context, mode);
		mOnRefreshListener = listener;
	}

	private void init(Context context, AttributeSet attrs) {
		setGravity(Gravity.CENTER);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mLoadingSize = (int) (LOADING_SIZE_DP * context.getResources().getDisplayMetrics().density);
		if (attrs != null) {
			// app:ptrMode="disabled|pullFromStart|pullFromEnd|both"
			TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.ptrMode});
			mMode = Mode.fromValue(a.getInt(0, Mode.PULL_FROM_START.ordinal()));
			a.recycle();
		}

		refreshableView = createRefreshableView(context, attrs);
		mHeaderLayout = createLoadingLayout(context);
		mFooterLayout = createLoadingLayout(context);
		super.addView(mHeaderLayout, -1, new LayoutParams(0, 0));
		super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
		super.addView(mFooterLayout, -1, new LayoutParams(0, 0));
		applyDirection();
		updateLoadingLayouts();
	}

	/** 按当前滚动方向摆放头部和尾部（方向可在创建后改变，如横竖切换的列表） */
	private void applyDirection() {
		boolean vertical = getPullToRefreshScrollDirection() == Orientation.VERTICAL;
		setOrientation(vertical ? VERTICAL : HORIZONTAL);
		mHeaderLayout.setLayoutParams(vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize) : new LayoutParams(mLoadingSize, LayoutParams.MATCH_PARENT));
		mFooterLayout.setLayoutParams(vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize) : new LayoutParams(mLoadingSize, LayoutParams.MATCH_PARENT));
		// 负的内边距把头部和尾部藏在可见区域之外，拖动时靠滚动露出
		if (vertical) {
			setPadding(0, -mLoadingSize, 0, -mLoadingSize);
		} else {
			setPadding(-mLoadingSize, 0, -mLoadingSize, 0);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if ((getOrientation() == VERTICAL) != (getPullToRefreshScrollDirection() == Orientation.VERTICAL)) {
			applyDirection();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private TextView createLoadingLayout(Context context) {
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		return view;
	}

	/** 布局里写在本控件内的子 View 交给 refreshableView */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (refreshableView instanceof ViewGroup) {
			((ViewGroup) refreshableView).addView(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public abstract Orientation getPullToRefreshScrollDirection();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final State getState() {
		return mState;
	}

	public final Mode getMode() {
		return mMode;
	}

	public final boolean isRefreshing() {
		return mState == State.REFRESHING;
	}

	public final void setMode(Mode mode) {
		if (mode != mMode) {
			mMode = mode;
			updateLoadingLayouts();
		}
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
		mOnRefreshListener2 = null;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mOnRefreshListener2 = listener;
		mOnRefreshListener = null;
	}

	/** 刷新完毕，头部/尾部收起 */
	public final void onRefreshComplete() {
		if (mState != State.RESET) {
			setState(State.RESET);
		}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (mMode == Mode.DISABLED) {
			return false;
		}
		final int action = event.getAction();
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			mIsBeingDragged = false;
			return false;
		}
		if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
			return true;
		}
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (isReadyForPull()) {
					mLastMotionX = mInitialMotionX = event.getX();
					mLastMotionY = mInitialMotionY = event.getY();
					mIsBeingDragged = false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// 刷新中拦截触摸，不让内容滚动
				if (isRefreshing()) {
					return true;
				}
				if (isReadyForPull()) {
					checkStartDrag(event);
				}
				break;
		}
		return mIsBeingDragged;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (mMode == Mode.DISABLED) {
			return false;
		}
		if (isRefreshing()) {
			return true;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (isReadyForPull()) {
					mLastMotionX = mInitialMotionX = event.getX();
					mLastMotionY = mInitialMotionY = event.getY();
					return true;
				}
				return false;
			case MotionEvent.ACTION_MOVE:
				if (!mIsBeingDragged) {
					checkStartDrag(event);
				}
				if (mIsBeingDragged) {
					mLastMotionX = event.getX();
					mLastMotionY = event.getY();
					pullEvent();
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (mIsBeingDragged) {
					mIsBeingDragged = false;
					if (mState == State.RELEASE_TO_REFRESH && (mOnRefreshListener != null || mOnRefreshListener2 != null)) {
						setState(State.REFRESHING);
					} else {
						setState(State.RESET);
					}
					return true;
				}
				break;
		}
		return false;
	}

	private boolean isReadyForPull() {
		return (mMode.permitsPullFromStart() && isReadyForPullStart()) || (mMode.permitsPullFromEnd() && isReadyForPullEnd());
	}

	private void checkStartDrag(MotionEvent event) {
		final boolean vertical = getPullToRefreshScrollDirection() == Orientation.VERTICAL;
		final float diff = vertical ? event.getY() - mLastMotionY : event.getX() - mLastMotionX;
		final float oppositeDiff = vertical ? event.getX() - mLastMotionX : event.getY() - mLastMotionY;
		if (Math.abs(diff) > mTouchSlop && Math.abs(diff) > Math.abs(oppositeDiff)) {
			if (mMode.permitsPullFromStart() && diff >= 1f && isReadyForPullStart()) {
				mCurrentMode = Mode.PULL_FROM_START;
				mIsBeingDragged = true;
			} else if (mMode.permitsPullFromEnd() && diff <= -1f && isReadyForPullEnd()) {
				mCurrentMode = Mode.PULL_FROM_END;
				mIsBeingDragged = true;
			}
			if (mIsBeingDragged) {
				mLastMotionX = event.getX();
				mLastMotionY = event.getY();
			}
		}
	}

	private void pullEvent() {
		final boolean vertical = getPullToRefreshScrollDirection() == Orientation.VERTICAL;
		final float initial = vertical ? mInitialMotionY : mInitialMotionX;
		final float last = vertical ? mLastMotionY : mLastMotionX;
		final int scroll;
		if (mCurrentMode == Mode.PULL_FROM_END) {
			scroll = Math.round(Math.max(initial - last, 0) / FRICTION);
		} else {
			scroll = Math.round(Math.min(initial - last, 0) / FRICTION);
		}
		scrollToPull(scroll);
		if (scroll != 0) {
			setState(Math.abs(scroll) >= mLoadingSize ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
		}
	}

	private void scrollToPull(int value) {
		if (getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
			scrollTo(0, value);
		} else {
			scrollTo(value, 0);
		}
	}

	private void setState(State state) {
		if (mState == state) {
			return;
		}
		mState = state;
		TextView loading = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
		switch (state) {
			case RESET:
				scrollToPull(0);
				updateLoadingLayouts();
				break;
			case PULL_TO_REFRESH:
				loading.setText(mCurrentMode == Mode.PULL_FROM_END ? R.string.ptr_pull_up_label : R.string.ptr_pull_down_label);
				break;
			case RELEASE_TO_REFRESH:
				loading.setText(R.string.ptr_release_label);
				break;
			case REFRESHING:
				loading.setText(R.string.ptr_refreshing_label);
				scrollToPull(mCurrentMode == Mode.PULL_FROM_END ? mLoadingSize : -mLoadingSize);
				if (mOnRefreshListener != null) {
					mOnRefreshListener.onRefresh(this);
				} else if (mOnRefreshListener2 != null) {
					if (mCurrentMode == Mode.PULL_FROM_END) {
						mOnRefreshListener2.onPullUpToRefresh(this);
					} else {
						mOnRefreshListener2.onPullDownToRefresh(this);
					}
				}
				break;
		}
	}

	private void updateLoadingLayouts() {
		mHeaderLayout.setText(R.string.ptr_pull_down_label);
		mFooterLayout.setText(R.string.ptr_pull_up_label);
		mHeaderLayout.setVisibility(mMode.permitsPullFromStart() ? View.VISIBLE : View.INVISIBLE);
		mFooterLayout.setVisibility(mMode.permitsPullFromEnd() ? View.VISIBLE : View.INVISIBLE);
	}
}
