/*
 * Records a short video while a button is held and returns it to the calling screen as a result. A
 * press starts VideoRecorder and a 10 ms Timer that advances the progress bar, sliding up past the
 * offset marks the take as cancelled, and releasing stops it. stopRecord either deletes the file
 * or saves a thumbnail and finishes with result 1111 carrying paths and names. A video picked from
 * the local list comes back through onActivityResult and is forwarded under the same keys. The
 * Camera opened in onCreate is shared by the preview, the switch button and the exit paths, which
 * release it and set it to null.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.CacheDirUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.memory.db.BookDao;
import com.misarix.model.UserSmallVideo;
import com.misarix.utils.BitmapUtils;
import com.misarix.ui.view.camera.CameraPreviewView;
import com.misarix.ui.view.camera.VideoRecorder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ChatRecordVideoActicity extends LoadingActivity implements
		View.OnClickListener, View.OnTouchListener {
	@InjectView(R.id.chat_record_video_preview)
	CameraPreviewView chatRecordVideoPreview;

	@InjectView(R.id.chat_record_video_back)
	ImageView chatRecordVideoBack;

	@InjectView(R.id.chat_record_video_start)
	Button chatRecordVideoStart;
	@InjectView(R.id.chat_record_video_progressBar)
	ProgressBar chatRecordVideoProgressBar;
	@InjectView(R.id.chat_record_video_move_canecl)
	TextView chatRecordVideoMoveCanecl;

	@InjectView(R.id.chat_record_video_relative)
	RelativeLayout chatRecordVideoRelative;
	@InjectView(R.id.chat_record_video_iv)
	ImageView chatRecordVideoIv;
	@InjectView(R.id.chat_record_video_swich)
	ImageView chatRecordVideoSwich;

	private float mDownX;
	private float mDownY;
	/**
	 * Counts 10 ms timer ticks since the current press, drives the progress bar, and on release
	 * decides whether the take is long enough.
	 */
	private int mTimeCount;
	/**
	 * Recreated on each press and cancelled on release, at the time limit, on a failed start, and
	 * in onDestroy while recording.
	 */
	private Timer mTimer;
	/**
	 * Set to null after each release, so the null checks elsewhere tell whether the camera is
	 * still held.
	 */
	private Camera mCamera;

	private VideoRecorder mRecorder;

	/**
	 * Vertical slide threshold in pixels: a move that puts the finger more than 100 px above its
	 * down point (yOffset below -100) marks the take as cancelled.
	 */
	private static final int CANCEL_RECORD_OFFSET = -100;
	/**
	 * Output size handed to VideoRecorder.setVideoSize in onCreate.
	 */
	private static final int OUTPUT_WIDTH = 320;
	private static final int OUTPUT_HEIGHT = 240;

	/**
	 * Read by stopRecord: true deletes the recorded file, and false keeps it and returns it to the
	 * caller.
	 */
	private boolean isCancelRecord = false;
	private int mRecordMaxTime;
	private String filepath = "";
	private int cameraPosition = 1;// 0前置 1后置
	private String videoName = "";
	private String videoPicName = "";
	private String videoPicFile;
	/**
	 * The user's saved videos from BookDao. When the list is non-empty, the thumbnail of its first
	 * entry is shown on the local-video button.
	 */
	private ArrayList<UserSmallVideo> mList;
	private int backCameraId;
	private int frontCameraId;
	/**
	 * Request code for the local video picker; onActivityResult forwards only results with this
	 * code.
	 */
	private final int RECORD_VIDEO_CODE = 1110;

	/**
	 * Only the record button gets a touch listener, because recording follows press, move and
	 * release rather than clicks.
	 */
	private void initListener() {
		chatRecordVideoBack.setOnClickListener(this);
		chatRecordVideoStart.setOnTouchListener(this);
		chatRecordVideoIv.setOnClickListener(this);
		chatRecordVideoSwich.setOnClickListener(this);
	}

	// 检查SD卡是否可用
	private boolean prepareVideoRecorder() {
		boolean prepareStatus = true;
		if (!FileUtils.isSdCardAvailable()) {
			ToastUtils.showToast(ReaderApplication.getAppContext(), "SD卡不可用！");
			return false;
		}
		return prepareStatus;
	}

	private void startRecord() {
		if (mRecorder.isRecording()) {
			ToastUtils.showToast(ReaderApplication.getAppContext(), "正在录制中…");
			return;
		}
		if (!prepareVideoRecorder()) { // 准备视频录制数据和状态
			return;
		}
		// A true result means recording is under way. On false, the timer for this press is
		// cancelled and the take is marked cancelled, so stopRecord deletes any output file before
		// the toast.
		if (mRecorder.startRecording()) {
			return;
		}
		mTimer.cancel();
		isCancelRecord = true;
		stopRecord();
		ToastUtils.showToast(getApplicationContext(), "SD卡不可用，请尝试重启手机…");

	}

	private void stopRecord() {
		mRecorder.stopRecording(); // 停止录制
		// A null output path means nothing was written, so there is no file to delete or return.
		String path = mRecorder.getOutputPath();
		if (path == null) { // 录制失败
			return;
		}

		if (isCancelRecord) { // 放弃此次录制
			FileUtils.deleteFile(path);
		} else {
			// The thumbnail name joins the current time with the video name minus its .mp4 part. A
			// video named clip.mp4 gives yyyyMMddHHmmss_clip.yueread, stored in the video_img
			// cache directory.
			String name = mRecorder.getFileName();
			name = name.replaceAll(".mp4", "");
			// 正式发送视频

			videoPicName = new SimpleDateFormat("yyyyMMddHHmmss")
					.format(new Date()) + "_" + name + ".yueread";

			videoPicFile = CacheDirUtils.getDir("video_img").toString()
					+ File.separator + videoPicName;

			videoName = mRecorder.getFileName();
			BitmapUtils.saveVideoThumbnail(path, this, videoPicFile, videoName,
					videoPicName);

			// The caller receives result code 1111 with four extras: intent_data is the video
			// path, intent_data_a its file name, intent_link the thumbnail path and intent_name
			// the thumbnail name.
			Intent i = new Intent(ChatRecordVideoActicity.this,
					ChatActivity.class);
			i.putExtra("intent_data", path);
			i.putExtra("intent_data_a", videoName);
			i.putExtra("intent_link", videoPicFile);
			i.putExtra("intent_name", videoPicName);

			setResult(1111, i);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case RECORD_VIDEO_CODE:
				// Repacks the picker's four extras under the same keys with result code 1111, so
				// the caller reads a picked video the same way as a recorded one.
				Intent i = new Intent(ChatRecordVideoActicity.this,
						ChatActivity.class);
				i.putExtra("intent_data", data.getStringExtra("intent_data"));
				i.putExtra("intent_data_a",
						data.getStringExtra("intent_data_a"));
				i.putExtra("intent_link", data.getStringExtra("intent_link"));
				i.putExtra("intent_name", data.getStringExtra("intent_name"));
				setResult(1111, i);
				finish();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (ClickUtils.isFastClick()) {
			return;
		}
		switch (v.getId()) {
		case R.id.chat_record_video_back:
			// Releases the camera before leaving, so onDestroy finds mCamera null and skips a
			// second release.
			if (mCamera != null) {
				mCamera.setPreviewCallback(null);
				mCamera.stopPreview();
				mCamera.release();
				mCamera = null;
			}
			finish();
			break;
		case R.id.chat_record_video_iv:
			startActivityForResult(new Intent(ChatRecordVideoActicity.this,
					ChatLocalVideoActivit.class), RECORD_VIDEO_CODE);
			break;
		case R.id.chat_record_video_swich:

			// 切换相机
			Camera.CameraInfo info = new Camera.CameraInfo();
			int numCameras = Camera.getNumberOfCameras();
			// The loop only looks for some camera facing the other way. The id reopened is the one
			// stored in onCreate, not i. The break ends the loop after one switch, and if no
			// camera faces the other way nothing changes.
			for (int i = 0; i < numCameras; i++) {
				Camera.getCameraInfo(i, info);
				// 0后置摄像头 1前置
				if (cameraPosition == 1) {
					// 现在是后置，变更为前置
					if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
						mCamera.stopPreview();
						mCamera.release();
						mCamera = null;
						mCamera = BitmapUtils.openCamera(frontCameraId);
						// The other camera is busy: as when none opens at start, the screen closes.
						if (mCamera == null) {
							ToastUtils.showToast(getApplicationContext(), "打开相机失败！");
							finish();
							return;
						}
						chatRecordVideoPreview
								.setCamera(mCamera, frontCameraId);
						mCamera.startPreview();
						// Marks the front camera as open, so the next tap takes the else branch
						// back to the rear camera.
						cameraPosition = 0;
						break;
					}
				} else {
					// 现在是前置， 变更为后置
					if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						mCamera.stopPreview();
						mCamera.release();
						mCamera = null;
						mCamera = BitmapUtils.openCamera(backCameraId);
						if (mCamera == null) {
							ToastUtils.showToast(getApplicationContext(), "打开相机失败！");
							finish();
							return;
						}
						chatRecordVideoPreview.setCamera(mCamera, backCameraId);
						mCamera.startPreview();
						cameraPosition = 1;
						break;
					}
				}
			}

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_record_video);
		ViewUtils.adjustForStatusBar(this.findViewById(android.R.id.content));
		ButterKnife.inject(this);
		// Both ids are kept for the switch button. The rear camera is tried first and the front
		// one only if that fails.
		backCameraId = BitmapUtils.getBackCameraId();
		frontCameraId = BitmapUtils.getFrontCameraId();
		mCamera = BitmapUtils.openCamera(backCameraId);
		if (mCamera == null) {
			mCamera = BitmapUtils.openCamera(frontCameraId);
			if (mCamera == null) {
				ToastUtils.showToast(getApplicationContext(), "打开相机失败！");
				finish();
				return;
			}
		}
		// Recordings are written to a chat_media folder under the app root directory.
		mRecorder = new VideoRecorder(this, FileUtils.getRootDir()
				+ File.separator + "chat_media");
		// 设置输出视频尺寸
		mRecorder.setVideoSize(OUTPUT_WIDTH, OUTPUT_HEIGHT);

		// 设置录制视频最长时间（以10毫秒为单位）
		mRecordMaxTime = 1500;

		// 设置视频预览适配界面
		chatRecordVideoPreview.setCamera(mCamera, backCameraId);

		// A max of 1500 progress units, at one unit per 10 ms tick, gives 15 seconds of recording.
		chatRecordVideoProgressBar.setMax(mRecordMaxTime);
		mRecorder.setPreview(chatRecordVideoPreview);

		// Looks up this user's saved videos to decide whether the local-video shortcut is shown.
		mList = BookDao.queryUserVideos(getContentResolver(),
				UserSession.Account.getUserId(ChatRecordVideoActicity.this));
		if (mList != null && mList.size() > 0) {
			chatRecordVideoIv.setVisibility(View.VISIBLE);
			ImageLoader2.displayImage(ReaderApplication.getAppContext(),
					mList.get(0).getVideoimg(), chatRecordVideoIv);
		} else {
			chatRecordVideoIv.setVisibility(View.GONE);
		}
		// If no camera opened, onCreate has already returned, so a closing screen never gets these
		// listeners.
		initListener();
	}

	@Override
	public void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// Leaving by the system back key while the button is held drops the take, as a slide up
		// does, so the recorder lets go of the camera.
		if (mRecorder != null && mRecorder.isRecording()) {
			mTimer.cancel();
			isCancelRecord = true;
			stopRecord();
		}
		// Same release as the back button. mCamera is already null after a kept take.
		if (mCamera != null) {
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A fresh Timer is created per press, before startRecord, whose failure path cancels
			// it; a cancelled Timer cannot be scheduled again. Its task runs on the Timer thread,
			// not the UI thread.
			mTimer = new Timer();
			startRecord(); // 开始录制
			// After a failed start nothing records, so no timer runs and the camera is kept.
			if (!mRecorder.isRecording()) {
				break;
			}
			chatRecordVideoStart
					.setBackgroundResource(R.mipmap.bg_record_video_pressed);
			// A take that started is kept unless cancelled; the flag may be left true by the last
			// press.
			isCancelRecord = false;

			mDownX = event.getX();
			mDownY = event.getY();

			// Progress restarts at zero for each take.
			mTimeCount = 0;
			chatRecordVideoProgressBar.setVisibility(View.VISIBLE);
			chatRecordVideoMoveCanecl.setVisibility(View.VISIBLE);
			chatRecordVideoMoveCanecl.setText("向上滑动取消");
			// Ticks every 10 ms, starting at once. At 1480 ticks (14.8 s) the take is kept: the
			// timer stops, the camera is released, and stopRecord returns the video and finishes
			// the screen.
			mTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					mTimeCount++;
					chatRecordVideoProgressBar.setProgress(mTimeCount);
					if (mTimeCount == 1480) {
						mTimer.cancel();
						isCancelRecord = false;
						if (mCamera != null) {
							mCamera.setPreviewCallback(null);
							mCamera.stopPreview();
							mCamera.release();
							mCamera = null;
						}
						stopRecord();
					}
				}
			}, 0, 10);

			break;
		case MotionEvent.ACTION_UP:
			chatRecordVideoStart
					.setBackgroundResource(R.mipmap.bg_record_video_default);
			mTimer.cancel();
			// A take under 200 ticks (2 s) that is not already cancelled is dropped with a toast,
			// while a take held for 350 ticks passes and keeps its file. Only a kept take releases
			// the camera here, because a dropped one leaves the screen open for another try.
			if (mTimeCount < 200 && !isCancelRecord) {
				isCancelRecord = true;
				ToastUtils.showToast(getApplicationContext(), "录制时间过短，请重新录制");
			} else {
				if (!isCancelRecord) {
					if (mCamera != null) {
						mCamera.setPreviewCallback(null);
						mCamera.stopPreview();
						mCamera.release();
						mCamera = null;
					}
				}
			}
			// Runs on every release. The isCancelRecord value settled above decides whether the
			// file is deleted or returned.
			stopRecord();
			chatRecordVideoMoveCanecl.setVisibility(View.GONE);
			chatRecordVideoProgressBar.setVisibility(View.INVISIBLE);
			break;
		case MotionEvent.ACTION_MOVE:
			if (mRecorder.isRecording()) {
				// The offset is measured from the down point, and moving up makes it negative. A
				// press at y=500 that moves to y=380 gives -120, which is below -100, so the take
				// is marked cancelled. Moving back to within 100 px clears the flag again.
				float yOffset = event.getY() - mDownY;
				if (yOffset < CANCEL_RECORD_OFFSET) {
					if (!isCancelRecord) {
						isCancelRecord = true;
						chatRecordVideoMoveCanecl.setText("松开手指取消");
					}
				} else {
					chatRecordVideoMoveCanecl.setText("向上滑动取消");
					isCancelRecord = false;
				}
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event to the Button's own handling too. Because a Button is
		// clickable, it consumes the down event, so move and up events keep arriving here.
		return false;
	}

}
