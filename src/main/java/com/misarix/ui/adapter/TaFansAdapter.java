/*
 * Binds a list of fan entries to list rows, reusing each inflated row through a cached holder of
 * its child views. Each row shows an avatar, nickname, a VIP badge picked by level, a
 * certification mark and up to three label chips. Tapping the avatar opens another user's page
 * unless it is the logged-in user, and tapping a chip opens label details with the chip's text.
 * Replies routed to onHandleMessage update the follow state of the entry at `position`, using
 * `concernState` as the prior state, so both fields must be set before such a reply arrives.
 */
package com.misarix.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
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
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 他人的粉丝列表
 */
public class TaFansAdapter extends BaseAdapter implements MessageCallback {
    /**
     * Used to inflate rows, look up the logged-in user id and start activities.
     */
    private Context context;
    /**
     * Built with this adapter as its callback, so messages it delivers reach onHandleMessage.
     */
    private MessageHandler dispatcher;
    /**
     * The caller's list is kept by reference, not copied, so addFans and the reply handler change
     * the caller's list in place.
     */
    private ArrayList<AttentFans.ListEntity> fansList;
    /**
     * Row index that a successful reply with what 125 updates; it must be a valid index into
     * fansList or get throws.
     */
    private int position;
    /**
     * Follow state before the request: "0" becomes "2", while "1" and "2" both become "0". Any
     * other value leaves the entry unchanged, though the event is still posted. A null value
     * throws when a successful reply arrives.
     */
    private String concernState;
    private LayoutInflater inflater;

    public TaFansAdapter(Context context, ArrayList<AttentFans.ListEntity> fansList) {
        this.context = context;
        this.dispatcher = new MessageHandler<>(this);
        this.fansList = fansList;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Appends without calling notifyDataSetChanged, so the caller must do that for the new rows to
     * appear.
     */
    public void addFans(ArrayList<AttentFans.ListEntity> fans) {
        this.fansList.addAll(fans);
    }

    /**
     * Holds a row's child views so a recycled row is not searched again; ButterKnife fills each
     * annotated field from its view id.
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
    @Override
    public int getCount() {
        return fansList.size();
    }

    @Override
    public Object getItem(int i) {
        return fansList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across addFans or reordering.
        return i;
    }


    /**
     * Recycled rows keep the previous entry's visibility, text and listeners, so every branch
     * below sets them again explicitly.
     */
    @Override
    @TargetApi(16)
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Final so the click listeners created below capture this row's entry.
        final AttentFans.ListEntity entity = fansList.get(i);
        final ViewHolder viewHolder;
        if (view == null) {
            // Passing the parent with attachToRoot false gives the row its layout params while
            // leaving attachment to the list.
            view = inflater.inflate(R.layout.item_ta_attention_fans, viewGroup, false);
            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //头像
        ImageLoader2.display(ReaderApplication.getInstance(),
                ImageUrlUtils.getScaledUrl(entity.getHead(), 60), viewHolder.mAttentFansHead);
        viewHolder.mAttentFansName.setText(entity.getUserNickName());// 用户昵称
        //VIP
        if (entity.getIsVip().equals("0")) {
            viewHolder.mAttentFansVip.setVisibility(View.GONE);
        } else {
            viewHolder.mAttentFansVip.setVisibility(View.VISIBLE);
            // Only non-"0" values reach here; getVipLv must parse as an int or parseInt throws
            // NumberFormatException.
            loadVipIcon(viewHolder.mAttentFansVip, entity.getVipLv());
        }
        //认证
        if (TextUtils.isEmpty(entity.getAuthenticationContent())) {
            // TextUtils.isEmpty counts both null and "" as empty, so either one hides the mark.
            viewHolder.mAttentFansCertify.setVisibility(View.GONE);
        } else {
            viewHolder.mAttentFansCertify.setVisibility(View.VISIBLE);
        }

        if (entity.getLabels() != null && entity.getLabels().size() > 0) {
            viewHolder.mTopicTag.setVisibility(View.VISIBLE);
            // Each label count 1 to 3 shows that many chips and hides the rest; for example, two
            // labels fill the first and second chips and hide the third.
            if (entity.getLabels().size() == 1) {
                viewHolder.mTopicTagFirst.setText("# " + entity.getLabels().get(0).getLabelTitle());
                viewHolder.mTopicTagFirst.setVisibility(View.VISIBLE);
                viewHolder.mTopicTagSecond.setVisibility(View.GONE);
                viewHolder.mTopicTagThird.setVisibility(View.GONE);
            }
            if (entity.getLabels().size() == 2) {
                viewHolder.mTopicTagFirst.setVisibility(View.VISIBLE);
                viewHolder.mTopicTagSecond.setVisibility(View.VISIBLE);
                viewHolder.mTopicTagFirst.setText("# " + entity.getLabels().get(0).getLabelTitle());
                viewHolder.mTopicTagSecond.setText("# " + entity.getLabels().get(1).getLabelTitle());
                viewHolder.mTopicTagThird.setVisibility(View.GONE);
            }
            if (entity.getLabels().size() == 3) {
                viewHolder.mTopicTagFirst.setVisibility(View.VISIBLE);
                viewHolder.mTopicTagSecond.setVisibility(View.VISIBLE);
                viewHolder.mTopicTagThird.setVisibility(View.VISIBLE);
                viewHolder.mTopicTagFirst.setText("# " + entity.getLabels().get(0).getLabelTitle());
                viewHolder.mTopicTagSecond.setText("# " + entity.getLabels().get(1).getLabelTitle());
                viewHolder.mTopicTagThird.setText("# " + entity.getLabels().get(2).getLabelTitle());
            }
        } else {
            // No labels, or a null list, hides the container and all three chips.
            viewHolder.mTopicTag.setVisibility(View.GONE);
            viewHolder.mTopicTagFirst.setVisibility(View.GONE);
            viewHolder.mTopicTagSecond.setVisibility(View.GONE);
            viewHolder.mTopicTagThird.setVisibility(View.GONE);
        }
        //点击头像进入他人主页
        viewHolder.mAttentFansHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping your own avatar does nothing, because the ids are compared as strings.
                if (!entity.getUserId().equals(UserSession.instance.getLoginUserId(context))) {
                    OtherPeopleActivity.launchOtherPeople(context, entity.getUserId());
                }
            }
        });

        // The chip's displayed text is passed, not the label object, so the "# " prefix travels
        // with it.
        viewHolder.mTopicTagFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLabelDetails(viewHolder.mTopicTagFirst);
            }
        });
        viewHolder.mTopicTagSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLabelDetails(viewHolder.mTopicTagSecond);
            }
        });
        viewHolder.mTopicTagThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLabelDetails(viewHolder.mTopicTagThird);
            }
        });
        return view;
    }


    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 125:
                PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                // A null payload shows the network error toast and returns early, so
                // notifyDataSetChanged is skipped.
                if (publicInfoBean == null) {
                    ToastUtils.showToast(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(
                            R.string.tip_net_error));
                    return;
                }
                // State 0 is the success branch; any other state shows the server's errMsg
                // instead.
                if (publicInfoBean.state == 0) {
                    AttentFans.ListEntity entity = fansList.get(position);
                    // For example, concernState "0" sets isConcern to "2", and "1" or "2" sets it
                    // back to "0".
                    if (concernState.equals("0")) {
                        entity.setIsConcern("2");
                        // entity is the same object already in the list, so set only rewrites the
                        // slot with itself.
                        fansList.set(position, entity);
                    } else if (concernState.equals("1")) {
                        entity.setIsConcern("0");
                        fansList.set(position, entity);
                    } else if (concernState.equals("2")) {
                        entity.setIsConcern("0");
                        fansList.set(position, entity);
                    }
                    // Posted on the default EventBus with code 3 and the user id, so other
                    // subscribers can react to the change.
                    EventBus.getDefault().post(new MessageEvent2(3, entity.getUserId()));
                } else {
                    ToastUtils.showToast(ReaderApplication.getInstance(), publicInfoBean.data.errMsg);
                }
                // Runs on success and on error, so the list is always redrawn after a reply.
                notifyDataSetChanged();

                break;

            // Shows only the network error toast; no entry changes and the list is not redrawn.
            case 201:
                ToastUtils.showToast(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(
                        R.string.tip_net_error));
                break;

        }

    }

    private void loadVipIcon(ImageView imageView, String imageUrl) {
        // For example, "3" selects vip_3. Levels outside 1 to 7 set no image, so a recycled row
        // keeps its old icon.
        switch (Integer.parseInt(imageUrl)) {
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
     * 点标签进入标签详情
     */
    private void openLabelDetails(TextView view) {
        // Both extras are strings: intent_data is the chip text with outer whitespace trimmed, so
        // "# Travel" is sent as is, and intent_action is "2".
        Intent intent = new Intent(context, LabelDetailsActivity.class);
        intent.putExtra("intent_data", view.getText().toString().trim());
        intent.putExtra("intent_action", "2");
        context.startActivity(intent);
    }

}
