/*
 * Fills the rows of a list of interested users. Each row shows an avatar, nickname, level, sex
 * icon, VIP badge, certification mark, up to three label tags and a follow toggle. getView
 * inflates a row or reuses one, fills it from the InterstedUser at that position, and wires click
 * listeners that open user info, VIP privilege or label detail screens. Tapping the follow text
 * stores the row position in mSupportPos, shows the activity's loading dialog and queues a
 * requestAttention call whose reply arrives at mReaderHandler. That handler dismisses the dialog,
 * flips the stored row's flagged state when the reply reports success, and refreshes the list. The
 * click path and the reply path therefore share mList and mSupportPos.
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
import com.misarix.ui.activity.InterestedUserActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.view.T;

import java.util.ArrayList;

public class InterestedUserAdapter extends BaseAdapter {

    /**
     * Backing data for the rows; it may be null, in which case getCount reports zero rows.
     */
    private ArrayList<InterstedUser> mList;
    private InterestedUserActivity mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private int mSupportPos;
    private boolean isAttent = false;

    public InterestedUserAdapter(InterestedUserActivity context, ArrayList<InterstedUser> list) {
        this.mList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mImageLoader = ImageLoader.getInstance();
    }

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the caller has to trigger a
     * refresh before the new data appears.
     */
    public void setList(ArrayList<InterstedUser> user){
        mList = user;
    }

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
        // The id is the position itself, so ids do not stay stable when the list contents change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when there is no recycled view; its holder is kept in the
        // view's tag so reuse skips the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.interested_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final InterstedUser intersted = mList.get(position);
        // A recycled row may still show the previous user's tags; the chain further down resets
        // every tag's visibility for each label count.
        if (intersted.labels.size() > 0 ) {
            holder.infoTagSec.setVisibility(View.GONE);
            holder.infoTagThi.setVisibility(View.GONE);
            holder.infoTagFir.setText(intersted.labels.get(0).getLabelTitle());
        }
        if (intersted.labels.size() > 1) {
            holder.infoTagSec.setVisibility(View.VISIBLE);
            holder.infoTagSec.setText(intersted.labels.get(1).getLabelTitle());
        }
        if (intersted.labels.size()>2) {
            holder.infoTagThi.setVisibility(View.VISIBLE);
            holder.infoTagThi.setText(intersted.labels.get(2).getLabelTitle());
        }
        // The avatar is loaded through GlideUtils straight into headImg.
        GlideUtils.loadHeadImage(mContext,intersted.head,holder.headImg);
        
        holder.headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext,intersted.userId);
            }
        });
        
        holder.nicknameTxt.setText(intersted.userNickName);
        // The level text comes from the level_formate resource with userLv filled in.
        holder.gradeTxt.setText(String.format(mContext.getString(R.string.level_formate), intersted.userLv));
        // Only a sex value of "0" picks the boy icon; every other value, including null, picks the
        // girl icon, and null does not throw because the literal is the receiver of equals.
        holder.sexImg.setImageResource("0".equals(intersted.sex)?R.mipmap.user_boy:R.mipmap.user_girl);
        // The user id is copied into a final local so the follow listener below can capture it.
        final String userid = intersted.userId;
        // An isVip of "0" always shows vip_zero; any other value hands vipLv to updateVipLevel to
        // choose a badge.
        if("0".equals(intersted.isVip)){
            holder.vipImg.setImageResource(R.mipmap.vip_zero);
        }else{
            updateVipLevel(holder.vipImg,
                    intersted.vipLv);
        }

        holder.vipImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SettingVipPrivilege.launchSettingVipPrivilege(mContext,intersted.userId,"1");
            }
        });
        // Only an isAuthentication of "0" hides the certification mark; any other value shows it.
        if (intersted.isAuthentication.equals("0")) {
            holder.isAuthenticationTxt.setVisibility(View.GONE);
        }else {
            holder.isAuthenticationTxt.setVisibility(View.VISIBLE);
        }
        // Sets the visibility and text of all three tags for each label count. For example, with
        // two labels the first and second tags show labels 0 and 1 and the third is gone; with
        // five labels only the first three titles appear.
        if (intersted.labels.size() == 0) {
            holder.infoTagFir.setVisibility(View.GONE);
            holder.infoTagSec.setVisibility(View.GONE);
            holder.infoTagThi.setVisibility(View.GONE);
        }else if (intersted.labels.size() == 1) {
            holder.infoTagFir.setVisibility(View.VISIBLE);
            holder.infoTagFir.setText(intersted.labels.get(0).getLabelTitle());
            holder.infoTagSec.setVisibility(View.GONE);
            holder.infoTagThi.setVisibility(View.GONE);
        }else if (intersted.labels.size() == 2) {
            holder.infoTagFir.setVisibility(View.VISIBLE);
            holder.infoTagThi.setVisibility(View.GONE);
            holder.infoTagSec.setVisibility(View.VISIBLE);
            holder.infoTagFir.setText(intersted.labels.get(0).getLabelTitle());
            holder.infoTagSec.setText(intersted.labels.get(1).getLabelTitle());
        }else if (intersted.labels.size() >= 3){
            holder.infoTagFir.setVisibility(View.VISIBLE);
            holder.infoTagThi.setVisibility(View.VISIBLE);
            holder.infoTagSec.setVisibility(View.VISIBLE);
            holder.infoTagFir.setText(intersted.labels.get(0).getLabelTitle());
            holder.infoTagSec.setText(intersted.labels.get(1).getLabelTitle());
            holder.infoTagThi.setText(intersted.labels.get(2).getLabelTitle());
        }

        // Each tag listener reads the tag's text at click time, so it opens details for whatever
        // title the row currently shows, passing "2" as the last argument.
        holder.infoTagFir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.infoTagFir.getText().toString(), "2");
            }
        });

        holder.infoTagSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.infoTagSec.getText().toString(), "2");
            }
        });

        holder.infoTagThi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.infoTagThi.getText().toString(), "2");
            }
        });

        // An unflagged user gets the follow prompt in red; a flagged user gets the followed text
        // in gray.
        if (!intersted.flagged) {
            holder.attentionTxt.setText("+关注");
            holder.attentionTxt.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            holder.attentionTxt.setText("已关注");
            holder.attentionTxt.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        holder.attentionTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the latest tapped position is kept; the reply handler applies its result to
                // whichever position is stored when the reply arrives.
                mSupportPos = position;
                mContext.showLoadingDialog();

                // A flagged user is sent "1" and an unflagged user "0", both with the row's user
                // id; the response is delivered to mReaderHandler.
                if (intersted.flagged) {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "1",userid));
                }else {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0",userid));
                }
            }
        });

        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.inject in the constructor, which looks each one up by
     * the id in its annotation.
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

    private SQLiteDatabase database;

    /**
     * vipLv must be a decimal integer string, or Integer.parseInt throws NumberFormatException.
     * Levels 1 to 7 map to vip_one through vip_seven, and any other number, such as 0 or 9, falls
     * through to vip_zero.
     */
    private void updateVipLevel(ImageView holder, String vipLv){
        switch(Integer.parseInt(vipLv)){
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
        }
    }
    /**
     * Receives the replies queued by the follow listener; message codes other than 125 and 201 are
     * ignored.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 125 carries a PublicInfoBean. A null bean shows the network error tip
                // and breaks before notifyDataSetChanged, so the row keeps its current state.
                case 125:
                    mContext.dismissLoadingDialog();
                    PublicInfoBean attenionBean = (PublicInfoBean) msg.obj;
                    if (attenionBean == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    // A state of 0 toggles flagged on the row at mSupportPos and shows a matching
                    // toast. For example, if row 3 was flagged and the reply has state 0, flagged
                    // becomes false and the refresh redraws row 3 with the red prompt. Any other
                    // state leaves the data unchanged and shows the network error tip.
                    if (attenionBean.state == 0) {
                        InterstedUser inmode = mList.get(mSupportPos);
                        if (inmode.flagged) {
                            inmode.flagged = false;
                            T.makeText(mContext.getApplicationContext(), "已取消", false).show();
                        }else {
                            inmode.flagged = true;
                            T.makeText(mContext.getApplicationContext(), "已关注", false).show();
                        }
                    }else {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    }

                    // Runs after both state branches, so getView re-reads the flagged values and
                    // redraws the follow text.
                    notifyDataSetChanged();
                    break;
                // Message 201 only closes the dialog and shows the network error tip; neither the
                // list nor mSupportPos changes.
                case 201:
                    mContext.dismissLoadingDialog();
                    T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                default:
                    break;
            }
        }
    };

}
