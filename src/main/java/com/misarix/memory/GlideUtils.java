/*
 * Loads remote images into ImageViews with Glide, with one method per image kind: book, mood, head
 * and other. Each kind has overloads for a FragmentActivity, a LoadingFragment and a plain
 * Context. Every call uses the same pipeline, which shows a placeholder while loading, shows an
 * error drawable on failure, cross-fades the result and caches it on disk. The kinds differ only
 * in the drawables used, and head images set no loading placeholder.
 */
package com.misarix.memory;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.ui.activity.R;
import com.misarix.ui.fragment.LoadingFragment;

/**
 * The overload chosen decides which lifecycle Glide ties the request to. An Activity or fragment
 * pauses and clears its loads with that component, while a plain Context does not follow any
 * screen.
 */
public class GlideUtils {

    /**
     * 加载书籍图片
     */
    public static void loadBookImage(final FragmentActivity context, String imgUrl, ImageView imageView) {
        // Bound to the activity's lifecycle. book_example is shown both while loading and when the
        // load fails.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.book_example)
                .error(R.mipmap.book_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载书籍图片
     */
    public static void loadBookImage(final LoadingFragment context, String imgUrl, ImageView imageView) {
        // Bound to the fragment's lifecycle, so the load stops when LoadingFragment is destroyed.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.book_example)
                .error(R.mipmap.book_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载书籍图片
     */
    public static void loadBookImage(final Context context, String imgUrl, ImageView imageView) {
        // With a non-Activity context, the request is not tied to any screen's lifecycle.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.book_example)
                .error(R.mipmap.book_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载心情图片
     */
    public static void loadMoodImage(final FragmentActivity context, String imgUrl, ImageView imageView) {
        // mood_example serves as both the loading and the failure image.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.mood_example)
                .error(R.mipmap.mood_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载心情图片
     */
    public static void loadMoodImage(final LoadingFragment context, String imgUrl, ImageView imageView) {
        // Same pipeline as the activity version, but it follows the fragment's lifecycle.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.mood_example)
                .error(R.mipmap.mood_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载心情图片
     */
    public static void loadMoodImage(final Context context, String imgUrl, ImageView imageView) {
        // Context-based variant for callers that have no Activity or fragment at hand.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.mood_example)
                .error(R.mipmap.mood_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载头像图片
     */
    public static void loadHeadImage(final FragmentActivity context, String imgUrl, ImageView imageView) {
        // No placeholder is set, so the view shows no image while loading; head_example appears
        // only if the load fails.
        Glide.with(context)
                .load(imgUrl)
                .error(R.mipmap.head_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载头像图片
     */
    public static void loadHeadImage(final LoadingFragment context, String imgUrl, ImageView imageView) {
        // Fragment-bound head load, likewise with no loading placeholder.
        Glide.with(context)
                .load(imgUrl)
                .error(R.mipmap.head_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载头像图片
     */
    public static void loadHeadImage(final Context context, String imgUrl, ImageView imageView) {
        // Context-bound head load; on failure head_example is shown.
        Glide.with(context)
                .load(imgUrl)
                .error(R.mipmap.head_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载其他图片
     */
    public static void loadOtherImage(final FragmentActivity context, String imgUrl, ImageView imageView) {
        // Uses the same book drawables as loadBookImage, so other images look the same as book
        // covers while loading and on failure.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.book_example)
                .error(R.mipmap.book_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载其他图片
     */
    public static void loadOtherImage(final LoadingFragment context, String imgUrl, ImageView imageView) {
        // Fragment-bound variant. No Context overload exists for other images.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.book_example)
                .error(R.mipmap.book_example)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


}
