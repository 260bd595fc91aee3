/*
 * Lets the user pick images stored on the phone and returns the chosen paths to the chat screen.
 * onCreate binds the views and registers click listeners, then getImages queries MediaStore for
 * JPEG and PNG files on a background thread. That thread fills list with the newest image first
 * and then posts SCAN_OK. mHandler handles that message on the main thread by wrapping list in a
 * ChatCameraAdapter and attaching it to the grid. showCount records the selection count, and the
 * send button returns the adapter's selected paths under the extra "path" with result -1
 * (Activity.RESULT_OK).
 */
package com.misarix.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.ui.adapter.ChatCameraAdapter;
import com.misarix.ui.view.BadgeView;

import java.util.ArrayList;
import java.util.List;

public class ChatCameraActivity extends LoadingActivity {
	/**
	 * The scanning thread fills this list before it posts SCAN_OK, so the adapter built in the
	 * handler receives the finished list.
	 */
	private List<String> list = new ArrayList<String>();
	@InjectView(R.id.registcamera_gv)
	GridView registcameraGv;
	@InjectView(R.id.registcamera_back)
	ImageView registcameraBack;
	@InjectView(R.id.registcamera_title)
	RelativeLayout registcameraTitle;
	@InjectView(R.id.next)
	TextView next;
	@InjectView(R.id.chat_num)
	BadgeView chatNum;
	@InjectView(R.id.chat_send)
	TextView chatSend;

	private String mCurrentPhotoPath;
	private ImageLoader mImageLoader;// 图片加载类
	private Bitmap myBitmap;
	/**
	 * Holds the last count passed to showCount; the send button returns a result only when this is
	 * above zero.
	 */
	private int chatPicNum;
	private ChatCameraAdapter mChatCameraAdapter;
	private static final int SCAN_OK = 1;
	/**
	 * Stops a second tap on send from running while the first is still being handled. It is reset
	 * only when nothing was selected, because on success the activity finishes.
	 */
	private boolean isDoing = false;

	private String path;

	/**
	 * This Handler is created while the activity is constructed on the main thread, so
	 * handleMessage runs there. That is why the scanning thread only posts SCAN_OK and does not
	 * touch the grid itself.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case SCAN_OK:
					dismissLoadingDialog();
					// mChatCameraAdapter stays null until this message arrives. The send branch
					// reads it only after showCount has reported a positive count.
					mChatCameraAdapter = new ChatCameraAdapter(ChatCameraActivity.this, list);
					registcameraGv.setAdapter(mChatCameraAdapter);
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_camera);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
		getImages();
		mImageLoader = ImageLoader.getInstance();
	}

	private void initListener() {
		registcameraBack.setOnClickListener(this);
		registcameraTitle.setOnClickListener(this);
		chatSend.setOnClickListener(this);
		next.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The title bar, back and next all leave without setting a result; removeFromSet
			// undoes the addToSet call made in onCreate.
			case R.id.registcamera_title:
			case R.id.registcamera_back:
			case R.id.next:
				ReaderApplication.removeFromSet(this);
				finish();
				break;
			case R.id.chat_send:
				if (!isDoing) {
					isDoing = true;
					showLoadingDialog("处理中");
					// For example, with 3 images ticked chatPicNum is 3 and the selected paths are
					// returned. With 0 the dialog closes and isDoing is cleared, so the user can
					// pick and tap again.
					if (chatPicNum > 0) {
						Intent mIntent = new Intent(this, ChatActivity.class);
						mIntent.putStringArrayListExtra("path", mChatCameraAdapter.getSelectList());
						setResult(-1, mIntent);
						dismissLoadingDialog();
						finish();

					} else {
						isDoing = false;
						dismissLoadingDialog();
					}
				}

				break;
		}
	}

	/**
	 * 展示选择图片数量
	 */
	public void showCount(int num) {
		chatPicNum = num;
		// The badge text comes from the adapter's getSelect(), not from num; num only decides
		// whether the badge is shown and which colour the send label takes.
		if (num > 0) {
			chatNum.setVisibility(View.VISIBLE);
			chatNum.setText(String.valueOf(mChatCameraAdapter.getSelect()));
			chatSend.setTextColor(getResources().getColor(R.color.red));
		} else {
			chatNum.setVisibility(View.GONE);
			chatSend.setTextColor(getResources().getColor(R.color.red_ff));
		}

	}

	/**
	 * 扫描手机图片
	 */
	private void getImages() {
		showLoadingDialog();
		new Thread(new Runnable() {

			@Override
			public void run() {
				Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				ContentResolver mContentResolver = ChatCameraActivity.this.getContentResolver();
				// Rows match either MIME type and are sorted by DATE_MODIFIED in ascending order.
				// Inserting each path at index 0 reverses that order, so files modified at times
				// t1 < t2 < t3 end up as [t3, t2, t1].
				Cursor mCursor = mContentResolver.query(mImageUri, null,
						MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
						new String[] { "image/jpeg", "image/png" }, MediaStore.Images.Media.DATE_MODIFIED);
				// SCAN_OK is posted only when the query returned a cursor. The cursor is closed
				// after the message is queued.
				if (mCursor != null) {
					while (mCursor.moveToNext()) {
						// path is an activity field overwritten on each row with that row's DATA
						// column, the image's file path.
						path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
						list.add(0, path);
					}
					mHandler.sendEmptyMessage(SCAN_OK);
					mCursor.close();
				}
			}
		}).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The TCAgent page start and end calls bracket each visible period of this screen, paired
		// with onResume and onPause.
		TCAgent.onPageStart(this, "注册相机");
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
		TCAgent.onPageEnd(this, "聊天相册");
	}
}
