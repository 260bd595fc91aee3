/*
 * Supplies book covers to a cover-flow view that scrolls without end. It reports an effectively
 * unbounded count and maps each position onto the book list by remainder. Each cell is a single
 * fixed-size ImageView loaded through Universal Image Loader, with a placeholder image when no
 * books are set.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.ImageMemoryManager;
import com.misarix.model.Book;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.FancyCoverFlow;
import com.misarix.ui.view.FancyCoverFlowAdapter;
import com.misarix.utils.DimenUtil;

import java.util.ArrayList;

public class FancyCoverAdapter extends FancyCoverFlowAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<Book> mList;
    private DisplayImageOptions
            options;
    private ImageLoader mImageLoader;

    public FancyCoverAdapter(Context context, ArrayList<Book> list) {
        super();
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * This constructor leaves the list and the inflater unset, so until setList is called every
     * cell shows the placeholder.
     */
    public FancyCoverAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only swaps the list reference; nothing here asks the view to redraw.
     */
    public void setList(ArrayList<Book> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // Positions wrap by remainder, so with 3 books position 7 maps to book index 1.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int i) {
        // With no books it returns the fixed value 5 instead of a book.
        return mList != null && mList.size() > 0 ? mList.get(i % mList.size()) : 5;
    }

    @Override
    public long getItemId(int i) {
        return mList != null && mList.size() > 0 ? i % mList.size() : 5;
    }

    @Override
    public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {
        ImageView mBookImg = (ImageView) reuseableView;

        if (mBookImg == null) {
            mBookImg = new ImageView(mContext);
        }

        // Cells are 82 by 120 dp, converted to pixels for the current screen density.
        int width = DimenUtil.dip2px(mContext, 82);
        int height = DimenUtil.dip2px(mContext, 120);
        mBookImg.setLayoutParams(new FancyCoverFlow.LayoutParams(width, height));

        mImageLoader = ImageLoader.getInstance();
        if (mList != null && mList.size() > 0) {
            Book localBook = mList.get(i % mList.size());

            mImageLoader.displayImage(localBook.imgUrl, mBookImg, ImageMemoryManager.getMoodPic());
        } else {
            mImageLoader.displayImage(null, mBookImg, ImageMemoryManager.getDisplayImageOptions());
            mBookImg.setImageResource(R.mipmap.main_read_example);
        }

        mBookImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mBookImg;
    }
}
