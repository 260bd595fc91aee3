/*
 * Shows a ranked list of reward entries, one row per RewardBean.DataEntity.ListEntity, with
 * avatar, nickname and price. getView inflates a row once, keeps its views in a ViewHolder stored
 * as the row's tag, and fills them from the entry at that position on each bind. The first three
 * positions each get their own pair of badge images, and all later rows get none. Tapping the
 * avatar opens OtherPeopleActivity for that entry's userId, using the context given to the
 * constructor.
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
import com.misarix.model.RewardBean;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RewardAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RewardBean.DataEntity.ListEntity> rewards;
    private LayoutInflater inflater;

    /**
     * The list is held by reference and must not be null, because getCount and getItem call it
     * without a check. The context serves both the inflater and the avatar click.
     */
    public RewardAdapter(Context context, ArrayList<RewardBean.DataEntity.ListEntity> rewards) {
        this.context = context;
        this.rewards = rewards;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return rewards.size();
    }

    @Override
    public Object getItem(int position) {
        return rewards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * When the list hands back a convertView, the holder from its tag is reused, so every field
     * below has to be set again for the new position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_reward_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RewardBean.DataEntity.ListEntity rewardLists = rewards.get(position);
        // The avatar is loaded through ImageLoader2 with the application context, not with this
        // adapter's context.
        ImageLoader2.loadImage(ReaderApplication.getContext(), rewardLists.head, holder.mUserHead, 60);
        holder.mTvUserName.setText(rewardLists.nickName);
        // price is shown through String.valueOf, so its plain numeric form appears without any
        // formatting.
        holder.mTvDsJine.setText(String.valueOf(rewardLists.price));
        // The first three positions show their rank badges
        if (position == 0) {
            holder.mUserVip1.setVisibility(View.VISIBLE);
            holder.mUserVip2.setVisibility(View.GONE);
            holder.mUserVip3.setVisibility(View.GONE);
            holder.mIvWewardPm1.setVisibility(View.VISIBLE);
            holder.mIvWewardPm2.setVisibility(View.GONE);
            holder.mIvWewardPm3.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.mUserVip1.setVisibility(View.GONE);
            holder.mUserVip2.setVisibility(View.VISIBLE);
            holder.mUserVip3.setVisibility(View.GONE);
            holder.mIvWewardPm1.setVisibility(View.GONE);
            holder.mIvWewardPm2.setVisibility(View.VISIBLE);
            holder.mIvWewardPm3.setVisibility(View.GONE);
        } else if (position == 2) {
            holder.mUserVip1.setVisibility(View.GONE);
            holder.mUserVip2.setVisibility(View.GONE);
            holder.mUserVip3.setVisibility(View.VISIBLE);
            holder.mIvWewardPm1.setVisibility(View.GONE);
            holder.mIvWewardPm2.setVisibility(View.GONE);
            holder.mIvWewardPm3.setVisibility(View.VISIBLE);
        } else {
            holder.mUserVip1.setVisibility(View.GONE);
            holder.mUserVip2.setVisibility(View.GONE);
            holder.mUserVip3.setVisibility(View.GONE);
            holder.mIvWewardPm1.setVisibility(View.GONE);
            holder.mIvWewardPm2.setVisibility(View.GONE);
            holder.mIvWewardPm3.setVisibility(View.GONE);
        }
        // The listener is set on every bind and closes over this row's final entry, so a recycled
        // avatar opens the user now shown, not the one first bound to it.
        holder.mUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(context, rewardLists.userId);
            }
        });
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are filled through the
     * ViewInjector class named after it.
     */
    static class ViewHolder {
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_vip1)
        ImageView mUserVip1;
        @InjectView(R.id.user_vip2)
        ImageView mUserVip2;
        @InjectView(R.id.user_vip3)
        ImageView mUserVip3;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.tv_user_name)
        TextView mTvUserName;
        @InjectView(R.id.tv_ds)
        TextView mTvDs;
        @InjectView(R.id.tv_ds_jine)
        TextView mTvDsJine;
        @InjectView(R.id.rl_user_info_add_comment)
        RelativeLayout mRlUserInfoAddComment;
        @InjectView(R.id.iv_weward_pm1)
        ImageView mIvWewardPm1;
        @InjectView(R.id.iv_weward_pm2)
        ImageView mIvWewardPm2;
        @InjectView(R.id.iv_weward_pm3)
        ImageView mIvWewardPm3;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
