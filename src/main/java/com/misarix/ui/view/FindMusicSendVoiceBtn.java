package com.misarix.ui.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * 按住说话的录音按钮：按下开始录音（AMR 文件，存在应用缓存目录的 voice 下），松开结束；
 * 录满 1 秒且没有上滑取消时回调 OnRecordListener.finishRecord(文件, 文件名, 秒数)。
 * 提示文字的变化经 upDateText 交给页面显示。
 */
public class FindMusicSendVoiceBtn extends Button {

	public interface OnRecordListener {
		void finishRecord(File voiceFile, String voiceName, String voiceLength);

		void upDateText(String text);
	}

	private static final String TEXT_NORMAL = "按住 说话";
	private static final String TEXT_RECORDING = "松开 结束";
	private static final String TEXT_CANCEL = "松开手指，取消发送";
	private static final String TEXT_TOO_SHORT = "录音时间太短";
	private static final String TEXT_FAILED = "录音失败";

	private OnRecordListener mListener;
	private MediaRecorder mRecorder;
	private File mFile;
	private String mName;
	private long mStartTime;
	private boolean mCancel;

	public FindMusicSendVoiceBtn(Context context) {
		super(context);
	}

	public FindMusicSendVoiceBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FindMusicSendVoiceBtn(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setOnRecordListener(OnRecordListener listener) {
		mListener = listener;
	}

	private void notifyText(String text) {
		if (mListener != null) {
			mListener.upDateText(text);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startRecord();
				break;
			case MotionEvent.ACTION_MOVE:
				if (mRecorder != null) {
					boolean cancel = event.getY() < -getHeight();
					if (cancel != mCancel) {
						mCancel = cancel;
						notifyText(cancel ? TEXT_CANCEL : TEXT_RECORDING);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				stopRecord(mCancel);
				break;
			case MotionEvent.ACTION_CANCEL:
				stopRecord(true);
				break;
		}
		super.onTouchEvent(event);
		return true;
	}

	private void startRecord() {
		releaseRecorder();
		File dir = new File(getContext().getCacheDir(), "voice");
		dir.mkdirs();
		mName = System.currentTimeMillis() + ".amr";
		mFile = new File(dir, mName);
		mCancel = false;
		mRecorder = new MediaRecorder();
		try {
			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.setOutputFile(mFile.getAbsolutePath());
			mRecorder.prepare();
			mRecorder.start();
		} catch (Exception e) {
			releaseRecorder();
			notifyText(TEXT_FAILED);
			return;
		}
		mStartTime = SystemClock.elapsedRealtime();
		notifyText(TEXT_RECORDING);
	}

	private void stopRecord(boolean cancel) {
		if (mRecorder == null) {
			return;
		}
		long seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
		try {
			mRecorder.stop();
		} catch (RuntimeException e) {
			cancel = true;
		}
		releaseRecorder();
		if (cancel || seconds < 1) {
			mFile.delete();
			notifyText(cancel ? TEXT_NORMAL : TEXT_TOO_SHORT);
			return;
		}
		notifyText(TEXT_NORMAL);
		if (mListener != null) {
			mListener.finishRecord(mFile, mName, String.valueOf(seconds));
		}
	}

	/** 释放录音机（页面销毁时调用）。 */
	public void releaseRecorder() {
		if (mRecorder != null) {
			mRecorder.release();
			mRecorder = null;
		}
	}
}
