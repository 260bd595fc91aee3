package com.misarix.ui.view.bubbleView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 语音评论气泡：圆形头像（直径 mWidth 像素），正中写上语音秒数，认证用户在右下角画认证标记。
 * mRandomHeight 是它在 BubbleLayout 里往下错开的像素数。
 */
public class Bubble extends ImageView {

	private int mIndex;
	private boolean mV;
	private int mRandomHeight;
	private int mWidth = 144;
	private Bitmap mVer;
	private String mImageUrl;
	private String mContent;
	private final Path mClip = new Path();
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Bubble(Context context) {
		this(context, null);
	}

	public Bubble(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.CENTER_CROP);
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mShadePaint.setColor(0x55000000);
	}

	public void setIndex(int index) {
		mIndex = index;
	}

	public void setV(boolean v) {
		mV = v;
		invalidate();
	}

	public int getmRandomHeight() {
		return mRandomHeight;
	}

	public void setmRandomHeight(int randomHeight) {
		mRandomHeight = randomHeight;
		requestLayout();
	}

	public int getmWidth() {
		return mWidth;
	}

	public void setmWidth(int width) {
		mWidth = width;
		requestLayout();
	}

	public void setVer(Bitmap ver) {
		mVer = ver;
		invalidate();
	}

	public void setmImageUrl(String imageUrl) {
		mImageUrl = imageUrl;
	}

	public void setmContent(String content) {
		mContent = content;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(mWidth, mWidth);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mClip.reset();
		mClip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int save = canvas.save();
		canvas.clipPath(mClip);
		super.onDraw(canvas);
		if (mContent != null) {
			canvas.drawPaint(mShadePaint);
			mTextPaint.setTextSize(getWidth() / 5f);
			canvas.drawText(mContent + "\"", getWidth() / 2f, getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
		}
		canvas.restoreToCount(save);
		if (mV && mVer != null) {
			canvas.drawBitmap(mVer, getWidth() - mVer.getWidth(), getHeight() - mVer.getHeight(), null);
		}
	}
}
