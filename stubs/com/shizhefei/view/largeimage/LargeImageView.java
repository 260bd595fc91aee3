// Stand-in for shizhefei LargeImageView (library not served): an ImageView that shows a large image
// file scaled to its width (decoded downsampled to the view's or screen's width, not tiled).
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

public class LargeImageView extends ImageView {

	public LargeImageView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
	}

	public LargeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
	}

	public void setImage(FileBitmapDecoderFactory factory) {
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		setImageBitmap(factory.decode(width));
	}
}
