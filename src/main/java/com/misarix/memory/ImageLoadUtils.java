package com.misarix.memory;

import android.content.Context;
import android.widget.ImageView;

import com.misarix.utils.ImageUrlUtils;

public class ImageLoadUtils {

    public static void displayImage(Context context, String url, ImageView imageView) {
        ImageLoader2.displayImage(context, url, imageView);
    }

    public static void displayContentImage(Context context, String url, ImageView imageView) {
        ImageLoader2.displayImage(context, url, imageView);
    }

    /** 头像，按 size 缩小 */
    public static void displayImageWithSize(Context context, String url, ImageView imageView, int size) {
        ImageLoader2.loadHead(context, ImageUrlUtils.getThumbnailUrl(url, size), imageView);
    }
}
