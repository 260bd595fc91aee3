/*
 * Loads an image file off the UI thread and shows it in an ImageView, with the activity's loading
 * dialog shown around the work. onPreExecute shows the dialog first, doInBackground decodes the
 * file and rotates it by the degree BitmapUtils reads for the same path, and onPostExecute, back
 * on the UI thread, sets the bitmap and dismisses the dialog.
 */
package com.misarix.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.misarix.ui.activity.ChatImageActivity;
import com.misarix.ui.activity.LoadingActivity;

public class MyAsynaTask extends AsyncTask<String, Integer, Bitmap> {

	private ImageView imageView;
	private LoadingActivity mContext;
	private String path;

	public MyAsynaTask(ChatImageActivity context, ImageView imageView, String path) {
		this.imageView = imageView;
		this.mContext = context;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mContext.showLoadingDialog();
	}

	@Override
	protected Bitmap doInBackground(String... arg0) {
		// The path comes from the constructor; arguments passed to execute are not read.
		Bitmap bmp = BitmapFactory.decodeFile(path);
		bmp = BitmapUtils.rotaingImageView(BitmapUtils.readPictureDegree(path), bmp);
		return bmp;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		imageView.setImageBitmap(result);
		mContext.dismissLoadingDialog();
	}

}
