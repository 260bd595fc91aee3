/*
 * Pages through a user's pictures full screen. Each page is a ZoomImageView created on demand,
 * loaded from the picture URL and added to the pager. The adapter is the click listener of every
 * page, so a click on any image closes the gallery activity. Created views are kept by position in
 * mImageViews, so destroyItem can remove the right one.
 */
package com.misarix.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.model.UserPic;
import com.misarix.ui.activity.GalleryActivity;
import com.misarix.ui.view.ZoomImageView;

import java.util.ArrayList;

public class GallerAdapter extends PagerAdapter implements ZoomImageView.onClickListener {

    private ArrayList<UserPic> mArrayList;
    private GalleryActivity mContext;
    private ImageLoader mImageLoader;
    private ImageView[] mImageViews;

    public GallerAdapter(GalleryActivity context, ArrayList<UserPic> mArrayList) {
        this.mContext = context;
        this.mArrayList = mArrayList;
        mImageLoader = ImageLoader.getInstance();
        // The array is sized once from the list, so the list's size must stay fixed while this
        // adapter is in use.
        mImageViews = new ImageView[mArrayList.size()];
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // 创建一个ImageView, 并设置和一些属性
        ZoomImageView imageView = new ZoomImageView(mContext);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(mParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtils.loadMoodImage(mContext, mArrayList.get(position).picUrl, imageView);
        imageView.setmOnClickListener(this);
        // 将设置好属性的ImageView添加到容器中
        container.addView(imageView);
        mImageViews[position] = imageView;
        // 返回显示的image所在的对象
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view recorded for this position, which is the same object that
        // instantiateItem returned.
        container.removeView(mImageViews[position]);
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    /**
     * Because instantiateItem returns the page view itself as its key, the pager matches a view to
     * its page by identity.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // 对象是否由View创建而来
        return view == object;
    }

    @Override
    public void Click() {
        mContext.finish();
    }
}
