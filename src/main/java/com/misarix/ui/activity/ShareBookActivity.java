/*
 * Builds a share card for a book and sends a screenshot of it to a social platform. onCreate shows
 * a loading dialog, and initData fills the card's text from the book and excerpt held by
 * ReaderApplication. It loads the cover twice with Glide: once as is into shareImg, and once as a
 * bitmap that is scaled and blurred into the background. One second after the blur is set,
 * ShotScrean captures the window without the status bar, saves it as a PNG and hands its path to
 * ShareUtils for the platform chosen by the intent extra. The share listener then dismisses the
 * dialog and finishes the activity.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.misarix.app.ReaderApplication;
import com.misarix.model.Book;
import com.misarix.ui.view.T;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.LogUtils;
import com.misarix.utils.ShareUtils;
import com.misarix.utils.Tools;

import java.util.HashMap;

public class ShareBookActivity extends LoadingActivity {

    @InjectView(R.id.share_content)
    TextView shareContent;
    @InjectView(R.id.share_bookname)
    TextView shareBookname;
    @InjectView(R.id.share_img)
    ImageView shareImg;
    @InjectView(R.id.share_book)
    TextView shareBook;
    @InjectView(R.id.share_auther)
    TextView shareAuther;
    @InjectView(R.id.share_bg_fir)
    ImageView shareBlur;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_book);
        ButterKnife.inject(this);

        showLoadingDialog();

        initData();

    }

    private void initData() {
        // The book and the excerpt are read from shared application state, so whoever starts this
        // activity must have stored them there first.
        final Book book = ReaderApplication.getContext().getBook();
        String content = ReaderApplication.getContext().getContent();
        shareContent.setText(content);
        // Wraps the title in double angle brackets, e.g. "摘自<<Title>>".
        shareBookname.setText(String.format("摘自<<%s>>", book.resName));

        shareBook.setText(book.resName);
        shareAuther.setText(book.author);

        LogUtils.e("开始图片生成");

        // 将封面缩放到背景大小后模糊处理
        Glide.with(this)
                .load(book.imgUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The work is posted onto shareBlur's message queue, so the scaling and
                        // blurring run on the UI thread.
                        shareBlur.post(new Runnable() {
                            @Override
                            public void run() {
                        try {

                                // shareBlur's width and height are read from a posted runnable, so
                                // it has been laid out even when the cover comes from memory cache.
                                Bitmap low = BitmapUtils.zoom(resource, shareBlur.getWidth(), shareBlur.getHeight());
                                blur(low, shareImg);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                            }
                        });

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failed cover load closes the dialog and leaves without sharing.
                        dismissLoadingDialog();
                        finish();
                    }
                });

        // This second load shows the unblurred cover in the foreground image.
        Glide.with(this)
                .load(book.imgUrl)
                .into(shareImg);
    }

    /**
     * Blurs the scaled cover with radius 100 and shows the result as the background. It then
     * schedules the capture one second later, so the screenshot is taken after the blurred bitmap
     * has been set.
     */
    private void blur(final Bitmap background, final View view) {
        float radius = 100;
        Bitmap backs = background;
        backs = BitmapUtils.doBlur(backs, (int) radius, false);
        shareBlur.setImageBitmap(backs);

        LogUtils.e("图片生成完毕");

        new Handler().postDelayed(new ShotScrean(), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Captures the whole decor view through its drawing cache and crops away the status bar. For
     * example, on a 1080×1920 screen with frame.top of 72, the result is 1080×1848, starting at y
     * = 72. The drawing cache is destroyed only after the crop, so the source is still valid while
     * it is read.
     */
    public Bitmap snapShotWithoutStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // The crop uses screen metrics rather than the view's size, so it assumes the cached
        // bitmap is at least as large as the display.
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        Bitmap bp = null;
        bp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight);
        view.destroyDrawingCache();
        return bp;

    }

    /**
     * Reads the current display width in pixels, looking up the WindowManager again on every call.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    /**
     * Produces the same status-bar-free crop as snapShotWithoutStatusBar, but takes its size from
     * Display.getWidth and Display.getHeight.
     */
    public Bitmap myShot(Activity activity) {
        // 获取windows中最顶层的view
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();

        // 获取状态栏高度
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int statusBarHeights = rect.top;
        Display display = activity.getWindowManager().getDefaultDisplay();

        // 获取屏幕宽和高
        int widths = display.getWidth();
        int heights = display.getHeight();

        // 允许当前窗口保存缓存信息
        view.setDrawingCacheEnabled(true);

        // 去掉状态栏
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeights, widths, heights - statusBarHeights);

        view.destroyDrawingCache();

        return bmp;
    }

    /**
     * <PRE>
     * 获取当前屏幕截图，不包含状态栏
     * </PRE>
     */
    public Bitmap takeScreenShot(Activity activity) {
        // View是你需要截图的View
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();

        // 获取状态栏高度
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;


        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();

        // 去掉状态栏
        Bitmap b = Bitmap.createBitmap(b1, 0, statusBarHeight, width, height - statusBarHeight - height / 3 + 100);

        // Turns the cache off instead of destroying it.
        view.setDrawingCacheEnabled(false);

        return b;
    }

    /**
     * Runs on the UI thread from blur's Handler. It saves the capture under the "SHARE" directory
     * tag with a time-based file name, and builds the path from those same two arguments.
     */
    class ShotScrean implements Runnable {
        @Override
        public void run() {
            Bitmap b = snapShotWithoutStatusBar(ShareBookActivity.this);
            String name = Tools.getCurrentTime() + ".png";
            String path = BitmapUtils.getResultPath("SHARE", name);
            BitmapUtils.saveBitmap(b, "SHARE", name);

            Intent intent = getIntent();
            if (intent != null) {
                // The values "1" to "4" pick WeChat, Moments, QQ and Weibo. Any other value starts
                // no share, so the dialog stays up. The extra must be present, because type is
                // dereferenced without a null check.
                String type = intent.getStringExtra("intent_data");
                if (type.equals("1")) {
                    ShareUtils.shareWeChat(path, mPlatformActionListener);//微信
                } else if (type.equals("2")) {
                    ShareUtils.shareWeChatFriend(path, mPlatformActionListener);//朋友圈

                } else if (type.equals("3")) {
                    ShareUtils.shareQQ(path, mPlatformActionListener);//qq


                } else if (type.equals("4")) {
                    ShareUtils.shareSina(path, mPlatformActionListener);//微博
                }
            }

        }
    }

    /**
     * Every callback dismisses the loading dialog and finishes the activity. The error and success
     * paths wrap the toast and finish in runOnUiThread, so they run on the main thread whichever
     * thread delivers the callback.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            dismissLoadingDialog();
            LogUtils.e("分享取消" + i);
            finish();

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            dismissLoadingDialog();
            LogUtils.e("分享失败回调" + throwable.toString());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.makeText(getApplicationContext(), "分享失败", true)
                            .show();
                    finish();
                }
            });
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
            LogUtils.e("分享成功回调");
            dismissLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.makeText(getApplicationContext(), "分享成功", false)
                            .show();
                    finish();
                }
            });
        }
    };
}
