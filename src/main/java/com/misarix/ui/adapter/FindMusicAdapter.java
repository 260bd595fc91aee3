/*
 * Feeds a ListView with FindMusicBean.DataBean entries, one item_find_music row each. getView
 * reuses rows through a ViewHolder stored in the row's tag. It fills the picture, with a GIF
 * overlay for URLs ending in "gif", and the comment, time, avatar, VIP badge, certification badge
 * and nickname. It also wires taps to the detail screen and the poster's profile. The list
 * reference in mData is shared with whoever passed it in, and the click handlers read it again
 * when a tap happens.
 */
package com.misarix.ui.adapter;

import android.content.Context;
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
import com.misarix.net.bean.FindMusicBean;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.GifUrlConverter;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FindMusicAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * getCount, getItem and the click handlers all index into this list, so its size and order
     * decide which entry a row or tap refers to.
     */
    private ArrayList<FindMusicBean.DataBean> mData;

    public FindMusicAdapter(Context context, ArrayList<FindMusicBean.DataBean> data) {
        this.mContext = context;
        this.mData = data;
        mInflater = LayoutInflater.from(mContext);
    }
    /**
     * Only replaces the reference and logs the new size.
     */
    public void setData(ArrayList<FindMusicBean.DataBean> data) {
        this.mData = data;
        LogUtils2.log("数据:"+mData.size());
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same entry gets a different id if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first time a row is built it is inflated against the parent without being attached,
        // and its holder is kept in the tag. Later calls reuse that holder, so the view lookups
        // run once per row.
        if(convertView==null){
            convertView = mInflater.inflate(R.layout.item_find_music, parent, false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        FindMusicBean.DataBean item = mData.get(position);
        //顶部图片url
        //这张单词是gif结尾的就是动态图片
        if (item.getImgUrl().endsWith("gif")) {
            // Visibility is set in both branches because a recycled row keeps the overlay state of
            // whatever entry it showed before. The match is case-sensitive with no dot required,
            // so "x.GIF" takes the static path.
            holder.mIvGifBg.setVisibility(View.VISIBLE);
            String iv_top_image_url = GifUrlConverter.convert(item.getImgUrl());
            ImageLoader2.loadImage(ReaderApplication.getInstance(), iv_top_image_url, holder.mIvTop);
        } else {
            // The certification badge further down is changed only for "0" or "1", so any other
            // value leaves the recycled row's previous badge state.
            holder.mIvGifBg.setVisibility(View.GONE);
            ImageLoader2.loadImage(ReaderApplication.getInstance(), item.getImgUrl(), holder.mIvTop);
        }
        //顶部文字
        holder.mTvTop.setText(item.getComment());
        //添加时间
        holder.mTvCreatTime.setText(TimeUtils.formatTime(item.getAddTime()));
        //头像旁边的vip
        //判断是否是vip
        if (item.getIsVip() == 0) {
            //不是vip
            holder.mUserVip.setVisibility(View.GONE);
        } else {
            //是vip
            holder.mUserVip.setVisibility(View.VISIBLE);
            //判断等级
            setVipLevelIcon(holder.mUserVip, String.valueOf(item.getVipLv()));

        }
        //头像
        ImageLoader2.loadHead(ReaderApplication.getInstance(), item.getHead(), holder.mUserHead, 60);
        //判断是否是名人
        if (item.getIsAuthentication().equals("0")) {
            //没有认证标识
            holder.mUserCertify.setVisibility(View.GONE);
        } else if (item.getIsAuthentication().equals("1")) {
            //有认证标识
            holder.mUserCertify.setVisibility(View.VISIBLE);
        }
        //姓名
        holder.mTvUserName.setText(item.getNickName());

        // A new listener is set on every bind and replaces the one from the row's previous entry.
        holder.mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is fetched by position when the tap happens, so it comes from the list
                // that is current then, not the one used to bind the row.
                FindMusicDetailActivity.launchFindMusicDetailActivity(mContext,mData.get(position).getId());
            }
        });

        holder.mUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar's own listener opens the poster's profile using the same position
                // lookup.
                OtherPeopleActivity.launchOtherPeople(mContext,mData.get(position).getUserId());
            }
        });

        return convertView;
    }

    /**
     * Holds the row's subviews so getView can reach them without searching the layout again.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_top)
        ImageView mIvTop;
        @InjectView(R.id.iv_gif_bg)
        ImageView mIvGifBg;
        @InjectView(R.id.rl_head_lay)
        RelativeLayout mRlHeadLay;
        @InjectView(R.id.tv_user_name)
        TextView mTvUserName;
        @InjectView(R.id.tv_top)
        TextView mTvTop;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.rl_head)
        RelativeLayout mRlHead;
        @InjectView(R.id.tv_creat_time)
        TextView mTvCreatTime;
        @InjectView(R.id.rl_item)
        RelativeLayout mRlItem;

        ViewHolder(View view) {
            // Fills every annotated field from the row view through the injector for this class.
            ButterKnife.inject(this, view);
        }

    }

    /**
     * 判断vip是几
     */
    private void setVipLevelIcon(ImageView imageView, String vipLevel) {
        // The int level is turned into a string and parsed back. Levels 1 to 7 each pick their
        // icon. Any other level matches no case and leaves the image the recycled view already
        // had.
        switch (Integer.parseInt(vipLevel)) {
            case 1:
                imageView.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                imageView.setImageResource(R.mipmap.vip_7);
                break;
        }
    }


}
