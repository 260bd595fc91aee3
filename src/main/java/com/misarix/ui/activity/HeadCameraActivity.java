/*
 * Lets the user browse device photos in a grid and switch between albums in a drop-down popup.
 * onCreate asks the media scanner to rescan DCIM, then initData puts a placeholder at index 0 of
 * filmList and starts getImages. getImages queries the MediaStore on a worker thread, fills
 * filmList, allmList and the album list listCamera, and posts PIC_COMPLETE so mHandler binds the
 * grid adapter on the main thread. Picking an album in the popup swaps the adapter's items to all
 * photos or to one folder's images. An OK result for CODE_MOOD_CAMERA clears the lists and repeats
 * the scan.
 */
package com.misarix.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.ImageVideoBean;
import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.ui.adapter.HeadCameraAdapter;
import com.misarix.ui.view.popupwindow.AlbumPopupWindow;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class HeadCameraActivity extends LoadingActivity {
    /**
     * Only results carrying this request code together with RESULT_OK make onActivityResult rescan
     * the gallery.
     */
    public static final int CODE_MOOD_CAMERA = 1101;

    /**
     * Grid data. Index 0 is a placeholder with an empty path and type 0, added before each scan,
     * and the scanned photos follow it newest first.
     */
    private ArrayList<ImageVideoBean> filmList = new ArrayList<>();
    /**
     * Holds the same photos as filmList but without the placeholder. It is shown when the first
     * album entry is picked and is returned by getAll.
     */
    private ArrayList<ImageVideoBean> allmList = new ArrayList<>();

    /**
     * Posted by the scan thread once it has read the cursor; mHandler matches it by its literal
     * value 1100.
     */
    private final int PIC_COMPLETE = 1100;

    @InjectView(R.id.mood_camera_back)
    ImageView moodCameraBack;
    @InjectView(R.id.mood_camera_title)
    TextView moodCameraTitle;
    @InjectView(R.id.iv_down)
    ImageView ivDown;
    @InjectView(R.id.mood_camera_count)
    ImageView moodCameraCount;
    @InjectView(R.id.mood_camera_next)
    TextView moodCameraNext;
    @InjectView(R.id.mood_camera_title_main)
    RelativeLayout moodCameraTitleMain;
    @InjectView(R.id.mood_camera_gv)
    GridView moodCameraGv;
    private String type;

    /**
     * Album entries for the popup. Entry 0 is the combined all-photos item, followed by one item
     * per folder; the list stays empty when the scan finds no photo.
     */
    ArrayList<PhotoAlbumLVItem> listCamera = new ArrayList<>();
    /**
     * Replaced by the string list returned in the result intent's intent_data extra.
     */
    ArrayList<String> selectList = new ArrayList<>();

    private AlbumPopupWindow mListImageDirPopupWindow;

    private HeadCameraAdapter mAdapter;

    /**
     * Created on the main thread together with the activity, so handleMessage runs there and may
     * touch views. On PIC_COMPLETE it builds a new adapter over filmList, replacing any earlier
     * one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1100:
                    dismissLoadingDialog();
                    mAdapter = new HeadCameraAdapter(HeadCameraActivity.this, filmList);
                    moodCameraGv.setAdapter(mAdapter);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_camera);
        ViewUtils.setupContentView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        ReaderApplication.addActivity(this);
        // The scan broadcast goes out before initData starts the MediaStore query.
        updateGallery();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeActivity(this);
    }

    /**
     * Fills filmList, allmList and listCamera from a worker thread; the grid is bound only after
     * mHandler receives PIC_COMPLETE.
     */
    private void getImages() {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {

                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = HeadCameraActivity.this
                        .getContentResolver();
                // Only JPEG and PNG rows are returned, ordered by newest DATE_TAKEN first, so the
                // grid lists recent photos first.
                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");

                ArrayList<PhotoAlbumLVItem> photoAlbumLVItem = new ArrayList<>();

                // Records folders that already have an album entry: the first photo seen in a
                // folder creates the entry and later photos in it add none.
                HashSet<String> mDirPaths = new HashSet<String>();
                if (mCursor == null)
                    return;
                while (mCursor.moveToNext()) {
                    String path = mCursor.getString(mCursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));
                    File parentFile = new File(path).getParentFile();
                    String dirPath = parentFile.getAbsolutePath();
                    // Rows whose folder no longer exists are skipped entirely. Folders whose path
                    // contains yue_reader are left out of both the grid and the albums.
                    if (FileUtils.fileExists(dirPath)) {
                        if (dirPath.contains("yue_reader")) {
                            continue;
                        }
                        // A photo enters the grid only if its file still exists, but its folder
                        // can get an album entry either way.
                        if (FileUtils.fileExists(path)) {
                            filmList.add(new ImageVideoBean(path, new PhotoAlbumLVItem(), 1));
                            allmList.add(new ImageVideoBean(path, new PhotoAlbumLVItem(), 1));
                        }
                        if (!mDirPaths.contains(dirPath)) {
                            photoAlbumLVItem.add(new PhotoAlbumLVItem(dirPath, getImageCount(parentFile), getFirstImagePath(parentFile), null));
                            mDirPaths.add(dirPath);
                        }
                    }
                }
                mHandler.sendEmptyMessage(PIC_COMPLETE);
                mCursor.close();
                // A size above 1 means at least one real photo follows the placeholder, so the
                // combined entry takes index 1 as its cover. A list of size 1 leaves listCamera
                // empty.
                if (filmList.size() > 1) {
                    listCamera.add(new PhotoAlbumLVItem(getResources().getString(R.string.camera_jiaojuan), filmList.size(), filmList.get(1).imagePath, null));
                    listCamera.addAll(photoAlbumLVItem);
                }
            }
        }).start();

    }

    /**
     * 获取指定文件夹中的所有图片
     */
    private ArrayList<ImageVideoBean> getImagePathsByFloder(String floderPath) {
        // Returns null when the cursor is null or has no rows, and otherwise a list that may be
        // empty. The query also accepts image/jpg and is sorted by DATE_MODIFIED ascending.
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = HeadCameraActivity.this
                .getContentResolver();
        Cursor cursor = mContentResolver.query(mImageUri, new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpg", "image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_MODIFIED);
        ArrayList<ImageVideoBean> imageVideoBean = null;

        if (cursor != null) {
            // Reading from the last row backwards yields the most recently modified images first.
            if (cursor.moveToLast()) {
                ArrayList<String> pathList = new ArrayList<>();
                imageVideoBean = new ArrayList<>();
                do {
                    String path = cursor.getString(0);
                    // Only pathList.get(0) is read, which is always floderPath. Only images whose
                    // parent folder is exactly that path match.
                    pathList.add(floderPath);
                    if (pathList.get(0).equals(new File(path).getParent()) && FileUtils.fileExists(path)
                            && !path.contains("yue_reader")) {
                        imageVideoBean.add(new ImageVideoBean(path, new PhotoAlbumLVItem(), 1));
                    }
                } while (cursor.moveToPrevious());
            }
            cursor.close();
        }
        return imageVideoBean;
    }

    /**
     * 从后往前查找图片文件夹中的第一张图片的路径
     */
    private String getFirstImagePath(File imgFolder) {
        // listFiles gives no order guarantee, so the chosen image is whichever match the file
        // system lists last. A null array covers a missing or unreadable folder.
        File[] files = imgFolder.listFiles();
        if (files == null) {
            return null;
        }
        for (int i = files.length - 1; i >= 0; i--) {
            File file = files[i];
            if (ClickUtils.isImageFile(file.getName())) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * 获取图片文件夹中图片的数量
     */
    private int getImageCount(File imgFolder) {
        int count = 0;
        // listFiles returns null for an unreadable folder, which is counted as empty.
        File[] files = imgFolder.listFiles();
        if (files == null) {
            return count;
        }
        for (File file : files) {
            if (ClickUtils.isImageFile(file.getName())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the live list rather than a copy, so callers see later clears and additions.
     */
    public ArrayList<ImageVideoBean> getAll() {
        return allmList;
    }


    private void initData() {
        // Read from the launch intent's intent_data extra and exposed through getType.
        type = (String) getIntent().getStringExtra("intent_data");
        moodCameraCount.setVisibility(View.GONE);
        moodCameraNext.setVisibility(View.GONE);
        // The placeholder must sit at index 0 before the scan appends photos, because getImages
        // treats index 1 as the first real photo.
        filmList.add(new ImageVideoBean("",new PhotoAlbumLVItem(),0));
        getImages();
        initPopuptWindow();
    }

    /**
     * 点击事件
     */
    private void initListener() {
        moodCameraBack.setOnClickListener(this);
        moodCameraTitle.setOnClickListener(this);
        moodCameraNext.setOnClickListener(this);
        ivDown.setOnClickListener(this);
    }

    public String getType() {
        return type;
    }

    /**
     * 创建弹出的相册列表
     */
    private void initPopuptWindow() {
        // The popup is full width and half the screen height. If it reports a greater height, the
        // layout mode caps it at half again.
        mListImageDirPopupWindow = new AlbumPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, TimeUtils.getScreenHeight() / 2, listCamera, LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_camera, null));
        if (mListImageDirPopupWindow.getHeight() > TimeUtils.getScreenHeight() / 2) {
            mListImageDirPopupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, TimeUtils.getScreenHeight() / 2);
        }
        mListImageDirPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Restores full window opacity on dismiss. onClick replaces this listener the first time
        // the popup is opened, because a PopupWindow holds only one dismiss listener.
        mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

            }
        });

        mListImageDirPopupWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mListImageDirPopupWindow.dismiss();
                // A folder entry shows the last path segment as the title, so /sdcard/DCIM/Camera
                // becomes Camera. The grid then switches to that folder's images, which carry no
                // placeholder.
                if (position != 0) {
                    String path = listCamera.get(position).getPathName();
                    moodCameraTitle.setText(path.substring((path.lastIndexOf("/") + 1), path.length()));
                    mAdapter.setItems(getImagePathsByFloder(path));
                    mAdapter.notifyDataSetChanged();
                } else {
                    String path = listCamera.get(position).getPathName();
                    moodCameraTitle.setText(path);
                    mAdapter.setItems(allmList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 通知媒体库扫描DCIM目录
     */
    private void updateGallery() {
        // Asks the media scanner to look at DCIM so recent camera files can appear in the
        // MediaStore query.
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        String photoPath = Environment.getExternalStorageDirectory()
                + "/DCIM";
        intentBc.setData(Uri.fromFile(new File(photoPath)));
        sendBroadcast(intentBc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_MOOD_CAMERA) {
                // All three lists are cleared and the placeholder re-added so the rescan rebuilds
                // them from scratch. The handler then binds a fresh adapter.
                filmList.clear();
                allmList.clear();
                listCamera.clear();
                filmList.add(new ImageVideoBean("",new PhotoAlbumLVItem(),0));
                selectList = data.getStringArrayListExtra("intent_data");
                getImages();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the activity closes only through the back view.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {
        // Ignores a click that comes too soon after the previous one.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mood_camera_back:
                // Unregisters before finishing; onDestroy unregisters as well.
                ReaderApplication.removeActivity(this);
                this.finish();
                break;
            case R.id.mood_camera_title:
            case R.id.iv_down:
                // Shown below the title bar. The arrow points up while the popup is open, and the
                // dismiss listener set below turns it back down.
                mListImageDirPopupWindow
                        .showAsDropDown(moodCameraTitleMain);
                if (mListImageDirPopupWindow.isShowing()) {
                    ivDown.setImageResource(R.mipmap.camera_up_grey);
                }
                if (mListImageDirPopupWindow != null) {
                    mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivDown.setImageResource(R.mipmap.camera_down_grey);
                        }
                    });
                }
                break;
        }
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
}
