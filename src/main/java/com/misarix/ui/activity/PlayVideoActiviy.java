/*
 * Plays the video whose path or URI arrives in the launching intent under KEY_FILE_PATH. onCreate
 * reads the path and, if it is empty, shows a toast and finishes. Otherwise it wires the player
 * callbacks, sets the URI and shows a loading dialog. onPrepared hides the dialog and the
 * placeholder image and starts playback. onCompletion reveals a text view, and onError shows a
 * toast and closes the screen. Tapping play_video_re also closes it.
 */
package com.misarix.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

public class PlayVideoActiviy extends LoadingActivity implements
		MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener {

    public final String TAG = PlayVideoActiviy.class.getSimpleName();

    /**
     * The intent extra key that callers must use to pass the video location.
     */
    public static final String KEY_FILE_PATH = "file_path";

    private VideoView mScalableVideoView;
	private RelativeLayout playVideoRe;
	private ImageView playVideoIv;
	private TextView playVideoTv;
	private String filePath;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        ViewUtils.adjustContentView(findViewById(android.R.id.content));

        filePath = getIntent().getStringExtra(KEY_FILE_PATH);
        imagePath = getIntent().getStringExtra("intent_data");
        mScalableVideoView = (VideoView) findViewById(R.id.video_view);
        playVideoRe= (RelativeLayout) findViewById(R.id.play_video_re);
		playVideoTv= (TextView) findViewById(R.id.play_video_tv);
		playVideoIv= (ImageView) findViewById(R.id.play_video_iv);
        // finish() does not return from onCreate, so the else branch is what keeps listeners and
        // the URI from being set when there is no path.
        if(TextUtils.isEmpty(filePath)) {
            dismissLoadingDialog();
            ToastUtils.show(ReaderApplication.getAppContext(), "获取视频地址失败");
            finish();
        }else{
            LogUtils2.log("视频路径："+filePath);

			// The listeners are registered before setVideoURI, so the prepare and error callbacks
			// for this URI reach this activity.
			initListener();

            Uri uri = Uri.parse(filePath);
            mScalableVideoView.setVideoURI(uri);
			// The dialog stays up until onPrepared or onError dismisses it.
			showLoadingDialog();
        }

    }

	private void initListener(){
		mScalableVideoView.setOnPreparedListener(this);
		mScalableVideoView.setOnCompletionListener(this);
		mScalableVideoView.setOnErrorListener(this);
		playVideoRe.setOnClickListener(this);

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
	public void onClick(View view) {
		if (ClickUtils.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.play_video_re:
				finish();
				break;
		}
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		LogUtils2.log(TAG+ "视频播放结束");

		playVideoTv.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

		LogUtils2.log("播放视频错误码："+what);
		ToastUtils.show(getApplication(), "该视频无法播放");

		dismissLoadingDialog();

		finish();
		// Returning false means the player also calls onCompletion after this error, so
		// playVideoTv is shown just before the screen closes.
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		dismissLoadingDialog();

		playVideoIv.setVisibility(View.GONE);
		// Playback starts on the MediaPlayer as soon as it is prepared, with no user action.
		mediaPlayer.start();
	}

}
