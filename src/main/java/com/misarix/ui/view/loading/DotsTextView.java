package com.misarix.ui.view.loading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 加载中的跳动圆点：start() 后每隔一段时间依次显示 "."、".."、"..."，stop() 停止并清空。
 */
public class DotsTextView extends TextView {

	private static final long PERIOD = 300;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mPlaying;
	private int mCount;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			mCount = mCount % 3 + 1;
			setText("...".substring(0, mCount));
			mHandler.postDelayed(this, PERIOD);
		}
	};

	public DotsTextView(Context context) {
		super(context);
	}

	public DotsTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DotsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void start() {
		if (mPlaying) {
			return;
		}
		mPlaying = true;
		mCount = 0;
		mHandler.post(mTick);
	}

	public void stop() {
		mPlaying = false;
		mHandler.removeCallbacks(mTick);
		setText("");
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	@Override
	protected void onDetachedFromWindow() {
		mHandler.removeCallbacks(mTick);
		mPlaying = false;
		super.onDetachedFromWindow();
	}
}
