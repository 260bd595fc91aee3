/*
 * Feeds a ListView of discovery news items, choosing one of four row layouts per item.
 * getItemViewType classifies each item by its news type string and image count. getView then
 * either inflates the matching layout with a new holder, or takes the holder back from a recycled
 * row's tag. It fills the title, up to three images, the user name and the formatted time, and
 * sets the row click to open the detail screen by item id. The type constants, the holder classes
 * and getViewTypeCount must stay in step, because the list hands back only recycled views of the
 * same type.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.GifUrlConverter;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.TimeUtils;
import com.misarix.model.FindNewsBean;
import com.misarix.ui.activity.FindNewsDetailsActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;
import java.util.List;

public class FindNewsAdapter extends BaseAdapter {
    /**
     * These values are what getItemViewType returns and what getView switches on. The ListView
     * requires them to run from 0 to getViewTypeCount() - 1, which is 0 to 3 here.
     */
    private final int typeOnePhoto = 0;
    private final int typeThreePhoto = 1;
    private final int typeContent = 2;
    private final int typeGifPhoto = 3;

    private Context context;
    /**
     * The constructor stores the caller's list reference itself, and getCount, getItem and both
     * rendering methods read it directly. It must not be null.
     */
    private ArrayList<FindNewsBean.DataEntity.ListEntity> items;
    private LayoutInflater inflater;

    public FindNewsAdapter(Context context, ArrayList<FindNewsBean.DataEntity.ListEntity> items) {
        this.context = context;
        this.items = items;
        // One inflater is built from the constructor's context and reused for every new row.
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Only swaps the reference. Nothing is redrawn until notifyDataSetChanged is called on this
     * adapter.
     */
    public void setItems(ArrayList<FindNewsBean.DataEntity.ListEntity> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow an item when the list is replaced
        // or reordered.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        FindNewsBean.DataEntity.ListEntity entity = items.get(position);
        String newsType = entity.getNewsType();

        // Type "23" splits by image count. With 0 images it returns typeContent, with 1 or 2
        // typeOnePhoto, and with 3 or more typeThreePhoto. For example, 5 images fail both earlier
        // tests, and only the first three are shown.
        if (newsType.equals("23")) { //发现文字和图片
            List<String> imgList = entity.getImgList();
            if (imgList.size() == 0) {
                return typeContent;
            }
            if (imgList.size() < 3) {
                return typeOnePhoto;
            }
            if (imgList.size() >= 3) {
                return typeThreePhoto;
            }

        } else if (newsType.equals("24")) {
            // Every "24" item becomes a gif row whatever its image count. getView still reads its
            // first image, so its image list needs at least one entry.
            return typeGifPhoto;
        }
        // Any other news type falls through to BaseAdapter's default of 0, which equals
        // typeOnePhoto. Such items render as one-photo rows and also read their first image.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder for this row's type gets assigned below. The other three stay null and
        // are never read, because the filling switch uses the same type value.
        ViewHolder0 viewHolder0 = null;
        ViewHolder1 viewHolder1 = null;
        ViewHolder2 viewHolder2 = null;
        ViewHolder3 viewHolder3 = null;

        int type = getItemViewType(position);
        final FindNewsBean.DataEntity.ListEntity entity = items.get(position);
        // Without a recycled view, a fresh layout is inflated and its holder is attached as the
        // tag. Later reuse of this row then skips the id lookups.
        if (convertView == null) {
            switch (type) {
                case typeOnePhoto:
                    convertView = inflater.inflate(R.layout.item_news_one_photo, parent, false);
                    viewHolder0 = new ViewHolder0(convertView);
                    convertView.setTag(viewHolder0);
                    break;
                case typeThreePhoto:
                    convertView = inflater.inflate(R.layout.item_news_three_photo, parent, false);
                    viewHolder1 = new ViewHolder1(convertView);
                    convertView.setTag(viewHolder1);
                    break;
                case typeContent:
                    convertView = inflater.inflate(R.layout.item_news_content, parent, false);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                    break;
                case typeGifPhoto:
                    // Gif rows reuse the one-photo layout but get their own holder class and type
                    // value, so the ListView recycles them in a separate pool.
                    convertView = inflater.inflate(R.layout.item_news_one_photo, parent, false);
                    viewHolder3 = new ViewHolder3(convertView);
                    convertView.setTag(viewHolder3);
                    break;

            }
        } else {
            // A recycled convertView comes from the pool for this same type. That is what makes
            // the unchecked cast of its tag match the holder created for that type.
            switch (type) {
                case typeOnePhoto:
                    viewHolder0 = (ViewHolder0) convertView.getTag();
                    break;
                case typeThreePhoto:
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                    break;
                case typeContent:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
                case typeGifPhoto:
                    viewHolder3 = (ViewHolder3) convertView.getTag();
                    break;

            }
        }


        // Every view is set on each call, including the badge visibility and the click listener,
        // because a recycled row still shows whatever the previous item left in it.
        switch (type) {

            case typeOnePhoto:
                viewHolder0.mTvContent.setText(entity.getTitle());
                // A URL ending in "gif" shows the badge and loads the address from
                // GifUrlConverter. Any other URL hides the badge and loads
                // ImageUrlUtils.getScaledUrl(url, 60). The suffix test is case-sensitive, so
                // "a.GIF" takes the scaled branch.
                if (entity.getImgList().get(0).endsWith("gif")) {
                    viewHolder0.mIvGifBg.setVisibility(View.VISIBLE);
                    LogUtils2.log("0动态图转地址：" + GifUrlConverter.convert(entity.getImgList().get(0)));
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), GifUrlConverter.convert(entity.getImgList().get(0)), viewHolder0.mIvPhoto);
                } else {
                    viewHolder0.mIvGifBg.setVisibility(View.GONE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.getScaledUrl(entity.getImgList().get(0), 60), viewHolder0.mIvPhoto);
                }
                viewHolder0.mTvUserName.setText(entity.getNickName());
                viewHolder0.mTvCreatTime.setText(TimeUtils.formatTime(entity.getCreateTime()));
                // The listener captures this call's final entity. Replacing the listener on each
                // bind makes a reused row open the item it now shows. The detail screen receives
                // only the item id.
                viewHolder0.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FindNewsDetailsActivity.launchFindNewsDetailsActivity(context, entity.getId());
                    }
                });
                break;
            case typeThreePhoto:
                // Reads images 0, 1 and 2. getItemViewType picks this type only for lists of three
                // or more, so these indices are in range.
                viewHolder1.mTvContent.setText(entity.getTitle());

                // Each of the three slots applies the gif-or-scaled rule on its own, so one row
                // can mix badged and plain images.
                if (entity.getImgList().get(0).endsWith("gif")) {
                    viewHolder1.mIvGifBg1.setVisibility(View.VISIBLE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), GifUrlConverter.convert(entity.getImgList().get(0)), viewHolder1.mIvPhoto1);
                } else {
                    viewHolder1.mIvGifBg1.setVisibility(View.GONE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.getScaledUrl(entity.getImgList().get(0), 60), viewHolder1.mIvPhoto1);
                }
                if (entity.getImgList().get(1).endsWith("gif")) {
                    viewHolder1.mIvGifBg2.setVisibility(View.VISIBLE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), GifUrlConverter.convert(entity.getImgList().get(1)), viewHolder1.mIvPhoto2);
                } else {
                    viewHolder1.mIvGifBg2.setVisibility(View.GONE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.getScaledUrl(entity.getImgList().get(1), 60), viewHolder1.mIvPhoto2);
                }
                if (entity.getImgList().get(2).endsWith("gif")) {
                    viewHolder1.mIvGifBg3.setVisibility(View.VISIBLE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), GifUrlConverter.convert(entity.getImgList().get(2)), viewHolder1.mIvPhoto3);
                } else {
                    viewHolder1.mIvGifBg3.setVisibility(View.GONE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.getScaledUrl(entity.getImgList().get(2), 60), viewHolder1.mIvPhoto3);
                }
                viewHolder1.mTvUserName.setText(entity.getNickName());
                viewHolder1.mTvCreatTime.setText(TimeUtils.formatTime(entity.getCreateTime()));
                viewHolder1.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FindNewsDetailsActivity.launchFindNewsDetailsActivity(context, entity.getId());
                    }
                });
                break;
            case typeContent:
                // Text-only rows have no image views, so the image list is not read here and may
                // be empty.
                viewHolder2.mTvContent.setText(entity.getTitle());
                viewHolder2.mTvUserName.setText(entity.getNickName());
                viewHolder2.mTvCreatTime.setText(TimeUtils.formatTime(entity.getCreateTime()));
                viewHolder2.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FindNewsDetailsActivity.launchFindNewsDetailsActivity(context, entity.getId());
                    }
                });
                break;
            case typeGifPhoto:
                // A gif row still runs the suffix test on its first image. A non-gif URL therefore
                // gets the scaled load and a hidden badge, just as in a one-photo row.
                viewHolder3.mTvContent.setText(entity.getTitle());
                if (entity.getImgList().get(0).endsWith("gif")) {
                    LogUtils2.log("3动态图转地址：" + GifUrlConverter.convert(entity.getImgList().get(0)));
                    viewHolder3.mIvGifBg.setVisibility(View.VISIBLE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), GifUrlConverter.convert(entity.getImgList().get(0)), viewHolder3.mIvPhoto);
                } else {
                    viewHolder3.mIvGifBg.setVisibility(View.GONE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.getScaledUrl(entity.getImgList().get(0), 60), viewHolder3.mIvPhoto);
                }
                viewHolder3.mTvUserName.setText(entity.getNickName());
                viewHolder3.mTvCreatTime.setText(TimeUtils.formatTime(entity.getCreateTime()));
                viewHolder3.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FindNewsDetailsActivity.launchFindNewsDetailsActivity(context, entity.getId());
                    }
                });
                break;
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, since the ListView
        // sizes its recycling pools from this count.
        return 4;
    }


    /**
     * The holder's fields are filled by ButterKnife.inject in the constructor, so every view is
     * ready as soon as the holder exists and is stored in the row's tag.
     */
    static class ViewHolder0 {
        @InjectView(R.id.iv_gif_bg)
        ImageView mIvGifBg;
        @InjectView(R.id.rl_item)
        RelativeLayout mRlItem;
        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.iv_photo)
        ImageView mIvPhoto;
        @InjectView(R.id.tv_user_name)
        TextView mTvUserName;
        @InjectView(R.id.tv_creat_time)
        TextView mTvCreatTime;

        ViewHolder0(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * The numbered photo and badge fields correspond to image list indices 0, 1 and 2, each plus
     * one.
     */
    static class ViewHolder1 {
        @InjectView(R.id.iv_gif_bg1)
        ImageView mIvGifBg1;
        @InjectView(R.id.iv_gif_bg2)
        ImageView mIvGifBg2;
        @InjectView(R.id.iv_gif_bg3)
        ImageView mIvGifBg3;
        @InjectView(R.id.rl_item)
        RelativeLayout mRlItem;
        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.ll_three_photo)
        LinearLayout mLlThreePhoto;
        @InjectView(R.id.iv_photo_1)
        ImageView mIvPhoto1;
        @InjectView(R.id.iv_photo_2)
        ImageView mIvPhoto2;
        @InjectView(R.id.iv_photo_3)
        ImageView mIvPhoto3;
        @InjectView(R.id.tv_user_name)
        TextView mTvUserName;
        @InjectView(R.id.tv_creat_time)
        TextView mTvCreatTime;

        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds only text views and the clickable container, matching the text-only layout.
     */
    static class ViewHolder2 {
        @InjectView(R.id.rl_item)
        RelativeLayout mRlItem;
        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.tv_user_name)
        TextView mTvUserName;
        @InjectView(R.id.tv_creat_time)
        TextView mTvCreatTime;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Has the same fields as ViewHolder0 on the same layout. A gif row always carries this class
     * in its tag, which is what the typeGifPhoto cast in getView expects.
     */
    static class ViewHolder3 {
        @InjectView(R.id.rl_item)
        RelativeLayout mRlItem;
        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.iv_photo)
        ImageView mIvPhoto;
        @InjectView(R.id.iv_gif_bg)
        ImageView mIvGifBg;
        @InjectView(R.id.tv_user_name)
        TextView mTvUserName;
        @InjectView(R.id.tv_creat_time)
        TextView mTvCreatTime;

        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
