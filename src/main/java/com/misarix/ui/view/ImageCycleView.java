package com.misarix.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.misarix.memory.GlideUtils;
import com.misarix.model.Advertisement;

import java.util.ArrayList;

/**
 * 广告轮播：每张广告一页，自己加载图片，每 3 秒翻到下一页，点图片回调 onImageClick。
 */
public class ImageCycleView extends FrameLayout {

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(Advertisement info, int postion, View imageView);
    }

    private static final long CYCLE_DELAY = 3000;
    private final ViewPager mPager;
    private ArrayList<Advertisement> mAdvertisements = new ArrayList<Advertisement>();
    private ImageCycleViewListener mListener;

    private final Runnable mCycle = new Runnable() {
        @Override
        public void run() {
            if (mAdvertisements.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mAdvertisements.size());
            }
            postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mAdvertisements.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                final Advertisement info = mAdvertisements.get(position);
                GlideUtils.loadMoodImage(getContext(), info.getImgUrl(), imageView);
                if (mListener != null) {
                    mListener.displayImage(info.getImgUrl(), imageView);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onImageClick(info, position, imageView);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setImageResources(ArrayList<Advertisement> advertisements, ImageCycleViewListener listener) {
        mListener = listener;
        mAdvertisements = advertisements;
        mPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(mCycle, CYCLE_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mCycle);
        super.onDetachedFromWindow();
    }
}
