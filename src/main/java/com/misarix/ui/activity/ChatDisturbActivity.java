/*
 * Shows and changes the user's chat do-not-disturb option. onCreate binds views, registers
 * listeners and requests the user's info. mReaderHandler takes replies by message code: 115 sets
 * the views from the stored option, 181 confirms a change, and 201 reports a failed request. Each
 * option tap stores its code ("0" to "4") in mType and sends requestUserAvoidDisturb with the same
 * code. A state-0 reply to that request makes updateType redraw the views for mType and post an
 * UpDateCountEvent. Code "0" shows the gift image and chatDisturbTv and hides the option rows;
 * codes "1" to "4" show the rows with one of four row icons set to the yes image.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.R;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.UserInfor;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;

import de.greenrobot.event.EventBus;

/**
 * 消息免打扰
 */

public class ChatDisturbActivity extends SwipeBackActivity implements View.OnClickListener {
    @InjectView(R.id.chat_disturb_back)
    ImageView chatDisturbBack;
    @InjectView(R.id.chat_disturb_title_main)
    RelativeLayout chatDisturbTitleMain;
    @InjectView(R.id.chat_disturb_title_view)
    View chatDisturbTitleView;
    @InjectView(R.id.chat_disturb_gift)
    ImageView chatDisturbGift;
    @InjectView(R.id.chat_disturb_open_layout)
    RelativeLayout chatDisturbOpenLayout;
    @InjectView(R.id.chat_disturb_info_atten)
    ImageView chatDisturbInfoAtten;
    @InjectView(R.id.chat_disturb_info_vip)
    ImageView chatDisturbInfoVip;
    @InjectView(R.id.chat_disturb_info_authentication)
    ImageView chatDisturbInfoAuthentication;
    @InjectView(R.id.chat_disturb_info_all)
    ImageView chatDisturbInfoAll;
    @InjectView(R.id.chat_disturb_info_layout)
    RelativeLayout chatDisturbInfoLayout;
    @InjectView(R.id.chat_disturb_tv)
    TextView chatDisturbTv;
    @InjectView(R.id.chat_disturb_checked)
    ImageView chatDisturbChecked;
    /**
     * Holds the code of the last option sent. It is read when the 181 reply arrives, so if two
     * taps happen before any reply, the redraw follows the later one.
     */
    private String mType;
    /**
     * Set only by a successful 115 reply and null before that; updateType falls back to the stored
     * user id while it is null.
     */
    private UserInfor mUserInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_disturb);
        ButterKnife.inject(this);
        initListener();
        initData();
    }

    /**
     * The loading dialog shown here is dismissed by mReaderHandler when the 115 or 201 reply
     * arrives.
     */
    private void initData() {
        showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, ""));
    }

    private void initListener() {
        chatDisturbBack.setOnClickListener(this);
        chatDisturbGift.setOnClickListener(this);
        chatDisturbInfoAtten.setOnClickListener(this);
        chatDisturbInfoVip.setOnClickListener(this);
        chatDisturbInfoAuthentication.setOnClickListener(this);
        chatDisturbInfoAll.setOnClickListener(this);
        chatDisturbChecked.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_disturb_back:
                finish();
                break;
            // The gift image sends the same code "1" as the atten row, so tapping it switches
            // straight to the state where the atten row shows the yes image.
            case R.id.chat_disturb_gift:
                mType = "1";
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestUserAvoidDisturb(mReaderHandler, "1"));
                break;
            // The checked image sends code "0", which updateType turns back into the gift and text
            // view with every row icon reset to no.
            case R.id.chat_disturb_checked:
                mType = "0";
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestUserAvoidDisturb(mReaderHandler, "0"));

                break;
            case R.id.chat_disturb_info_atten:
                mType = "1";
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestUserAvoidDisturb(mReaderHandler, "1"));

                break;
            case R.id.chat_disturb_info_vip:
                mType = "2";
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestUserAvoidDisturb(mReaderHandler, "2"));
                break;
            case R.id.chat_disturb_info_authentication:
                mType = "3";
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestUserAvoidDisturb(mReaderHandler, "3"));
                break;
            case R.id.chat_disturb_info_all:
                mType = "4";
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestUserAvoidDisturb(mReaderHandler, "4"));
                break;
        }

    }

    /**
     * Every request in this screen shares this handler, so msg.what tells which reply arrived and
     * msg.obj carries the parsed bean for that request.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 115:// 获取个人信息
                    dismissLoadingDialog();
                    UserInformation infoBean = (UserInformation) msg.obj;
                    // A null obj means no parsed reply arrived; the user sees the network-error
                    // tip and the views keep their layout defaults.
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    switch (infoBean.state) {
                        case 0:
                            mUserInfor = infoBean.data;
                            // Only the first entry of the status list is used; on an empty list,
                            // get(0) throws.
                            String disturbStatus = mUserInfor.getAvoidDisturbStatus().get(0);
                            // Unlike updateType, these branches only switch one icon to yes and
                            // leave the other three as the layout set them. A value outside "0" to
                            // "4" changes no view.
                            if (disturbStatus.equals("0")) {
                                chatDisturbGift.setVisibility(View.VISIBLE);
                                chatDisturbChecked.setVisibility(View.GONE);
                                chatDisturbInfoLayout.setVisibility(View.GONE);
                                chatDisturbTv.setVisibility(View.VISIBLE);

                            } else if (disturbStatus.equals("1")) {
                                chatDisturbGift.setVisibility(View.GONE);
                                chatDisturbChecked.setVisibility(View.VISIBLE);
                                chatDisturbInfoLayout.setVisibility(View.VISIBLE);
                                chatDisturbInfoAtten.setImageResource(R.mipmap.chat_disturb_yes);
                                chatDisturbTv.setVisibility(View.GONE);
                            } else if (disturbStatus.equals("2")) {
                                chatDisturbGift.setVisibility(View.GONE);
                                chatDisturbChecked.setVisibility(View.VISIBLE);
                                chatDisturbInfoLayout.setVisibility(View.VISIBLE);
                                chatDisturbTv.setVisibility(View.GONE);
                                chatDisturbInfoVip.setImageResource(R.mipmap.chat_disturb_yes);
                            } else if (disturbStatus.equals("3")) {
                                chatDisturbGift.setVisibility(View.GONE);
                                chatDisturbChecked.setVisibility(View.VISIBLE);
                                chatDisturbInfoLayout.setVisibility(View.VISIBLE);
                                chatDisturbTv.setVisibility(View.GONE);
                                chatDisturbInfoAuthentication.setImageResource(R.mipmap.chat_disturb_yes);
                            } else if (disturbStatus.equals("4")) {
                                chatDisturbGift.setVisibility(View.GONE);
                                chatDisturbChecked.setVisibility(View.VISIBLE);
                                chatDisturbInfoLayout.setVisibility(View.VISIBLE);
                                chatDisturbTv.setVisibility(View.GONE);
                                chatDisturbInfoAll.setImageResource(R.mipmap.chat_disturb_yes);
                            }
                            break;
                        default:
                            // A non-zero state leaves the screen in its layout defaults and shows
                            // a fixed failure message instead of server text.
                            T.makeText(getApplicationContext(), "获取个人信息失败", false).show();
                            break;
                    }

                    break;
                case 201:// 请求失败
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                case 181:// 设置免打扰
                    dismissLoadingDialog();
                    PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                    if (publicInfoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }

                    // State 0 means the change was accepted; any other state shows the server's
                    // data.msg text and leaves the views as they were.
                    switch (publicInfoBean.state) {
                        case 0:
                            // The redraw uses the code stored at tap time, not anything from the
                            // reply, so mType must still hold the code that was sent.
                            updateType(mType);
                            break;

                        default:
                            T.makeText(getApplicationContext(), publicInfoBean.data.msg, false).show();
                    }
                    break;
            }

        }
    };

    private void updateType(String type) {
        // Other screens are notified with event code 6 and the current user's id, taken from the
        // stored login when the user-info reply has not arrived.
        EventBus.getDefault().post(new UpDateCountEvent(6, mUserInfor != null ? mUserInfor.userId
                : ReaderPreferences.UserInfo.getUserId(this)));
        // Every branch sets all four row icons, so at most one row shows the yes image. For "0",
        // all four are reset to no and the gift and text are shown.
        if (type.equals("0")) {
            chatDisturbTv.setVisibility(View.VISIBLE);
            chatDisturbGift.setVisibility(View.VISIBLE);
            chatDisturbChecked.setVisibility(View.GONE);
            chatDisturbInfoLayout.setVisibility(View.GONE);
            chatDisturbInfoAtten.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoVip.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoAuthentication.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoAll.setImageResource(R.mipmap.chat_disturb_no);
        } else if (type.equals("1")) {
            chatDisturbGift.setVisibility(View.GONE);
            chatDisturbTv.setVisibility(View.GONE);
            chatDisturbChecked.setVisibility(View.VISIBLE);
            chatDisturbInfoLayout.setVisibility(View.VISIBLE);
            chatDisturbInfoAtten.setImageResource(R.mipmap.chat_disturb_yes);
            chatDisturbInfoVip.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoAuthentication.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoAll.setImageResource(R.mipmap.chat_disturb_no);
        } else if (type.equals("2")) {
            chatDisturbGift.setVisibility(View.GONE);
            chatDisturbTv.setVisibility(View.GONE);
            chatDisturbChecked.setVisibility(View.VISIBLE);
            chatDisturbInfoLayout.setVisibility(View.VISIBLE);
            chatDisturbInfoAtten.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoVip.setImageResource(R.mipmap.chat_disturb_yes);
            chatDisturbInfoAuthentication.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoAll.setImageResource(R.mipmap.chat_disturb_no);
        } else if (type.equals("3")) {
            chatDisturbGift.setVisibility(View.GONE);
            chatDisturbTv.setVisibility(View.GONE);
            chatDisturbChecked.setVisibility(View.VISIBLE);
            chatDisturbInfoLayout.setVisibility(View.VISIBLE);
            chatDisturbInfoAtten.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoVip.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoAuthentication.setImageResource(R.mipmap.chat_disturb_yes);
            chatDisturbInfoAll.setImageResource(R.mipmap.chat_disturb_no);
        } else if (type.equals("4")) {
            chatDisturbGift.setVisibility(View.GONE);
            chatDisturbTv.setVisibility(View.GONE);
            chatDisturbChecked.setVisibility(View.VISIBLE);
            chatDisturbInfoLayout.setVisibility(View.VISIBLE);
            chatDisturbInfoAtten.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoVip.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoAuthentication.setImageResource(R.mipmap.chat_disturb_no);
            chatDisturbInfoAll.setImageResource(R.mipmap.chat_disturb_yes);
        }
    }
}
