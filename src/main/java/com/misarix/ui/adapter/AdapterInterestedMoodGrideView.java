/*
 * Backs a grid of interest activity items, each a DynamicList, with one row view per entry built
 * from the adapter_interested_mood_grid layout. getView reuses a recycled view when given one,
 * keeping its ViewHolder in the view's tag, then picks a display style from the entry's type
 * string: a book cover with review text for "0", text or image for "1" and "2" through
 * bindContent, and an image with a video badge for "3". Images are loaded through ImageLoader2
 * with the application instance as context.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.text.Html;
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
import com.misarix.memory.ImageLoader2;
import com.misarix.model.DynamicList;
import com.misarix.ui.activity.R;

import java.util.List;

/**
 * 类说明:兴趣动态 adapter
 */
public class AdapterInterestedMoodGrideView extends BaseAdapter {

    private static final String logTag = AdapterInterestedMoodGrideView.class.getSimpleName();

    /**
     * Held by reference, not copied, so edits to the caller's list appear once the grid is
     * redrawn; a null list gives a count of zero and a null item.
     */
    private List<DynamicList> moodList;

    private Context context;

    private LayoutInflater inflater;

    public AdapterInterestedMoodGrideView(Context context, List<DynamicList> moodList) {
        this.context = context;
        this.moodList = moodList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return moodList == null ? 0 : moodList.size();
    }

    @Override
    public Object getItem(int position) {
        return moodList == null ? null : moodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle; the holder is stored as the
        // view's tag so a reused row skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_interested_mood_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each branch sets the visibility of every view it shows or hides, since a recycled row
        // may still carry the layout of another type; a type other than "0" to "3" leaves the row
        // as it was last bound.
        DynamicList dynamicList = moodList.get(position);
        // Type "0" uses the book layout: the cover goes into the book image, the badge shows the
        // book icon, and the plain image and text are hidden.
        if (dynamicList.getType().equals("0")) {
            holder.interestedMoodIv.setVisibility(View.GONE);
            holder.interestedMoodText.setVisibility(View.GONE);
            holder.interestedMoodBookLayout.setVisibility(View.VISIBLE);
            holder.interestedMoodVideoBook.setVisibility(View.VISIBLE);
            ImageLoader2.loadBookCover(ReaderApplication.getInstance(), dynamicList.getImgUrl(), holder.interestedMoodIvBook);
            holder.interestedMoodVideoBook.setImageResource(R.mipmap.readselection_book);
            // Built as HTML so the label prefix renders grey; for content "Nice" the text is the
            // grey label followed by Nice, and any markup inside the content is interpreted as
            // well.
            String bookReview = "<font color='#959595'>书评:</font>" + dynamicList.getContent();
            holder.interestedMoodBookReview.setText(Html.fromHtml(bookReview));
        } else if (dynamicList.getType().equals("1")) {
            bindContent(holder, dynamicList);
        } else if (dynamicList.getType().equals("2")) {
            bindContent(holder, dynamicList);
        } else if (dynamicList.getType().equals("3")){
            holder.interestedMoodIv.setVisibility(View.VISIBLE);
            holder.interestedMoodText.setVisibility(View.GONE);
            holder.interestedMoodBookLayout.setVisibility(View.GONE);
            holder.interestedMoodVideoBook.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(ReaderApplication.getInstance(), dynamicList.getImgUrl(), holder.interestedMoodIv);
            holder.interestedMoodVideoBook.setImageResource(R.mipmap.readselection_video);
        }
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.interested_mood_iv)
        ImageView interestedMoodIv;
        @InjectView(R.id.interested_mood_text)
        TextView interestedMoodText;
        @InjectView(R.id.interested_mood_iv_book)
        ImageView interestedMoodIvBook;
        @InjectView(R.id.interested_mood_tv_book)
        TextView interestedMoodTvBook;
        @InjectView(R.id.interested_mood_book_review)
        TextView interestedMoodBookReview;
        /** 书本样式布局*/
        @InjectView(R.id.interested_mood_book_layout)
        RelativeLayout interestedMoodBookLayout;
        /** 区分视频、书样式图标*/
        @InjectView(R.id.interested_mood_video_book)
        ImageView interestedMoodVideoBook;

        /**
         * Fills the annotated fields from the given row view, which must already be inflated with
         * all seven ids.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 绑定文章文字动态数据
     * @param holder
     * @param dynamicList
     */
    private void bindContent(ViewHolder holder, DynamicList dynamicList) {
        // A null or empty image URL selects text-only display; otherwise only the image is shown,
        // and in neither case the badge or the book layout.
        if (TextUtils.isEmpty(dynamicList.getImgUrl())) {
            holder.interestedMoodIv.setVisibility(View.GONE);
            holder.interestedMoodText.setVisibility(View.VISIBLE);
            holder.interestedMoodBookLayout.setVisibility(View.GONE);
            holder.interestedMoodVideoBook.setVisibility(View.GONE);
            holder.interestedMoodText.setText(dynamicList.getContent());
        } else {
            holder.interestedMoodIv.setVisibility(View.VISIBLE);
            holder.interestedMoodText.setVisibility(View.GONE);
            holder.interestedMoodBookLayout.setVisibility(View.GONE);
            holder.interestedMoodVideoBook.setVisibility(View.GONE);
            ImageLoader2.loadImage(ReaderApplication.getInstance(), dynamicList.getImgUrl(), holder.interestedMoodIv);
        }
    }
}
