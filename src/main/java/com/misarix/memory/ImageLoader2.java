package com.misarix.memory;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.misarix.ui.activity.R;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.ImageUrlUtils;

/**
 * 第二代界面的网络图片加载（Glide）：头像、书籍封面、动态图片各有默认图
 */
public class ImageLoader2 {

    private static void show(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /** 动态等普通图片 */
    public static void displayImage(Context context, String url, ImageView imageView) {
        show(context, url, imageView, R.mipmap.mood_example);
    }

    public static void display(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void displayPhoto(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void displayHalfPhoto(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void displayLargePhoto(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void displayFit(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void displayRound(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void displayThumbnail(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void displayIcon(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void displayPropIcon(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void load(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }
    public static void loadImage(Context context, String url, ImageView imageView) { displayImage(context, url, imageView); }

    /** 头像 */
    public static void loadHead(Context context, String url, ImageView imageView) {
        show(context, url, imageView, R.mipmap.head_example);
    }

    /** 头像，按 size 缩小 */
    public static void loadHead(Context context, String url, ImageView imageView, int size) {
        loadHead(context, ImageUrlUtils.getThumbnailUrl(url, size), imageView);
    }

    public static void display(Context context, String url, ImageView imageView, int size) { loadHead(context, url, imageView, size); }
    public static void loadImage(Context context, String url, ImageView imageView, int size) { loadHead(context, url, imageView, size); }
    public static void loadHeadImage(Context context, String url, ImageView imageView) { loadHead(context, url, imageView); }
    public static void loadAvatar(Context context, String url, ImageView imageView) { loadHead(context, url, imageView); }
    public static void loadUserHead(Context context, String url, ImageView imageView) { loadHead(context, url, imageView); }
    public static void loadVoiceHead(Context context, String url, ImageView imageView) { loadHead(context, url, imageView); }
    public static void loadCircle(Context context, String url, ImageView imageView) { loadHead(context, url, imageView); }
    public static void displayAvatar(Context context, String url, ImageView imageView) { loadHead(context, url, imageView); }
    public static void displayCover(Context context, String url, ImageView imageView) { loadHead(context, url, imageView); }

    /** 书籍封面 */
    public static void loadBook(Context context, String url, ImageView imageView) {
        show(context, url, imageView, R.mipmap.book_example);
    }

    public static void loadBookCover(Context context, String url, ImageView imageView) { loadBook(context, url, imageView); }
    public static void loadCover(Context context, String url, ImageView imageView) { loadBook(context, url, imageView); }
    public static void displayBookCover(Context context, String url, ImageView imageView) { loadBook(context, url, imageView); }

    /** 模糊后作背景 */
    public static void loadBlur(final Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .bitmapTransform(new BitmapTransformation(context) {
                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                        return BitmapUtils.doBlur(toTransform, 25, false);
                    }

                    @Override
                    public String getId() {
                        return "ImageLoader2.blur";
                    }
                })
                .into(imageView);
    }

    /** 本地或网络的 gif 动图 */
    public static void loadGif(String path, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(path)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }
}
