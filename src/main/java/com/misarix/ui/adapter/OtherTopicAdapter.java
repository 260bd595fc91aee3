/*
 * Turns Mood entries into rows for a list widget, picking a look from the type string. Type "0"
 * shows a book cover with its review text and a book marker. Types "1" and "2" show either an
 * image thumbnail or plain comment text. Type "3" shows an image thumbnail with a video marker.
 * Each of these branches sets the visibility of all four switchable views, because rows are reused
 * through the ViewHolder kept in each view's tag. The moods list is the caller's own, kept by
 * reference.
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
import com.misarix.utils.ImageUrlUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.Mood;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class OtherTopicAdapter extends BaseAdapter {
    private ArrayList<Mood> moods;
    private LayoutInflater inflater;
    private Context context;

    public OtherTopicAdapter(Context context, ArrayList<Mood> moods) {
        this.context = context;
        this.moods = moods;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Shared by types "1" and "2". A null or empty imgUrl shows the comment as plain text.
     * Otherwise the text is hidden, and a thumbnail URL built with the argument 70 is loaded into
     * mInterestinfo.
     */
    private void bindMood(ViewHolder holder, Mood model) {

        if (TextUtils.isEmpty(model.imgUrl)) {
            holder.mInterestinfo.setVisibility(View.GONE);
            holder.mItemText.setVisibility(View.VISIBLE);
            holder.mRlBookLayout.setVisibility(View.GONE);
            holder.mIvVideoBook.setVisibility(View.GONE);
            holder.mItemText.setText(model.comment);
        } else {
            holder.mInterestinfo.setVisibility(View.VISIBLE);
            holder.mItemText.setVisibility(View.GONE);
            holder.mRlBookLayout.setVisibility(View.GONE);
            holder.mIvVideoBook.setVisibility(View.GONE);
            String resImgUrl = ImageUrlUtils.thumbnailUrl(model.imgUrl, 70);
            ImageLoader2.loadImage(ReaderApplication.getAppContext(), resImgUrl, holder.mInterestinfo);

        }

    }

    /**
     * Appends to the shared list and keeps duplicates. It does not notify the widget, so the
     * caller has to.
     */
    public void addMoods(ArrayList<Mood> moods) {
        this.moods.addAll(moods);

    }

    /**
     * moods must be non-null, because size() and get() are called on it directly.
     */
    @Override
    public int getCount() {
        return moods.size();
    }

    @Override
    public Object getItem(int position) {
        return moods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched before the holder so the type checks below use this position's mood. type is
        // compared with equals, so it must be non-null.
        final Mood mood = moods.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_interestlnfo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Book look: the cover thumbnail comes from resImgUrl, not imgUrl, and is loaded with
        // loadBook into mIvBook. The review text goes through EmojiParser.parse.
        if (mood.type.equals("0")) {
            holder.mInterestinfo.setVisibility(View.GONE);
            holder.mItemText.setVisibility(View.GONE);

            holder.mRlBookLayout.setVisibility(View.VISIBLE);
            holder.mIvVideoBook.setVisibility(View.VISIBLE);
            String resImgUrl = ImageUrlUtils.thumbnailUrl(mood.resImgUrl, 70);
            ImageLoader2.loadBook(ReaderApplication.getAppContext(), resImgUrl, holder.mIvBook);
            holder.mIvVideoBook.setImageResource(R.mipmap.readselection_book);
            holder.mBookReview.setText(EmojiParser.parse(mood.comment, context));
        } else if (mood.type.equals("1")) {
            bindMood(holder, mood);
        } else if (mood.type.equals("2")) {
            bindMood(holder, mood);
        } else if (mood.type.equals("3")) {
            // Video look: the same thumbnail path as an image mood, plus the corner marker
            // switched to the video icon.
            holder.mInterestinfo.setVisibility(View.VISIBLE);
            holder.mItemText.setVisibility(View.GONE);
            holder.mRlBookLayout.setVisibility(View.GONE);
            holder.mIvVideoBook.setVisibility(View.VISIBLE);
            String resImgUrl = ImageUrlUtils.thumbnailUrl(mood.imgUrl, 70);
            ImageLoader2.loadImage(ReaderApplication.getAppContext(), resImgUrl, holder.mInterestinfo);
            holder.mIvVideoBook.setImageResource(R.mipmap.readselection_video);
        }


        return convertView;
    }

    /**
     * Cached in each row's tag and filled by ButterKnife.inject through the matching ViewInjector,
     * so its fields must stay accessible to that class.
     */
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
