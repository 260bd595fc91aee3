/*
 * Shows a list of users with avatar, nickname, VIP badge, verification icon and up to three topic
 * tags, and opens a profile or topic page when these are tapped. The list is passed in and shared
 * with the caller; addFans appends to it in place. The adapter is also the MessageCallback of its
 * own MessageHandler. onHandleMessage reads the row index and previous concern status from the
 * position and concernStatus fields, rewrites that row's status, posts an EventBus event and
 * redraws the list.
 */
package com.misarix.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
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
import com.misarix.event.MessageEvent2;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.AttentFans;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.ToastUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 *TA的 关心/粉丝 TA的 关注适配器
 */
public class TaAttentAdapter extends BaseAdapter implements MessageCallback {

    private Context context;
    private ArrayList<AttentFans.ListEntity> attentFans;
    private LayoutInflater inflater;
    /**
     * Built with this adapter as its MessageCallback.
     */
    private MessageHandler messageHandler;
    /**
     * Row that onHandleMessage updates. The position parameters of getItem and getView shadow it,
     * so those methods never read this field.
     */
    private int position;
    /**
     * Status of that row before the change. onHandleMessage compares it with "0", "1" and "2" to
     * pick the new status, so it must be non-null when a 125 message arrives.
     */
    private String concernStatus;

    public TaAttentAdapter(Context context, ArrayList<AttentFans.ListEntity> entries) {
        this.context = context;
        this.messageHandler = new MessageHandler<>(this);
        this.attentFans = entries;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Levels 1 to 7 pick the matching vip_N icon. Any other number matches no case and leaves
     * whatever image the view already shows. A non-numeric string makes parseInt throw
     * NumberFormatException.
     */
    private void setVipIcon(ImageView imageView, String vip) {
        switch (Integer.parseInt(vip)) {
            case 1:
                imageView.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                imageView.setImageResource(R.mipmap.vip_7);
                break;

        }
    }

    /**
     * Appends without notifyDataSetChanged, so the caller triggers the redraw once the page of
     * users is added.
     */
    public void addFans(ArrayList<AttentFans.ListEntity> listEntities) {
        this.attentFans.addAll(listEntities);
    }

    @Override
    public int getCount() {
        return attentFans.size();
    }

    @Override
    public Object getItem(int position) {
        return attentFans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(int position, View convertView, ViewGroup parent) {
        // fans is final so the avatar click listener below can capture it.
        final AttentFans.ListEntity fans = attentFans.get(position);
        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle; otherwise the holder saved
        // in its tag is reused. Every view therefore has to be set explicitly below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ta_attention_fans, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The image is loaded with the application instance rather than the adapter's context.
        ImageLoader2.displayImage(ReaderApplication.getInstance(), ImageUrlUtils.getThumbnailUrl(fans.getHead(), 60), holder.mAttentFansHead);
        holder.mAttentFansName.setText(fans.getUserNickName());
        // Only "0" hides the badge. Any other value shows it and hands the level string to
        // setVipIcon, which parses it as an integer.
        if (fans.getIsVip().equals("0")) {
            holder.mAttentFansVip.setVisibility(View.GONE);
        } else {
            holder.mAttentFansVip.setVisibility(View.VISIBLE);
            setVipIcon(holder.mAttentFansVip, fans.getVipLv());
        }
        // The icon only signals that authentication text exists; the text itself is not displayed
        // in the row.
        if (TextUtils.isEmpty(fans.getAuthenticationContent())) {
            holder.mAttentFansCertify.setVisibility(View.GONE);
        } else {
            holder.mAttentFansCertify.setVisibility(View.VISIBLE);
        }
        // Each size branch sets the visibility of the tags it handles. For example, two labels
        // show the first two tags and hide the third. A list longer than three labels matches none
        // of the branches.
        if (fans.getLabels() != null && fans.getLabels().size() > 0) {
            holder.mTopicTag.setVisibility(View.VISIBLE);
            if (fans.getLabels().size() == 1) {
                holder.mTopicTagFirst.setText("# " + fans.getLabels().get(0).getLabelTitle());
                holder.mTopicTagFirst.setVisibility(View.VISIBLE);
                holder.mTopicTagSecond.setVisibility(View.GONE);
                holder.mTopicTagThird.setVisibility(View.GONE);
            }
            if (fans.getLabels().size() == 2) {
                holder.mTopicTagFirst.setVisibility(View.VISIBLE);
                holder.mTopicTagSecond.setVisibility(View.VISIBLE);
                holder.mTopicTagFirst.setText("# " + fans.getLabels().get(0).getLabelTitle());
                holder.mTopicTagSecond.setText("# " + fans.getLabels().get(1).getLabelTitle());
                holder.mTopicTagThird.setVisibility(View.GONE);
            }
            if (fans.getLabels().size() == 3) {
                holder.mTopicTagFirst.setVisibility(View.VISIBLE);
                holder.mTopicTagSecond.setVisibility(View.VISIBLE);
                holder.mTopicTagThird.setVisibility(View.VISIBLE);
                holder.mTopicTagFirst.setText("# " + fans.getLabels().get(0).getLabelTitle());
                holder.mTopicTagSecond.setText("# " + fans.getLabels().get(1).getLabelTitle());
                holder.mTopicTagThird.setText("# " + fans.getLabels().get(2).getLabelTitle());
            }
        } else {
            // No labels, or a null list: the strip and all three tags are hidden.
            holder.mTopicTag.setVisibility(View.GONE);
            holder.mTopicTagFirst.setVisibility(View.GONE);
            holder.mTopicTagSecond.setVisibility(View.GONE);
            holder.mTopicTagThird.setVisibility(View.GONE);
        }
        // A fresh listener replaces the one from the row's previous item on every bind. Tapping
        // the signed-in user's own avatar does nothing.
        holder.mAttentFansHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fans.getUserId().equals(UserSession.instance.getUserId(context))) {
                    OtherPeopleActivity.launchOtherPeople(context, fans.getUserId());
                }
            }
        });

        // The listeners read the tag's text at click time instead of capturing labels, so each one
        // opens whatever topic its tag currently shows.
        final ViewHolder tagHolder = holder;
        holder.mTopicTagFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLabelDetails(tagHolder.mTopicTagFirst);
            }
        });

        holder.mTopicTagSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLabelDetails(tagHolder.mTopicTagSecond);
            }
        });

        holder.mTopicTagThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLabelDetails(tagHolder.mTopicTagThird);
            }
        });
        return convertView;
    }

    /**
     * what 125 carries a PublicInfoBean result and what 201 only shows the network error toast.
     * Any other code is ignored.
     */
    @Override
    public void onHandleMessage(Message message) {
        switch (message.what) {
            case 125:
                PublicInfoBean bean = (PublicInfoBean) message.obj;
                // A null result shows the network error toast and returns before
                // notifyDataSetChanged, so the list is not redrawn.
                if (bean == null) {
                    ToastUtils.showToast(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                // state 0 is treated as success. Statuses "0" and "1" both become "2" and "2"
                // becomes "0"; e.g. concernStatus "1" leaves the row at "2". Any other status
                // leaves the row as it was, but the event below is still posted.
                if (bean.state == 0) {
                    AttentFans.ListEntity entity = attentFans.get(position);
                    if (concernStatus.equals("0")) {
                        entity.setIsConcern("2");
                        attentFans.set(position, entity);
                    } else if (concernStatus.equals("1")) {
                        entity.setIsConcern("2");
                        attentFans.set(position, entity);
                    } else if (concernStatus.equals("2")) {
                        entity.setIsConcern("0");
                        attentFans.set(position, entity);
                    }
                    EventBus.getDefault().post(new MessageEvent2(3, entity.getUserId()));
                } else {
                    // On a non-zero state the server's error message is shown and the row is not
                    // changed.
                    ToastUtils.showToast(ReaderApplication.getInstance(), bean.data.errMsg);
                }
                // Runs after both success and server error, so the list redraws with any new
                // status.
                notifyDataSetChanged();
                break;
            case 201:
                ToastUtils.showToast(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                break;
        }
    }

    /**
     * Fields are package-private so the injector class in this package can assign them directly.
     */
    static class ViewHolder {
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
     * 打开话题页面
     */
    private void openLabelDetails(TextView topicTagFirst) {
        // The intent carries no new-task flag, so this relies on context being an Activity.
        Intent intent = new Intent(context, LabelDetailsActivity.class);
        // The text is sent as displayed, trimmed only at the ends, so the "# " prefix added in
        // getView is part of the extra.
        intent.putExtra("intent_data", topicTagFirst.getText().toString().trim());
        intent.putExtra("intent_action", "2");
        context.startActivity(intent);
    }
}
