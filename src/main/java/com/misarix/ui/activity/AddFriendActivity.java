/*
 * Shows the add-friend screen: a list of users loaded when the screen opens, rows that open the
 * user search and address book screens, and buttons that share to QQ, Weibo or one of two WeChat
 * targets. Each share click stores shareType, resets the stored mood values and asks the server
 * for share info. mReaderHandler then reads shareType to pick the ShareUtils call, and
 * mPlatformActionListener reports the outcome. shareType is therefore state shared between onClick
 * and the handler, and it must be set before the share-info reply arrives.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.AddressBookUserAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.ShareUtils;

import java.util.HashMap;

/**
 * 添加朋友
 */
public class AddFriendActivity extends SwipeBackActivity {

    /**
     * Each of these fields is assigned by AddFriendActivity$$ViewInjector during
     * ButterKnife.inject, so none may be used before onCreate has called it.
     */
    @InjectView(R.id.add_friend_back)
    ImageView addFriendBack;
    @InjectView(R.id.add_friend_search)
    TextView addFriendSearch;
    @InjectView(R.id.add_friend_cancel)
    TextView addFriendCancel;
    @InjectView(R.id.add_friend_address)
    RelativeLayout addFriendAddress;
    @InjectView(R.id.add_friend_qq)
    RelativeLayout addFriendQq;
    @InjectView(R.id.add_friend_wetchat)
    RelativeLayout addFriendWetchat;
    @InjectView(R.id.add_friend_listview)
    ListView addFriendListview;
    @InjectView(R.id.main_wechat_frient)
    TextView mainWechatFrient;
    @InjectView(R.id.main_wechat)
    TextView mainWechat;
    @InjectView(R.id.main_delete_cancel)
    TextView mainDeleteCancel;
    @InjectView(R.id.main_wechat_share)
    LinearLayout mainWechatShare;
    @InjectView(R.id.add_friend_weibo)
    RelativeLayout addFriendWeibo;

    /**
     * Code of the last chosen share target, which the handler maps to a ShareUtils method: "0"
     * main_wechat_frient, "1" QQ, "3" main_wechat, "4" add_friend_weibo. It stays null until a
     * share button is clicked.
     */
    private String shareType;
    /**
     * Fixed at "0"; it is only passed as the first argument of requestGetShareInfo.
     */
    private String type = "0";
    /**
     * Replaced by a new adapter each time a user-list reply succeeds.
     */
    private AddressBookUserAdapter mUserAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        // Must follow setContentView, because inject finds views in the content view, and must
        // precede initListener, which uses the injected fields.
        ButterKnife.inject(this);
        // Registers the activity with ReaderApplication; in this class only the back button calls
        // removeFromSet.
        ReaderApplication.addToSet(this);
        initListener();
        // This dialog is dismissed by the handler branch that receives the reply, either the
        // user-list case or the 201 case.
        showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "3", ""));
    }

    private void initListener() {
        mainDeleteCancel.setOnClickListener(this);
        mainWechat.setOnClickListener(this);
        mainWechatFrient.setOnClickListener(this);
        addFriendBack.setOnClickListener(this);
        addFriendCancel.setOnClickListener(this);
        addFriendSearch.setOnClickListener(this);
        addFriendQq.setOnClickListener(this);
        addFriendAddress.setOnClickListener(this);
        addFriendWetchat.setOnClickListener(this);
        addFriendWeibo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The four share cases repeat the same steps with different shareType values. shareType
        // must be assigned before requestGetShareInfo is queued, because the reply handler reads
        // it to choose the platform.
        switch (v.getId()) {
            case R.id.add_friend_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.add_friend_search:
                startActivity(new Intent(AddFriendActivity.this, FindUserActivity.class));
                break;
            case R.id.add_friend_address:
                startActivity(new Intent(AddFriendActivity.this, AddressBookActivity.class));
                break;
            case R.id.add_friend_qq:
                shareType = "1";
                showLoadingDialog();
                // Clears the stored mood id, sets mood type "0" and then stores shareType, so the
                // stored values describe this share and not values left by an earlier call.
                ReaderPreferences.UserInfo.setMoodId(AddFriendActivity.this, "");
                ReaderPreferences.UserInfo.setMoodType(AddFriendActivity.this, "0");
                ReaderPreferences.UserInfo.setShareType(AddFriendActivity.this, shareType);
                ShareUtils.RequestShareResults(this);
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, type, "", shareType));
                break;
            case R.id.add_friend_wetchat:
                // Toggles the panel that holds the two WeChat buttons; main_delete_cancel or a
                // successful share-info reply hides it again.
                if (mainWechatShare.getVisibility() == View.GONE) {
                    mainWechatShare.setVisibility(View.VISIBLE);
                } else {
                    mainWechatShare.setVisibility(View.GONE);
                }
                break;
            case R.id.add_friend_weibo:
                shareType = "4";
                showLoadingDialog();
                ReaderPreferences.UserInfo.setMoodId(AddFriendActivity.this, "");
                ReaderPreferences.UserInfo.setMoodType(AddFriendActivity.this, "0");
                ReaderPreferences.UserInfo.setShareType(AddFriendActivity.this, shareType);
                ShareUtils.RequestShareResults(this);
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, type, "", shareType));

                break;
            // The two WeChat buttons differ only in shareType: the handler sends "0" to
            // shareWeChatFriend and "3" to shareWeChat.
            case R.id.main_wechat_frient:
                showLoadingDialog();
                shareType = "0";
                ReaderPreferences.UserInfo.setMoodId(AddFriendActivity.this, "");
                ReaderPreferences.UserInfo.setMoodType(AddFriendActivity.this, "0");
                ReaderPreferences.UserInfo.setShareType(AddFriendActivity.this, shareType);
                ShareUtils.RequestShareResults(this);
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, type, "", shareType));
                break;
            case R.id.main_wechat:
                shareType = "3";
                showLoadingDialog();
                ReaderPreferences.UserInfo.setMoodId(AddFriendActivity.this, "");
                ReaderPreferences.UserInfo.setMoodType(AddFriendActivity.this, "0");
                ReaderPreferences.UserInfo.setShareType(AddFriendActivity.this, shareType);
                ShareUtils.RequestShareResults(this);
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, type, "", shareType));

                break;
            case R.id.main_delete_cancel:
                mainWechatShare.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Receives replies to the requests queued in this activity and dispatches on msg.what. Every
     * branch dismisses the loading dialog first. A null obj or a state other than 0 leads to
     * T.makeText with tip_net_error.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Share-info reply, whose obj is a ShareInfoBean. Only state 0 starts a share: for
                // example, with shareType "1" the data goes to ShareUtils.shareQQ together with
                // mPlatformActionListener. A shareType other than "0", "1", "3" or "4" matches no
                // branch and shares nothing.
                case 143:

                    dismissLoadingDialog();
                    ShareInfoBean shareInfoBean = (ShareInfoBean) msg.obj;
                    if (shareInfoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (shareInfoBean.state == 0) {
                        if (shareType.equals("0")) {
                            ShareUtils.shareWeChatFriend(shareInfoBean.data, mPlatformActionListener);
                        } else if (shareType.equals("1")) {
                            ShareUtils.shareQQ(shareInfoBean.data, mPlatformActionListener);
                        } else if (shareType.equals("3")) {
                            ShareUtils.shareWeChat(shareInfoBean.data, mPlatformActionListener);
                        } else if (shareType.equals("4")) {
                            ShareUtils.shareSina(shareInfoBean.data, mPlatformActionListener);
                        }

                        // Hides the WeChat panel after every successful reply, including shares to
                        // QQ or Weibo.
                        mainWechatShare.setVisibility(View.GONE);
                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                // User-list reply. On state 0 the GetInterestedUserList data is wrapped in a fresh
                // AddressBookUserAdapter and set on the list.
                case 126:

                    dismissLoadingDialog();
                    GetInterestedUserList getInterestedUserList = (GetInterestedUserList) msg.obj;
                    if (getInterestedUserList == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (getInterestedUserList.state == 0) {
                        mUserAdapter = new AddressBookUserAdapter(AddFriendActivity.this, getInterestedUserList.data);
                        addFriendListview.setAdapter(mUserAdapter);
                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;

                // This branch does not read msg.obj; it only dismisses the dialog and calls
                // T.makeText with the same tip as the other failures.
                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
            }
        }
    };


    /**
     * Receives the outcome of each ShareUtils share started from the handler. onComplete and
     * onError post their text to the main thread with runOnUiThread, so they work whichever thread
     * calls the listener.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

            dismissLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.makeText(getApplicationContext(), "分享成功", false).show();
                }
            });
        }

        @Override
        public void onError(Platform plat, int action, Throwable t) {
            dismissLoadingDialog();
            LogUtils.e("分享失败回调" + t.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.makeText(getApplicationContext(), "分享失败", true).show();
                }
            });
        }

        // A cancelled share shows nothing; the loading dialog was already dismissed when the
        // share-info reply arrived.
        @Override
        public void onCancel(Platform arg0, int arg1) {
        }
    };


    /**
     * TCAgent.onResume here and TCAgent.onPause below are paired with the lifecycle calls, so each
     * visible period of this screen is reported.
     */
    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
