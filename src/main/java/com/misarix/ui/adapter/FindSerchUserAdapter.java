/*
 * Fills a ListView of user search results from a list of InterstedUser records, with one inflated
 * adapter_serch_user row per user. getView reuses recycled rows through a ButterKnife-injected
 * ViewHolder. It sets up to three label tags, the VIP icon, the avatar, the name and the
 * certification mark. It also attaches click handlers that open label details, VIP privilege
 * settings or the user's profile from the stored Activity.
 */
package com.misarix.ui.adapter;

import android.app.Activity;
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
import com.misarix.model.InterstedUser;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilegeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 用户搜索适配器
 */
public class FindSerchUserAdapter extends BaseAdapter {

    /**
     * The caller's list is held by reference, not copied. A null list makes the adapter report
     * zero rows.
     */
    private ArrayList<InterstedUser> users;
    private LayoutInflater inflater;
    private Activity activity;

    /**
     * The activity is kept both for inflating rows and as the context that every click handler
     * launches from.
     */
    public FindSerchUserAdapter(Activity activity,ArrayList<InterstedUser> interstedUserList) {
        this.users = interstedUserList;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when there is no list. Otherwise the position must lie within the
        // range that getCount reports.
        return users == null ? null : users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle. A new row is inflated and its
        // holder is stored in the tag, so later calls reuse it without looking up the views again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_serch_user, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final InterstedUser user = users.get(position);

        //用户兴趣标签
        viewHolder.infoTagSec.setVisibility(View.GONE);
        // The second and third tags are hidden first because a recycled row may still show an
        // earlier user's tags. They are shown again below only if this user has enough labels. For
        // example, two labels show the first two tags and leave the third hidden.
        viewHolder.infoTagThi.setVisibility(View.GONE);
        if (user.labels.size() > 0) {
            viewHolder.infoTagFir.setVisibility(View.VISIBLE);
            viewHolder.infoTagFir.setText("#" + user.labels.get(0).getLabelTitle());
        } else {
            viewHolder.infoTagFir.setText("");
            viewHolder.infoTagFir.setVisibility(View.GONE);
        }
        if (user.labels.size() > 1) {
            viewHolder.infoTagSec.setVisibility(View.VISIBLE);
            viewHolder.infoTagSec.setText("#" + user.labels.get(1).getLabelTitle());
        }
        if (user.labels.size() > 2) {
            viewHolder.infoTagThi.setVisibility(View.VISIBLE);
            viewHolder.infoTagThi.setText("#" + user.labels.get(2).getLabelTitle());
        }

        //所有标签点击事件
        final ViewHolder finalViewHolder1 = viewHolder;
        // Each handler reads the tag's text at click time, so the label passed to the details
        // screen includes the leading # added above. The handlers are replaced on every bind.
        viewHolder.infoTagFir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(activity, finalViewHolder1.infoTagFir.getText().toString(), "2");
            }
        });
        final ViewHolder finalViewHolder2 = viewHolder;
        viewHolder.infoTagSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(activity, finalViewHolder2.infoTagSec.getText().toString(), "2");
            }
        });
        final ViewHolder finalViewHolder3 = viewHolder;
        viewHolder.infoTagThi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(activity, finalViewHolder3.infoTagThi.getText().toString(), "2");
            }
        });

        //用户VIP标签
        if ("0".equals(user.isVip)) {
            viewHolder.interestedVip.setVisibility(View.GONE);
        } else {
            // Any isVip value other than "0", null included, shows the icon and passes vipLv to
            // setVipLevelIcon, which must be able to parse it.
            viewHolder.interestedVip.setVisibility(View.VISIBLE);
            setVipLevelIcon(viewHolder.interestedVip, user.vipLv);
        }
        // This handler is attached even when the icon is hidden. It opens VIP privilege settings
        // for this row's user.
        viewHolder.interestedVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingVipPrivilegeActivity.launchSettingVipPrivilege(activity, user.userId, "1");
            }
        });

        //用户头像
        ImageLoader2.displayImage(ReaderApplication.getContext(), user.head, viewHolder.interestedHead);
        viewHolder.interestedName.setText(user.userNickName);
        viewHolder.interestedHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(activity, user.userId);
            }
        });

        //用户的认证标签
        if (user.isAuthentication.equals("0")) {
            viewHolder.interestedCertify.setVisibility(View.GONE);
        } else {
            viewHolder.interestedCertify.setVisibility(View.VISIBLE);
        }
        // Sets the boolean concerned from the isConcern string as a side effect of binding. "1"
        // sets it true and any other value sets it false, so the flag is current only for users
        // whose rows have been shown. As with isAuthentication above, equals is called on the
        // field itself, so it must be non-null.
        if(user.isConcern.equals("1")){
            user.concerned=true;
        }else{
            user.concerned=false;
        }
        return convertView;
    }

    /**
     * Holds the row's views, which the generated ViewInjector fills when the holder is
     * constructed.
     */
    class ViewHolder {
        @InjectView(R.id.interested_head)
        CircleImageView interestedHead;
        @InjectView(R.id.interested_vip)
        ImageView interestedVip;
        @InjectView(R.id.interested_certify)
        ImageView interestedCertify;
        @InjectView(R.id.interested_head_lay)
        RelativeLayout interestedHeadLay;
        @InjectView(R.id.interested_name)
        TextView interestedName;
        @InjectView(R.id.info_tag_fir)
        TextView infoTagFir;
        @InjectView(R.id.info_tag_sec)
        TextView infoTagSec;
        @InjectView(R.id.info_tag_thi)
        TextView infoTagThi;
        @InjectView(R.id.mOwn_info_tag)
        LinearLayout mOwnInfoTag;
        @InjectView(R.id.interested_lay)
        RelativeLayout interestedLay;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Parses vipLevel as a decimal int, so a non-numeric string throws NumberFormatException.
     * Levels 1 to 7 select vip_1 to vip_7, and any other number leaves the image as it was.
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
