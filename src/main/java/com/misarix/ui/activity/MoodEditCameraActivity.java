/*
 * Shows the device's JPEG and PNG images in a grid and lets the user switch between an all-images
 * entry and single folders through a drop-down album list. The screen then returns the selected
 * paths to the caller. onCreate injects the views, wires the clicks and calls initData. initData
 * reads the paths chosen earlier, builds the album popup and starts a background MediaStore scan.
 * The scan fills filmList and allmList and collects one album item per folder, then posts the
 * albums into listCamera and sends PIC_COMPLETE so the grid adapter is built on the main thread.
 * showCount updates the counter badge and the next button, and the next button hands the adapter's
 * selected paths back with RESULT_OK.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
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
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.ImageVideoBean;
import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.ui.adapter.MoodEditCameraAdapter;
import com.misarix.ui.view.popupwindow.AlbumPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class MoodEditCameraActivity extends LoadingActivity implements View.OnClickListener {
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
    /**
     * Last count passed to showCount; the next button does nothing while it is zero or below.
     */
    private int selectPicNum;

    /**
     * Backs the adapter created on PIC_COMPLETE; allmList below gets its own beans for the same
     * paths and is what the all-images album entry shows again.
     */
    private ArrayList<ImageVideoBean> filmList = new ArrayList<ImageVideoBean>();
    private ArrayList<ImageVideoBean> allmList = new ArrayList<ImageVideoBean>();
    /**
     * Message code the scan thread sends once both image lists are filled.
     */
    private final int PIC_COMPLETE = 0x4B0;
    private MoodEditCameraAdapter mAdapter;
    private AlbumPopupWindow mListImageDirPopupWindow;
    /**
     * Album entries for the popup: index 0 is the all-images entry, followed by one item per
     * folder in the order the scan first met it.
     */
    ArrayList<PhotoAlbumLVItem> listCamera = new ArrayList<PhotoAlbumLVItem>();

    /**
     * Replaced by the "intent_data_a" extra in initData, so it is null when the intent lacks that
     * extra.
     */
    private ArrayList<String> intList = new ArrayList<String>();

    /**
     * Built while the activity is constructed on the main thread, so handleMessage and the
     * runnable posted by the scan run there; mAdapter stays null until PIC_COMPLETE is handled.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PIC_COMPLETE:
                    dismissLoadingDialog();
                    mAdapter = new MoodEditCameraAdapter(MoodEditCameraActivity.this, filmList);
                    // Marks the paths passed in by the caller as already selected in the new grid.
                    mAdapter.setSelectedPaths(intList);
                    moodCameraGv.setAdapter(mAdapter);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_camera);
        ViewUtils.fitSystemWindows(findViewById(android.R.id.content));
        // Must come before initListener and initData, which both dereference the injected fields.
        ButterKnife.inject(this);
        // Registers with the application's activity list; the same entry is removed in onDestroy
        // and before finish on back and next.
        ReaderApplication.addActivity(this);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeActivity(this);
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
     * The popup is handed listCamera before the scan starts; the scan thread later appends the
     * albums to that same list through mHandler.
     */
    private void initData() {
        if (getIntent() != null) {
            intList = getIntent().getStringArrayListExtra("intent_data_a");
        }
        initPopuptWindow();
        getImages();
    }

    private void initListener() {
        moodCameraBack.setOnClickListener(this);
        moodCameraTitle.setOnClickListener(this);
        moodCameraNext.setOnClickListener(this);
        ivDown.setOnClickListener(this);
    }

    /**
     * Creates the album drop-down at full width and half the screen height, and wires its item
     * clicks to reload the grid.
     */
    private void initPopuptWindow() {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View contentView = inflater.inflate(R.layout.popupwindow_camera, null);
        mListImageDirPopupWindow = new AlbumPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, TimeUtils.getScreenHeight() / 2, listCamera, contentView);
        // Caps the layout to half the screen when the window reports more; for a screen height of
        // 1920 the cap is 960.
        if (mListImageDirPopupWindow.getHeight() > TimeUtils.getScreenHeight() / 2) {
            mListImageDirPopupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, TimeUtils.getScreenHeight() / 2);
        }
        mListImageDirPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Restores full window opacity when the popup closes.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mListImageDirPopupWindow.dismiss();
                // Position 0 is the all-images entry added first by the scan, so its name is shown
                // whole and the grid goes back to allmList.
                if (position == 0) {
                    String firstImagePick = listCamera.get(position).getPathName();
                    moodCameraTitle.setText(firstImagePick);
                    mAdapter.updateItems(allmList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Other entries hold an absolute folder path; the title shows only its last
                    // segment, for example "/sdcard/DCIM/Camera" becomes "Camera", and the grid is
                    // refilled from a fresh query run on the main thread.
                    String firstImage = listCamera.get(position).getPathName();
                    moodCameraTitle.setText(firstImage.substring(firstImage.lastIndexOf("/") + 1, firstImage.length()));
                    mAdapter.updateItems(getImagePathsByFloder(firstImage));
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Shows the loading dialog, which the PIC_COMPLETE handler dismisses, and runs the MediaStore
     * scan on a new thread; when the query returns null, neither the albums nor PIC_COMPLETE are
     * sent.
     */
    private void getImages() {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver cr = getContentResolver();
                // Only image/jpeg and image/png rows, newest DATE_TAKEN first, so filmList and the
                // folder order both start with the most recent picture.
                Cursor cur = cr.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
                final ArrayList<PhotoAlbumLVItem> list = new ArrayList<PhotoAlbumLVItem>();


                // Folders that already have an album item, so each folder yields one entry however
                // many images it holds.
                HashSet<String> mDirPaths = new HashSet<String>();

                if (cur != null) {
                    while (cur.moveToNext()) {
                        String path = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
                        File parentFile = new File(path).getParentFile();
                        String dirPath = parentFile.getAbsolutePath();
                        // Rows whose folder no longer exists, and folders whose path contains
                        // "yue_reader", are left out of both the image lists and the albums.
                        if (!FileUtils.exists(dirPath)) {
                            continue;
                        }
                        if (dirPath.contains("yue_reader")) {
                            continue;
                        }
                        // A row whose own file is missing adds no grid item but can still create
                        // its folder's album below.
                        if (FileUtils.exists(path)) {
                            filmList.add(new ImageVideoBean(path, new PhotoAlbumLVItem(), 1));
                            allmList.add(new ImageVideoBean(path, new PhotoAlbumLVItem(), 1));
                        }
                        if (mDirPaths.contains(dirPath)) {
                            continue;
                        } else {
                            mDirPaths.add(dirPath);


                            // The count and cover come from listing the folder on disk, not from
                            // the query rows, so the count can differ from the number of rows seen
                            // for that folder.
                            PhotoAlbumLVItem item = new PhotoAlbumLVItem(dirPath, getImageCount(parentFile), getFirstImagePath(parentFile), null);
                            list.add(item);
                        }
                    }
                    // listCamera is filled on the main thread, ahead of the PIC_COMPLETE message.
                    cur.close();
                    // The all-images entry is named from the camera_jiaojuan string; its count is
                    // filmList's size and its cover the newest image, or null when nothing was
                    // found.
                    final PhotoAlbumLVItem allItem = new PhotoAlbumLVItem(getResources().getString(R.string.camera_jiaojuan), filmList.size(), filmList.isEmpty() ? null : filmList.get(0).imagePath, null);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listCamera.add(allItem);
                            listCamera.addAll(list);
                        }
                    });
                    mHandler.sendEmptyMessage(PIC_COMPLETE);
                }
            }
        }).start();
    }

    /**
     * Queries JPG, JPEG and PNG rows sorted by DATE_MODIFIED ascending and walks the cursor from
     * the last row backwards, so the list comes out newest-modified first. Returns null when the
     * cursor is null or has no rows; otherwise it returns a list, possibly empty, of the existing
     * files directly inside floder.
     */
    private ArrayList<ImageVideoBean> getImagePathsByFloder(String floder) {
        ArrayList<ImageVideoBean> imagePathsBean = null;
        ContentResolver mContentResolver = getContentResolver();
        // 只查询jpeg和png的图片
        Cursor mCursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpg", "image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_MODIFIED);

        if(null!=mCursor){
            if (mCursor.moveToLast()) {
                // 扫描图片
                ArrayList<String> imagePaths = new ArrayList<String>();
                imagePathsBean = new ArrayList<ImageVideoBean>();
                do {
                    String path = mCursor.getString(0);
                    imagePaths.add(floder);
                    // Only files whose parent folder is exactly floder are kept.
                    if (!imagePaths.get(0).equals(new File(path).getParent()) || path.contains("yue_reader")) {
                        continue;
                    }
                    // Rows whose file is gone from disk are dropped.
                    if (FileUtils.exists(path)) {
                        imagePathsBean.add(new ImageVideoBean(path, new PhotoAlbumLVItem(), 1));
                    }
                } while (mCursor.moveToPrevious());
            }
            mCursor.close();
        }
        return imagePathsBean;
    }

    /**
     * Walks the listing from its end and returns the first entry that ClickUtils.isImageFile
     * accepts, or null if none does; listFiles promises no order, so this is not necessarily the
     * newest image.
     */
    private String getFirstImagePath(File mGruopMap) {
        // listFiles returns null for an unreadable folder, which both helpers treat as empty.
        File[] files = mGruopMap.listFiles();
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
     * Counts only direct entries of the folder whose names ClickUtils.isImageFile accepts; files
     * in subfolders are not visited.
     */
    private int getImageCount(File mGruopMap) {
        int count = 0;
        File[] files = mGruopMap.listFiles();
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
     * Stores the count and updates the header: a positive count shows the badge and colours next
     * with red_e, while zero or below hides the badge and greys next.
     */
    public void showCount(int count) {
        selectPicNum = count;
        if (count > 0) {
            moodCameraCount.setVisibility(View.VISIBLE);
            moodCameraNext.setTextColor(getResources().getColor(R.color.red_e));
            updateState(moodCameraCount, count);
        } else {
            moodCameraCount.setVisibility(View.GONE);
            moodCameraNext.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Picks the badge image for counts 1 to 9; any other value leaves the image as it was.
     */
    private void updateState(ImageView iv, int index) {
        switch (index) {
            case 1:
                iv.setImageResource(R.mipmap.pic_selected_one);
                break;
            case 2:
                iv.setImageResource(R.mipmap.pic_selected_two);
                break;
            case 3:
                iv.setImageResource(R.mipmap.pic_selected_three);
                break;
            case 4:
                iv.setImageResource(R.mipmap.pic_selected_four);
                break;
            case 5:
                iv.setImageResource(R.mipmap.pic_selected_five);
                break;
            case 6:
                iv.setImageResource(R.mipmap.pic_selected_six);
                break;
            case 7:
                iv.setImageResource(R.mipmap.pic_selected_seven);
                break;
            case 8:
                iv.setImageResource(R.mipmap.pic_selected_eight);
                break;
            case 9:
                iv.setImageResource(R.mipmap.pic_selected_nine);
                break;
        }
    }


    /**
     * super.onClick runs for every click, while the switch runs only when ClickUtils.isFastClick
     * returns false.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.mood_camera_back:
                    ReaderApplication.removeActivity(this);
                    finish();
                    break;
                case R.id.mood_camera_title:
                case R.id.iv_down:
                    // Anchors the album list under the title bar; the arrow turns upward only if
                    // the window is actually showing.
                    mListImageDirPopupWindow.showAsDropDown(moodCameraTitleMain);
                    if (mListImageDirPopupWindow.isShowing()) {
                        ivDown.setImageResource(R.mipmap.camera_up_grey);
                    }
                    if (mListImageDirPopupWindow != null) {
                        // A PopupWindow keeps one dismiss listener, so this replaces the
                        // opacity-restoring one set in initPopuptWindow, and it is set again on
                        // every open.
                        mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ivDown.setImageResource(R.mipmap.camera_down_grey);
                            }
                        });
                    }
                    break;
                case R.id.mood_camera_next:
                    // setResult delivers the adapter's selected paths, under "intent_action" with
                    // RESULT_OK, to whichever activity started this one for a result; the class
                    // named in the intent does not change where it goes.
                    if (selectPicNum > 0) {
                        Intent in = new Intent(this, MoodPicEditActivity.class);
                        in.putStringArrayListExtra("intent_action", mAdapter.getSelectedPaths());
                        setResult(Activity.RESULT_OK, in);
                        ReaderApplication.removeActivity(this);
                        finish();
                    }
                    break;
            }
        }
    }
}
