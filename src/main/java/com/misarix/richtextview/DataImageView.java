/*
 * An ImageView that also carries a path string and a Bitmap for callers to set and read; it never
 * draws either itself, and the shorter constructors pass null attributes and style 0 to the
 * three-argument one.
 */
package com.misarix.richtextview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DataImageView extends ImageView {

	/**
	 * RichTextView stores the article's remote content URL here, not a local file path.
	 */
	private String absolutePath;
	private Bitmap bitmap;// 图片
	public DataImageView(Context context) {
		this(context, null);
	}
	public DataImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public DataImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public String getAbsolutePath() {
		return absolutePath;
	}
	public Bitmap getBitmap() {
		return bitmap;
	}
	
	public void setAbsolutePath(String absolutePath) {
		this.absolutePath = absolutePath;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
