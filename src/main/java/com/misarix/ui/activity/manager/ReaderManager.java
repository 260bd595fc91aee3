/*
 * Static helpers for the reader: checking whether a chapter file exists at the path
 * BookFileStorage builds from a book and chapter id, switching an activity window in and out of
 * fullscreen, and setting window brightness from a progress value.
 */
package com.misarix.ui.activity.manager;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.misarix.memory.BookFileStorage;

import java.io.File;

public class ReaderManager {


    public static boolean checkChapterExist(Context context,String book_id,String chapter_id){
        File file = new File(BookFileStorage.getChapterFilePath(book_id, chapter_id));
        return file.exists();
    }
    /**
     * 设置全屏
     *
     * @param activity
     * @param enabel
     */
    public static void full(Activity activity, boolean enabel) {
        // Both layout flags are added whatever enabel is, so only FLAG_FULLSCREEN changes between
        // the two calls.
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (enabel) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 调节进度条改变程序亮度
     */
    public static void changeLight(Activity activity, int progress) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps progress 0..255 onto 0..1: 255 gives 1.0 and 128 gives about 0.502. The value is
        // not clamped, so progress outside that range is passed through scaled.
        lp.screenBrightness = (float) progress * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }

}
