/*
 * Shows a list of image URLs as swipeable pages, with a current/total counter and a button that
 * saves the current image. The list and the start index arrive as Intent extras, written by
 * launchCheckPhotoActivity and read in initView, which fills the pager through PictureAdapter. The
 * inner page listener keeps mCurrentPos in step with the shown page, and the download button reads
 * that index to pick the URL. GIFs are fetched with OkHttpUtils and other images through
 * ClickUtils, and either is skipped with a toast when a saved copy already exists.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.ui.adapter.PictureAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class CheckPhotoActivity extends LoadingActivity {
	@InjectView(R.id.viewPager)
	ViewPager mViewPager;

	@InjectView(R.id.photo_current)
	TextView mPhotoCurrent;
	@InjectView(R.id.line)
	TextView mLine;
	@InjectView(R.id.photo_count)
	TextView mPhotoCount;
	@InjectView(R.id.down_image)
    ImageView mDownImage;

	private ArrayList<String> mImgList;

	private int mPos;
	private int mCurrentPos = 0;

	private void initView() {

		Intent intent = getIntent();
		if (intent != null) {
			mImgList = intent.getStringArrayListExtra("intent_data");
			// A missing position gives -1. That is not 0, so it reaches setCurrentItem, and
			// ViewPager treats a negative item as the first page.
			mPos = intent.getIntExtra("INTENT_POS", -1);
			notifyData();
			// The listener is stored in the field before use because onPageSelected reaches
			// setCurrentPos through that field. setMaxPage fills the total count text right away.
			listener = new MyOnPageChangeListener(0, mImgList.size(), this);
			listener.setMaxPage(mImgList.size());
			mViewPager.setOnPageChangeListener(listener);
			// The pager starts on page 0, so no jump is needed there. Any other index moves the
			// pager and fires onPageSelected, which updates the counter and mCurrentPos.
			if(mPos!=0){
				
				mViewPager.setCurrentItem(mPos);
			}
			
		}

		mDownImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The page listener keeps mCurrentPos current, so this is the URL of the page on
				// screen.
				String imgPath = mImgList.get(mCurrentPos);
				if (imgPath.endsWith(".gif")) {
					// The name is the text after the last slash minus its last four characters, so
					// .../img/cat.gif gives cat. It is used both for the saved-GIF check and for
					// the downloaded file name.
					String gifName = imgPath.substring(
							imgPath.lastIndexOf("/") + 1, imgPath.length() - 4);
					if (!new File(ClickUtils.getGifFilePath("check_photo",
							gifName)).exists()) {
						OkHttpUtils
								.get()
								.url(imgPath)
								.build()
								.execute(
										new FileCallBack(FileUtils
												.getDownloadDir(), gifName
												+ ".gif") {

											public void onFileDownloaded(File response,
													int id) {
												LogUtils2.print("onResponse :"
														+ response
																.getAbsolutePath());
											}

											@Override
											public void inProgress(
													float progress, long total,
													int id) {
												// A progress of 1 is taken as the whole file having
												// arrived.
												if (progress == 1) {
													LogUtils2.print("gif图已下载完成");
												}
											}

											@Override
											public void onError(Call call,
													Exception e, int id) {
												LogUtils2.print("gif图下载出错了");
											}

											@Override
											public void onResponse(
													Object response, int id) {
												// Delegates to onFileDownloaded, which only logs the
												// saved file's path.
												onFileDownloaded((File) response, id);
											}

										});
					} else {
						ToastUtils.showToast(CheckPhotoActivity.this, "图片已下载");
					}

				} else {

					// Uses the same naming rule as for GIFs, so .../img/dog.jpg gives dog.
					// ClickUtils uses that name with check_photo for both the existence check and
					// the download.
					String imgName = imgPath.substring(
							imgPath.lastIndexOf("/") + 1, imgPath.length() - 4);

					if (!new File(ClickUtils.getImageFilePath("check_photo",
							imgName)).exists()) {
						ClickUtils.downloadImage(CheckPhotoActivity.this,
								imgPath, imgName, "check_photo");
					} else {
						ToastUtils.showToast(CheckPhotoActivity.this, "图片已下载");
					}
				}

			}
		});
	}
	private MyOnPageChangeListener listener;
	/**
	 * Start helper whose extras match the keys initView reads; imgPos is the page shown first.
	 */
	public static void launchCheckPhotoActivity(Context mContext,
			ArrayList<String> list, int imgPos) {
		Intent intent = new Intent(mContext, CheckPhotoActivity.class);
		intent.putExtra("intent_data", list);
		intent.putExtra("INTENT_POS", imgPos);
		mContext.startActivity(intent);
	}

	/**
	 * The adapter is created and attached once, and later calls only tell it that the list
	 * changed.
	 */
	private void notifyData() {
		if (mPictureAdapter == null) {
			mPictureAdapter = new PictureAdapter(this, mImgList);
			mViewPager.setAdapter(mPictureAdapter);
		} else {
			mPictureAdapter.notifyDataSetChanged();
		}
	}

	private PictureAdapter mPictureAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture);
		ViewUtils.adjustForStatusBar(this.findViewById(android.R.id.content));

		ButterKnife.inject(this);
		initView();

	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	}

	/**
	 * Tracks the selected page and the page count and writes them to the two counter texts. It
	 * also writes the activity's mCurrentPos, which the download button reads.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		private int pos = 0;
		private int maxPos = 0;
		private Context mContext;

		public MyOnPageChangeListener(int pos, int maxPos, Context context) {
			super();
			this.pos = pos;
			this.maxPos = maxPos;
			mContext = context;
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int pos) {
			listener.setCurrentPos(pos);
		}

		public void setCurrentPos(int pos) {
			this.pos = pos;
			mCurrentPos = this.pos;
			// The counter is 1-based: page index 0 shows 1, and index 2 shows 3.
			if (this.pos == 0) {
				mPhotoCurrent.setText(String.valueOf("1"));
			} else {
				mPhotoCurrent.setText(String.valueOf(this.pos + 1));
			}

		}

		public void setMaxPage(int maxPage) {
			maxPos = maxPage;
			mPhotoCount.setText(String.valueOf(maxPos));
		}
	}
}
