/*
 * Supplies list rows for users, each shown either as a single maybe-interest tile or as an avatar
 * with name, VIP badge and certification mark. getView reuses recycled rows through the ViewHolder
 * kept in the view's tag. It then sets the visibility of every view it uses for the current user,
 * so nothing carries over from an earlier row. setVipIcon turns the VIP level string into one of
 * seven badge images.
 */
package com.misarix.ui.adapter;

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
import com.misarix.model.InterstedUser;
import com.misarix.ui.activity.R;
import com.misarix.utils.ImageUrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 可能感兴趣的人适配器
 */
public class MaybeInterestAdapter extends BaseAdapter {
    /**
     * Only read in getView for inflating new rows; it is created from the parent's context on first use.
     */
    private LayoutInflater inflater;

    /**
     * Backs getCount and getItem; given to the constructor, and getCount throws if it is null.
     */
    private ArrayList<InterstedUser> users;

    /**
     * Keeps the caller's list itself, so later changes to that list appear once the owner calls
     * notifyDataSetChanged.
     */
    public MaybeInterestAdapter(ArrayList<InterstedUser> users) {
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    /**
     * Ids are plain positions, so an item's id changes if the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            // Inflating with the parent but attachToRoot false keeps the row's layout parameters
            // without adding the row to the parent; the list adds it itself.
            convertView = inflater.inflate(R.layout.item_maybe_interest, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        InterstedUser user = users.get(position);
        // Hides the avatar, badge, certify mark and name because a recycled row may still show
        // them from an earlier user. head must not be null, or equals throws.
        if (user.head.equals("1")) {//头像为1表示可能感兴趣
            viewHolder.mMaybeInterest.setVisibility(View.VISIBLE);
            viewHolder.mUserVip.setVisibility(View.GONE);
            viewHolder.mUserHead.setVisibility(View.GONE);
            viewHolder.mUserCertify.setVisibility(View.GONE);
            viewHolder.mUserName.setVisibility(View.GONE);
        } else {
            viewHolder.mUserHead.setVisibility(View.VISIBLE);
            viewHolder.mMaybeInterest.setVisibility(View.GONE);
            // Only the exact string "0" hides the badge; any other value shows it and is parsed as
            // a level by setVipIcon.
            if (user.isVip.equals("0")) {
                viewHolder.mUserVip.setVisibility(View.GONE);
            } else {
                viewHolder.mUserVip.setVisibility(View.VISIBLE);
                setVipIcon(viewHolder.mUserVip, user.vipLv);
            }
            ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.getSizedUrl(user.head, 60), viewHolder.mUserHead);
            // As with VIP, only "0" hides the certification mark.
            if (user.isAuthentication.equals("0")) {
                viewHolder.mUserCertify.setVisibility(View.GONE);
            } else {
                viewHolder.mUserCertify.setVisibility(View.VISIBLE);
            }
            // Made visible again because the maybe-interest branch hides it.
            viewHolder.mUserName.setVisibility(View.VISIBLE);
            viewHolder.mUserName.setText(user.userNickName);
        }
        return convertView;
    }

    /**
     * ButterKnife.inject fills these fields through MaybeInterestAdapter$ViewHolder$$ViewInjector;
     * an id missing from item_maybe_interest makes it throw there.
     */
    static class ViewHolder {
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.maybe_interest)
        ImageView mMaybeInterest;
        @InjectView(R.id.user_name)
        TextView mUserName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 设置会员图标
     */
    private void setVipIcon(ImageView vipIv, String lv) {
        // Levels 1 to 7 each pick a badge; for example "3" gives vip_3. Any other number sets
        // nothing, so a recycled view keeps its last badge, and a non-numeric string makes
        // parseInt throw NumberFormatException.
        switch (Integer.parseInt(lv)) {
            case 1:
                vipIv.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                vipIv.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                vipIv.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                vipIv.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                vipIv.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                vipIv.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                vipIv.setImageResource(R.mipmap.vip_7);
                break;
        }
    }
}
