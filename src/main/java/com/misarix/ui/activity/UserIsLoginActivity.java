/*
 * Offers the ways to sign in: buttons that open the account login or registration screens, and
 * three third-party logins through ShareSDK. A third-party tap shows the loading dialog, records
 * that a third-party login is under way along with a type code, clears any stored platform
 * account, and calls authorize to fetch the user's profile. onComplete keeps the platform and
 * sends a login request with the platform's user id. The reply reaches mReaderHttpHandler, which
 * either stores the session and opens MainActivity or, for a failed third-party login, opens
 * RegistInfoActivity with the platform profile. onError and onCancel only log and close the
 * dialog.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.net.bean.UserInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;

import java.util.HashMap;

public class UserIsLoginActivity extends SwipeBackActivity implements View.OnClickListener, PlatformActionListener {
    @InjectView(R.id.my_wealth_back)
    ImageView myWealthBack;
    @InjectView(R.id.user_islogin_firtv)
    TextView userIsloginFirtv;
    @InjectView(R.id.user_islogin_twotv)
    TextView userIsloginTwotv;
    @InjectView(R.id.v_islogin_login)
    Button vIsloginLogin;
    @InjectView(R.id.user_islogin_regist)
    Button userIsloginRegist;
    @InjectView(R.id.user_islogin_btnlay)
    RelativeLayout userIsloginBtnlay;
    @InjectView(R.id.user_islogin_qq)
    ImageView userIsloginQq;
    @InjectView(R.id.user_islogin_wechat)
    ImageView userIsloginWechat;
    @InjectView(R.id.user_islogin_sina)
    ImageView userIsloginSina;
    @InjectView(R.id.user_islogin_maxlay)
    RelativeLayout userIsloginMaxlay;
    /**
     * Set true by each third-party tap and read when a login reply fails, to choose between
     * opening registration and showing a toast.
     */
    private boolean mThirdLogin = false;
    /**
     * Type code passed to RegistInfoActivity as "intent_data_a". Each platform button overwrites
     * it before authorizing.
     */
    private String thirdType = "25178010";
    /**
     * Platform that last completed authorization. The failure branch reads its stored profile, and
     * onComplete sets it before sending the request.
     */
    private Platform mPlatform;
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 100 carries a UserInfoBean; a null bean closes the dialog and shows the network
                // error tip.
                case 100:
                    showLoadingDialog("登陆成功,加载中");
                    UserInfoBean infoBean = (UserInfoBean) msg.obj;
                    if (infoBean == null) {
                        dismissLoadingDialog();
                        T.makeText(getApplicationContext(),
                                R.string.tip_net_error,
                                false).show();
                        return;
                    }
                    LogUtils.i(infoBean.state + "");

                    if (infoBean.state == 0) {
                        // The session id and user id go both to preferences and to the
                        // application's initLogin. MainActivity is started before
                        // ReaderApplication.finishAll, so the activities in the set are closed
                        // behind it.
                        ReaderPreferences.UserInfo.setSessionId(UserIsLoginActivity.this, infoBean.data.sessionId);
                        ReaderPreferences.UserInfo.setUserId(UserIsLoginActivity.this, infoBean.data.userId);
                        ReaderPreferences.UserInfo.setLogin(UserIsLoginActivity.this, true);
                        ReaderApplication.getContext().initLogin(infoBean.data.sessionId, infoBean.data.userId);
                        Intent intent = new Intent(UserIsLoginActivity.this,
                                MainActivity.class);
                        startActivity(intent);
                        ReaderApplication.finishAll();
                        dismissLoadingDialog();
                        LogUtils.e("sessionId received");
                    } else {
                        //登陆失败
                        dismissLoadingDialog();
                        if (mThirdLogin) {
                            // The platform's user name, user id and icon are handed to the
                            // registration screen under "intent_data", "intent_name" and
                            // "intent_action".
                            Intent intent1 = new Intent(UserIsLoginActivity.this,
                                    RegistInfoActivity.class);
                            intent1.putExtra("intent_data", mPlatform.getDb().getUserName
                                    ());
                            intent1.putExtra("intent_data_a", thirdType);
                            intent1.putExtra("intent_name", mPlatform.getDb().getUserId());
                            intent1.putExtra("intent_action", mPlatform.getDb()
                                    .getUserIcon());
                            startActivity(intent1);
                        } else {
                            T.makeText(getApplicationContext(), infoBean.data.errMsg,
                                    false).show();
                        }
                    }
                    break;
                // 201 closes the dialog and shows the network error tip.
                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show
                            ();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_islogin);
        ButterKnife.inject(this);
        initListener();

        // Initialises ShareSDK here so that it is ready before any platform button calls
        // ShareSDK.getPlatform.
        ShareSDK.initSDK(this);
    }

    private void initListener() {
        myWealthBack.setOnClickListener(this);
        vIsloginLogin.setOnClickListener(this);
        userIsloginRegist.setOnClickListener(this);
        userIsloginQq.setOnClickListener(this);
        userIsloginWechat.setOnClickListener(this);
        userIsloginSina.setOnClickListener(this);
        userIsloginMaxlay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_wealth_back:
                finish();
                break;
            // Tapping the outer layout closes the screen just as the back arrow does.
            case R.id.user_islogin_maxlay:
                finish();
                break;
            // The login and registration buttons finish this screen after starting the next one,
            // so it is replaced rather than left underneath.
            case R.id.v_islogin_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();

                break;
            case R.id.user_islogin_regist:
                startActivity(new Intent(this, RegistActivity.class));
                finish();

                break;

            case R.id.user_islogin_qq:
                showLoadingDialog();
                mThirdLogin = true;
                thirdType = "20012000";
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // removeAccount drops any stored authorization on the platform before authorize
                // runs; the wechat and sina cases do the same.
                qq.removeAccount();
                authorize(qq);
                break;

            case R.id.user_islogin_wechat:
                showLoadingDialog();
                thirdType = "20012001";
                mThirdLogin = true;
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.removeAccount();
                authorize(wechat);
                break;

            case R.id.user_islogin_sina:
                showLoadingDialog();
                mThirdLogin = true;
                thirdType = "20015001";
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                sina.removeAccount();
                authorize(sina);
                break;
        }
    }

    /**
     * The listener is set before showUser, so the result reaches onComplete, onError or onCancel
     * of this activity.
     */
    private void authorize(Platform plat) {
        plat.setPlatformActionListener(this);
        LogUtils.e("第三方登陆参数正常");
        plat.SSOSetting(false);  //设置为客户端授权
        plat.showUser(null);//授权并获取用户信息
    }

    @Override
    public void onComplete(Platform platform, int i,
                           HashMap<String, Object> hashMap) {
        LogUtils.e("第三方登陆成功");
        if (platform != null) {
            mPlatform = platform;
            // Gender only changes what is logged.
            if ("m".equals(platform.getDb().getUserGender())) {
                LogUtils.e("男");
            } else {
                LogUtils.e("女");
            }
            // Logs in with the platform's user id and an empty string as the last argument; the
            // reply arrives at mReaderHttpHandler as code 100 or 201.
            RequestManager.addRequest(ReaderHttpApi.requestLogin(
                    mReaderHttpHandler, platform.getDb().getUserId(), ""));
        }
    }

    /**
     * Errors and cancellations only log and close the dialog, with no message shown to the user.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.e("第三方登陆:" + throwable);
        dismissLoadingDialog();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.e("第三方登陆取消");
        dismissLoadingDialog();
    }
}
