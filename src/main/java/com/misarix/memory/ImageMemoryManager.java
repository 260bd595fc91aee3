/*
 * Configures Universal Image Loader and supplies ready-made DisplayImageOptions for different
 * image uses. initImageLoader sets up the shared ImageLoader singleton and must run before any
 * image is displayed through it. Each getter builds and returns a new options object per call, to
 * be passed alongside a display request. The options share RGB_565 decoding, EXIF orientation
 * handling and view reset before loading. They differ in memory and disk caching, scaling, the
 * placeholder drawables and the displayer used.
 */
package com.misarix.memory;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.misarix.ui.activity.R;

/**
 * image的框架管理类
 */
public class ImageMemoryManager {


    /**
     * Typically called once at app start-up; ImageLoader refuses to display images before it has
     * been initialized with a configuration.
     */
    public static void initImageLoader(Context context) {
        // A thread priority of 3 is below the normal 5, so decoding yields to the UI. Only one
        // size per image is kept in the memory cache, disk files are named by the MD5 of the URI,
        // and the disk cache holds up to 50 * 1024 * 1024 = 52428800 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Any later init call on the singleton keeps this first configuration.
        ImageLoader.getInstance().init(config);
    }

    /**
     * @return option
     */
    public static DisplayImageOptions getFadeInDisplayImageOptions() {
        // Images are cached on disk but not in memory. RGB_565 uses 2 bytes per pixel instead of
        // the 4 of ARGB_8888, and loaded images fade in over 300 ms.
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }

    /**
     * @return option
     */
    public static DisplayImageOptions getDisplayImageOptions() {
        // Like the fade-in options, but images are also kept in memory. main_read_example is shown
        // while loading and when the URI is empty.
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(R.mipmap.main_read_example)
                .showImageForEmptyUri(R.mipmap.main_read_example)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }

    /**
     * @return circleoption
     */
    public static DisplayImageOptions getCircleImageOptions() {
        // Caches on disk only and draws each bitmap clipped to a circle.
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new CircleBitmapDisplayer())
                .build();
    }

    /**
     * 加载前，加载中，加载失败的小图标。
     */
    public static DisplayImageOptions getTalkPhoto() {
        // Shows cameraloading for an empty URI or a failed load. Images are cached in memory only,
        // and loading starts after a 100 ms delay.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.cameraloading)
                .showImageOnFail(R.mipmap.cameraloading)
                .cacheInMemory(true)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .delayBeforeLoading(100)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        // resetViewBeforeLoading clears the view first, so a recycled list cell does not briefly
        // show its previous image.
        return options;

    }

    /**
     * 加载前，加载中，加载失败的图片。
     */
    public static DisplayImageOptions getMoodPic() {
        // mood_example covers the empty, failed and loading states. Images are cached both in
        // memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.mood_example)
                .showImageOnFail(R.mipmap.mood_example)
                .showImageOnLoading(R.mipmap.mood_example)
                .cacheInMemory(true)
                .resetViewBeforeLoading(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .displayer(new FadeInBitmapDisplayer(300))
                .delayBeforeLoading(100)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        // EXACTLY_STRETCHED scales images up as well as down to the target size, unlike the
        // EXACTLY used by the earlier getters.
        return options;
    }

    /**
     * 加载前，加载中，加载失败的图片。
     */
    public static DisplayImageOptions getLoacalPhoto() {
        // Same settings as getMoodPic, but head_example is the drawable for the empty, failed and
        // loading states.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.head_example)
                .showImageOnFail(R.mipmap.head_example)
                .showImageOnLoading(R.mipmap.head_example)
                .cacheInMemory(true)
                .resetViewBeforeLoading(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .displayer(new FadeInBitmapDisplayer(300))
                .delayBeforeLoading(100)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        // Each call returns a fresh object, so callers may hold on to it without affecting other
        // users.
        return options;
    }

    /**
     * 配置图片选择UILImageLoader
     */
    public static DisplayImageOptions getSkimPic() {
        // Same settings as getMoodPic, but mood_default is used for the empty, failed and loading
        // states.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.mood_default)
                .showImageOnFail(R.mipmap.mood_default)
                .showImageOnLoading(R.mipmap.mood_default)
                .cacheInMemory(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .displayer(new FadeInBitmapDisplayer(300))
                .delayBeforeLoading(100)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        // Returned with memory and disk caching both enabled.
        return options;
    }

}
