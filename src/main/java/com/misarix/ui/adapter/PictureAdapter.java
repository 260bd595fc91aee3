/*
 * Pages through a list of image paths in a recycling pager, one picture per page. getView reuses a
 * page's holder when a view is passed in, then chooses a branch by file suffix. GIFs go to
 * ImageLoader2 in a plain ImageView. Everything else is fetched by Glide as a file and shown in a
 * LargeImageView once the download finishes. Exactly one of the two views is visible on each page.
 */
package com.misarix.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.misarix.memory.ImageLoader2;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.download.FileDownloadTarget;
import com.misarix.ui.view.banner.RecyclingPagerAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片查看器
 */
public class PictureAdapter extends RecyclingPagerAdapter {

    private Activity mContext;
    private ArrayList<String> mList;
    private LayoutInflater mInflater;


    @Override
    public int getCount() {
        // The list must not be null, and it is used as given by the constructor.
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        final ViewHolder holder;
        String path = mList.get(position);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_picture, container, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The suffix test is case-sensitive, so a path ending in ".GIF" takes the large-image
        // branch.
        if (path.endsWith(".gif")) {
            holder.mLargeImageView.setVisibility(View.GONE);
            holder.mIvImage.setVisibility(View.VISIBLE);
            ImageLoader2.loadGif(path, holder.mIvImage);// 显示gif图片
        } else {
            holder.mLargeImageView.setVisibility(View.VISIBLE);
            holder.mIvImage.setVisibility(View.GONE);

            // downloadOnly asks Glide for the file on disk rather than a decoded image, and
            // LargeImageView then reads that file through FileBitmapDecoderFactory.
            Glide.with(mContext).load(path).downloadOnly(new FileDownloadTarget(path, null) {
                @Override
                public void onProgress(long current, long total) {
                    if (total >= 0) {
                        int percent = (int) (current * 100 / total);

                    }
                }

                // 下载完成后以大图方式显示文件
                public void onFileReady(File resource, GlideAnimation<? super File> glideAnimation) {
                    // The superclass handler runs before the image is set on the captured holder's
                    // view.
                    super.onResourceReady(resource, glideAnimation);
                    holder.mLargeImageView.setImage(new FileBitmapDecoderFactory(resource));
                }

                @Override
                public void getSize(SizeReadyCallback sizeReadyCallback) {
                    // Integer.MIN_VALUE for both sides is Glide's original-size value, so the file
                    // is fetched without resizing.
                    sizeReadyCallback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                    // Glide delivers the result through this untyped callback. The cast relies on
                    // downloadOnly yielding a File and forwards it to onFileReady.
                    onFileReady((File) resource, glideAnimation);
                }
            });
        }

        return convertView;
    }


    public PictureAdapter(Activity context, ArrayList<String> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    static class ViewHolder {

        @InjectView(R.id.iv_largeimageview)
        LargeImageView mLargeImageView;
        @InjectView(R.id.iv_image)
        ImageView mIvImage;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
