package com.misarix.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪图片时盖在图片上的框：框外半透明变暗，正中一个白边正方形为裁剪区（宽为视图宽度减去两边各 1/8）。
 * customTopBarHeight 是顶部标题栏的高度，裁剪区在它下面的区域里居中。第一次摆放好（有了大小）时回调 OnClipReadyListener。
 */
public class ClipView extends View {

	public interface OnClipReadyListener {
		void onClipReady();
	}

	private final Paint mShadePaint = new Paint();
	private final Paint mBorderPaint = new Paint();
	private int mCustomTopBarHeight;
	private int mClipLeftMargin;
	private int mClipTopMargin;
	private int mClipWidth;
	private int mClipHeight;
	private OnClipReadyListener mOnClipReadyListener;
	private boolean mReadyReported;

	public ClipView(Context context) {
		this(context, null);
	}

	public ClipView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mShadePaint.setColor(0xAA000000);
		mBorderPaint.setColor(Color.WHITE);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	public void setCustomTopBarHeight(int height) {
		mCustomTopBarHeight = height;
	}

	public int getCustomTopBarHeight() {
		return mCustomTopBarHeight;
	}

	public void setOnClipReadyListener(OnClipReadyListener listener) {
		mOnClipReadyListener = listener;
	}

	/** 按当前视图大小算出裁剪区。 */
	public void updateClipRect() {
		int width = getWidth();
		int height = getHeight();
		mClipLeftMargin = width / 8;
		mClipWidth = width - 2 * mClipLeftMargin;
		mClipHeight = mClipWidth;
		mClipTopMargin = mCustomTopBarHeight + Math.max(0, (height - mCustomTopBarHeight - mClipHeight) / 2);
	}

	public int getClipLeftMargin() {
		return mClipLeftMargin;
	}

	public int getClipTopMargin() {
		return mClipTopMargin;
	}

	public int getClipWidth() {
		return mClipWidth;
	}

	public int getClipHeight() {
		return mClipHeight;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		updateClipRect();
		int width = getWidth();
		int height = getHeight();
		int right = mClipLeftMargin + mClipWidth;
		int bottom = mClipTopMargin + mClipHeight;
		canvas.drawRect(0, mCustomTopBarHeight, width, mClipTopMargin, mShadePaint);
		canvas.drawRect(0, mClipTopMargin, mClipLeftMargin, bottom, mShadePaint);
		canvas.drawRect(right, mClipTopMargin, width, bottom, mShadePaint);
		canvas.drawRect(0, bottom, width, height, mShadePaint);
		canvas.drawRect(mClipLeftMargin, mClipTopMargin, right, bottom, mBorderPaint);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (!mReadyReported && mOnClipReadyListener != null && right > left) {
			mReadyReported = true;
			mOnClipReadyListener.onClipReady();
		}
	}
}
