// Stand-in for shizhefei LargeImageView's FileBitmapDecoderFactory (library not served): the image
// file a LargeImageView shows, decoded downsampled so that its width stays near the width asked for.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class FileBitmapDecoderFactory {

	private final File mFile;

	public FileBitmapDecoderFactory(File file) {
		mFile = file;
	}

	public Bitmap decode(int reqWidth) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
		int sample = 1;
		while (reqWidth > 0 && options.outWidth / (sample * 2) >= reqWidth) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
	}
}
