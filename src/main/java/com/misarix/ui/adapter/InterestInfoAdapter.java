/*
 * Feeds a list of category entries to a list widget and picks one of several row looks from each
 * entry's type string. getView reuses a row and the ViewHolder stored in its tag when one is
 * passed in. It then sets which sub-views are visible and loads text or images into them. Types
 * "1" and "2" share bindEntity, type "0" shows a book cover with review text, and type "3" shows
 * an image with a video marker.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.emoji.EmojiParser;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.Category;
import com.misarix.ui.activity.R;
import com.misarix.utils.ImageUrlUtils;

import java.util.ArrayList;

public class InterestInfoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Category.DataEntity> items;

    public InterestInfoAdapter(Context context, ArrayList<Category.DataEntity> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Handles the text and picture types. An empty or null imgUrl shows content as plain text;
     * otherwise only the picture is shown, requested at size 60 through ImageUrlUtils.sizedUrl.
     * The book block and the marker icon are hidden on both paths so that a recycled book or video
     * row does not show them here.
     */
    private void bindEntity(ViewHolder viewHolder, Category.DataEntity entity) {
        if (TextUtils.isEmpty(entity.imgUrl)) {
            viewHolder.mInterestinfo.setVisibility(View.GONE);
            viewHolder.mItemText.setVisibility(View.VISIBLE);
            viewHolder.mRlBookLayout.setVisibility(View.GONE);
            viewHolder.mIvVideoBook.setVisibility(View.GONE);
            viewHolder.mItemText.setText(entity.content);
        } else {
            viewHolder.mInterestinfo.setVisibility(View.VISIBLE);
            viewHolder.mItemText.setVisibility(View.GONE);
            viewHolder.mRlBookLayout.setVisibility(View.GONE);
            viewHolder.mIvVideoBook.setVisibility(View.GONE);
            ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.sizedUrl(entity.imgUrl, 60), viewHolder.mInterestinfo);
        }
    }

    @Override
    public int getCount() {
        // Unlike the other adapters, this has no null check: the list given to the constructor
        // must not be null.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        Category.DataEntity dataEntity = items.get(i);
        // A new row is inflated only when there is none to reuse. The holder goes into the view's
        // tag so that later reuses skip the id lookups.
        if (view == null) {
            // Inflated without a parent, so the layout params on the root of the XML layout are
            // not used.
            view = inflater.inflate(R.layout.item_interestlnfo, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // type is compared with equals, so every entry's type must be non-null.
        if (dataEntity.type.equals("0")) { // 当前是书籍
            viewHolder.mInterestinfo.setVisibility(View.GONE);
            viewHolder.mItemText.setVisibility(View.GONE);
            viewHolder.mRlBookLayout.setVisibility(View.VISIBLE);
            viewHolder.mIvVideoBook.setVisibility(View.VISIBLE);
            // Book rows hide the single-image and text views and load the cover into the book
            // block. The review text is passed through EmojiParser before it is set.
            ImageLoader2.displayBookCover(ReaderApplication.getAppContext(), ImageUrlUtils.sizedUrl(dataEntity.imgUrl, 60), viewHolder.mIvBook);
            viewHolder.mIvVideoBook.setImageResource(R.mipmap.readselection_book);
            viewHolder.mBookReview.setText(EmojiParser.parse(dataEntity.content, context));
        } else if (dataEntity.type.equals("1")) {
            bindEntity(viewHolder, dataEntity);
        } else if (dataEntity.type.equals("2")) {
            bindEntity(viewHolder, dataEntity);
        } else if (dataEntity.type.equals("3")) {  // 当前是视频
            viewHolder.mInterestinfo.setVisibility(View.VISIBLE);
            viewHolder.mItemText.setVisibility(View.GONE);
            viewHolder.mRlBookLayout.setVisibility(View.GONE);
            viewHolder.mIvVideoBook.setVisibility(View.VISIBLE);
            ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.sizedUrl(dataEntity.imgUrl, 60), viewHolder.mInterestinfo);
            viewHolder.mIvVideoBook.setImageResource(R.mipmap.readselection_video);
        }
        return view;
    }

    class ViewHolder {
        @InjectView(R.id.interestinfo)
        ImageView mInterestinfo;
        @InjectView(R.id.item_text)
        TextView mItemText;
        @InjectView(R.id.iv_book)
        ImageView mIvBook;
        @InjectView(R.id.book_review)
        TextView mBookReview;
        @InjectView(R.id.rl_book_layout)
        RelativeLayout mRlBookLayout;
        @InjectView(R.id.iv_video_book)
        ImageView mIvVideoBook;
        @InjectView(R.id.item_selection)
        RelativeLayout mItemSelection;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
