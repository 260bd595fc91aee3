package com.misarix.ui.view.polygon.shapes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 裁成正六边形的 ImageView（打赏部落的头像）。
 */
public class PolygonImageView extends ImageView {

	private static final int VERTICES = 6;
	private final Path mPath = new Path();

	public PolygonImageView(Context context) {
		super(context);
	}

	public PolygonImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PolygonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mPath.reset();
		float cx = w / 2f, cy = h / 2f, r = Math.min(w, h) / 2f;
		for (int i = 0; i < VERTICES; i++) {
			double angle = Math.PI * 2 * i / VERTICES - Math.PI / 2;
			float x = cx + (float) (r * Math.cos(angle));
			float y = cy + (float) (r * Math.sin(angle));
			if (i == 0) {
				mPath.moveTo(x, y);
			} else {
				mPath.lineTo(x, y);
			}
		}
		mPath.close();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int save = canvas.save();
		canvas.clipPath(mPath);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}
