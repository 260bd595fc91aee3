/*
 * Lists the device's local videos in a grid and, on a tap, saves a cover picture for the chosen
 * video and opens SendMoodVideoActivty with its details. onCreate calls getAllVideo, which shows a
 * loading dialog and queries MediaStore on a background thread to fill videoList. That thread then
 * sends MOOD_VIDEO_LIST to mHandler, which hides the dialog and builds the adapter on the main
 * thread. onItemClick reads videoList by grid position, so it relies on the adapter showing that
 * same list.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.utils.FileUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.CacheDirUtils;
import com.misarix.memory.UserSession;
import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.ui.adapter.MoodVideoAdapter;
import com.misarix.utils.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 本地视频列表
 */
public class MoodVideoListActivity extends LoadingActivity implements AdapterView.OnItemClickListener {

    //缓存截取的视频图片
    private String videoPicName = "";
    /**
     * Absolute path of the cover picture, built in onItemClick from the "video_img" cache
     * directory and videoPicName, and passed on as "intent_data_a".
     */
    private String videoPicFile = "";
    //视频文件名称
    private String progresVideoName = "";

    /**
     * Message code the scanning thread sends to mHandler once videoList is complete.
     */
    private final int MOOD_VIDEO_LIST = 11011;
    /**
     * Replaced with a new list on each scan. It is filled by the scanning thread and read by
     * mHandler and onItemClick, and it holds only the videos that passed the filter in
     * getAllVideo.
     */
    private ArrayList<PhotoAlbumLVItem> videoList;
    private MoodVideoAdapter mAdapter;

    @InjectView(R.id.mood_video_list_title)
    TextView moodVideoListTitle;
    @InjectView(R.id.mood_video_list_back)
    ImageView moodVideoListBack;
    @InjectView(R.id.mood_video_list_title_main)
    RelativeLayout moodVideoListTitleMain;
    @InjectView(R.id.mood_video_list_gv)
    GridView moodVideoListGv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_video_list);
        ViewUtils.setupContentView(findViewById(android.R.id.content));
        // Injection must come after setContentView and before initListener, because the listeners
        // are set on the injected views.
        ButterKnife.inject(this);
        initData();
        initListener();
    }

    private void initData() {
        getAllVideo();
    }

    private void initListener() {
        moodVideoListBack.setOnClickListener(this);
        moodVideoListGv.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.mood_video_list_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getAllVideo() {
        // The dialog stays up until mHandler gets MOOD_VIDEO_LIST, which the thread sends after
        // closing the cursor even when no video matched.
        showLoadingDialog("正在扫描本地视频...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] thumbColumns = new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
                String[] mediaColumns = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.MINI_THUMB_MAGIC, MediaStore.Video.Media.RESOLUTION};
                Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, null, null, null);
                videoList = new ArrayList<PhotoAlbumLVItem>();
                if (cursor.moveToFirst()) {
                    do {
                        PhotoAlbumLVItem photoItem = new PhotoAlbumLVItem();
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        photoItem.setFirstImagePath(path);

                        int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        photoItem.setDuration(duration);

                        String resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                        if (!StringUtils.isEmpty(resolution)) {
                            // RESOLUTION has the form widthxheight: "1280x720" gives width 1280
                            // and height 720. Rows with an empty resolution keep the item's
                            // default width and height.
                            String arry[] = resolution.split("x");
                            photoItem.setWidth(Integer.parseInt(arry[0]));
                            photoItem.setHeight(Integer.parseInt(arry[1]));
                        }

                        int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inDither = false;
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        // Fetches the MINI_KIND thumbnail for this video id. When it is null,
                        // onItemClick reads a frame from the file instead.
                        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, options);
                        photoItem.setBitmap(bitmap);
                        // Keeps a row only when the file exists, its path does not contain
                        // "yue_reader", and its length in whole seconds is above 3 and at most
                        // 600.
                        if (FileUtils.isFileExists(photoItem.getFirstImagePath())) {
                            if (!photoItem.getFirstImagePath().contains("yue_reader")) {
                                // DURATION is in milliseconds and the division truncates. For
                                // example, 3999 ms gives 3 and is dropped, 4000 ms gives 4 and is
                                // kept, 600999 ms gives 600 and is kept, and 601000 ms gives 601
                                // and is dropped.
                                int vrtime = (int) (photoItem.getDuration() / 1000L);
                                if (vrtime <= 60 * 10 && vrtime > 3) {
                                    videoList.add(photoItem);
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
                mHandler.sendEmptyMessage(MOOD_VIDEO_LIST);
            }
        }).start();

    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * main looper, where the grid may be touched.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MOOD_VIDEO_LIST:
                    dismissLoadingDialog();
                    // When no video matched, no adapter is set and the grid stays empty.
                    if (videoList != null && videoList.size() > 0) {
                        mAdapter = new MoodVideoAdapter(MoodVideoListActivity.this, videoList);
                        moodVideoListGv.setAdapter(mAdapter);
                    }
                    break;
                default:
                    break;
            }

        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Names come from the user id and the current time. For user id 42 and timestamp T, the
        // video name is 42_T.mp4 and videoN is 42_T. The picture name is T2_42_T.png, where T2 is
        // the time read a second time.
        String videoName = UserSession.Prefs.getUserId(MoodVideoListActivity.this) + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4";
        progresVideoName = videoName;
        String videoN = progresVideoName.replaceAll(".mp4", "");
        videoPicName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + videoN + ".png";


        videoPicFile = CacheDirUtils.getCacheDir("video_img").toString() + File.separator + videoPicName;
        File file = new File(videoPicFile);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);

            // With a thumbnail, the thumbnail and the black_canvas resource go through
            // BitmapUtils.drawOnCanvas; without one, BitmapUtils.getVideoFrame is given the video
            // path. Either result is written to the file as JPEG at quality 100.
            if (videoList.get(position).getBitmap() != null) {
                Bitmap mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.black_canvas);
                mBitmap = BitmapUtils.drawOnCanvas(mBitmap, videoList.get(position).getBitmap(), MoodVideoListActivity.this);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } else {
                Bitmap mBitmap = BitmapUtils.getVideoFrame(videoList.get(position).getFirstImagePath(), MoodVideoListActivity.this);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The next screen starts even when writing the picture threw, since the IOException is
        // only printed.
        Intent intent1 = new Intent();
        intent1.setClass(MoodVideoListActivity.this, SendMoodVideoActivty.class);
        intent1.putExtra("intent_data", videoPicName);
        intent1.putExtra("intent_data_a", videoPicFile);
        intent1.putExtra("intent_name", progresVideoName);
        intent1.putExtra("intent_action", videoList.get(position).getFirstImagePath());
        intent1.putExtra("intent_link", "1");

        // The width and height parsed from RESOLUTION travel under the keys "intent_way" and
        // "INTENT_POS".
        intent1.putExtra("intent_way", videoList.get(position).getWidth());
        intent1.putExtra("INTENT_POS", videoList.get(position).getHeight());
        startActivity(intent1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports this screen's pause and resume to TCAgent.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

}
