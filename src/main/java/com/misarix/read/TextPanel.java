/*
 * Base panel that holds the paint, line width and line spacing that blocks use to measure and draw
 * text. Its draw does nothing.
 */
package com.misarix.read;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 实现对某一整段文字的控制功能，例如绘制、分割文字章节
 */
public class TextPanel implements IPanel {
	protected Paint mPaint;
	protected int mWidth;
	protected int mLineSpace;

	public void setBase(Paint p, int w, int lineSpace) {
		mPaint = p;
		mWidth = w;
		mLineSpace = lineSpace;
	}

	@Override
	public void draw(Canvas canvas) {
		
	}

}
