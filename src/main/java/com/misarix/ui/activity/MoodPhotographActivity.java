/*
 * Runs a camera screen that takes still photos and either adds each one to a strip of pictures or
 * hands it to a crop screen. onCreate binds the views, opens a camera into the preview and reads
 * the intent. The shutter button asks for camera permission, initPhoto sets size and flash and
 * takes the shot, and the jpeg callback rotates, saves and registers the file. With no intent
 * action, the saved path kept in filepath drives a shrink-and-fly animation whose end inserts the
 * photo into the strip and restarts the preview. With action "1" or "2" the path goes to
 * ClipPictureActivity instead. mCamera is shared by all these steps and is released on back and in
 * onDestroy.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.MediaUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.ImageVideoBean;
import com.misarix.ui.adapter.MoodPhotoAdapter;
import com.misarix.ui.view.HorizontalListView;
import com.misarix.utils.BitmapUtils;
import com.misarix.ui.view.camera.CameraPreviewView;
import com.misarix.ui.view.camera.VideoRecorder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the click listener for its buttons, so LoadingActivity must be a
 * View.OnClickListener. Its showLoadingDialog and dismissLoadingDialog bracket each shot.
 */
public class MoodPhotographActivity extends LoadingActivity {
    @InjectView(R.id.mood_photo_back)
    ImageView moodPhotoBack;
    @InjectView(R.id.mood_photo_swich)
    ImageView moodPhotoSwich;
    @InjectView(R.id.mood_photo_title)
    RelativeLayout moodPhotoTitle;
    @InjectView(R.id.mood_photo_preview)
    CameraPreviewView moodPhotoPreview;
    @InjectView(R.id.mood_photo_lv)
    HorizontalListView moodPhotoLv;
    @InjectView(R.id.record_video_flash)
    ImageView recordVideoFlash;
    @InjectView(R.id.mood_photo_pic_btn)
    Button moodPhotoPicBtn;
    @InjectView(R.id.mood_photo_anim)
    ImageView moodPhotoAnim;
    @InjectView(R.id.mood_photo_next)
    TextView moodPhotoNext;

    /**
     * Backs the strip of pictures and is only created when there is no intent action; Next reads
     * the current selection from it.
     */
    private MoodPhotoAdapter mAdapter;
    /**
     * Strip contents: index 0 is a placeholder entry added in initData, and each new photo is
     * inserted at index 1, so the newest always sits right after the placeholder.
     */
    private ArrayList<ImageVideoBean> photoList;
    private int cameraPosition = 1;//0代表前置摄像头，1代表后置摄像头
    /**
     * Looked up once in initCamera and reused by the switch button to reopen a camera of either
     * facing.
     */
    private int backCameraId;
    private int frontCameraId;
    private int flashState = 2;//1代表开启，2代表自动，3代表关闭
    /**
     * Path of the most recent saved photo. The picture callback writes it, and startAnim and the
     * fly animation's end read it later, so a new shot replaces what those steps will use.
     */
    private String filepath = "";

    /**
     * The single open camera; each path that opens another first releases this one, and it is null
     * again after back or onDestroy.
     */
    private Camera mCamera;
    private Camera.Parameters params;
    private VideoRecorder mRecorder;
    private static final int OUTPUT_WIDTH = 480;
    private static final int OUTPUT_HEIGHT = 1920;

    /**
     * Intent action: empty selects strip mode, while "1" or "2" send each shot to the crop screen.
     */
    private String type;
    private int cutPhotowidth;
    private int cutPhotoheight;
    private float proportion;//宽高比

    /**
     * Small copy of the shot that flies into the strip; while it is visible the shutter is
     * ignored.
     */
    private ImageView newIv;
    /**
     * Layer over the window in which newIv moves; setAnim builds a new one for every shot.
     */
    private ViewGroup anim_mask_layout;//动画层

    /**
     * Paths already chosen, taken from the intent and given to the adapter; Next reads the
     * selection back from the adapter, not from this list.
     */
    private ArrayList<String> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_photograph);
        ViewUtils.initContentView(findViewById(android.R.id.content));
        // Views must be bound before initCamera, which hands the camera to moodPhotoPreview.
        ButterKnife.inject(this);
        initCamera();
        initListener();
        // initData reads the intent and so fixes the mode that the shutter and picture callback
        // follow later.
        initData();
    }

    private void initCamera() {
        // Releases any camera still held, so calling this again never leaves two cameras open.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        backCameraId = BitmapUtils.getBackCameraId();
        frontCameraId = BitmapUtils.getFrontCameraId();
        // Tries the back camera first and falls back to the front one; if neither opens, the
        // screen shows an error and closes.
        mCamera = BitmapUtils.openCamera(backCameraId);
        if (mCamera == null) {
            mCamera = BitmapUtils.openCamera(frontCameraId);
            if (mCamera == null) {
                ToastUtils.show(getApplicationContext(), "打开相机失败！");
                finish();
                return;
            }
        }
        moodPhotoPreview.setCamera(mCamera, backCameraId);
        mRecorder = new VideoRecorder(this, FileUtils.getMediaDir());
        mRecorder.setVideoSize(OUTPUT_WIDTH, OUTPUT_HEIGHT);
        mRecorder.setPreview(moodPhotoPreview);
    }

    private void initListener() {
        moodPhotoBack.setOnClickListener(this);
        moodPhotoPicBtn.setOnClickListener(this);
        moodPhotoSwich.setOnClickListener(this);
        recordVideoFlash.setOnClickListener(this);
        moodPhotoNext.setOnClickListener(this);
    }

    private void initData() {
        type = getIntent().getStringExtra("intent_action");
        if (StringUtils.isEmpty(type)) {
            // In strip mode the intent must carry the photo list under "intent_data". Index 0 gets
            // a placeholder bean with an empty path and type 0, and taken shots are later added
            // after it with type 1.
            photoList = (ArrayList<ImageVideoBean>) getIntent().getSerializableExtra("intent_data");
            photoList.add(0, new ImageVideoBean("", null, 0));
            selectList = getIntent().getStringArrayListExtra("intent_data_a");
            mAdapter = new MoodPhotoAdapter(this, photoList);
            mAdapter.setSelectedPaths(selectList);
            moodPhotoLv.setAdapter(mAdapter);
            // Next turns red at once when the intent already brings selected paths, the same
            // colour updateNext uses for a positive count.
            if (selectList != null && selectList.size() > 0){
                moodPhotoNext.setTextColor(getResources().getColor(R.color.red_e));
            }
            WindowManager wm = getWindowManager();
            cutPhotoheight = wm.getDefaultDisplay().getHeight();
            cutPhotoheight = cutPhotoheight - 567;
            cutPhotowidth = wm.getDefaultDisplay().getWidth();
            proportion = cutPhotowidth / cutPhotoheight;//宽高比
        } else {
            // With an action set there is no strip and no Next, because each shot goes to the crop
            // screen instead.
            moodPhotoLv.setVisibility(View.GONE);
            moodPhotoNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the fast-click guard, so it sees every tap; the cases below
        // are skipped for taps that ClickUtils reports as too quick.
        super.onClick(v);
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.mood_photo_back:
                // Releases the camera before leaving; the hardware back key is swallowed in
                // onKeyDown, so this button is how the user leaves.
                if (mCamera != null) {
                    mCamera.setPreviewCallback(null);
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                }
                finish();
                break;
            case R.id.mood_photo_swich:
                // Looks for any camera facing the other way from cameraPosition, then releases the
                // current one and opens the stored id for that facing. If no such camera exists,
                // nothing changes and cameraPosition keeps its value. If it won't open (e.g. busy),
                // initCamera opens a camera again as at the start, and cameraPosition keeps its value.
                Camera.CameraInfo info = new Camera.CameraInfo();
                int numCameras = Camera.getNumberOfCameras();
                // The break statements inside the branches leave this for loop, not the switch, so
                // at most one camera is opened per tap. The loop only checks facing; the id it
                // opens is the one stored in initCamera.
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
                            if (mCamera == null) {
                                initCamera();
                                break;
                            }
                            moodPhotoPreview.setCamera(mCamera, frontCameraId);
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
                                initCamera();
                                break;
                            }
                            moodPhotoPreview.setCamera(mCamera, backCameraId);
                            mCamera.startPreview();
                            cameraPosition = 1;
                            break;
                        }
                    }
                }
                break;
            case R.id.mood_photo_pic_btn:
                // While the last shot still flies into the strip the preview is stopped, and no
                // picture can be taken until it restarts at the animation's end.
                if (moodPhotoAnim.getVisibility() == View.VISIBLE || (newIv != null && newIv.getVisibility() == View.VISIBLE)) {
                    break;
                }
                // The loading dialog stays up until the picture callback finishes or fails, or
                // until permission is denied.
                showLoadingDialog();
                getCrmera();
                break;
            case R.id.record_video_flash:
                // Cycles the flash setting auto (2) → off (3) → on (1) → auto and swaps the icon
                // to match. The mode only reaches the camera in initPhoto, at the next shot.
                if (flashState == 3) {
                    recordVideoFlash.setImageResource(R.mipmap.flash_open);
                    flashState = 1;
                } else if (flashState == 2) {
                    recordVideoFlash.setImageResource(R.mipmap.flash_close);
                    flashState = 3;
                } else if (flashState == 1) {
                    recordVideoFlash.setImageResource(R.mipmap.flash_auto);
                    flashState = 2;
                }
                break;
            case R.id.mood_photo_next:
                // Opens the editor only when the adapter reports at least one selected path,
                // passing that list under "intent_data".
                if (mAdapter.getSelectedPaths().size() > 0) {
                    startActivity(new Intent(MoodPhotographActivity.this, MoodPicEditActivity.class)
                            .putStringArrayListExtra("intent_data", mAdapter.getSelectedPaths()));
                }
                break;
        }
    }

    public void updateNext(int index) {
        // Treats index as a selection count: any positive value shows Next in red, and zero or
        // less shows it in gray.
        if (index > 0){
            moodPhotoNext.setTextColor(getResources().getColor(R.color.red_e));
        }else {
            moodPhotoNext.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * 动态获取相机权限
     */
    private void getCrmera() {
        // Asks for the camera permission on every shot; only a granted result goes on to take the
        // picture.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request("android.permission.CAMERA")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            initPhoto();
                        } else {
                            // permission denied
                            dismissLoadingDialog();
                            ToastUtils.show(MoodPhotographActivity.this, "没有拍照权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Scans the supported picture sizes from the last entry backward and uses the first with width
     * up to 1280 as the picture size. With one or no entries, or none that fit, it keeps the
     * camera's current picture size.
     */
    private void initPhoto() {
        // Reads the camera's current parameters, so the starting picWidth and picHeight are the
        // size already set on the camera.
        params = mCamera.getParameters();

        int picWidth = params.getPictureSize().width;
        int picHeight = params.getPictureSize().height;
        List<Camera.Size> sizeList = params.getSupportedPictureSizes();
        if (sizeList.size() > 1) {
            // Example: with supported sizes 4000x3000, 1920x1080, 1280x720 and 640x480 in that
            // order, the scan starts at 640x480 and takes it at once. The first fitting entry from
            // the end wins, not the largest one that fits.
            for (int i = sizeList.size(); i > 0; i--) {
                Camera.Size cur = sizeList.get(i - 1);
                //这里只取宽度小于等于1280的分辨率，找不到时使用相机当前的照片尺寸
                if (cur.width <= 1280) {
                    picHeight = cur.height;
                    picWidth = cur.width;
                    break;
                }
            }
        }
        params.setPictureSize(picWidth, picHeight);//设置大小
        params.setPictureFormat(ImageFormat.JPEG);
        // jpeg-quality is a raw parameter key; it sets the camera's own JPEG encoding quality to
        // 85 of 100.
        params.set("jpeg-quality", 85);

        // Any flashState other than 1 or 2 maps to off.
        if (flashState == 1) {
            params.setFlashMode("on");
        } else if (flashState == 2) {
            params.setFlashMode("auto");
        } else {
            params.setFlashMode("off");
        }

        mCamera.setParameters(params);
        // Only the JPEG callback is passed, with no shutter or raw callback, so the jpeg field
        // handles the whole result.
        mCamera.takePicture(null, null, jpeg);
    }

    /**
     * 创建图片回调接口
     */
    Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                // The preview stays stopped from here until the fly animation ends, the save
                // fails, or the screen closes.
                mCamera.stopPreview();//停掉原来摄像头的预览
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
                        data.length);//将字节数据解析成位图
                //后置摄像头右转90度，前置摄像头按其CameraInfo的方向顺时针转（常为270度），JPEG数据本身不镜像
                Matrix matrix = new Matrix();
                Camera.CameraInfo info = new Camera.CameraInfo();
                info.orientation = 90;
                if (cameraPosition == 0) {
                    Camera.getCameraInfo(frontCameraId, info);
                }
                // Rotating a 1280x720 shot by 90 degrees about its centre and passing the matrix
                // to createBitmap gives a 720x1280 bitmap, because createBitmap sizes the result
                // to the rotated bounds.
                matrix.setRotate(info.orientation, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
                //生成新的位图
                Bitmap nbmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // The file name is the current time to the second. A second shot within the same
                // second gets the same path, and the new file overwrites the old one.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

                final String file_name = sdf.format(new Date()) + ".png";

                // filepath is set here before startAnim or the crop screen reads it.
                filepath = FileUtils.getMediaDir() + File.separator + file_name;

                File file = new File(filepath);
                final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                // Writes the rotated bitmap at quality 100. Only the unrotated bitmap is recycled,
                // because nbmp2 is still needed for the gallery entry's size.
                nbmp2.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片压缩到流中
                bos.flush();//输出
                bos.close();//关闭
                bitmap.recycle();

                dismissLoadingDialog();

                // Registers the file with the gallery using the rotated dimensions.
                MediaUtils.addImageToGallery(MoodPhotographActivity.this, filepath, nbmp2.getWidth(), nbmp2.getHeight(), file_name);
                // Strip mode animates the shot into the strip. Action "1" or "2" sends the path
                // and the action to ClipPictureActivity and closes this screen, leaving the camera
                // release to onDestroy.
                if (StringUtils.isEmpty(type)) {
                    startAnim();
                } else if (type.equals("1") || type.equals("2")) {
                    Intent intent = new Intent(MoodPhotographActivity.this, ClipPictureActivity.class);
                    intent.putExtra("intent_data", filepath);
                    intent.putExtra("intent_data_a", type);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The shot is lost: the user is told, and the preview runs again for another.
                dismissLoadingDialog();
                ToastUtils.show(MoodPhotographActivity.this, "照片保存失败");
                mCamera.startPreview();
            }
        }
    };

    /**
     * 动画层
     */
    private ViewGroup createAnimLayout() {
        // Each call adds a new full-window transparent LinearLayout on top of the decor view and
        // returns it, so the flying view draws above the activity's content.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * 添加视图到动画层
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view,
                                     int[] location) {
        int x = location[0];
        int y = location[1];
        // Sizes the view to 15% of moodPhotoAnim on each side and places it at location through
        // margins; for example, a 1000x1400 moodPhotoAnim gives a 150x210 view. The params only
        // apply because setAnim has already put the view inside a LinearLayout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (moodPhotoAnim.getWidth() * 0.15), (int) (moodPhotoAnim.getHeight() * 0.15));
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Starts newIv's flight: it hides the shrunken full image, puts v into a new layer at a
     * computed start point, and moves it to the strip over 800 ms. The location passed in is
     * overwritten with that start point, so the caller's window position is not used.
     */
    private void setAnim(final View v, int[] start_location) {
        moodPhotoAnim.clearAnimation();
        moodPhotoAnim.setVisibility(View.GONE);
        anim_mask_layout = null;
        anim_mask_layout = createAnimLayout();
        anim_mask_layout.addView(v);//把动画视图添加到动画层
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The start point lies near the screen centre, offset by half of a 10% image. With a
        // 1080x1920 display and a 1000x1400 moodPhotoAnim, x = (1080 - 100) / 2 = 490 and y =
        // (1920 - 150 - 140) / 2 = 815.
        double x = (width - moodPhotoAnim.getWidth() * 0.1) / 2;
        double y = (height - 150 - moodPhotoAnim.getHeight() * 0.1) / 2;
        start_location[0] = (int) x;
        start_location[1] = (int) y;
        final View view = addViewToAnimLayout(anim_mask_layout, v, start_location);
        int[] end_location = new int[2];//动画执行终点坐标
        // The end point comes from the strip's top edge in window coordinates.
        moodPhotoLv.getLocationInWindow(end_location);
        // endX brings the view to 40 pixels from the left edge, so from x = 490 the shift is -450.
        // endY drops the view to the strip's top.
        int endX = 0 - start_location[0] + 40;
        int endY = end_location[1] - start_location[1];
        // X moves at a steady rate while Y accelerates, so together they trace a curve that falls
        // faster as it goes.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);//动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);//动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        // AnimationSet(false) lets each child keep its own interpolator, and the set's 800 ms
        // duration is pushed down to both children.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(800);//动画的执行时间
        view.startAnimation(set);
        final View finalV = v;
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                finalV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end the flying copy is hidden, which also re-enables the shutter. The new
                // photo goes in at index 1 right after the placeholder, and the preview starts
                // again.
                finalV.setVisibility(View.GONE);
                photoList.add(1, new ImageVideoBean(filepath, null, 1));
                mAdapter.notifyDataSetChanged();
                mCamera.startPreview();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //    缩放动画
    private void startAnim() {
        // Shows the saved photo full size in moodPhotoAnim, which also blocks the shutter; Glide
        // loads it from filepath asynchronously.
        Glide.with(this).load(filepath).into(moodPhotoAnim);
        moodPhotoAnim.setVisibility(View.VISIBLE);
        // Shrinks the image to 10% about its centre over 500 ms, starting after 300 ms, and
        // fill-after keeps it small.
        final ScaleAnimation sa = new ScaleAnimation(1F, 0.1F, 1F, 0.1F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        sa.setFillAfter(true);
        sa.setDuration(500);//动画的执行时间
        new Handler().postDelayed(new Runnable() {
            public void run() {
                moodPhotoAnim.startAnimation(sa);
            }
        }, 300);
        // At 800 ms, when the shrink ends, a new ImageView takes moodPhotoAnim's drawable and
        // continues the flight in setAnim.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                final int[] location = new int[2];
                newIv = new ImageView(MoodPhotographActivity.this);
                newIv.setImageDrawable(moodPhotoAnim.getDrawable());
                moodPhotoAnim.getLocationInWindow(location);
                setAnim(newIv, location);
            }
        }, 800);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports this screen's pause to TCAgent, paired with the onResume report below.
        com.tendcloud.tenddata.TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.tendcloud.tenddata.TCAgent.onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//拦截返回键
        // Consumes the back key, so leaving goes through the back button, which releases the
        // camera first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera if it is still held, for example after the crop path has called
        // finish.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
