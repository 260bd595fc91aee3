/*
 * Records a video at a requested 480 by 480 size while the record button is held, and hands a kept
 * take, with a still taken from it, to SendMoodVideoActivty. onCreate injects the views and asks
 * for camera and microphone permission. On a grant, initCamera opens a camera and builds the
 * VideoRecorder on the preview, and getAllVideo scans the gallery on a worker thread, posting back
 * to mHandler to show a thumbnail. On the button, a press starts the recorder and a 10 ms Timer
 * that fills the progress bar, a slide up arms cancel, and a release or the 14.8 s mark calls
 * stopRecord. mCamera, mRecorder, isCancelRecord and mTimeCount are shared by the main thread and
 * the Timer thread.
 */
package com.misarix.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.CacheDirUtils;
import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.utils.BitmapUtils;
import com.misarix.ui.view.camera.CameraPreviewView;
import com.misarix.ui.view.camera.VideoRecorder;
import com.misarix.utils.FileUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as click listener for the back, switch and thumbnail views and as touch listener for the
 * record button; both callbacks run on the main thread.
 */
public class MoodRecordVideoActivity extends LoadingActivity implements View.OnClickListener, View.OnTouchListener {

    @InjectView(R.id.mood_record_video_back)
    ImageView moodRecordVideoBack;
    @InjectView(R.id.mood_record_video_swich)
    ImageView moodRecordVideoSwich;
    @InjectView(R.id.mood_record_video_title)
    RelativeLayout moodRecordVideoTitle;
    @InjectView(R.id.mood_record_video_preview)
    CameraPreviewView moodRecordVideoPreview;
    @InjectView(R.id.mood_record_video_img)
    ImageView moodRecordVideoImg;
    @InjectView(R.id.mood_record_video_button_start)
    Button moodRecordVideoButtonStart;
    @InjectView(R.id.mood_record_video_move_canecl)
    TextView moodRecordVideoMoveCanecl;
    @InjectView(R.id.mood_record_video_progressBar)
    ProgressBar moodRecordVideoProgressBar;
    @InjectView(R.id.mood_record_video_down)
    RelativeLayout moodRecordVideoDown;
    @InjectView(R.id.mood_record_video_let_canecl)
    TextView moodRecordVideoLetCanecl;

    private Camera.Parameters params;
    private Camera mCamera;
    private String filepath = "";

    /**
     * Created in initCamera and shared by startRecord, stopRecord and each touch phase, which ask
     * it whether a take is running.
     */
    private VideoRecorder mRecorder;
    /**
     * cameraPosition is 1 while the back camera is in use and 0 for the front one, and the switch
     * click flips it. The two ids come from BitmapUtils in initCamera.
     */
    private int backCameraId, frontCameraId, cameraPosition = 1;
    /**
     * Filled on a background thread by getAllVideo with one item at most, and read by the handler
     * and by the thumbnail click.
     */
    private List<PhotoAlbumLVItem> mPhotoAlbumLVItems;

    /**
     * Both go to the recorder's setVideoSize as width and height, so the requested frame is
     * square.
     */
    private static final int OUTPUT_HEIGHT = 480;
    private static final int OUTPUT_WIDTH = 480;
    private int flashState = 2;
    /**
     * True when the current take is to be thrown away: set by a press released too early, by
     * sliding up past CANCEL_RECORD_OFFSET, or by a failed start. stopRecord reads it to choose
     * between deleting and sending.
     */
    private boolean isCancelRecord = false;
    private float mDownX, mDownY;
    /**
     * Vertical offset in view pixels from the press point; a move more than 100 above mDownY arms
     * cancel. Example: a press at y 300 moved to y 180 gives -120, which is below -100.
     */
    private static final int CANCEL_RECORD_OFFSET = -100;
    private Timer mTimer;  // 计时器
    /**
     * Counts 10 ms ticks since the press; the timer thread writes it and ACTION_UP reads it. 200
     * ticks, or 2 s, is the shortest take kept.
     */
    private int mTimeCount; // 时间计数
    /**
     * Set to 1500 in initCamera and used as the progress bar's maximum, so a full bar is 15 s at
     * the timer's 10 ms tick.
     */
    private int mRecordMaxTime;// 单位0.01s

    private String videoPicFile, videoName = "", videoPicName = "";


    /**
     * Message code that getAllVideo sends once its query ends, whether or not a video was found.
     */
    private final int MOOD_RECORD_VIDEO = 10110;

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch
     * views, which the query thread can't.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MOOD_RECORD_VIDEO:
                    if (mPhotoAlbumLVItems != null && mPhotoAlbumLVItems.size() > 0) {
                        // Only the first entry is shown; getAllVideo adds one at most. An item
                        // whose thumbnail is null clears the image.
                        moodRecordVideoImg.setImageBitmap(mPhotoAlbumLVItems.get(0).getBitmap());
                    }
                    break;
            }
        }
    };


    /**
     * Runs the MediaStore video query on a new thread, leaves the result in mPhotoAlbumLVItems,
     * then signals the main-thread handler. The list is replaced before the loop, so the main
     * thread may see it empty until the message arrives.
     */
    private void getAllVideo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] thumbColumns = new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
                String[] mediaColumns = new String[]{MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
                        MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.MINI_THUMB_MAGIC, MediaStore.Video.Media.RESOLUTION};
                Cursor cursor = getContentResolver().query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns,
                        null, null, null);
                mPhotoAlbumLVItems = new ArrayList<PhotoAlbumLVItem>();
                if (cursor.moveToFirst()) {
                    do {
                        PhotoAlbumLVItem item = new PhotoAlbumLVItem();
                        item.setFirstImagePath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                        item.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                        // RESOLUTION is read as width x height; for example, 1280x720 gives width
                        // 1280 and height 720. A null or empty value leaves the size unset.
                        String resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                        if (!StringUtils.isEmpty(resolution)) {
                            String[] resolutions = resolution.split("x");
                            item.setWidth(Integer.parseInt(resolutions[0]));
                            item.setHeight(Integer.parseInt(resolutions[1]));
                        }
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        bitmapOptions.inDither = false;
                        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, bitmapOptions);
                        item.setBitmap(bitmap);
                        // A row is kept only if its file still exists on disk and its path doesn't
                        // contain yue_reader.
                        if (FileUtils.isFileExists(item.getFirstImagePath()) && !item.getFirstImagePath().contains("yue_reader")) {
                            // DURATION is in milliseconds, so this is whole seconds and 4 to 600 s
                            // passes. For example, 3999 ms gives 3 and is skipped.
                            int mins = (int) (item.getDuration() / 1000L);
                            if (mins <= 600 && mins > 3) {
                                mPhotoAlbumLVItems.add(item);
                                // Stops at the first match, so the list holds one video at most,
                                // in whatever order the unsorted query returns rows.
                                break;
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // Sent even when nothing matched; the handler checks for an empty list.
                mHandler.sendEmptyMessage(MOOD_RECORD_VIDEO);
            }
        }).start();
    }


    /**
     * Called once from onCreate; until the grant arrives there is no camera or recorder.
     */
    private void getCrmera_Audio() {
        // RxPermissions emits one combined result for both permissions. init runs only when both
        // are granted; otherwise no camera or recorder is created and the screen closes.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    init();
                } else {
                    ToastUtils.show(MoodRecordVideoActivity.this, "没有录像、录音权限");
                    // Without camera and recorder the screen can't record, as when the camera
                    // fails to open.
                    finish();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * initCamera may call finish and return early, and initData still runs afterwards.
     */
    private void init() {
        initCamera();
        initData();
    }

    /**
     * Releases any camera already held, then opens the back camera and falls back to the front
     * one; with neither available, the screen closes. It then builds the recorder on the media
     * directory with the 480 by 480 size and the preview, and gives the bar a 15 s span.
     */
    private void initCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before stopping and releasing, the same order used
            // at every release in this class.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        backCameraId = BitmapUtils.getBackCameraId();
        frontCameraId = BitmapUtils.getFrontCameraId();
        mCamera = BitmapUtils.openCamera(backCameraId);
        if (mCamera == null) {
            mCamera = BitmapUtils.openCamera(frontCameraId);
            if (mCamera == null) {
                ToastUtils.show(getApplicationContext(), "打开相机失败！");
                finish();
                return;
            }
        }
        moodRecordVideoPreview.setCamera(mCamera, backCameraId);
        mRecorder = new VideoRecorder(this, FileUtils.getMediaDir());
        mRecorder.setVideoSize(OUTPUT_WIDTH, OUTPUT_HEIGHT);
        mRecorder.setPreview(moodRecordVideoPreview);
        mRecordMaxTime = 1500;
        moodRecordVideoProgressBar.setMax(mRecordMaxTime);
    }

    private void initData() {

        getAllVideo();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_record_video);
        ViewUtils.adjustForStatusBar(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        // Camera setup waits for the permission result, which can arrive after initListener has
        // run.
        getCrmera_Audio();//初始化--摄像机、音频权限
        initListener();

    }

    /**
     * The record button takes touches rather than clicks because press, slide and release each
     * drive a separate step of a take.
     */
    private void initListener() {
        moodRecordVideoBack.setOnClickListener(this);
        moodRecordVideoSwich.setOnClickListener(this);
        moodRecordVideoButtonStart.setOnTouchListener(this);
        moodRecordVideoImg.setOnClickListener(this);

    }

    /**
     * Only checks that external storage is available; the recorder itself is not touched.
     */
    private boolean prepareVideoRecorder() {
        if (!FileUtils.isSdCardAvailable()) {
            ToastUtils.show(ReaderApplication.getInstance(), "SD卡不可用！");
            return false;
        }
        return true;
    }

    /**
     * Called on each press. A refused start marks the take cancelled, cancels the timer made on
     * that press, and lets stopRecord delete whatever path the recorder reports.
     */
    private void startRecord() {
        // A press while mRecorder.isRecording() is true only shows a toast.
        if (mRecorder.isRecording()) {
            ToastUtils.show(ReaderApplication.getInstance(), "正在录制中…");
            return;
        }
        if (!prepareVideoRecorder())
            return;
        if (!mRecorder.startRecording()) {
            mTimer.cancel();
            isCancelRecord = true;
            stopRecord();
            ToastUtils.show(getApplicationContext(), "内存不可用，请尝试重启手机…");

        }

    }

    /**
     * Stops the recorder and, if it reports an output path, either deletes the file or keeps the
     * take. Keeping a take writes a still from the video into the video_img cache directory, asks
     * the media scanner to index the DCIM path for videoName, opens SendMoodVideoActivty with the
     * paths, then closes this screen.
     */
    private void stopRecord() {
        mRecorder.stopRecording();
        String mOutPutPicFilePaths = mRecorder.getOutputPath();
        if (mOutPutPicFilePaths != null) {
            // A cancelled take's path goes to FileUtils.deleteFile, and nothing is sent on.
            if (isCancelRecord) {
                FileUtils.deleteFile(mOutPutPicFilePaths);
            } else {
                String mpicfile = mRecorder.getFileName();
                mpicfile = mpicfile.replaceAll(".mp4", "");
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                Date date = new Date();
                // The picture name is a timestamp, an underscore and the video's file name without
                // .mp4; for example, clip.mp4 gives <yyyyMMddHHmmss>_clip.png.
                videoPicName = format.format(date) + "_" + mpicfile + ".png";
                videoPicFile = CacheDirUtils.getDir("video_img").toString() + File.separator + videoPicName;
                File moodPic = new File(videoPicFile);
                try {
                    FileOutputStream out = new FileOutputStream(moodPic);
                    Bitmap bitmap = BitmapUtils.getVideoFrame(mOutPutPicFilePaths, this);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    videoName = mRecorder.getFileName();
                    MediaScannerConnection.scanFile(this, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/" + videoName}, null, null);
                    Intent intent = new Intent(this, SendMoodVideoActivty.class);
                    // The extras carry the picture path, the picture name, the recorder's output
                    // path, the video name, and the fixed string 0 under intent_link.
                    intent.putExtra("intent_data_a", videoPicFile);
                    intent.putExtra("intent_data", videoPicName);
                    intent.putExtra("intent_action", mOutPutPicFilePaths);
                    intent.putExtra("intent_name", videoName);
                    intent.putExtra("intent_link", "0");
                    startActivity(intent);
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Every exit, including the automatic and failure paths, slides this screen out with the same
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_slide_top_in, R.anim.activity_slide_bottom_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.tendcloud.tenddata.TCAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        com.tendcloud.tenddata.TCAgent.onResume(this);
    }

    /**
     * The hardware back key is swallowed, so leaving by hand goes through the on-screen back view.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The camera is released before finishing so it is free for the next screen, and
            // onDestroy then finds mCamera null.
            case R.id.mood_record_video_back:
                if (mCamera != null) {
                    mCamera.setPreviewCallback(null);
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                }
                finish();
                break;
            // Looks for a camera facing the other way from cameraPosition. The loop index only
            // shows that one exists; the camera opened is the id saved in initCamera. If no camera
            // faces that way, nothing changes.
            case R.id.mood_record_video_swich:
                Camera.CameraInfo info = new Camera.CameraInfo();
                int numCameras = 0;
                numCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numCameras; i++) {
                    Camera.getCameraInfo(i, info);
                    if (cameraPosition == 1) {
                        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            if (mCamera != null) {
                                mCamera.setPreviewCallback(null);
                                mCamera.stopPreview();
                                mCamera.release();
                                mCamera = null;
                            }
                            mCamera = BitmapUtils.openCamera(frontCameraId);
                            // The other camera is busy: as when none opens at start, the screen closes.
                            if (mCamera == null) {
                                ToastUtils.show(getApplicationContext(), "打开相机失败！");
                                finish();
                                return;
                            }
                            moodRecordVideoPreview.setCamera(mCamera, frontCameraId);
                            mCamera.startPreview();
                            cameraPosition = 0;
                            break;
                        }
                    } else {
                        if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            if (mCamera != null) {
                                mCamera.setPreviewCallback(null);
                                mCamera.stopPreview();
                                mCamera.release();
                                mCamera = null;
                            }
                            mCamera = BitmapUtils.openCamera(backCameraId);
                            if (mCamera == null) {
                                ToastUtils.show(getApplicationContext(), "打开相机失败！");
                                finish();
                                return;
                            }
                            moodRecordVideoPreview.setCamera(mCamera, backCameraId);
                            mCamera.startPreview();
                            cameraPosition = 1;
                            break;
                        }
                    }
                }
                break;
            // Opens the video list only after the background scan has found a qualifying video.
            case R.id.mood_record_video_img:
                if (mPhotoAlbumLVItems != null && mPhotoAlbumLVItems.size() > 0){
                    startActivity(new Intent(MoodRecordVideoActivity.this, MoodVideoListActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * A press starts a take and its timer, a move arms or disarms cancel, and a release stops the
     * take. Returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts fresh with the cancel flag, the tick count and a new Timer,
                // since a cancelled Timer can't schedule again.
                isCancelRecord = false;
                moodRecordVideoButtonStart.setBackgroundResource(R.mipmap.bg_record_video_pressed);
                mDownX = event.getX();
                mDownY = event.getY();
                mTimeCount = 0;
                mTimer = new Timer();// 重置
                moodRecordVideoProgressBar.setVisibility(View.VISIBLE);
                moodRecordVideoMoveCanecl.setVisibility(View.VISIBLE);
                moodRecordVideoLetCanecl.setVisibility(View.GONE);
                startRecord();
                // Nothing records after a failed start, which may have cancelled the timer, so no
                // timer runs.
                if (!mRecorder.isRecording()) {
                    break;
                }
                // Runs on the Timer's thread, not the main thread, every 10 ms. At 1480 ticks
                // (14.8 s) it stops the take on its own, 0.2 s before the bar's 1500 maximum; the
                // stop runs on the main thread, unless the lifted finger has stopped the take first.
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mTimeCount += 1;
                        moodRecordVideoProgressBar.setProgress(mTimeCount);
                        if (mTimeCount == 1480) {
                            mTimer.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!mRecorder.isRecording()) {
                                        return;
                                    }
                                    isCancelRecord = false;
                                    if (mCamera != null) {
                                        mCamera.setPreviewCallback(null);
                                        mCamera.stopPreview();
                                        mCamera.release();
                                        mCamera = null;
                                    }
                                    stopRecord();
                                }
                            });
                        }
                    }
                }, 0, 10);
                break;
            case MotionEvent.ACTION_UP:
                moodRecordVideoButtonStart.setBackgroundResource(R.mipmap.bg_record_video_default);
                // Ticking is cancelled first so mTimeCount stays fixed for the length check.
                // Example: a release at 150 ticks (1.5 s) marks the take cancelled, and stopRecord
                // then deletes it.
                mTimer.cancel();
                if (mTimeCount < 200 && !isCancelRecord) {
                    isCancelRecord = true;
                    ToastUtils.show(getApplicationContext(), "录制时间过短，请重新录制");
                } else {
                    // A kept take releases the camera before stopRecord hands off, while a
                    // cancelled one keeps it for the next press.
                    if (!isCancelRecord) {
                        if (mCamera != null) {
                            mCamera.setPreviewCallback(null);
                            mCamera.stopPreview();
                            mCamera.release();
                            mCamera = null;
                        }
                    }
                }
                // A take already stopped at 14.8 s has gone to the send screen.
                if (mRecorder.isRecording()) {
                    stopRecord();
                }
                moodRecordVideoLetCanecl.setVisibility(View.GONE);
                moodRecordVideoMoveCanecl.setVisibility(View.GONE);
                moodRecordVideoProgressBar.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning false while mRecorder.isRecording() is false leaves the move unconsumed.
                if (mRecorder.isRecording()) {
                    // Cancel stays armed while the finger is above the line and clears once it
                    // comes back below it; the two hint views swap to match.
                    if (event.getY() - mDownY < CANCEL_RECORD_OFFSET) {
                        if (!isCancelRecord) {
                            isCancelRecord = true;
                            moodRecordVideoMoveCanecl.setVisibility(View.GONE);
                            moodRecordVideoLetCanecl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        moodRecordVideoLetCanecl.setVisibility(View.GONE);
                        moodRecordVideoMoveCanecl.setVisibility(View.VISIBLE);
                        isCancelRecord = false;
                    }
                } else {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * Releases the camera if no earlier path has done so, so the device is free after this screen.
     */
    @Override
    protected void onDestroy() {
        if (mCamera != null){
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
        }
        mCamera = null;
        super.onDestroy();
    }
}
