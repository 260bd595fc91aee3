/*
 * Lets the user pick images from the device's media store for a mood post. onCreate binds the
 * views, asks the media scanner to rescan DCIM, builds the album popup and starts a background
 * thread. That thread queries jpeg/png/gif images newest first, fills filmList and allmList, and
 * builds one album row per parent folder. When it finishes it posts PIC_COMPLETE, and the
 * main-thread handler creates the grid adapter and passes listCamera to the popup. Picking a popup
 * row reloads the grid, and the next button opens MoodPicEditActivity with the selected paths.
 */
package com.misarix.ui.activity;

import android.app.AlertDialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.ImageVideoBean;
import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.ui.adapter.MoodCameraAdapter;
import com.misarix.ui.view.popupwindow.AlbumPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MoodCameraActivity extends LoadingActivity {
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
     * Grid data. Index 0 holds a placeholder with an empty path and type 0, added before each
     * load, so real images start at index 1.
     */
    private ArrayList<ImageVideoBean> filmList = new ArrayList<ImageVideoBean>();
    /**
     * The same images as filmList but without the placeholder; the popup's first row shows this
     * list.
     */
    private ArrayList<ImageVideoBean> allmList = new ArrayList<ImageVideoBean>();
    /**
     * Last count passed to showCount; the next button does nothing unless it is above zero.
     */
    private int selectPicNum;
    private final int PIC_COMPLETE = 1100;
    /**
     * Popup rows. Row 0 is the all-images row, followed by one row per folder; the list stays
     * empty when no image was found.
     */
    ArrayList<PhotoAlbumLVItem> listCamera = new ArrayList<>();
    /**
     * Paths from the edit screen's result, reapplied to each new adapter when the list is
     * non-empty.
     */
    ArrayList<String> selectList = new ArrayList<>();
    /**
     * Request code that onActivityResult must see, together with RESULT_OK, before it reloads.
     */
    public static final int CODE_MOOD_CAMERA = 1101;
    /**
     * 选择图片列表
     */
    private MoodCameraAdapter mAdapter;
    private AlbumPopupWindow mListImageDirPopupWindow;
    /**
     * Created during construction on the main thread, so handleMessage runs there even though the
     * loader thread sends the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PIC_COMPLETE:
                    dismissLoadingDialog();
                    // A new adapter is built on each load because filmList was rebuilt from
                    // scratch.
                    mAdapter = new MoodCameraAdapter(MoodCameraActivity.this, filmList);
                    if (selectList.size() > 0)
                        mAdapter.setSelectedPaths(selectList);
                    moodCameraGv.setAdapter(mAdapter);
                    // Called again here because listCamera was still empty when the popup was
                    // built in initPopuptWindow.
                    mListImageDirPopupWindow.setAlbums(listCamera);
                    break;
            }
        }
    };

    /**
     * Must run after ButterKnife.inject, because the fields are null until then; the activity
     * itself is the listener, and onClick dispatches on the view id.
     */
    private void initListener() {
        moodCameraBack.setOnClickListener(this);
        moodCameraTitle.setOnClickListener(this);
        moodCameraNext.setOnClickListener(this);
        ivDown.setOnClickListener(this);
    }

    /**
     * Scans from the last directory entry backwards and returns the first image found, or null if
     * there is none. listFiles returns null for an unreadable directory, which also gives null.
     */
    private String getFirstImagePath(File path) {
        File[] files = path.listFiles();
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
     * Counts only the direct children whose names pass ClickUtils.isImageFile, without recursing;
     * an unreadable folder gives 0. For example, a folder where three of five entries pass gives
     * 3.
     */
    private int getImageCount(File path) {
        int count = 0;
        File[] files = path.listFiles();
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
     * 从数据库取图片
     *
     */
    private void getImages() {
        // The loading dialog stays up until the handler receives PIC_COMPLETE.
        showLoadingDialog();

        // The query and the file checks run off the main thread. This thread appends to filmList,
        // allmList and listCamera, which the main thread reads only after the message arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = MoodCameraActivity.this.getContentResolver();


                // 只查询jpeg、png和gif的图片
                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png", "image/gif"},
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");

                // Folder rows collected here are appended after the all-images row.
                ArrayList<PhotoAlbumLVItem> num_album_list = new ArrayList<>();
                // Each folder gets one row, created by the first of its images seen in the
                // date-descending order.
                Set<String> dirPaths = new HashSet<String>();

                if (mCursor != null) {
                    while (mCursor.moveToNext()) {
                        // 获取图片的路径
                        String path = mCursor.getString(mCursor
                                .getColumnIndex(MediaStore.Images.Media.DATA));
                        // 获取该图片的父路径名
                        File parentFile = new File(path);
                        File parentF = parentFile.getParentFile();
                        String dirPath = parentF.getAbsolutePath();
                        // Images whose folder is missing, or whose folder path contains
                        // "yue_reader", are dropped, and such folders get no row.
                        if (FileUtils.exists(dirPath) && !dirPath.contains("yue_reader")) {
                            // The file is checked separately, so a media-store entry whose folder
                            // exists but whose file is gone still creates that folder's row while
                            // being left out of the lists.
                            if (FileUtils.exists(path)) {
                                filmList.add(new ImageVideoBean(path, new PhotoAlbumLVItem(), 1));
                                allmList.add(new ImageVideoBean(path, new PhotoAlbumLVItem(), 1));
                            }
                            if (dirPaths.contains(dirPath)) {
                                continue;
                            } else {
                                dirPaths.add(dirPath);
                                // 初始化imageFloder
                                PhotoAlbumLVItem photoAlbumLVItem = new PhotoAlbumLVItem(dirPath,
                                        getImageCount(parentF), getFirstImagePath(parentF), null);
                                num_album_list.add(photoAlbumLVItem);
                            }
                        }
                    }

                    mCursor.close();
                    // A size above 1 means at least one real image. Example: placeholder plus 4
                    // images gives size 5, so the row count is 4 and the cover is filmList.get(1),
                    // the newest image.
                    if (filmList.size() > 1) {
                        listCamera.add(new PhotoAlbumLVItem(MoodCameraActivity.this.getResources().getString(R.string.camera_jiaojuan), filmList.size() - 1, filmList.get(1).imagePath, null));
                        listCamera.addAll(num_album_list);
                    }
                    // Posted once listCamera is filled; the main thread hands its rows to the popup.
                    mHandler.sendEmptyMessage(PIC_COMPLETE);
                }
            }
        }).start();
    }

    /**
     * The placeholder must go in first so the loader's images start at index 1.
     */
    private void initData() {
        filmList.add(new ImageVideoBean("", new PhotoAlbumLVItem(), 0));
        // Built before the loader thread starts, which fills listCamera for the popup only then.
        initPopuptWindow();
        getImages();
    }

    /**
     * 根据文件夹路径加载图片列表
     *
     * @param pathName
     */
    private ArrayList<ImageVideoBean> getImagePathsByFloder(String pathName) {
        Cursor mCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpg", "image/jpeg", "image/png", "image/gif"}, MediaStore.Images.Media.DATE_MODIFIED);

        ArrayList<ImageVideoBean> list = null;
        if (mCursor != null) {
            if (mCursor.moveToLast()) {
                List<String> path = new ArrayList<>();
                list = new ArrayList<>();
                do {
                    String imagePath = mCursor.getString(0);
                    path.add(pathName);
                    // Only images whose parent folder is exactly pathName match.
                    if (path.get(0).equals(new File(imagePath).getParent()) && FileUtils.exists(imagePath)) {
                        if (!imagePath.contains("yue_reader"))
                            list.add(new ImageVideoBean(imagePath, new PhotoAlbumLVItem(), 1));
                    }
                } while (mCursor.moveToPrevious());
            }
            mCursor.close();
        }

        return list;
    }

    /**
     * 初始化展示文件夹的pupWindow
     */
    private void initPopuptWindow() {
        // Full width and half the screen height; for example, a 1920-pixel screen gives 960.
        mListImageDirPopupWindow = new AlbumPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, TimeUtils.getScreenHeight() / 2, listCamera, LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_camera, null));
        mListImageDirPopupWindow.setAlbums(listCamera);
        // Caps the layout height at half the screen when the popup reports more than that.
        if (mListImageDirPopupWindow.getHeight() > TimeUtils.getScreenHeight() / 2) {
            mListImageDirPopupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, TimeUtils.getScreenHeight() / 2);
        }
        // 设置弹出动画
        mListImageDirPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 设置监听
        mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景颜色
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Puts the window back to fully opaque when the popup closes.
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置选择文件夹的回调
        mListImageDirPopupWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mListImageDirPopupWindow.dismiss();
                // Row 0 shows allmList and sets the title to that row's path name unchanged. Other
                // rows show that folder's images and take the last path segment as the title, so
                // "/sdcard/DCIM/Camera" becomes "Camera".
                if (position != 0) {
                    String pathName = listCamera.get(position).getPathName();
                    moodCameraTitle.setText(pathName.substring(pathName.lastIndexOf("/") + 1, pathName.length()));
                    mAdapter.updateItems(getImagePathsByFloder(pathName));
                    mAdapter.notifyDataSetChanged();
                } else {
                    String pathName = listCamera.get(position).getPathName();
                    moodCameraTitle.setText(pathName);
                    mAdapter.updateItems(allmList);
                    mAdapter.notifyDataSetChanged();

                }

            }

        });
    }

    @Override
    public void onClick(View view) {
        // A tap that ClickUtils.isFastClick flags as a rapid repeat is ignored.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.mood_camera_back:
                // 弹出放弃发布的确认框
                showDialog();
                break;
            case R.id.mood_camera_title:
            case R.id.iv_down:
                // 加载文件夹列表并展示
                mListImageDirPopupWindow
                        .showAsDropDown(moodCameraTitleMain);
                // The arrow turns up while the popup shows; the dismiss listener set below turns
                // it back down.
                if (mListImageDirPopupWindow.isShowing()) {
                    ivDown.setImageResource(R.mipmap.camera_up_grey);

                }
                if (mListImageDirPopupWindow != null) {
                    // Passes a new dismiss listener to the popup on each title or arrow tap.
                    mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivDown.setImageResource(R.mipmap.camera_down_grey);
                        }
                    });
                }
                break;
            case R.id.mood_camera_next:
                //跳转到编辑界面
                if (selectPicNum > 0)
                    startActivity(new Intent(this, MoodPicEditActivity.class).putStringArrayListExtra("intent_data", mAdapter.getSelectedPaths()));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so leaving goes through the dialog on the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before inject, inject before initListener, and
        // initData builds the popup before the loader starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_camera);
        ViewUtils.setTranslucent(findViewById(android.R.id.content)); // 设置沉浸式状态栏
        ButterKnife.inject(this);
        // Paired with unregister in onDestroy and in the dialog's cancel button.
        ReaderApplication.register(this);
        initListener();
        updateGallery();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CODE_MOOD_CAMERA) {
            // Both lists are emptied and the placeholder is restored before the returned selection
            // is taken and the images are reloaded.
            filmList.clear();
            allmList.clear();
            filmList.add(new ImageVideoBean("", new PhotoAlbumLVItem(), 0));
            //选择数据
            selectList = data.getStringArrayListExtra("intent_data");
            getImages();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This transition applies to every finish, including the one from the dialog.
        overridePendingTransition(R.anim.activity_slide_top_in, R.anim.activity_slide_bottom_out);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.unregister(this);
    }

    /**
     * 刷新媒体库
     */
    private void updateGallery() {
        // Broadcasts a scan request for the DCIM folder under external storage so the media store
        // picks up its files.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        String path = Environment.getExternalStorageDirectory() + "/DCIM";
        intent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(intent);
    }

    private void showDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        // show() comes before setContentView so the custom layout replaces the dialog's own
        // content instead of being overwritten by it.
        dlg.show();
        Window window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.send_mood_alert_diolog);
// 为按钮绑定点击事件监听器
        TextView msg = (TextView) window.findViewById(R.id.content);
        msg.setText(String.format("你要放弃发布吗？"));
        Button okBtn = (Button) window.findViewById(R.id.ok);
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The ok button only closes the dialog and the activity stays open.
                dlg.cancel();
            }
        });
        Button cancleBtn = (Button) window.findViewById(R.id.cancel);
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button closes the dialog, unregisters the activity and finishes it.
                dlg.cancel();
                ReaderApplication.unregister(MoodCameraActivity.this);
                MoodCameraActivity.this.finish();
            }
        });
    }

    /**
     * 显示选择图片的数字
     *
     * @param size
     */
    public void showCount(int size) {

        // A positive size shows the badge with its number image and turns next red; zero or less
        // hides the badge and turns next gray.
        selectPicNum = size;
        if (selectPicNum > 0) {
            moodCameraCount.setVisibility(View.VISIBLE);
            moodCameraNext.setTextColor(getResources().getColor(R.color.red_e));
            updateState(moodCameraCount, size);
        } else {
            moodCameraCount.setVisibility(View.GONE);
            moodCameraNext.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * 更新选择图片数量本地数字
     *
     * @param iv
     * @param num
     */
    private void updateState(ImageView iv, int num) {
        // Images exist for 1 through 9; any other value, such as 10, leaves the badge's previous
        // image in place.
        switch (num) {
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

    public ArrayList<ImageVideoBean> getAll() {
        // Returns the live list, not a copy.
        return allmList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume; pairs with TCAgent.onPause in onPause.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with TCAgent.onResume in onResume.
        TCAgent.onPause(this);
    }
}
