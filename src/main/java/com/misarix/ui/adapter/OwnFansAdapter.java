/*
 * Fills a ListView of fans, one row per entry of the list given to setAttentList, and lets the
 * user follow each fan from the row. getView inflates or reuses a row and binds it through a
 * ViewHolder. It also sets click listeners that open a user page or a label page, or send an
 * attention request. That request goes to RequestManager with mReaderHandler as its callback. The
 * handler reads mSupportPos, the row index recorded at click time, to find which entry the reply
 * concerns, and on success posts an UpDateCountEvent on the default EventBus.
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
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.GlideUtils;
import com.misarix.model.AttentFans;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.view.T;

import de.greenrobot.event.EventBus;

import java.util.List;

public class OwnFansAdapter extends BaseAdapter {

    private static final String TAG = OwnFansAdapter.class.getSimpleName();
    /**
     * Typed as LoadingActivity rather than a plain Context because the follow click shows its
     * loading dialog and mReaderHandler dismisses it.
     */
    private LoadingActivity mContext;
    private ImageLoader mImageLoader;

    private List<AttentFans.ListEntity> mList;

    private LayoutInflater mInflater;

    /**
     * Index of the row whose follow button was tapped last; it is written in that button's
     * listener and read in mReaderHandler when the reply arrives.
     */
    private int mSupportPos;

    /**
     * Keeps the caller's list object, not a copy, and does not refresh the view itself; the caller
     * must notify the adapter of the change before the ListView redraws.
     */
    public void setAttentList(List<AttentFans.ListEntity> list) {
        this.mList = list;
    }

    public OwnFansAdapter(LoadingActivity context) {
        this.mContext = context;
        this.mImageLoader = ImageLoader.getInstance();
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list counts as empty, so the ListView requests no rows before setAttentList has
     * supplied one.
     */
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
        return position;
    }

    /**
     * Reuses convertView when the ListView supplies one, taking its holder from the tag set at
     * inflation. Every visible property and listener is set again on each call, because a reused
     * row still carries whatever the previous item left in it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.attent_fans_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // No null check is needed here, because getView is only asked for positions below
        // getCount, which is 0 while the list is null.
        final AttentFans.ListEntity attentFans = mList.get(position);
        GlideUtils.loadHeadImage(mContext, attentFans.getHead(), holder.attentFansHead);
        holder.attentFansName.setText(attentFans.getUserNickName());
        // The listener is replaced on each bind so that a recycled row opens the profile of its
        // current entry, captured here as attentFans.
        holder.attentFansHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, attentFans.getUserId());
            }
        });
        // Only the exact string "0" hides the verified badge; any other value, including null,
        // shows it.
        if ("0".equals(attentFans.getIsAuthentication())) {
            holder.attentFansCertify.setVisibility(View.GONE);
        } else {
            holder.attentFansCertify.setVisibility(View.VISIBLE);
        }
        // An isVip value of "0" gets vip_zero directly; any other value takes its badge from the
        // level string through updateVipLevel.
        if ("0".equals(attentFans.getIsVip())) {
            holder.attentFansVip.setImageResource(R.mipmap.vip_zero);
        } else {
            updateVipLevel(holder.attentFansVip, attentFans.getVipLv());
        } // 男 0 女 1
        // Any sex value other than 0 selects the girl icon.
        holder.attentFansSex.setImageResource(attentFans.getSex() == 0
            ? R.mipmap.user_boy : R.mipmap.user_girl);
        holder.attentFansLevel.setText(String.format(mContext.getString(R.string.level_formate),
                attentFans.getUserLv()));
        // Shows up to three label chips and hides the unused ones so a recycled row shows no stale
        // labels. With five labels, for example, the first three titles appear and the remaining
        // two are not shown.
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
        // Each chip opens the label page for the title it shows at click time, read from its text,
        // passing the fixed second argument "2".
        holder.attentFansFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext,
                        holder.attentFansFirst.getText().toString(), "2");
            }
        });
        holder.attentFansSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext,
                        holder.attentFansSec.getText().toString(), "2");
            }
        });
        holder.attentFansThi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext,
                        holder.attentFansThi.getText().toString(), "2");
            }
        });
        // An isConcern value of "0" shows a red "+关注" prompt; any other value shows "互相关注" in
        // gray.
        if ("0".equals(attentFans.getIsConcern())) {
            holder.attentFansAttent.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.attentFansAttent.setText("+关注");
        } else {
            holder.attentFansAttent.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.attentFansAttent.setText("互相关注");
        }
        // The request argument follows the same test as the label above: "0" is sent when
        // isConcern is "0", and "1" otherwise. The loading dialog shown here is dismissed in
        // mReaderHandler.
        holder.attentFansAttent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSupportPos = position;
                mContext.showLoadingDialog();
                if ("0".equals(attentFans.getIsConcern())) {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", attentFans.getUserId()));
                } else {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "1", attentFans.getUserId()));
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the outcome of requestAttention. In case 125, a null PublicInfoBean in msg.obj is
     * reported like a network error. State 0 posts an UpDateCountEvent with the user id of the
     * entry at mSupportPos; the adapter itself leaves the entry's isConcern unchanged. Any other
     * state shows the server's errMsg as a toast. For msg.what values other than 125 and 201, the
     * dialog stays open.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 125: // 关注结果
                    // The dialog is dismissed before the null check so that it closes on every
                    // reply of this kind.
                    mContext.dismissLoadingDialog();
                    PublicInfoBean attenionBean = (PublicInfoBean) msg.obj;
                    if (attenionBean == null) {
                        T.makeText(mContext.getApplicationContext(),
                                R.string.tip_net_error, false).show();
                        return;
                    }

                    if (attenionBean.state == 0) {
                        AttentFans.ListEntity inmode = mList.get(mSupportPos);
                        EventBus.getDefault().post(new UpDateCountEvent(3, inmode.getUserId()));
                    } else {
                        T.makeText(mContext.getApplicationContext(),
                                attenionBean.data.errMsg, false).show();
                    }

                    break;

                case 201: // 网络通信失败
                    mContext.dismissLoadingDialog();
                    T.makeText(mContext.getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Maps a VIP level string to its badge: "1" through "7" select vip_one to vip_seven, and any
     * other integer, such as 0 or 9, falls to vip_zero. parseInt throws NumberFormatException for
     * null or non-numeric text.
     */
    private void updateVipLevel(ImageView mImage, String vipLev) { // VIP等级
        int vipLevel = Integer.parseInt(vipLev);
        switch (vipLevel) {
            case 1:
               mImage.setImageResource(R.mipmap.vip_one);
                break;

            case 2:
               mImage.setImageResource(R.mipmap.vip_two);
                break;

            case 3:
               mImage.setImageResource(R.mipmap.vip_three);
                break;

            case 4:
                mImage.setImageResource(R.mipmap.vip_four);
                break;

            case 5:
               mImage.setImageResource(R.mipmap.vip_five);
                break;

            case 6:
                mImage.setImageResource(R.mipmap.vip_six);
                break;

            case 7:
                mImage.setImageResource(R.mipmap.vip_seven);
                break;

            default: // 0
               mImage.setImageResource(R.mipmap.vip_zero);
                break;
        }
    }

    /**
     * Holds one row's views. The fields are package-visible so that the generated
     * OwnFansAdapter$ViewHolder$$ViewInjector can assign them when the constructor calls
     * ButterKnife.inject.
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
