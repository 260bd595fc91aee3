/*
 * Shows the users found for a label in a ListView, with one item_find_user_by_lable row per
 * DataEntity. setDataList sets the list and appendData extends it. getView binds each row through
 * a recycled ViewHolder: the avatar, the name, the certification and VIP marks, and up to three
 * label tags. Tapping the avatar or the whole row opens that user's profile through the stored
 * LoadingActivity.
 */
package com.misarix.ui.adapter;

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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.FindUserByLableBean;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FindUserByLableAdapter extends BaseAdapter {

    /**
     * Stays null until setDataList is called. getCount and getItem treat null as an empty list.
     */
    private ArrayList<FindUserByLableBean.DataEntity> dataList;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private LoadingActivity activity;

    /**
     * Replaces the list reference without copying it. Nothing is refreshed here, so the rows
     * change only when the list view next redraws.
     */
    public void setDataList(ArrayList<FindUserByLableBean.DataEntity> data) {
        this.dataList = data;
    }

    /**
     * Adds to the list given to setDataList, which must have been called first with a non-null
     * list. Like setDataList, this triggers no refresh.
     */
    public void appendData(ArrayList<FindUserByLableBean.DataEntity> data) {
        dataList.addAll(data);
    }

    /**
     * The adapter starts with no data. The activity serves as the inflater's context and as the
     * context for launching profiles.
     */
    public FindUserByLableAdapter(LoadingActivity activity) {
        this.activity = activity;
        imageLoader = ImageLoader.getInstance();
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder stored in the tag only when there is nothing to
        // recycle. A reused row gets its holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_find_user_by_lable, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FindUserByLableBean.DataEntity data = dataList.get(position);

        ImageLoader2.displayImage(ReaderApplication.getContext(), data.head, holder.mAttentFansHead);
        holder.mAttentFansName.setText(data.userNickName);
        // "0".equals accepts a null flag. Only "0" hides the mark, and any other value, null
        // included, shows it.
        if ("0".equals(data.isAuthentication)) {
            holder.mAttentFansCertify.setVisibility(View.GONE);
        } else {
            holder.mAttentFansCertify.setVisibility(View.VISIBLE);
        }
        // When the VIP icon is shown, vipLv must parse as an int in setVipLevelIcon.
        if ("0".equals(data.isVip)) {
            holder.mAttentFansVip.setVisibility(View.GONE);
        } else {
            holder.mAttentFansVip.setVisibility(View.VISIBLE);
            setVipLevelIcon(holder.mAttentFansVip, data.vipLv);
        }
        holder.mAttentFansHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(activity, data.userId);
            }
        });
        // Every branch sets the visibility of all three tags, because a recycled row may still
        // show an earlier user's tags. For example, two labels titled a and b show "# a" and "# b"
        // and hide the third tag. More than three labels still show only the first three.
        if (data.labels.size() == 0) {
            holder.mTopicTagFirst.setVisibility(View.GONE);
            holder.mTopicTagSecond.setVisibility(View.GONE);
            holder.mTopicTagThird.setVisibility(View.GONE);

        } else if (data.labels.size() == 1) {
            holder.mTopicTagFirst.setVisibility(View.VISIBLE);
            holder.mTopicTagFirst.setText("# " + data.labels.get(0).labelTitle);
            holder.mTopicTagSecond.setVisibility(View.GONE);
            holder.mTopicTagThird.setVisibility(View.GONE);
        } else if (data.labels.size() == 2) {
            holder.mTopicTagFirst.setVisibility(View.VISIBLE);
            holder.mTopicTagThird.setVisibility(View.GONE);
            holder.mTopicTagSecond.setVisibility(View.VISIBLE);
            holder.mTopicTagFirst.setText("# " + data.labels.get(0).labelTitle);
            holder.mTopicTagSecond.setText("# " + data.labels.get(1).labelTitle);
        } else if (data.labels.size() >= 3) {
            holder.mTopicTagFirst.setVisibility(View.VISIBLE);
            holder.mTopicTagThird.setVisibility(View.VISIBLE);
            holder.mTopicTagSecond.setVisibility(View.VISIBLE);
            holder.mTopicTagFirst.setText("# " + data.labels.get(0).labelTitle);
            holder.mTopicTagSecond.setText("# " + data.labels.get(1).labelTitle);
            holder.mTopicTagThird.setText("# " + data.labels.get(2).labelTitle);
        }
        // Tapping anywhere on the row container opens the same profile as tapping the avatar.
        holder.mRlZanUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(activity, data.userId);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views, which the generated ViewInjector fills when the holder is
     * constructed.
     */
    class ViewHolder {
        @InjectView(R.id.attent_fans_head)
        CircleImageView mAttentFansHead;
        @InjectView(R.id.attent_fans_vip)
        ImageView mAttentFansVip;
        @InjectView(R.id.attent_fans_certify)
        ImageView mAttentFansCertify;
        @InjectView(R.id.attent_fans_head_lay)
        RelativeLayout mAttentFansHeadLay;
        @InjectView(R.id.attent_fans_name)
        TextView mAttentFansName;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        @InjectView(R.id.attent_fans_lay)
        RelativeLayout mAttentFansLay;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * A non-numeric level throws NumberFormatException. Levels 1 to 7 select vip_1 to vip_7, and
     * any other number leaves the current image unchanged.
     */
    private void setVipLevelIcon(ImageView vip, String vipLevel) {
        switch (Integer.parseInt(vipLevel)) {
            case 1:
                vip.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                vip.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                vip.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                vip.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                vip.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                vip.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                vip.setImageResource(R.mipmap.vip_7);
                break;
        }
    }
}
