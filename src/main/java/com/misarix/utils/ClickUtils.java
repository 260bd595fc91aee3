package com.misarix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Locale;

/**
 * 防连点、键盘、dp 换算、时间显示，以及书籍目录下的图片路径
 */
public class ClickUtils {

    /** 书籍目录（以分隔符结尾），后接书籍 id */
    public static final String basePath = FileUtils.getRootDir();
    public static final String bookDir = basePath;
    public static final String bookDirPath = basePath;

    public static final String KEY_FIRST_START = "KEY_FIRST_START";

    private static final long MIN_CLICK_DELAY = 500;
    private static long sLastClickTime;

    /**
     * 距上次点击不足 500ms 时为 true（这次点击应丢弃）
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - sLastClickTime < MIN_CLICK_DELAY;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    public static int dip2px(Context context, float dp) {
        return DisplayUtils.dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    /** 秒数显示为 mm:ss */
    public static String formatTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatCountdown(int seconds) {
        return formatTime(seconds);
    }

    public static boolean isImageFile(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp");
    }

    /** 书籍封面：书籍目录/rd/rd.misarix */
    public static String getImagePath(String rd) {
        return basePath + rd + File.separator + rd + ".misarix";
    }

    public static String getCoverPath(String rd) {
        return getImagePath(rd);
    }

    /** 把图片以 PNG 存到 书籍目录/rd/fileName */
    public static void saveBitmap(Bitmap bitmap, String fileName, String rd) throws IOException {
        if (bitmap == null) {
            return;
        }
        File dir = FileUtils.checkFolder(basePath + rd);
        OutputStream out = new FileOutputStream(new File(dir, fileName));
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    /** 读取本地图片文件 */
    public static Bitmap readBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap loadBitmap(String path) {
        return readBitmap(path);
    }

    public static String getGifFilePath(String dir, String name) {
        return FileUtils.getRootPath() + File.separator + dir + File.separator + name + ".gif";
    }

    public static String getJpgFilePath(String dir, String name) {
        return FileUtils.getRootPath() + File.separator + dir + File.separator + name + ".jpg";
    }

    public static String getImageFilePath(String dir, String name) {
        return getJpgFilePath(dir, name);
    }

    /**
     * 在后台下载图片到 getImageFilePath(dir, name)，完成后提示
     */
    public static void downloadImage(final Context context, final String url, final String name, final String dir) {
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String msg = "图片已保存";
                try {
                    FileUtils.checkFolder(FileUtils.getRootPath() + File.separator + dir);
                    InputStream in = new URL(url).openStream();
                    OutputStream out = new FileOutputStream(getImageFilePath(dir, name));
                    try {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        in.close();
                        out.close();
                    }
                } catch (IOException e) {
                    msg = "图片保存失败";
                }
                final String text = msg;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(app, text);
                    }
                });
            }
        }).start();
    }

    public static boolean hasKey(Context context, String key) {
        return context.getSharedPreferences("reader_config", Context.MODE_PRIVATE).contains(key);
    }
}
