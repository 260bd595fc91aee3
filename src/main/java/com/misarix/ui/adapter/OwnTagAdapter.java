/*
 * Shows a user's tags as a grid, one cell per UserTags item, each with a title, an image count, a
 * text preview and up to four thumbnails. getView inflates or reuses a cell, clears its preview
 * and images, and then fills it from the tag's dynamics. The preview comes from the first
 * dynamic's comment. Each thumbnail comes from the first image of one of the first four dynamics.
 */
package com.misarix.ui.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.PicassoUtils;
import com.misarix.model.Article;
import com.misarix.model.UserTags;
import com.misarix.ui.activity.R;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

import java.util.List;

public class OwnTagAdapter extends BaseAdapter {

    private FragmentActivity mContext;
    private ImageLoader mImageLoader;

    private List<UserTags> mList;

    private LayoutInflater mInflater;

    private int mSupportPos;

    /**
     * Keeps the given list itself rather than a copy; with no setter, the grid changes only when
     * that list changes and the adapter is notified.
     */
    public OwnTagAdapter(FragmentActivity context, List<UserTags> userTags) {
        this.mContext = context;
        this.mList = userTags;

        this.mImageLoader = ImageLoader.getInstance();
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list counts as zero cells, and getItem returns null for it as well.
     */
    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView along with the holder stored in its tag. getView is only asked for
     * positions below getCount, so mList.get never runs on a null list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.own_tag_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UserTags userTags = mList.get(position);
        // Title and count are always set; text and images are cleared first so a recycled cell
        // does not keep the previous tag's content.
        holder.gridviewTagTag.setText(userTags.getLabelTitle());
        // The image count fills the %s placeholder, so a count of 12 gives "12张照片".
        holder.gridviewTagCount.setText(String.format("%s张照片", userTags.getImgCount()));
        holder.gridviewTagContent.setText("");
        holder.gridviewTagFirst.setImageDrawable(null);
        holder.gridviewTagSecond.setImageDrawable(null);
        holder.gridviewTagThird.setImageDrawable(null);
        holder.gridviewTagFourth.setImageDrawable(null);
        // With no dynamics, the cell keeps the preview and thumbnails that were cleared just
        // above.
        if (userTags.getDynamicList().size() > 0) {
            // Builds the preview from the first dynamic's comment only, which
            // StringUtils.getContent splits into Article parts. Each kept part is prefixed with a
            // space, so type "0" parts "a" and "b" give " a b".
            String wen_book_pic = "";
            ArrayList<Article> result = StringUtils.getContent(userTags.getDynamicList().get(0).getComment());
            for (int i = 0;i<result.size();i++){
                // 只拼接类型为 0 的文字内容
                if (result.get(i).getType().equals("0")) {
                    wen_book_pic += " " + result.get(i).getContent();
                }
            }
            holder.gridviewTagContent.setText(wen_book_pic);
            // Each thumbnail needs that dynamic to exist and to have at least one image; only the
            // first image of each is used. A slot that fails the check stays empty.
            if (userTags.getDynamicList().size() > 0 && userTags.getDynamicList().get(0).getImgUrlList().size() > 0) {
                PicassoUtils.loadMoodImage(mContext,
                        userTags.getDynamicList().get(0).getImgUrlList().get(0).getImgUrl(),
                        holder.gridviewTagFirst);
            }
            if (userTags.getDynamicList().size() > 1 && userTags.getDynamicList().get(1).getImgUrlList().size() > 0) {
                PicassoUtils.loadMoodImage(mContext,
                        userTags.getDynamicList().get(1).getImgUrlList().get(0).getImgUrl(),
                        holder.gridviewTagSecond);
            }
            if (userTags.getDynamicList().size() > 2 && userTags.getDynamicList().get(2).getImgUrlList().size() > 0) {
                PicassoUtils.loadMoodImage(mContext,
                        userTags.getDynamicList().get(2).getImgUrlList().get(0).getImgUrl(),
                        holder.gridviewTagThird);
            }
            if (userTags.getDynamicList().size() > 3 && userTags.getDynamicList().get(3).getImgUrlList().size() > 0) {
                PicassoUtils.loadMoodImage(mContext,
                        userTags.getDynamicList().get(3).getImgUrlList().get(0).getImgUrl(),
                        holder.gridviewTagFourth);
            }
        }
        return convertView;
    }

    /**
     * Cell view holder whose fields are package-visible so that the generated
     * OwnTagAdapter$ViewHolder$$ViewInjector can assign them during ButterKnife.inject.
     */
    class ViewHolder {
        @InjectView(R.id.gridview_tag_first)
        ImageView gridviewTagFirst;
        @InjectView(R.id.gridview_tag_second)
        ImageView gridviewTagSecond;
        @InjectView(R.id.gridview_tag_third)
        ImageView gridviewTagThird;
        @InjectView(R.id.gridview_tag_fourth)
        ImageView gridviewTagFourth;
        @InjectView(R.id.gridview_tag_tag)
        TextView gridviewTagTag;
        @InjectView(R.id.gridview_tag_count)
        TextView gridviewTagCount;
        @InjectView(R.id.gridview_tag_content)
        TextView gridviewTagContent;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
