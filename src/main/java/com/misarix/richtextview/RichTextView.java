/*
 * Shows an article as a scrolling vertical list of text rows and image rows, all held in one
 * LinearLayout. Text rows are inflated from rich_textview and image rows from edit_imageview, each
 * tagged from a shared counter and inserted at a position the caller picks. For an image, the last
 * segment of the content URL names a cached file: if the file exists it is shown at once,
 * otherwise it is first downloaded with OkHttpUtils. GIFs are loaded by Glide as animations and
 * other images as still pictures. Each image's height is set after layout from its decoded size,
 * and a click opens either a photo viewer or a video player, chosen by article type.
 */
package com.misarix.richtextview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.model.Article;
import com.misarix.ui.activity.CheckPhotoActivity;
import com.misarix.ui.activity.PlayVideoActiviy;
import com.misarix.ui.activity.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 图文混排显示控件
 */
public class RichTextView extends ScrollView {
	/**
	 * The ScrollView's only direct child; every row lives here, so the indexes passed to addText
	 * and addImageArticle are positions in this layout.
	 */
	private LinearLayout container;
	/**
	 * Starts at 1 and is read with post-increment, so the first row gets tag 1 and every later
	 * text or image row gets the next integer.
	 */
	private int tagCounter = 1;
	/**
	 * Horizontal padding for text rows; nothing here changes it from 0.
	 */
	private int padding = 0;
	private LayoutInflater inflater;

	public RichTextView(Context context) {
		this(context, null);
	}

	public RichTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RichTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflater = LayoutInflater.from(context);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Raw pixel values, not dp: 50 on the left and right, 5 on the top and bottom.
		container.setPadding(50, 5, 50, 5);
		addView(container, layoutParams);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * 创建文本控件
	 */
	public TextView createTextView(String hint, int paddingTop) {
		// Inflating with a null parent ignores the layout_ attributes of the XML root, so the row
		// takes default params when the container adds it.
		TextView item = (TextView) inflater.inflate(R.layout.rich_textview, null);
		item.setTag(tagCounter++);
		// paddingTop sets both the top and the bottom padding; the sides use the padding field.
		item.setPadding(padding, paddingTop, padding, paddingTop);
		item.setHint(hint);
		return item;
	}

	/**
	 * 创建显示图片的控件
	 */
	private RelativeLayout createImageLayout() {
		// 获取imageview的RelativeLayout父控件
		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.edit_imageview, null);
		// Uses the same counter as text rows, so tags of both kinds never repeat within one view.
		layout.setTag(tagCounter++);
		return layout;
	}

	/**
	 * 添加文本控件
	 */
	public void addText(int index, CharSequence hint) {
		// The argument named hint becomes the row's real text; the hint itself is left empty and
		// the vertical padding is 10 px.
		TextView textView = createTextView("", 10);
		textView.setText(hint);
		// index must be from 0 to getLastIndex(), or -1 to append.
		container.addView(textView, index);
	}

	public int getLastIndex() {
		// The child count is also the index that appends a row after every existing one.
		int lastEditIndex = container.getChildCount();
		return lastEditIndex;
	}

	/**
	 * 添加文章中的图片或视频截图
	 * 
	 * @param index
	 *            插入位置
	 * @param article
	 *            文章数据，type为"1"时为普通图片，否则为视频
	 */
	public void addImageArticle(int index, final Article article) {
		final String content = article.getContent();
		RelativeLayout imageLayout = createImageLayout();
		// The cast relies on edit_imageView in edit_imageview being declared as DataImageView.
		final DataImageView imageView = (DataImageView) imageLayout.findViewById(R.id.edit_imageView);
		if (content.endsWith("gif")) {// 如果获取到的链接是GIF图
			final String fileName = content.substring(content.lastIndexOf("/") + 1, content.length() - 4);
			// 判断目录下文件是否存在
			File file = new File(ClickUtils.getGifFilePath("check_photo", fileName));

			if (!file.exists()) {// 不存在
				// 下载
				OkHttpUtils.get().url(content).build().execute(new FileCallBack(FileUtils.getPhotoCacheDir(), fileName + ".gif") {

					public void logResponse(File response, int id) {
						LogUtils2.log("onResponse :" + response.getAbsolutePath());
					}

					// 文件写完后由 onResponse 调用,显示下载好的图片
					public void showImage() {
						LogUtils2.log("gif图已下载完成");
						// 显示本地图片
						File file = new File(ClickUtils.getGifFilePath("check_photo", fileName));

						if (file.exists()) {
							String path = Uri.parse("file://" + file.toString()).getPath();
							LogUtils2.log("图片路径" + path);
							SpannableString ss = new SpannableString(path);
							// This full decode is used only to log the width and height.
							Bitmap bitmap = BitmapFactory.decodeFile(path);
							int width1 = bitmap.getWidth();
							int height1 = bitmap.getHeight();
							LogUtils2.log("通过bitmap获取到的图片大小width:" + width1 + "height" + height1);
							BitmapFactory.Options options = new BitmapFactory.Options();
							// With inJustDecodeBounds set, decodeFile fills only outWidth and
							// outHeight and returns null, so the null branch below is the normal
							// case.
							options.inJustDecodeBounds = true;
							Bitmap bm = BitmapFactory.decodeFile(path, options);
							if (bm == null) {
								LogUtils2.log("通过options获取到的bitmap为空===");
							}
							final int height = options.outHeight;
							final int width = options.outWidth;
							LogUtils2.log("通过Options获取到的图片大小width:" + width + "height" + height);
							// Height scales to keep the aspect ratio at the container width,
							// e.g. 400x300 at width 800 gives 600. A zero width from a failed
							// decode would divide by zero.
							// container 的宽度要到首次布局后才有,故布局后再按它定高度
							container.post(new Runnable() {
								@Override
								public void run() {
									// Multiplying before dividing keeps integer precision: 300 *
									// 1080 / 400 is 810, while 300 / 400 would already be 0.
									int heightNew = (height * container.getWidth() / width);
									RelativeLayout.LayoutParams photoViewLayoutParams = new RelativeLayout.LayoutParams(
											RelativeLayout.LayoutParams.FILL_PARENT, heightNew);
									imageView.setLayoutParams(photoViewLayoutParams);
								}
							});
							// The application context keeps the load from being tied to an
							// activity; asGif plays the animation and SOURCE caches the original
							// bytes.
							Glide.with(ReaderApplication.getInstance()).load(file).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE)
									.into(imageView);

						} else {
							LogUtils2.log("还是不存在");
						}
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						// On failure the row stays in the container with no picture, because it
						// was added before the download began.
						LogUtils2.log("gif图下载出错了");
					}

					@Override
					public void onResponse(File arg0, int arg1) {
						// Logs the saved path first, then shows the file.
						logResponse(arg0, arg1);
						showImage();
					}
				});

			} else { // 存在
				// 显示本地图片
				String path = Uri.parse("file://" + file.toString()).getPath();
				LogUtils2.log("图片路径" + path);
				SpannableString ss = new SpannableString(path);
				Bitmap bitmap = BitmapFactory.decodeFile(path);
				int width1 = bitmap.getWidth();
				int height1 = bitmap.getHeight();
				LogUtils2.log("通过bitmap获取到的图片大小width:" + width1 + "height" + height1);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				Bitmap bm = BitmapFactory.decodeFile(path, options);
				if (bm == null) {
					LogUtils2.log("通过options获取到的bitmap为空===");
				}
				final int height = options.outHeight;
				final int width = options.outWidth;
				LogUtils2.log("通过Options获取到的图片大小width:" + width + "height" + height);
				// container 的宽度要到首次布局后才有,故布局后再按它定高度
				container.post(new Runnable() {
					@Override
					public void run() {
						// Same integer math as in the download branch, e.g. 300 * 1080 / 400 gives
						// 810.
						int heightNew = (height * container.getWidth() / width);
						RelativeLayout.LayoutParams photoViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
								heightNew);
						imageView.setLayoutParams(photoViewLayoutParams);
					}
				});
				Glide.with(ReaderApplication.getInstance()).load(file).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
			}
		} else {// 普通图片
			// Same name rule as for GIFs, but the saved file always gets ".jpg", e.g.
			// ".../dog.png" is stored as dog.jpg.
			final String fileName = content.substring(content.lastIndexOf("/") + 1, content.length() - 4);
			// 判断目录下文件是否存在
			File file = new File(ClickUtils.getJpgFilePath("check_photo", fileName));
			if (!file.exists()) {// 不存在
				// 下载
				OkHttpUtils.get().url(content).build().execute(new FileCallBack(FileUtils.getPhotoCacheDir(), fileName + ".jpg") {

					public void logResponse(File response, int id) {
						LogUtils2.log("onResponse :" + response.getAbsolutePath());
					}

					// 文件写完后由 onResponse 调用,显示下载好的图片
					public void showImage() {
						// 显示本地图片
						File file = new File(ClickUtils.getJpgFilePath("check_photo", fileName));
						if (file.exists()) {
							String path = Uri.parse("file://" + file.toString()).getPath();
							LogUtils2.log("图片路径" + path);
							SpannableString ss = new SpannableString(path);
							Bitmap bitmap = BitmapFactory.decodeFile(path);
							int width1 = bitmap.getWidth();
							int height1 = bitmap.getHeight();
							LogUtils2.log("通过bitmap获取到的图片大小width:" + width1 + "height" + height1);
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inJustDecodeBounds = true;
							Bitmap bm = BitmapFactory.decodeFile(path, options);
							if (bm == null) {
								LogUtils2.log("通过options获取到的bitmap为空===");
							}
							final int height = options.outHeight;
							final int width = options.outWidth;
							LogUtils2.log("通过Options获取到的图片大小width:" + width + "height" + height);
							// container 的宽度要到首次布局后才有,故布局后再按它定高度
							container.post(new Runnable() {
								@Override
								public void run() {
									int heightNew = (height * container.getWidth() / width);
									RelativeLayout.LayoutParams photoViewLayoutParams = new RelativeLayout.LayoutParams(
											RelativeLayout.LayoutParams.FILL_PARENT, heightNew);
									imageView.setLayoutParams(photoViewLayoutParams);
								}
							});
							// Without asGif, Glide loads the file as a still image.
							Glide.with(ReaderApplication.getInstance()).load(file).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);

						} else {
							LogUtils2.log("还是不存在");
						}
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						// As in the GIF branch, only a log line; the row stays empty.
						LogUtils2.log("gif图下载出错了");
					}

					@Override
					public void onResponse(File arg0, int arg1) {
						logResponse(arg0, arg1);
						showImage();
					}
				});

			} else {
				// 显示本地图片
				String path = Uri.parse("file://" + file.toString()).getPath();
				LogUtils2.log("图片路径" + path);
				SpannableString ss = new SpannableString(path);
				Bitmap bitmap = BitmapFactory.decodeFile(path);
				int width1 = bitmap.getWidth();
				int height1 = bitmap.getHeight();
				LogUtils2.log("通过bitmap获取到的图片大小width:" + width1 + "height" + height1);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				Bitmap bm = BitmapFactory.decodeFile(path, options);
				if (bm == null) {
					LogUtils2.log("通过options获取到的bitmap为空===");
				}
				final int height = options.outHeight;
				final int width = options.outWidth;
				LogUtils2.log("通过Options获取到的图片大小width:" + width + "height" + height);
				// container 的宽度要到首次布局后才有,故布局后再按它定高度
				container.post(new Runnable() {
					@Override
					public void run() {
						int heightNew = (height * container.getWidth() / width);
						RelativeLayout.LayoutParams photoViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
								heightNew);
						imageView.setLayoutParams(photoViewLayoutParams);
					}
				});
				Glide.with(ReaderApplication.getInstance()).load(file).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
			}
		}
		// Set at once to the remote URL, before any download finishes, so it never points at the
		// cached file.
		imageView.setAbsolutePath(content);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Type "1" is a plain photo; every other type is treated as a video whose
				// screenshot this row shows.
				if (article.getType().equals("1")) {
					// 普通：设置所有文件跳转到CheckPhotoActivity
					ArrayList<String> urls = new ArrayList<String>();
					urls.add(content);
					// A one-item list opened at position 0 shows only this photo.
					CheckPhotoActivity.launchCheckPhotoActivity(getContext(), urls, 0);
				} else {
					// 视频 跳转到PlayVideoActiviy
					Intent intent_myreward = new Intent(getContext(), PlayVideoActiviy.class);
					// The player receives the video address under file_path and the screenshot URL
					// under intent_data.
					intent_myreward.putExtra("file_path", article.getVideo());
					intent_myreward.putExtra("intent_data", content);
					getContext().startActivity(intent_myreward);
				}

			}
		});

		// The row is inserted right away and the image fills it later, so the order of rows never
		// depends on how long downloads take.
		container.addView(imageLayout, index);
	}
}
