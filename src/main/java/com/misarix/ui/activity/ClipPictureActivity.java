/*
 * Lets the user crop a picture whose file path comes in the intent. onCreate decodes a bitmap
 * sized to the screen. After the first layout it adds a ClipView overlay and fits the image to the
 * clip frame with a matrix. Touch events drag and pinch-zoom the image by rewriting that matrix.
 * On the cut button, getBitmap captures the window inside the clip rectangle and saves it to
 * filename. The type extra then decides whether that path is returned as a result, uploaded and
 * then posted as an event, or posted at once.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.ui.view.ClipView;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import de.greenrobot.event.EventBus;

public class ClipPictureActivity extends LoadingActivity implements View.OnTouchListener {

    private ClipView clipview;
    private String mPath;
    private Bitmap bitmap;
    @InjectView(R.id.src_pic)
    ImageView srcPic;
    @InjectView(R.id.mood_cut_pic_canel)
    TextView moodCutPicCanel;
    @InjectView(R.id.mood_cut_pic_cut)
    TextView moodCutPicCut;
    @InjectView(R.id.mood_cut_pic_bottom)
    RelativeLayout moodCutPicBottom;

    private String type;

    // These matrices will be used to move and zoom image
    private Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix taken when a gesture starts. Each move rebuilds matrix from this
     * snapshot, so changes do not pile up from one event to the next.
     */
    private Matrix savedMatrix = new Matrix();

    // We can be in one of these 3 states
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Set by the down events and cleared when any finger lifts. ACTION_MOVE acts only while it is
     * DRAG or ZOOM.
     */
    private int mode = NONE;

    // Remember some things for zooming
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing when the second pointer went down; it is the base for the zoom ratio.
     */
    private float oldDist = 1f;

    /**
     * Written by getBitmap and read by onClick and by the upload callback.
     */
    public String filename;


    // 屏幕宽度和高度
    public int screenWidth = 0;
    /**
     * Filled by getWindowWH in onCreate and used as the preferred decode size.
     */
    public int screenHeight = 0;

    private void getWindowWH() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * top is the image view's top, which the overlay takes as its top bar height. The image is
     * placed only once the overlay reports that its clip rectangle is ready.
     */
    private void initClipView(int top, final Bitmap bitmap) {
        clipview = new ClipView(ClipPictureActivity.this);
        clipview.setCustomTopBarHeight((int) top);
        clipview.setOnClipReadyListener(new ClipView.OnClipReadyListener() {
            @Override
            public void onClipReady() {
                clipview.updateClipRect();
                int clipHeight = clipview.getClipHeight();
                int clipWidth = clipview.getClipWidth() + 50;
                int clipLeftMargin = clipview.getClipLeftMargin() + clipWidth / 2;
                int clipTopMargin = clipview.getClipTopMargin() + clipHeight / 2;
                // A failed decode leaves the overlay shown with no image.
                if (bitmap == null) {
                    return;
                }
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                // The scale fits the image's width to the widened clip width, or, for landscape
                // images, its height to the clip height. For example, a 1000x750 bitmap with a 600
                // px clip height gives 600/750 = 0.8.
                float scale = clipWidth * 1.0f / bitmapWidth;
                if (bitmapWidth > bitmapHeight) {
                    scale = clipHeight * 1.0f / bitmapHeight;
                }
                float x = bitmapWidth / 2;
                // Translating by clipTopMargin - y puts the scaled image's vertical centre at
                // clipTopMargin minus the top bar height. For example, with 750*0.8/2 = 300 and a
                // 100 px bar, y is 400.
                float y = bitmapHeight * scale / 2.0f + clipview.getCustomTopBarHeight();

                // The MATRIX scale type is needed for setImageMatrix, both here and in onTouch, to
                // take effect.
                srcPic.setScaleType(ImageView.ScaleType.MATRIX);
                matrix.postScale(scale, scale);
                matrix.postTranslate(0, clipTopMargin - y);
                srcPic.setImageMatrix(matrix);
                srcPic.setImageBitmap(bitmap);

            }
        });
        addContentView(clipview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
    }

    /**
     * Returns null if decoding throws.
     */
    public Bitmap createBitmap(String filePath, int prefWidth, int prefHeight) {
        Bitmap bitmap = null;

        try {
            // Decode image size without loading the bitmap into memory
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass only reads the dimensions into opts and allocates no pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, opts);
            double rate = 0;
            int width = opts.outWidth;
            int height = opts.outHeight;

            // 缩放比, 由于是固定比例缩放, 只用高或者宽其中一个数据进行计算即可

            if (width < prefWidth || height < prefHeight) {
                // 任一边小于指定大小则不缩放
                rate = 0;
            } else {
                // When both sides reach the preferred size, the longer side sets the rate. For
                // example, 4000x3000 against 1080x1920 gives 4000/1080 ≈ 3.70 and a target of
                // 1080x810.
                if (width > height) {
                    // 如果宽度大的话根据宽度固定大小缩放
                    rate = width / (double) prefWidth;
                    width = prefWidth;
                    height = (int) (height / rate);
                } else {
                    rate = height / (double) prefHeight;
                    height = prefHeight;
                    width = (int) (width / rate);
                }
            }

            // 缩放
            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            // The truncated rate plus one: rate 0 gives 1, a full-size decode, and 3.70 gives 4,
            // which decodes a 4000x3000 file at about 1000x750.
            opts2.inSampleSize = (int) rate + 1;
            opts2.inJustDecodeBounds = false;
            opts2.outHeight = height;
            opts2.outWidth = width;
            bitmap = BitmapFactory.decodeFile(filePath, opts2);
        } catch (Exception e) {
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Needs the injected views, so it runs after ButterKnife.inject. The activity itself serves as
     * both the touch and the click listener.
     */
    private void initListener() {
        srcPic.setOnTouchListener(this);
        moodCutPicCanel.setOnClickListener(this);
        moodCutPicCut.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mood_cut_pic_canel: {
                finish();
            }
            break;
            case R.id.mood_cut_pic_cut: {
                // Runs first because it saves the crop and sets filename, which is checked next.
                getBitmap();
                if (FileUtils.exists(filename)) {
                    // No type returns the path to the caller under intent_way. Type 1 uploads and
                    // finishes in the callback. Type 2 posts event 7 and finishes. Any other type
                    // saves the file but leaves the screen open.
                    if (StringUtils.isEmpty(type)) {
                        Intent intent = new Intent(this, MoodPicEditActivity.class);
                        intent.putExtra("intent_way", filename);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (type.equals("1")) {
                        showLoadingDialog("上传图片中");
                        RequestFactory.uploadImage(mRequestCallBack, "1", filename, "0");
                    } else if (type.equals("2")) {
                        EventBus.getDefault().post(new MessageEvent2(7, filename));
                        finish();
                    }
                } else {
                    // If the saved file is missing, an error toast is shown and the screen closes.
                    ToastUtils.show(ReaderApplication.getInstance(), "操作错误,请重试");
                    finish();
                }

            }
            break;
        }
    }

    // ------------------------------------以下为截取图片时的触摸事件处理----------------------------

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // Masking strips the pointer index, so events for a second finger match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 主点按下
            case MotionEvent.ACTION_DOWN:
                // Each drag starts from a copy of the current matrix and the touch point, and
                // ACTION_MOVE measures its offset from them.
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            // 副点按下
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers closer than 10 px leave the mode at DRAG. This keeps the zoom ratio from
                // dividing by a near-zero spacing.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                break;
            // ACTION_UP falls through on purpose. Any lifted finger ends the gesture, so a
            // remaining finger does not drag until the next ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                // 副点松开
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The offset is the total since the start point, applied to the saved matrix
                    // rather than added step by step.
                    matrix.postTranslate(event.getX() - start.x, event.getY()
                            - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // The ratio is the total change in spacing, pivoting on the first
                        // midpoint; spacing going from 100 px to 150 px gives 1.5.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }

        // The matrix is reapplied on every event. Returning true keeps this view receiving the
        // whole gesture.
        view.setImageMatrix(matrix);
        return true;
    }

    /**
     * Reads pointers 0 and 1, so it is called only while two fingers are down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }


    /**
     * Crops the visible window rather than the decoded bitmap, so the file holds the pixels shown
     * inside the clip rectangle.
     */
    private Bitmap getBitmap() {
        // 截取裁剪框内的屏幕内容并保存到文件
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // 得到窗口的可见区域
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // frame.top 为状态栏的高度
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), clipview.getClipLeftMargin(), frame.top + clipview.getClipTopMargin(), clipview.getClipWidth(), clipview.getClipHeight());
        filename=BitmapUtils.saveBitmap(bitmap,"yueread_mood");
        // The drawing cache is released only after saving, since the crop was taken from it.
        view.destroyDrawingCache();
        return bitmap;
    }

    //---------上传图片--------------
    private RequestCallBack mRequestCallBack = new RequestCallBack() {
        // On success it posts event 7 with filename, as type 2 does, and then finishes. On failure
        // the screen stays open and the cut can be retried.
        @Override
        public void onSuccess(ResponseInfo info) {
            dismissLoadingDialog();
            EventBus.getDefault().post(new MessageEvent2(7, filename));
            finish();


        }

        @Override
        public void onFailure(HttpException error, String msg) {
            dismissLoadingDialog();
            ToastUtils.show(getApplicationContext(), "上传失败");

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_cut_pic);
        ViewUtils.applyWindowInsets(findViewById(android.R.id.content));
        // Injection must come before initListener, and getWindowWH before createBitmap.
        ButterKnife.inject(this);
        getWindowWH();
        initListener();
        // intent_data holds the image path; intent_data_a holds the type that onClick branches on.
        mPath = getIntent().getStringExtra("intent_data");
        type = getIntent().getStringExtra("intent_data_a");
        bitmap = createBitmap(mPath, screenWidth, screenHeight);
        srcPic.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the setup run only once. Waiting for
                        // layout means srcPic.getTop() returns a real position.
                        srcPic.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        initClipView(srcPic.getTop(), bitmap);

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are both passed on to TCAgent.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }


}
