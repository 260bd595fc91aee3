/*
 * Feeds a ListView with rows built from a list of FindNewBean.Data, picking one of four row kinds
 * per item. getItemViewType sorts each item by secondType and image count, and getViewTypeCount
 * reports four kinds, so ListView only hands back recycled rows of the same kind. getView inflates
 * or reuses a row, takes its holder from the view tag and fills text, thumbnails and a click
 * handler. Each holder gets its widgets through ButterKnife and the matching ViewInjector. A tap
 * opens a music or news detail screen chosen by the item's type field, with the item's id.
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
import com.misarix.net.bean.FindNewBean;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.FindNewsDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.GifUrlConverter;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * getCount, getItem and getView all read the same data field, so the list must be non-null before
 * the ListView asks for rows.
 */
public class FindNewAdapter extends BaseAdapter {

    /**
     * Used both for the inflater and as the context that starts detail activities when a row is
     * tapped.
     */
    private Context context;
    /**
     * Holds the very list passed in or set later, not a copy, so changes the caller makes to it
     * show up on the next redraw.
     */
    private ArrayList<FindNewBean.Data> data;
    private LayoutInflater inflater;
    //0 表示内容带一张图片的item 1 表示内容带三张图片的item
    private final int TYPE_ONE_PHOTO = 0; // 表示内容带一张图片的item
    private final int TYPE_THREE_PHOTO = 1; // 1 表示内容带三张图片的item
    private final int TYPE_CONTENT = 2; //  2 表示没有图片的item
    private final int TYPE_MUSIC = 3; //3 音乐item

    public FindNewAdapter(Context context, ArrayList<FindNewBean.Data> data) {

        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the list reference. Nothing here tells the ListView to redraw, so the caller has
     * to call notifyDataSetChanged after setting new data.
     */
    public void setData(ArrayList<FindNewBean.Data> data) {

        this.data = data;

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    /**
     * The position doubles as the id, so an id points to a different item once the list is
     * replaced or reordered.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 返回0 表示内容带一张图片的item 1 表示内容带三张图片的item
     */
    @Override
    public int getItemViewType(int position) {

        // For secondType "23" the image count decides the row kind. No images gives TYPE_CONTENT,
        // one or two give TYPE_ONE_PHOTO, and three or more give TYPE_THREE_PHOTO. For example, 2
        // images yields 0 and only the first is drawn; 5 yields 1 and only the first three are
        // drawn. secondType must not be null, and for "23" imgList must not be null, or this
        // throws NullPointerException.
        FindNewBean.Data data1 = data.get(position);
        String secondTyp = data1.secondType;
        if (secondTyp.equals("23")) {
            List<String> imgList = data1.imgList;
            if (imgList.size() == 0) {
                return TYPE_CONTENT;
            } else if (imgList.size() < 3) {
                return TYPE_ONE_PHOTO;
            } else if (imgList.size() >= 3) {
                return TYPE_THREE_PHOTO;
            }
        } else if (secondTyp.equals("24")) {
            // Music rows draw imgList.get(0) in getView, so a "24" item needs at least one image
            // or binding throws IndexOutOfBoundsException.
            return TYPE_MUSIC;
        }

        // Any other secondType with an empty image list uses TYPE_CONTENT. Otherwise it falls
        // through to the BaseAdapter default, which is 0, so it is drawn as TYPE_ONE_PHOTO.
        if (data1.imgList != null && data1.imgList.isEmpty()) {
            return TYPE_CONTENT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {

        // Must equal the number of row kinds, 0 through 3. ListView keeps one recycle pool per
        // type and requires every getItemViewType result to be below this count.
        return 4;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // Only the holder for currenttype gets set below. The other three stay null and the bind
        // switch never touches them.
        ViewHolder0 holder0 = null;
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;

        // Because of the view type count, ListView only passes back a convertView made for the
        // same type, so each tag cast in the else branch matches the holder class created for that
        // type.
        int currenttype = getItemViewType(position);
        final FindNewBean.Data newData = data.get(position);
        // On a row's first use, inflate the layout for its kind and build the holder, which binds
        // the widgets. The holder is stored as the tag so the next reuse skips the lookups.
        if (view == null) {
            switch (currenttype) {
                case TYPE_ONE_PHOTO:
                    view = inflater.inflate(R.layout.item_news_one_photo, viewGroup, false);
                    holder0 = new ViewHolder0(view);
                    view.setTag(holder0);
                    break;
                case TYPE_THREE_PHOTO:
                    view = inflater.inflate(R.layout.item_news_three_photo, viewGroup, false);
                    holder1 = new ViewHolder1(view);
                    view.setTag(holder1);
                    break;
                case TYPE_CONTENT:
                    view = inflater.inflate(R.layout.item_news_content, viewGroup, false);
                    holder2 = new ViewHolder2(view);
                    view.setTag(holder2);
                    break;
                case TYPE_MUSIC:
                    //音乐类型
                    view = inflater.inflate(R.layout.item_news_one_photo, viewGroup, false);
                    // Music rows use the same layout as one-photo rows but keep their own holder
                    // class, so a recycled music row casts back to ViewHolder3.
                    holder3 = new ViewHolder3(view);
                    view.setTag(holder3);
                    break;

            }
        } else {
            switch (currenttype) {
                case TYPE_ONE_PHOTO:
                    holder0 = (ViewHolder0) view.getTag();
                    break;
                case TYPE_THREE_PHOTO:
                    holder1 = (ViewHolder1) view.getTag();
                    break;
                case TYPE_CONTENT:
                    holder2 = (ViewHolder2) view.getTag();
                    break;


                case TYPE_MUSIC:
                    //音乐类型
                    holder3 = (ViewHolder3) view.getTag();

                    break;


            }

        }

        switch (currenttype) {
            case TYPE_ONE_PHOTO:


                // commentTitle is preferred, and only a null title falls back to comment, so an
                // empty title string shows as empty text.
                if (newData.commentTitle != null) {
                    holder0.mTvContent.setText(newData.commentTitle);
                } else {
                    holder0.mTvContent.setText(newData.comment);
                }

                // A GIF is any URL ending in the lowercase suffix "gif": it shows the badge and
                // loads the URL from GifUrlConverter.convert. Other images hide the badge and load
                // ImageUrlUtils.getSizedUrl with the argument 60. Both branches set the badge
                // visibility because a recycled row keeps whatever the previous item left.
                if (newData.imgList.get(0).endsWith("gif")) {
                    holder0.mIvGifBg.setVisibility(View.VISIBLE);
                    LogUtils2.log("0动态图转地址：" + GifUrlConverter.convert(newData.imgList.get(0)));
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            GifUrlConverter.convert(newData.imgList.get(0)),
                            holder0.mIvPhoto);
                } else {
                    holder0.mIvGifBg.setVisibility(View.GONE);

                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            ImageUrlUtils.getSizedUrl(newData.imgList.get(0), 60),
                            holder0.mIvPhoto);

                }


                // user must not be null here. createTime becomes display text through
                // TimeUtils.formatTime.
                holder0.mTvUserName.setText(newData.user.nickName);
                holder0.mTvCreatTime.setText(TimeUtils.formatTime(newData.createTime));

                // A new listener is set on every bind and replaces the previous item's one, so a
                // recycled row opens the item it now shows. Routing reads type, not secondType:
                // "1" opens the music detail screen and any other value the news detail screen,
                // each with newData.id. type must be non-null when tapped.
                holder0.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                            if (newData.type.equals("1")) {
                                //音乐
                                FindMusicDetailActivity.launchFindMusicDetailActivity(context, newData.id);
                            } else {
                                FindNewsDetailsActivity.launchFindNewsDetailsActivity(context, newData.id);
                            }



                    }
                });
                break;
            // Fills three slots from imgList indices 0, 1 and 2, each with its own GIF test and
            // badge. getItemViewType guarantees at least three entries, and any entries after the
            // third are not shown.
            case TYPE_THREE_PHOTO:


                if (newData.commentTitle != null) {
                    holder1.mTvContent.setText(newData.commentTitle);
                } else {
                    holder1.mTvContent.setText(newData.comment);
                }
                //判断是否是動圖
                if (newData.imgList.get(0).endsWith("gif")) {
                    holder1.mIvGifBg1.setVisibility(View.VISIBLE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            GifUrlConverter.convert(newData.imgList.get(0)),
                            holder1.mIvPhoto1);
                } else {
                    holder1.mIvGifBg1.setVisibility(View.GONE);

                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            ImageUrlUtils.getSizedUrl(newData.imgList.get(0), 60),
                            holder1.mIvPhoto1);

                }

                // The second slot follows the same rule as the first, resetting its own badge so a
                // recycled row does not keep a stale GIF marker.
                if (newData.imgList.get(1).endsWith("gif")) {
                    holder1.mIvGifBg2.setVisibility(View.VISIBLE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            GifUrlConverter.convert(newData.imgList.get(1)),
                            holder1.mIvPhoto2);
                } else {
                    holder1.mIvGifBg2.setVisibility(View.GONE);

                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            ImageUrlUtils.getSizedUrl(newData.imgList.get(1), 60),
                            holder1.mIvPhoto2);

                }

                // The third slot uses index 2, which exists because this type needs three or more
                // images.
                if (newData.imgList.get(2).endsWith("gif")) {
                    holder1.mIvGifBg3.setVisibility(View.VISIBLE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            GifUrlConverter.convert(newData.imgList.get(2)),
                            holder1.mIvPhoto3);
                } else {
                    holder1.mIvGifBg3.setVisibility(View.GONE);

                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            ImageUrlUtils.getSizedUrl(newData.imgList.get(2), 60),
                            holder1.mIvPhoto3);

                }


                holder1.mTvUserName.setText(newData.user.nickName);
                holder1.mTvCreatTime.setText(TimeUtils.formatTime(newData.createTime));

                holder1.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                            if (newData.type.equals("1")) {
                                //音乐
                                FindMusicDetailActivity.launchFindMusicDetailActivity(context, newData.id);
                            } else {
                                FindNewsDetailsActivity.launchFindNewsDetailsActivity(context, newData.id);
                            }




                    }
                });
                break;
            // This layout has no image widgets, so only the text, the user line and the click
            // handler are bound.
            case TYPE_CONTENT:

                if (newData.commentTitle != null) {
                    holder2.mTvContent.setText(newData.commentTitle);
                } else {
                    holder2.mTvContent.setText(newData.comment);
                }
                holder2.mTvUserName.setText(newData.user.nickName);
                holder2.mTvCreatTime.setText(TimeUtils.formatTime(newData.createTime));


                // Same type-based routing as the other rows, so a text-only item with type "1"
                // still opens the music detail screen.
                holder2.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (newData.type.equals("1")) {
                            //音乐
                            FindMusicDetailActivity.launchFindMusicDetailActivity(context, newData.id);
                        } else {
                            FindNewsDetailsActivity.launchFindNewsDetailsActivity(context, newData.id);
                        }

                    }
                });

                break;
            // Binds exactly like TYPE_ONE_PHOTO on the shared ids, and needs imgList to hold at
            // least one entry.
            case TYPE_MUSIC:


                if (newData.commentTitle != null) {
                    holder3.mTvContent.setText(newData.commentTitle);
                } else {
                    holder3.mTvContent.setText(newData.comment);
                }
                //判断是否是動圖
                if (newData.imgList.get(0).endsWith("gif")) {
                    // Logs the converted GIF URL before loading it, the same URL passed to
                    // ImageLoader2 below.
                    LogUtils2.log("3动态图转地址：" + GifUrlConverter.convert(newData.imgList.get(0)));
                    holder3.mIvGifBg.setVisibility(View.VISIBLE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            GifUrlConverter.convert(newData.imgList.get(0)),
                            holder3.mIvPhoto);
                } else {
                    holder3.mIvGifBg.setVisibility(View.GONE);
                    ImageLoader2.displayImage(ReaderApplication.getAppContext(),
                            ImageUrlUtils.getSizedUrl(newData.imgList.get(0), 60),
                            holder3.mIvPhoto);
                }


                // As in the other rows, user must be non-null and createTime is formatted by
                // TimeUtils.formatTime.
                holder3.mTvUserName.setText(newData.user.nickName);
                holder3.mTvCreatTime.setText(TimeUtils.formatTime(newData.createTime));

                // Although this row is chosen by secondType "24", the screen opened still depends
                // on type: a "24" item whose type is not "1" opens the news detail screen.
                holder3.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {



                            //音乐
                            if (newData.type.equals("1")) {
                                //音乐
                                FindMusicDetailActivity.launchFindMusicDetailActivity(context, newData.id);
                            } else {
                                FindNewsDetailsActivity.launchFindNewsDetailsActivity(context, newData.id);
                            }



                    }
                });
                break;


        }


        // Returns the inflated or recycled row. Its tag holds the holder that the next getView for
        // this position type will reuse.
        return view;
    }

    //一张图的
    static class ViewHolder0 {
        /**
         * The fields stay package-private so the ViewInjector in the same package can assign them
         * directly. Each id must exist in item_news_one_photo.
         */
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

        /**
         * Runs the injector for this class against the inflated row, so all six fields are set
         * before getView reads them.
         */
        ViewHolder0(View view) {
            ButterKnife.inject(this, view);
        }
    }

    //三张图的
    static class ViewHolder1 {
        /**
         * Matches the ids in item_news_three_photo. The three photo and badge pairs map to imgList
         * indices 0, 1 and 2 in getView.
         */
        @InjectView(R.id.rl_item)
        RelativeLayout mRlItem;
        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.iv_photo_1)
        ImageView mIvPhoto1;
        @InjectView(R.id.iv_gif_bg1)
        ImageView mIvGifBg1;
        @InjectView(R.id.iv_photo_2)
        ImageView mIvPhoto2;
        @InjectView(R.id.iv_gif_bg2)
        ImageView mIvGifBg2;
        @InjectView(R.id.iv_photo_3)
        ImageView mIvPhoto3;
        @InjectView(R.id.iv_gif_bg3)
        ImageView mIvGifBg3;
        @InjectView(R.id.ll_three_photo)
        LinearLayout mLlThreePhoto;
        @InjectView(R.id.tv_user_name)
        TextView mTvUserName;
        @InjectView(R.id.tv_creat_time)
        TextView mTvCreatTime;

        /**
         * After this call all eleven fields point into the given row, or injection has already
         * failed on a missing id.
         */
        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    //没图的
    static class ViewHolder2 {
        /**
         * Text-only holder for item_news_content. It has no image fields, so the content layout
         * needs only these four ids.
         */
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

    //一张图的
    static class ViewHolder3 {
        /**
         * Bound to item_news_one_photo like ViewHolder0. As its own class it keeps music rows in
         * their own recycle pool.
         */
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

        /**
         * Fills the six fields from the row so the TYPE_MUSIC branch of getView can use them right
         * away.
         */
        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
