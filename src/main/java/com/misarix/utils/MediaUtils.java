package com.misarix.utils;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

/**
 * 把拍好的照片登记到系统相册
 */
public class MediaUtils {

    public static void addImageToGallery(Context context, String path, int width, int height, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.TITLE, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            LogUtils.e("登记相册失败:" + e);
        }
    }
}
