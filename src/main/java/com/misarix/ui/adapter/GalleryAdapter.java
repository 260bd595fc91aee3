/*
 * Shows a user's pictures as a RecyclerView of thumbnails and reports taps through an optional
 * OnItemClickLitener. onCreateViewHolder inflates a row and caches its image view in the holder.
 * onBindViewHolder fills that view, either from a bundled image or by loading the URL with Glide,
 * and then attaches the click listener.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.model.UserPic;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class GalleryAdapter extends
        RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private ArrayList<UserPic> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The listener is read only when a row binds, so setting it after rows are shown affects only
     * rows bound later.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public GalleryAdapter(Context context, ArrayList<UserPic> datats) {
        mInflater = LayoutInflater.from(context);
        mList = datats;
        mContext = context;
        mImageLoader = ImageLoader.getInstance();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The int passed here is the view type, not a position; this adapter has one row type and
     * ignores it.
     */
    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                        int position) {
        View view = mInflater.inflate(R.layout.adapter_item_gallery,
                viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (ImageView) view
                .findViewById(R.id.gallery_item_image);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,
                                 final int position) {
        UserPic userPic = mList.get(position);
        // A picUrl of exactly "pic" selects a local image instead of a network load. Any other URL
        // is fetched with the example head image shown while loading and on error, and is cached
        // on disk in all forms.
        if (userPic.picUrl.equals("pic")) {
            viewHolder.mImg.setImageResource(R.mipmap.qiuzhenxiang);
        } else {
            Glide.with(mContext).load(userPic.picUrl)
                    .placeholder(R.mipmap.head_example)
                    .error(R.mipmap.head_example)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);
        }
        if (mList != null && mList.size() > 0) {
            if (mOnItemClickLitener != null) {
                // The click reports the position captured when the row was bound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                    }
                });
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
