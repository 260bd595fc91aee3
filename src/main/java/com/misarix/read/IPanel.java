package com.misarix.read;

import android.graphics.Canvas;

/**
 * 
 * <p/>
 * 此类主要用于控制显示书籍的面板
 */
public interface IPanel {
	/**
	 * 绘制内容函数
	 * 
	 * @param canvas
	 */
	public void draw(Canvas canvas);
}
