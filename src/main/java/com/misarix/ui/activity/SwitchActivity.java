/*
 * Shows a start screen that offers account login, registration, browsing without login, and
 * sign-in through QQ, WeChat or Sina Weibo via ShareSDK. Tapping a social icon shows a loading
 * dialog, records that platform's type code, clears the platform's stored account and asks it for
 * the user's profile. The result comes back to this activity as the PlatformActionListener. On
 * success the platform user id is sent in a login request, and the reply arrives on
 * mReaderHttpHandler. That handler reads thirdType, certify and mPlatform, so these must be set
 * before the reply is handled.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.tendcloud.tenddata.TCAgent;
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

public class SwitchActivity extends LoadingActivity implements View.OnClickListener, PlatformActionListener {
    @InjectView(R.id.login)
    TextView mLogin;
    @InjectView(R.id.regist)
    TextView regist;
    @InjectView(R.id.look)
    TextView look;
    @InjectView(R.id.qq)
    ImageView qq;
    @InjectView(R.id.wechat)
    ImageView wechat;
    @InjectView(R.id.sina)
    ImageView sina;
    /**
     * Static reference to the most recently created instance, assigned at the end of onCreate and
     * not cleared anywhere in this class.
     */
    public static SwitchActivity mSwitchActivity;

    private Platform mPlatform;
    /**
     * Verification text from a Sina Weibo profile. It is reset to empty on each completed
     * authorization and passed to RegistInfoActivity under intent_link.
     */
    private String certify = "";
    /**
     * Marks that the pending authorization is for Sina Weibo, so onComplete reads verified_reason.
     * Completion, error and cancel each clear it.
     */
    private boolean sinaLogin = false;
    /**
     * Type code forwarded to RegistInfoActivity. Each social button overwrites it before
     * authorizing, and the login button sets it back to its initial value.
     */
    private String thirdType="25178010";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_switch);
        ReaderApplication.addToSet(this);
        // Views must be injected before initListener runs, because initListener dereferences the
        // injected fields.
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();
        mSwitchActivity = this;
    }


    private void initListener() {
        mLogin.setOnClickListener(this);
        regist.setOnClickListener(this);
        look.setOnClickListener(this);
        qq.setOnClickListener(this);
        wechat.setOnClickListener(this);
        sina.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qq:
                showLoadingDialog();
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                thirdType="20012000";
                // Clears the platform's stored account before asking for the profile again, so an
                // earlier sign-in is not reused as is.
                qq.removeAccount();
                authorize(qq);
                break;
            case R.id.wechat:
                showLoadingDialog();
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                thirdType="20012001";
                wechat.removeAccount();
                authorize(wechat);
                break;
            case R.id.sina:
                showLoadingDialog();
                thirdType="20015001";
                // Set only in this branch, so the Weibo-specific verified_reason field is read
                // only for this platform.
                sinaLogin=true;
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                sina.removeAccount();
                authorize(sina);
                break;
            case R.id.login:
                thirdType="25178010";
                Intent intent = new Intent(SwitchActivity.this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.regist:
                Intent intent2regist = new Intent(SwitchActivity.this, RegistActivity.class);
                startActivity(intent2regist);
                break;
            case R.id.look:
                startActivity(new Intent(SwitchActivity.this, MainActivity.class));
                break;
        }
    }

    /**
     * 第三方登陆的授权方法:设置Platform平台和平台回调
     *
     * @param plat
     */
    private void authorize(Platform plat) {
        // The listener must be registered before showUser, because the result is delivered to
        // onComplete, onError or onCancel on this activity.
        plat.setPlatformActionListener(this);
        LogUtils.e("第三方登陆参数正常");
        plat.SSOSetting(false);
        plat.showUser(null);

    }

    @Override
    public void onBackPressed() {
        // Drops this activity from the application's set before finishing, mirroring the addToSet
        // call in onCreate.
        ReaderApplication.removeFromSet(this);
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        LogUtils.e("第三方登陆成功");
        showLoadingDialog("获取到权限");
        // Resetting certify first keeps text from an earlier Weibo sign-in from being sent with a
        // later QQ or WeChat one.
        certify = "";
        if (sinaLogin){
            sinaLogin = false;
            certify = stringObjectHashMap.get("verified_reason").toString();
        }
        if (platform != null) {
            mPlatform = platform;
            if ("m".equals(platform.getDb().getUserGender())) {
                LogUtils.e("男");
            } else {
                LogUtils.e("女");
            }
            // Sends the platform user id with an empty second argument. The reply is handled by
            // mReaderHttpHandler, which reads the mPlatform assigned just above.
            RequestManager.addRequest(ReaderHttpApi.requestLogin(mReaderHttpHandler, platform.getDb().getUserId(), ""));
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.e("第三方登陆:" + throwable);
        // Dismisses the dialog shown in onClick and clears the Weibo flag, so a later QQ or WeChat
        // completion does not read verified_reason.
        dismissLoadingDialog();
        sinaLogin=false;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.e("第三方登陆成功");
        sinaLogin=false;
        dismissLoadingDialog();
    }

    /**
     * Handles the login reply. On message 100, a null body shows a network error. State 0 stores
     * the session and opens MainActivity. Any other state opens RegistInfoActivity with the
     * platform profile. Message 201 only dismisses the dialog and shows the network error.
     */
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 100:
                    UserInfoBean userInfoBean = (UserInfoBean) msg.obj;
                    if (userInfoBean == null) {
                        dismissLoadingDialog();
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    LogUtils.i("" + userInfoBean.state);
                    if (userInfoBean.state == 0) {
                        // Session id and user id are saved to preferences and the login flag is
                        // set before the application is given the same ids and MainActivity is
                        // started.
                        ReaderPreferences.UserInfo.setSessionId(SwitchActivity.this, userInfoBean.data.sessionId);
                        ReaderPreferences.UserInfo.setUserId(SwitchActivity.this, userInfoBean.data.userId);
                        ReaderPreferences.UserInfo.setLogin(SwitchActivity.this, true);
                        ReaderApplication.getContext().initLogin(userInfoBean.data.sessionId, userInfoBean.data.userId);
                        Intent intent = new Intent(SwitchActivity.this, MainActivity.class);
                        startActivity(intent);
                        ReaderApplication.finishAll();
                        dismissLoadingDialog();
                        LogUtils.e("sessionId:" + userInfoBean.data.sessionId);
                    } else {
                        dismissLoadingDialog();
                        Intent intent2Regist = new Intent(SwitchActivity.this, RegistInfoActivity.class);
                        // mPlatform is the platform from the last onComplete. The extras carry the
                        // user name under intent_data, the type code under intent_data_a, the user
                        // id under intent_name, the icon under intent_action and certify under
                        // intent_link.
                        intent2Regist.putExtra("intent_data", mPlatform.getDb().getUserName());
                        intent2Regist.putExtra("intent_data_a", thirdType);
                        intent2Regist.putExtra("intent_name", mPlatform.getDb().getUserId());
                        intent2Regist.putExtra("intent_action", mPlatform.getDb().getUserIcon());
                        intent2Regist.putExtra("intent_link", certify);
                        startActivity(intent2Regist);
                        LogUtils.e("name" + mPlatform.getDb().getUserName() + " id" + mPlatform.getDb().getUserId());
                        LogUtils.e("image:" + mPlatform.getDb().getUserIcon());
                    }
                    break;
                case 201:
                    //网络有问题
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to the TCAgent analytics agent, paired with the onPause call below.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
