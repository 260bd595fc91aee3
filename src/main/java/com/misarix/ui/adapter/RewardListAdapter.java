/*
 * Lists reward messages, one row per RewardListBean.DataEntity.ListEntity, showing avatar,
 * nickname, formatted time and content. The adapter reads the list passed to its constructor
 * directly, and addRewards appends to that same list. getView inflates
 * item_reward_list_exceptional only when no view is recycled, then fills the ViewHolder from the
 * entry at that position.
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
import com.misarix.model.RewardListBean;
import com.misarix.ui.activity.R;
import com.misarix.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RewardListAdapter extends BaseAdapter {
    private Context context;
    private List<RewardListBean.DataEntity.ListEntity> rewards;
    private LayoutInflater inflater;

    private static final String TAG = RewardListAdapter.class.getSimpleName() + ":";

    public RewardListAdapter(Context context, List<RewardListBean.DataEntity.ListEntity> rewards) {
        this.context = context;
        this.rewards = rewards;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Appends to the list given to the constructor, so the caller's list grows too and must
     * support addAll. It does not call notifyDataSetChanged, so the caller has to do that before
     * the new rows appear.
     */
    public void addRewards(List<RewardListBean.DataEntity.ListEntity> rewards) {
        this.rewards.addAll(rewards);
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_reward_list_exceptional, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every shown text is set again on each bind, so a recycled row never keeps the previous
        // entry's values.
        RewardListBean.DataEntity.ListEntity rewardLists = rewards.get(position);
        ImageLoader2.loadImage(ReaderApplication.getContext(), rewardLists.head, holder.mUserHead, 60);
        holder.mTvUserName.setText(rewardLists.nickName);
        // The entry's time goes through TimeUtils.formatTime and is shown in the view named mTvDs.
        holder.mTvDs.setText(TimeUtils.formatTime(rewardLists.time));
        holder.mTvContent.setText(rewardLists.content);
        return convertView;
    }

    /**
     * A static nested holder whose fields ButterKnife.inject fills through
     * RewardListAdapter$ViewHolder$$ViewInjector.
     */
    static class ViewHolder {
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.tv_user_name)
        TextView mTvUserName;
        @InjectView(R.id.tv_ds)
        TextView mTvDs;
        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.rl_user_info_add_comment)
        RelativeLayout mRlUserInfoAddComment;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
