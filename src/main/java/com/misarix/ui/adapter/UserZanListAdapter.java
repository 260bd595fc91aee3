/*
 * Fills a list with one row per GetThumbsUp entry, showing avatar, name, VIP badge, sex icon,
 * level, up to three labels and a follow toggle. The host activity passes in the entries through
 * setAttentList. getView reuses row views through the ViewHolder stored in the view tag and
 * rebinds every view and click listener on each call. Tapping the follow text saves the row
 * position in mSupportPos, shows the activity's loading dialog and queues a request whose reply
 * reaches mReaderHandler. On success the handler flips that entry's isConcern flag in place and
 * calls notifyDataSetChanged so the row redraws.
 */
package com.misarix.ui.adapter;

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
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.GetThumbsUp;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.view.T;

import java.util.List;

public class UserZanListAdapter extends BaseAdapter {
    private List<GetThumbsUp> mList;
    private LoadingActivity mContext;
    private ImageLoader mImageLoader;
    private LayoutInflater mInflater;

    /**
     * The context is typed as LoadingActivity because the follow flow calls its showLoadingDialog
     * and dismissLoadingDialog methods.
     */
    public UserZanListAdapter(LoadingActivity context) {
        this.mContext = context;
        mImageLoader = ImageLoader.getInstance();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the reference and does not call notifyDataSetChanged, so the caller must do
     * that. The handler later edits entries of this same list in place.
     */
    public void setAttentList(List<GetThumbsUp> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // With no list set the adapter reports zero rows, so getView is never asked for a row
        // before setAttentList.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view is inflated only when there is none to recycle. Otherwise the holder
        // saved in its tag saves repeating the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.attent_fans_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still shows the previous entry's state. For that reason every branch
        // below sets visibility and content both ways instead of changing only one case.
        final GetThumbsUp attentFans = mList.get(position);
        GlideUtils.loadHeadImage(mContext,attentFans.getHead(),holder.attentFansHead);
        holder.attentFansName.setText(attentFans.getUserNickName());
        // Only the exact string "0" hides the certification icon; any other value, null included,
        // shows it.
        if ("0".equals(attentFans.getIsAuthentication())) {
            holder.attentFansCertify.setVisibility(View.GONE);
        } else {
            holder.attentFansCertify.setVisibility(View.VISIBLE);
        }
        // A non-"0" flag hands vipLv to updateVipLevel, which needs it to parse as an int.
        if ("0".equals(attentFans.getIsVip())) {
            holder.attentFansVip.setImageResource(R.mipmap.vip_zero);
        } else {
            updateVipLevel(holder.attentFansVip, attentFans.getVipLv());
        }
        // Listeners are replaced on every bind so a recycled row opens the entry it now shows, not
        // the one it showed before.
        holder.attentFansHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, attentFans.getUserId());
            }
        });
        // Sex "0" picks the boy icon; every other value picks the girl icon.
        holder.attentFansSex.setImageResource("0".equals(attentFans.getSex()) ? R.mipmap.user_boy : R.mipmap.user_girl);
        holder.attentFansLevel.setText(String.format(mContext.getString(R.string.level_formate), attentFans.getVipLv()));
        // Shows at most three labels. For example, two labels show the first and second views and
        // hide the third, and five labels show only the first three. getLabels must not return
        // null.
        if (attentFans.getLabels().size() == 0) {
            holder.attentFansFirst.setVisibility(View.GONE);
            holder.attentFansSec.setVisibility(View.GONE);
            holder.attentFansThi.setVisibility(View.GONE);
        } else if (attentFans.getLabels().size() == 1) {
            holder.attentFansFirst.setVisibility(View.VISIBLE);
            holder.attentFansFirst.setText(attentFans.getLabels().get(0).getLabelTitle());
            holder.attentFansSec.setVisibility(View.GONE);
            holder.attentFansThi.setVisibility(View.GONE);
        } else if (attentFans.getLabels().size() == 2) {
            holder.attentFansFirst.setVisibility(View.VISIBLE);
            holder.attentFansThi.setVisibility(View.GONE);
            holder.attentFansSec.setVisibility(View.VISIBLE);
            holder.attentFansFirst.setText(attentFans.getLabels().get(0).getLabelTitle());
            holder.attentFansSec.setText(attentFans.getLabels().get(1).getLabelTitle());
        } else if (attentFans.getLabels().size() >= 3) {
            holder.attentFansFirst.setVisibility(View.VISIBLE);
            holder.attentFansThi.setVisibility(View.VISIBLE);
            holder.attentFansSec.setVisibility(View.VISIBLE);
            holder.attentFansFirst.setText(attentFans.getLabels().get(0).getLabelTitle());
            holder.attentFansSec.setText(attentFans.getLabels().get(1).getLabelTitle());
            holder.attentFansThi.setText(attentFans.getLabels().get(2).getLabelTitle());
        }
        // A label tap sends the text the view currently shows, so it always matches the bound
        // entry. Hidden label views get a listener too, but being GONE they cannot be tapped.
        holder.attentFansFirst.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.attentFansFirst.getText().toString(), "2");
            }
        });
        holder.attentFansSec.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.attentFansSec.getText().toString(), "2");
            }
        });
        holder.attentFansThi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.attentFansThi.getText().toString(), "2");
            }
        });
        holder.attentFansVip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SettingVipPrivilege.launchSettingVipPrivilege(mContext, attentFans.getUserId(), "1");
            }
        });
        // isConcern "0" shows the red follow prompt; any other value shows the gray
        // already-followed text.
        if ("0".equals(attentFans.getIsConcern())) {
            holder.attentFansAttent.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.attentFansAttent.setText("+ 关注");
        } else {
            holder.attentFansAttent.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.attentFansAttent.setText("已关注");
        }
        // The current user cannot follow themselves
        if (attentFans.getUserId().equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
            holder.attentFansAttent.setVisibility(View.GONE);
        } else {
            holder.attentFansAttent.setVisibility(View.VISIBLE);
        }
        holder.attentFansAttent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is saved before the request so the handler can find the entry to
                // flip. A second tap before the reply overwrites it, and the reply then goes to
                // the later row.
                mSupportPos = position;
                mContext.showLoadingDialog();
                // The entry's current state picks the argument: "0" when isConcern is "0",
                // otherwise "1".
                if ("0".equals(attentFans.getIsConcern())) {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(
                            mReaderHandler, "0", attentFans.getUserId()));
                } else {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(
                            mReaderHandler, "1", attentFans.getUserId()));
                }

            }
        });
        return convertView;
    }

    /**
     * Maps levels 1 to 7 to their badge images; any other number falls back to vip_zero. For
     * example, "3" gives vip_three and "9" gives vip_zero. A null or non-numeric string throws
     * NumberFormatException.
     */
    private void updateVipLevel(ImageView attentFansVip, String vipLv) {
        switch (Integer.parseInt(vipLv)) {
            case 1:
                attentFansVip.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                attentFansVip.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                attentFansVip.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                attentFansVip.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                attentFansVip.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                attentFansVip.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                attentFansVip.setImageResource(R.mipmap.vip_seven);
                break;
            default:
                attentFansVip.setImageResource(R.mipmap.vip_zero);
                break;
        }
    }

    /**
     * Receives the replies to the follow requests sent from getView. Message 201 and a null body
     * for message 125 both end in the network error toast with no change to the list.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 201:
                    mContext.dismissLoadingDialog();
                    T.makeText(
                            mContext.getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    break;
                case 125:
                    mContext.dismissLoadingDialog();
                    PublicInfoBean attenionBean = (PublicInfoBean) msg.obj;
                    if (attenionBean == null) {
                        T.makeText(
                                mContext.getApplicationContext(),
                                R.string.tip_net_error, false).show();
                        break;
                    }
                    // State 0 flips the local flag instead of reloading the list, for example "0"
                    // to "1". Any other state shows the server's errMsg and leaves the flag as it
                    // was.
                    if (attenionBean.state == 0) {
                        // mSupportPos must still be a valid index into mList when the reply
                        // arrives.
                        GetThumbsUp attentZan = mList.get(mSupportPos);
                        if ("0".equals(attentZan.getIsConcern())) {
                            attentZan.setIsConcern("1");
                        } else {
                            attentZan.setIsConcern("0");
                        }
                    } else {
                        T.makeText(mContext.getApplicationContext(), attenionBean.data.errMsg, false).show();
                    }
                    // Redraws in both the success and the error case, so the follow text always
                    // matches the possibly flipped flag.
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Written by the follow-text listener and read by mReaderHandler. Only one position is held at
     * a time.
     */
    private int mSupportPos;

    /**
     * Holds one row's views so recycled rows skip the lookups. The fields are filled by
     * ButterKnife.inject in the constructor from the IDs in the annotations.
     */
    class ViewHolder {

        @InjectView(R.id.attent_fans_head)
        ImageView attentFansHead;
        @InjectView(R.id.attent_fans_name)
        TextView attentFansName;
        @InjectView(R.id.attent_fans_vip)
        ImageView attentFansVip;
        @InjectView(R.id.attent_fans_sex)
        ImageView attentFansSex;
        @InjectView(R.id.attent_fans_level)
        TextView attentFansLevel;
        @InjectView(R.id.attent_fans_certify)
        ImageView attentFansCertify;
        @InjectView(R.id.attent_fans_first)
        TextView attentFansFirst;
        @InjectView(R.id.attent_fans_sec)
        TextView attentFansSec;
        @InjectView(R.id.attent_fans_thi)
        TextView attentFansThi;
        @InjectView(R.id.attent_fans_attent)
        TextView attentFansAttent;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
