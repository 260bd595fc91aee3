package com.misarix.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖转盘：按奖品个数等分扇形，每格写奖品名、画奖品图标，顶部三角指针。
 * luckyStart(序号) 开始匀速转，luckyEnd() 减速停下并让该序号的奖品停在指针下；转动期间 isStart() 为 true。
 */
public class LuckyPanView extends View {

	private static final int[] SECTOR_COLORS = { 0xFFFFC300, 0xFFF17E01 };
	private static final float SPIN_DEGREES_PER_SECOND = 720f;

	private String[] mStrs = new String[0];
	private int mCount;
	private List<Bitmap> mBitmaps = new ArrayList<Bitmap>();
	private float mAngle;
	private int mTargetIndex;
	private boolean mStart;
	private boolean mEnding;
	private ValueAnimator mAnimator;
	private final Paint mSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mRange = new RectF();
	private final Path mPointer = new Path();

	public LuckyPanView(Context context) {
		this(context, null);
	}

	public LuckyPanView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTextPaint.setColor(0xFFFFFFFF);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setBitmap(List<Bitmap> bitmaps) {
		mBitmaps = bitmaps;
	}

	public void setStrs(String[] strs, int count) {
		mStrs = strs;
		mCount = count;
	}

	/** 重画转盘。 */
	public void draw() {
		invalidate();
	}

	public boolean isStart() {
		return mStart;
	}

	public void luckyStart(int index) {
		mTargetIndex = index;
		mStart = true;
		mEnding = false;
		cancelAnimator();
		final float from = mAngle;
		mAnimator = ValueAnimator.ofFloat(0f, 360f);
		mAnimator.setDuration((long) (360f / SPIN_DEGREES_PER_SECOND * 1000));
		mAnimator.setInterpolator(new LinearInterpolator());
		mAnimator.setRepeatCount(ValueAnimator.INFINITE);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mAngle = (from + (Float) animation.getAnimatedValue()) % 360f;
				invalidate();
			}
		});
		mAnimator.start();
	}

	public void luckyEnd() {
		if (!mStart || mCount <= 0) {
			return;
		}
		mEnding = true;
		cancelAnimator();
		float sweep = 360f / mCount;
		float target = 270f - (mTargetIndex + 0.5f) * sweep;
		while (target < mAngle + 720f) {
			target += 360f;
		}
		mAnimator = ValueAnimator.ofFloat(mAngle, target);
		mAnimator.setDuration(2500);
		mAnimator.setInterpolator(new DecelerateInterpolator(2f));
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mAngle = (Float) animation.getAnimatedValue() % 360f;
				invalidate();
			}
		});
		mAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mStart = false;
			}
		});
		mAnimator.start();
	}

	private void cancelAnimator() {
		if (mAnimator != null) {
			mAnimator.removeAllListeners();
			mAnimator.removeAllUpdateListeners();
			mAnimator.cancel();
			mAnimator = null;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mStart && mAnimator == null) {
			if (mEnding) {
				luckyEnd();
			} else {
				luckyStart(mTargetIndex);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		cancelAnimator();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			size = MeasureSpec.getSize(widthMeasureSpec);
		}
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mCount <= 0) {
			return;
		}
		float size = Math.min(getWidth(), getHeight());
		float radius = size / 2f - getPaddingLeft();
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		mRange.set(cx - radius, cy - radius, cx + radius, cy + radius);
		float sweep = 360f / mCount;
		for (int i = 0; i < mCount; i++) {
			float start = mAngle + i * sweep;
			mSectorPaint.setColor(SECTOR_COLORS[i % 2]);
			canvas.drawArc(mRange, start, sweep, true, mSectorPaint);
			double mid = Math.toRadians(start + sweep / 2);
			float tx = cx + (float) (radius * 0.7 * Math.cos(mid));
			float ty = cy + (float) (radius * 0.7 * Math.sin(mid));
			if (i < mStrs.length && mStrs[i] != null) {
				canvas.drawText(mStrs[i], tx, ty, mTextPaint);
			}
			if (i < mBitmaps.size() && mBitmaps.get(i) != null) {
				int icon = (int) (radius / 4);
				float ix = cx + (float) (radius * 0.45 * Math.cos(mid));
				float iy = cy + (float) (radius * 0.45 * Math.sin(mid));
				canvas.drawBitmap(Bitmap.createScaledBitmap(mBitmaps.get(i), icon, icon, true), ix - icon / 2f, iy - icon / 2f, null);
			}
		}
		float p = radius / 8;
		mPointer.reset();
		mPointer.moveTo(cx - p / 2, cy - radius - 1);
		mPointer.lineTo(cx + p / 2, cy - radius - 1);
		mPointer.lineTo(cx, cy - radius + p);
		mPointer.close();
		mSectorPaint.setColor(0xFFE83A3A);
		canvas.drawPath(mPointer, mSectorPaint);
	}
}
