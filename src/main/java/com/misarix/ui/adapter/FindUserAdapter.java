/*
 * Feeds a list of suggested users into ListView rows and lets the user follow or unfollow each
 * one. getView reuses a ViewHolder stored in the row's tag. It fills the avatar, nickname, level,
 * sex, VIP badge, verification mark, up to three interest tags and a follow button, then wires
 * clicks that open the label, VIP or profile screens or send a follow request. A follow click
 * stores the row position in mSupportPos and shows a loading dialog. The response handler reads
 * that position, flips the user's follow state on success, and calls notifyDataSetChanged so the
 * row is redrawn from the updated model.
 */
package com.misarix.ui.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.model.InterstedUser;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.FindUserActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.view.T;

import java.util.ArrayList;

public class FindUserAdapter extends BaseAdapter {

    /**
     * Typed as FindUserActivity rather than a plain Context because rows call its loading-dialog
     * methods and launch screens from it.
     */
    private FindUserActivity mContext;
    private LayoutInflater mInflater;
    private ArrayList<InterstedUser> mList;
    private ImageLoader mImageLoader;
    private SQLiteDatabase database;
    private boolean isAttent=false;

    /**
     * Keeps the caller's list itself, so the activity can change it and call notifyDataSetChanged
     * without building a new adapter.
     */
    public FindUserAdapter(FindUserActivity context, ArrayList<InterstedUser> list) {
        mList = list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // A null list shows as empty; getView reads mList directly and is only reached when
        // getCount is above zero.
        return (mList == null ? 0 : mList.size());
    }

    @Override
    public Object getItem(int position) {
        return (mList == null ? null : mList.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The row is inflated with the parent but not attached, so it gets the list's layout
        // params. Recycled rows reuse the holder from the tag, so every view state below must be
        // set on each call, or an earlier user's data would show.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.interested_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final InterstedUser intersted = mList.get(position);
        // With one or more labels, the second and third tags are hidden first and then shown again
        // only if present. With no labels, all three tags are hidden.
        if (intersted.labels.size() > 0) {//兴趣标签
            holder.infoTagFir.setVisibility(View.VISIBLE);
            holder.infoTagSec.setVisibility(View.GONE);
            holder.infoTagThi.setVisibility(View.GONE);
            holder.infoTagFir.setText(intersted.labels.get(0).getLabelTitle());
        } else {
            holder.infoTagFir.setVisibility(View.GONE);
            holder.infoTagSec.setVisibility(View.GONE);
            holder.infoTagThi.setVisibility(View.GONE);
        }
        // For example, with two labels the first two tags are visible and the third stays gone,
        // because the first branch hid it.
        if (intersted.labels.size() > 1) {//兴趣标签
            holder.infoTagSec.setVisibility(View.VISIBLE);
            holder.infoTagSec.setText(intersted.labels.get(1).getLabelTitle());
        }
        if (intersted.labels.size() > 2) {//兴趣标签
            holder.infoTagThi.setVisibility(View.VISIBLE);
            holder.infoTagThi.setText(intersted.labels.get(2).getLabelTitle());
        }
        final ViewHolder holder1 = holder;
        // Each tag click opens the label screen with whatever text the tag shows at click time,
        // read through holder1, so it follows the row's latest bind.
        holder.infoTagFir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder1.infoTagFir.getText().toString(), "2");
            }
        });
        holder.infoTagSec.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder1.infoTagSec.getText().toString(), "2");
            }
        });
        holder.infoTagThi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder1.infoTagThi.getText().toString(), "2");
            }
        });
        // Non-VIP users ("0") always get the zero badge; other users get a badge chosen from
        // vipLv.
        if ("0".equals(intersted.isVip)) {
            holder.vipImg.setImageResource(R.mipmap.vip_zero);
        } else {
            updateVipLevel(holder.vipImg, intersted.vipLv);
        }
        holder.vipImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SettingVipPrivilege.launchSettingVipPrivilege(mContext, intersted.userId, "1");
            }
        });
        GlideUtils.loadHeadImage(mContext, intersted.head, holder.headImg);
        holder.nicknameTxt.setText(intersted.userNickName);
        holder.gradeTxt.setText(String.format(mContext.getString(R.string.level_formate), intersted.userLv));
        // Sex "0" maps to the boy icon; any other value shows the girl icon.
        holder.sexImg.setImageResource("0".equals(intersted.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
        final String userid = intersted.userId;

        holder.headImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, intersted.userId);
            }
        });
        // isAuthentication and isConcern must be non-null here, since equals is called on them;
        // any value other than "0" shows the verification mark.
        if (intersted.isAuthentication.equals("0")) {
            holder.isAuthenticationTxt.setVisibility(View.GONE);
        } else {
            holder.isAuthenticationTxt.setVisibility(View.VISIBLE);
        }
        // b is rebuilt from isConcern on every bind, so after the handler updates isConcern and
        // refreshes the list, the button's text and color follow it.
        if (intersted.isConcern.equals("1")) {
            intersted.b = true;
        } else {
            intersted.b = false;
        }
        if (!intersted.b) {
            holder.attentionTxt.setText("+关注");
            holder.attentionTxt.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            holder.attentionTxt.setText("已关注");
            holder.attentionTxt.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        holder.attentionTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only one pending position is kept; the handler applies the response to whichever
                // row was clicked last.
                mSupportPos = position;

                mContext.showLoadingDialog();
                // The second argument sets the direction of the request: "1" when the user is
                // already followed, "0" otherwise. The model stays unchanged until the response
                // arrives.
                if (intersted.b) {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "1", userid));
                } else {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", userid));
                }
            }
        });

        return convertView;
    }

    /**
     * Maps vipLv values 1 to 7 to their badges, and any other integer, such as 0 or 8, to the zero
     * badge. vipLv must parse as an int, or Integer.parseInt throws.
     */
    private void updateVipLevel(ImageView holder, String vipLv) {
        switch (Integer.parseInt(vipLv)) {
            case 1:
                holder.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                holder.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                holder.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                holder.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                holder.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                holder.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                holder.setImageResource(R.mipmap.vip_seven);
                break;
            default:
                holder.setImageResource(R.mipmap.vip_zero);
                break;
        }
    }

    /**
     * ButterKnife.inject fills these fields in the constructor; the injector assigns them
     * directly, so they must not be private.
     */
    class ViewHolder {
        @InjectView(R.id.interested_head)
        ImageView headImg;

        @InjectView(R.id.interested_name)
        TextView nicknameTxt;

        @InjectView(R.id.interested_vip)
        ImageView vipImg;

        @InjectView(R.id.interested_sex)
        ImageView sexImg;

        @InjectView(R.id.interested_level)
        TextView gradeTxt;

        @InjectView(R.id.interested_certify)
        ImageView isAuthenticationTxt;

        @InjectView(R.id.interested_attent)
        TextView attentionTxt;

        @InjectView(R.id.info_tag_fir)
        TextView infoTagFir;

        @InjectView(R.id.info_tag_sec)
        TextView infoTagSec;

        @InjectView(R.id.info_tag_thi)
        TextView infoTagThi;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Position of the row whose follow button was clicked last; the handler reads it when the
     * result comes back.
     */
    private int mSupportPos;
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        @Override
        public void handleMessage(Message msg) {
            // Only two message codes are handled, and both dismiss the loading dialog before
            // reporting.
            switch (msg.what) {
                case 125:// 关注
                {
                    mContext.dismissLoadingDialog();

                    PublicInfoBean attenionBean = (PublicInfoBean) msg.obj;

                    if (attenionBean != null) {
                        // A state of 0 means the request took effect. The model at mSupportPos
                        // then toggles both b and isConcern, so the next bind shows the new state.
                        // Any other state only shows the network error tip.
                        if (attenionBean.state == 0) {
                            InterstedUser inmode = mList.get(mSupportPos);
                            if (inmode.b) {
                                inmode.b = false;
                                inmode.isConcern = "0";
                                T.makeText(mContext.getApplicationContext(), "已取消", false).show();
                            } else {
                                inmode.b = true;
                                inmode.isConcern = "1";
                                T.makeText(mContext.getApplicationContext(), "已关注", false).show();
                            }
                        } else {
                            T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        }
                        // Runs for both the success and failure states and redraws the rows; a
                        // null body skips the refresh and only shows the error tip.
                        notifyDataSetChanged();
                    } else {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                }
                break;
                case 201:// 网络错误
                    mContext.dismissLoadingDialog();
                    T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
            }
        }

    };
}
