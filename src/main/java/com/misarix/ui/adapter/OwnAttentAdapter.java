/*
 * Turns a list of user entries into rows that show a head image, nickname, certification and VIP
 * icons, sex, level, up to three labels and a follow button. The owner passes a LoadingActivity to
 * the constructor and the entries through setAttentList. getView inflates or recycles a row, binds
 * it from the entry at its position, and wires listeners that open a user page, open a label page
 * or queue a follow request. That request goes through RequestManager with mReaderHandler as
 * callback. The handler uses mSupportPos, stored by the click, to find the entry the reply belongs
 * to, and on success posts an UpDateCountEvent on EventBus.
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

public class OwnAttentAdapter extends BaseAdapter {

    /**
     * Serves as context for inflating, strings, colours and launching activities, and shows and
     * hides the loading dialog around a follow request.
     */
    private LoadingActivity mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    /**
     * Position of the row whose follow button was clicked last. The response handler reads it to
     * pick the entry from mList, so it must be set before the request is queued.
     */
    private int mSupportPos;

    private List<AttentFans.ListEntity> mList;

    public OwnAttentAdapter(LoadingActivity context) {
        mContext = context;
        mImageLoader = ImageLoader.getInstance();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The reference is kept as given, not copied, so later changes the caller makes to this list
     * are what getView and the response handler read.
     */
    public void setAttentList(List<AttentFans.ListEntity> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so no row is built while mList is unset.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its ViewHolder as tag, so views are looked up only when a
        // row is first inflated. Everything below is set on each bind because a recycled row still
        // shows the entry it held before.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.attent_fans_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AttentFans.ListEntity attentFans = mList.get(position);

        GlideUtils.loadHeadImage(mContext, attentFans.getHead(), holder.attentFansHead);
        holder.attentFansName.setText(attentFans.getUserNickName());
        // Only the string "0" hides the certification icon; any other value, null included, shows
        // it.
        if ("0".equals(attentFans.getIsAuthentication())) {
            holder.attentFansCertify.setVisibility(View.GONE);
        } else {
            holder.attentFansCertify.setVisibility(View.VISIBLE);
        }
        // "0" gives the vip_zero image; any other value goes through updateVipLevel, e.g. "3"
        // gives vip_three.
        if ("0".equals(attentFans.getIsVip())) {
            holder.attentFansVip.setImageResource(R.mipmap.vip_zero);
        } else {
            updateVipLevel(holder.attentFansVip, attentFans.getVipLv());
        }
        holder.attentFansHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, attentFans
                        .getUserId());
            }
        });
        // A sex of 0 shows the boy icon; every other number shows the girl icon.
        holder.attentFansSex.setImageResource(attentFans.getSex() == 0 ? R.mipmap.user_boy :
                R.mipmap.user_girl);
        holder.attentFansLevel.setText(String.format(mContext.getString(R.string.level_formate),
                attentFans.getUserLv()));

        // At most the first three labels are shown, in order; labels past index 2 are not
        // displayed. Each unused label view is hidden so a recycled row keeps no old label, e.g.
        // two labels fill first and second and hide third.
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

        // The label listeners read the title from the view at click time through this final copy
        // of the holder, so they open the page for whatever title the row shows when tapped.
        final ViewHolder labelHolder = holder;
        holder.attentFansFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, labelHolder.attentFansFirst
                        .getText().toString(), "2");
            }
        });

        holder.attentFansSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, labelHolder.attentFansSec
                        .getText().toString(), "2");
            }
        });

        holder.attentFansThi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, labelHolder.attentFansThi
                        .getText().toString(), "2");
            }
        });
        // "0" and "1" give gray text with the two followed captions, "2" gives red "+关注". Any
        // other value leaves the caption and colour as they were on the recycled row.
        if ("0".equals(attentFans.getIsConcern())) {
            holder.attentFansAttent.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.attentFansAttent.setText("已关注");
        } else if ("1".equals(attentFans.getIsConcern())) {
            holder.attentFansAttent.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.attentFansAttent.setText("互相关注");
        } else if ("2".equals(attentFans.getIsConcern())) {
            holder.attentFansAttent.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.attentFansAttent.setText("+关注");
        }
        holder.attentFansAttent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before queueing so the handler can find this entry when the reply comes;
                // a click on another row before then replaces it. The request sends "0" for state
                // "2", the red caption, and "1" for every other state.
                mSupportPos = position;
                mContext.showLoadingDialog();
                if ("2".equals(attentFans.getIsConcern())) {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0",
                            attentFans.getUserId()));
                } else {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "1",
                            attentFans.getUserId()));
                }
            }
        });
        return convertView;
    }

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

    /**
     * Maps a numeric VIP level string to its image: 1 to 7 pick vip_one to vip_seven, any other
     * number falls back to vip_zero. A null or non-numeric string makes Integer.parseInt throw
     * NumberFormatException, which getView does not catch.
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
     * Receives results of the follow request queued in getView; each handled case dismisses the
     * loading dialog before anything else.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 125://关注
                    mContext.dismissLoadingDialog();
                    PublicInfoBean attenionBean = (PublicInfoBean) msg.obj;
                    // A missing body is treated like a network error: the tip_net_error string is
                    // shown and nothing else happens.
                    if (attenionBean == null) {
                        T.makeText(mContext.getApplicationContext(), R.string
                                .tip_net_error, false).show();
                        return;
                    }
                    // A state of 0 looks up the entry at mSupportPos and posts its user id in an
                    // UpDateCountEvent. Neither mList nor the row's caption is changed here. Any
                    // other state shows errMsg from the response data.
                    if (attenionBean.state == 0) {
                        AttentFans.ListEntity inmode = mList.get(mSupportPos);
                        EventBus.getDefault().post(new UpDateCountEvent(3, inmode.getUserId()));
                    } else {
                        T.makeText(mContext.getApplicationContext(), attenionBean.data
                                .errMsg, false).show();
                    }
                    break;
                // Shows the same network error tip as a missing body.
                case 201:
                    mContext.dismissLoadingDialog();
                    T.makeText(mContext.getApplicationContext(), R.string.tip_net_error,
                            false).show();
                    break;
                // Other message codes are ignored, and the loading dialog stays as it is.
                default:
                    break;
            }
        }
    };
}
