/*
 * Loads remote images into ImageViews with Picasso, using the shared instance returned by
 * Picasso.with. Each image kind (book, mood, head, other) has its own placeholder and error
 * drawables. Overloads take a FragmentActivity or a plain Context; since a FragmentActivity is
 * itself a Context, the static type at the call site picks which one runs.
 */
package com.misarix.memory;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.misarix.ui.activity.R;

/**
 * Unlike GlideUtils, no disk cache strategy is set here, so caching follows Picasso's defaults.
 */
public class PicassoUtils {

    /**
     * 加载书籍图片
     */
    public static void loadBookImage(final FragmentActivity context, String imgUrl, ImageView imageView) {
        // book_example is shown while loading and when the load fails.
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.book_example)
                .error(R.mipmap.book_example)
                .into(imageView);
    }

    /**
     * 加载书籍图片
     */
    public static void loadBookImage(final Context context, String imgUrl, ImageView imageView) {
        // Identical request to the FragmentActivity version; it is picked when the caller holds a
        // plain Context.
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.book_example)
                .error(R.mipmap.book_example)
                .into(imageView);
    }

    /**
     * 加载心情图片
     */
    public static void loadMoodImage(final FragmentActivity context, String imgUrl, ImageView imageView) {
        // The loading placeholder is mood_example_xquare, while a failed load shows mood_example
        // instead.
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.mood_example_xquare)
                .error(R.mipmap.mood_example)
                .into(imageView);
    }

    /**
     * 加载心情图片
     */
    public static void loadMoodImage(final Context context, String imgUrl, ImageView imageView) {
        // The Context overload uses the same two mood drawables.
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.mood_example_xquare)
                .error(R.mipmap.mood_example)
                .into(imageView);
    }

    /**
     * 加载头像图片
     */
    public static void loadHeadImage(final FragmentActivity context, String imgUrl, ImageView imageView) {
        // No placeholder is set here, so only a failure shows head_example.
        Picasso.with(context)
                .load(imgUrl)
                .error(R.mipmap.head_example)
                .into(imageView);
    }

    /**
     * 加载头像图片
     */
    public static void loadHeadImage(final Context context, String imgUrl, ImageView imageView) {
        // This overload also uses head_example as the loading placeholder, unlike the
        // FragmentActivity version.
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.head_example)
                .error(R.mipmap.head_example)
                .into(imageView);
    }

    /**
     * 加载其他图片
     */
    public static void loadOtherImage(final FragmentActivity context, String imgUrl, ImageView imageView) {
        // Reuses the book drawables, and no Context overload exists for other images.
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.book_example)
                .error(R.mipmap.book_example)
                .into(imageView);
    }


}
