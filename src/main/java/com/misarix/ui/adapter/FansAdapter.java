/*
 * Fills each row of a fan list with a user's avatar, name, VIP and certification badges, up to
 * three topic labels and a follow button, and handles taps on them. getView binds a new or
 * recycled row through ViewHolder and attaches fresh click listeners that capture that row's item
 * and position. A follow-button tap by a logged-in user records clickedPosition and concernStatus,
 * then sends an attention-change request. Its reply reaches onHandleMessage through the
 * MessageHandler, which updates that item's isConcern, posts a MessageEvent2 and redraws the list.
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
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.AttentFans;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserIsLoginActivity;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * @desc：粉丝列表适配器
 */
public class FansAdapter extends BaseAdapter implements MessageCallback {

    /**
     * Holds the same list object the caller passed in, so changes made here through setIsConcern
     * or appendFans are visible to the caller.
     */
    private ArrayList<AttentFans.ListEntity> fansList;
    private Context context;
    private LayoutInflater inflater;
    private MessageHandler handler;
    /**
     * Set by the most recent follow-button tap and read when the reply arrives; only one pending
     * tap is tracked, so a later tap overwrites the earlier one.
     */
    private int clickedPosition;
    /**
     * The row's isConcern value before the tap ("0", "1" or "2"); onHandleMessage maps it to the
     * new value.
     */
    private String concernStatus;


    /**
     * Adds to the backing list without notifying; the caller must call notifyDataSetChanged
     * afterwards for new rows to appear.
     */
    public void appendFans(ArrayList<AttentFans.ListEntity> addFans) {
        fansList.addAll(addFans);
    }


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
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public FansAdapter(Context context, ArrayList<AttentFans.ListEntity> fansList) {
        this.context = context;
        // Wraps this adapter so that request replies are delivered to onHandleMessage.
        handler = new MessageHandler<>(this);
        this.fansList = fansList;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * 设置VIP等级图标
     */
    private void setVipLevelIcon(ImageView mAttentFansVip, String vipLv) {
        // Throws NumberFormatException if vipLv is not a whole number; the value is only read when
        // isVip is not "0".
        int i = Integer.parseInt(vipLv);
        // Levels 1 to 7 each map to their own icon; any other number leaves whatever image the
        // view already shows.
        switch (i) {
            case 1:
                mAttentFansVip.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                mAttentFansVip.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                mAttentFansVip.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                mAttentFansVip.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                mAttentFansVip.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                mAttentFansVip.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                mAttentFansVip.setImageResource(R.mipmap.vip_7);
                break;
        }
    }

    @Override
    public int getCount() {
        return fansList.size();
    }

    @Override
    public Object getItem(int position) {
        return fansList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final AttentFans.ListEntity item = fansList.get(position);
        if (convertView == null) {
            // Passing parent with false applies the parent's layout params without attaching the
            // row, which the ListView does itself.
            convertView = inflater.inflate(R.layout.item_attention_fans, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Asks for the avatar URL sized with 60 and loads it into the circular head view.
        ImageLoader2.loadImage(ReaderApplication.getInstance(), ImageUrlUtils.getImageUrl(item.getHead(), 60), holder.mAttentFansHead);

        holder.mAttentFansName.setText(item.getUserNickName());
        // Both visibility states are set explicitly because a recycled row may still show the
        // badge of a previous item.
        if (item.getIsVip().equals("0")) {
            holder.mAttentFansVip.setVisibility(View.GONE);
        } else {
            holder.mAttentFansVip.setVisibility(View.VISIBLE);
            setVipLevelIcon(holder.mAttentFansVip, item.getVipLv());
        }
        if (TextUtils.isEmpty(item.getAuthenticationContent())) {
            holder.mAttentFansCertify.setVisibility(View.GONE);
        } else {
            holder.mAttentFansCertify.setVisibility(View.VISIBLE);
        }
        // Each count branch sets text and visibility for the tags it uses and hides the rest. For
        // example, two labels "A" and "B" show "# A" and "# B" and hide the third tag.
        if (item.getLabels() != null && item.getLabels().size() > 0) {
            holder.mTopicTag.setVisibility(View.VISIBLE);
            if (item.getLabels().size() == 1) {
                holder.mTopicTagFirst.setText("# " + item.getLabels().get(0).getLabelTitle());
                holder.mTopicTagFirst.setVisibility(View.VISIBLE);
                holder.mTopicTagSecond.setVisibility(View.GONE);
                holder.mTopicTagThird.setVisibility(View.GONE);
            }
            if (item.getLabels().size() == 2) {
                holder.mTopicTagFirst.setVisibility(View.VISIBLE);
                holder.mTopicTagSecond.setVisibility(View.VISIBLE);
                holder.mTopicTagFirst.setText("# " + item.getLabels().get(0).getLabelTitle());
                holder.mTopicTagSecond.setText("# " + item.getLabels().get(1).getLabelTitle());
                holder.mTopicTagThird.setVisibility(View.GONE);
            }
            if (item.getLabels().size() == 3) {
                holder.mTopicTagFirst.setVisibility(View.VISIBLE);
                holder.mTopicTagSecond.setVisibility(View.VISIBLE);
                holder.mTopicTagThird.setVisibility(View.VISIBLE);
                holder.mTopicTagFirst.setText("# " + item.getLabels().get(0).getLabelTitle());
                holder.mTopicTagSecond.setText("# " + item.getLabels().get(1).getLabelTitle());
                holder.mTopicTagThird.setText("# " + item.getLabels().get(2).getLabelTitle());
            }
        } else {
            holder.mTopicTag.setVisibility(View.GONE);
            holder.mTopicTagFirst.setVisibility(View.GONE);
            holder.mTopicTagSecond.setVisibility(View.GONE);
            holder.mTopicTagThird.setVisibility(View.GONE);
        }
        // "0" shows an outlined "+ 关 注" button, "1" shows mutual following and "2" shows
        // following; the last two share the same grey tag style.
        if ("0".equals(item.getIsConcern())) {
            holder.mUserAttentAdd.setText("+ 关 注");
            holder.mUserAttentAdd.setBackground(context.getResources().getDrawable(R.mipmap.user_head_atten));
            holder.mUserAttentAdd.setTextColor(context.getResources().getColor(R.color.title_bg_color));
        } else if ("1".equals(item.getIsConcern())) {
            holder.mUserAttentAdd.setText("已互关注");
            holder.mUserAttentAdd.setBackground(context.getResources().getDrawable(R.drawable.topic_tag_bg));
            holder.mUserAttentAdd.setTextColor(context.getResources().getColor(R.color.new_topic_tag_text));
        } else if ("2".equals(item.getIsConcern())) {
            holder.mUserAttentAdd.setText("已关注");
            holder.mUserAttentAdd.setBackground(context.getResources().getDrawable(R.drawable.topic_tag_bg));
            holder.mUserAttentAdd.setTextColor(context.getResources().getColor(R.color.new_topic_tag_text));
        }
        holder.mAttentFansHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping one's own avatar does nothing; only other users open a profile page.
                if (!item.getUserId().equals(UserSession.getUserId(context))) {
                    OtherPeopleActivity.launchOtherPeople(context, item.getUserId());
                }
            }
        });
        // holder is assigned in two branches and so cannot be captured by the listeners below;
        // this final copy can.
        final ViewHolder holderCopy = holder;
        holder.mTopicTagFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTopicLabel(holderCopy.mTopicTagFirst);
            }
        });
        holder.mTopicTagSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTopicLabel(holderCopy.mTopicTagSecond);
            }
        });
        holder.mTopicTagThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTopicLabel(holderCopy.mTopicTagThird);
            }
        });
        holder.mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users are sent to the login screen and no request is made.
                if (UserSession.isLogin(context)) {
                    clickedPosition = position;
                    if ("0".equals(item.getIsConcern())) {
                        // A not-followed user gets action "0". Both "1" and "2" send action "1",
                        // and concernStatus keeps the original value so the reply can tell them
                        // apart.
                        RequestSender.send(RequestFactory.changeAttention(handler, "0", item.getUserId()));
                        concernStatus = "0";
                    } else if ("1".equals(item.getIsConcern())) {
                        RequestSender.send(RequestFactory.changeAttention(handler, "1", item.getUserId()));
                        concernStatus = "1";
                    } else if ("2".equals(item.getIsConcern())) {
                        RequestSender.send(RequestFactory.changeAttention(handler, "1", item.getUserId()));
                        concernStatus = "2";
                    }
                } else {
                    context.startActivity(new Intent(context, UserIsLoginActivity.class));
                }
            }
        });
        return convertView;
    }

    /**
     * 打开话题标签
     */
    private void openTopicLabel(TextView textView) {
        Intent intent = new Intent(context, LabelDetailsActivity.class);
        // Passes the tag's displayed text, prefix included, e.g. a label "Travel" shown as "#
        // Travel" is sent as "# Travel", since trim only strips outer whitespace.
        intent.putExtra("intent_data", textView.getText().toString().trim());
        // Sends the fixed action "2" to LabelDetailsActivity along with the label text.
        intent.putExtra("intent_action", "2");
        context.startActivity(intent);
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // The reply to the attention-change request, carrying a PublicInfoBean.
            case 0x7d:
                PublicInfoBean bean = (PublicInfoBean) msg.obj;
                // A null result shows the network-error toast and skips the redraw below.
                if (bean == null) {
                    ToastUtils.showToast(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    break;
                } else {
                    // Only state 0 changes local data; any other state shows the server's errMsg
                    // without touching isConcern.
                    if (bean.state == 0) {
                        // 请求成功后更新本地的关注状态
                        AttentFans.ListEntity listEntity = fansList.get(clickedPosition);
                        // Maps old to new status: "0" becomes "2" (now following), while "1" and
                        // "2" both become "0". For example, a mutual follow "1" that is tapped
                        // ends as "0" and redraws as "+ 关 注".
                        if (concernStatus.equals("0")) {
                            listEntity.setIsConcern("2");
                            fansList.set(clickedPosition, listEntity);
                        } else if (concernStatus.equals("1")) {
                            listEntity.setIsConcern("0");
                            fansList.set(clickedPosition, listEntity);
                        } else if (concernStatus.equals("2")) {
                            listEntity.setIsConcern("0");
                            fansList.set(clickedPosition, listEntity);
                        }
                        // Tells other screens, through EventBus with type 3, that the follow state
                        // of this user id changed.
                        EventBus.getDefault().post(new MessageEvent2(3, listEntity.getUserId()));
                    } else {
                        ToastUtils.showToast(ReaderApplication.getInstance(), bean.data.errMsg);
                    }
                }
                // Runs after both success and server error, so the clicked row is redrawn from its
                // current isConcern.
                notifyDataSetChanged();
                break;
            // A separate message code that only shows the network-error toast.
            case 0xc9:
                ToastUtils.showToast(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                break;
        }
    }
}
