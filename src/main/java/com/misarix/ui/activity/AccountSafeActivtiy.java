/*
 * Shows which sign-in methods are linked to the account — phone, WeChat, QQ and Weibo — and lets
 * the user link or unlink each one and set or change a password. onResume asks for the bind state
 * and the password state, and onHandleMessage fills the rows from the answers (4000 and 4002). A
 * tap on a row's button records the platform in bindType and then takes one of three paths: it
 * opens the unbind dialog, starts the phone-binding screen, or starts a third-party login whose
 * onComplete sends the bind request. The 4001 answer uses the same bindType to flip the right row.
 * Each button's text, 解绑 or 绑定, is the shared state: it decides what a tap does, what onComplete
 * sends and whether the background transition is reversed.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.share.ThirdPartyLogin;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.Need2SetPwdBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ThirdBindInfo;
import com.misarix.ui.view.CustomDialogBuilder;

import java.util.HashMap;

/**
 * 账号安全
 */
public class AccountSafeActivtiy extends LoadingActivity implements PlatformActionListener {
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.password_set_view)
    RelativeLayout mPasswordSetView;
    @InjectView(R.id.phone_bind)
    TextView mPhoneBind;
    @InjectView(R.id.wechat_bind)
    TextView mWechatBind;
    @InjectView(R.id.qq_bind)
    TextView mQqBind;
    @InjectView(R.id.sina_bind)
    TextView mSinaBind;
    @InjectView(R.id.phone_num)
    TextView mPhoneNum;
    @InjectView(R.id.phone_tv)
    TextView mPhonetv;
    @InjectView(R.id.phone_tv_top)
    TextView mPhone_top;
    @InjectView(R.id.password_set)
    TextView mPasswordSet;
    @InjectView(R.id.wechat_id)
    TextView mWechatId;
    @InjectView(R.id.wechat_id_view)
    LinearLayout mWechatIdView;
    @InjectView(R.id.qq_id)
    TextView mQqId;
    @InjectView(R.id.qq_id_view)
    LinearLayout mQqIdView;
    @InjectView(R.id.weibo_id)
    TextView mWeiboId;
    @InjectView(R.id.weibo_id_view)
    LinearLayout mWeiboIdView;
    @InjectView(R.id.phone_icon)
    ImageView mPhoneIcon;
    @InjectView(R.id.phone_view)
    RelativeLayout mPhoneView;
    @InjectView(R.id.wechat_icon)
    ImageView mWechatIcon;
    @InjectView(R.id.wechat_id_top)
    TextView mWechatIdTop;
    @InjectView(R.id.wechat_view)
    RelativeLayout mWechatView;
    @InjectView(R.id.qq_icon)
    ImageView mQqIcon;
    @InjectView(R.id.qq_id_top)
    TextView mQqIdTop;
    @InjectView(R.id.qq_view)
    RelativeLayout mQqView;
    @InjectView(R.id.sina_icon)
    ImageView mSinaIcon;
    @InjectView(R.id.weibo_id_top)
    TextView mWeiboIdTop;
    @InjectView(R.id.sina_view)
    RelativeLayout mSinaView;
    @InjectView(R.id.activity_account_safe_activtiy)
    RelativeLayout mActivityAccountSafeActivtiy;
    /**
     * Index order matters: 0 WEIXIN, 1 QQ, 2 WEIBO, 3 PHONE. onClick picks entries by index, while
     * onComplete and the 4001 switch compare the same literal strings, so spelling and order must
     * stay in step.
     */
    private String[] bindTypes = {"WEIXIN", "QQ", "WEIBO", "PHONE"};
    /**
     * Holds the platform of the most recent bind or unbind tap. The dialog's OK button, onComplete
     * and the 4001 handler all read it later rather than receiving it as an argument.
     */
    private String bindType;
    /**
     * Stays null until a 4002 answer arrives with state 0. Until then, tapping the password row
     * does nothing.
     */
    private Need2SetPwdBean.Need2SetPwd mData;

    /**
     * 获取绑定或者解绑
     */
    private String bindOrUnbind(TextView view) {
        // Gives "1" when the button reads 解绑 (currently bound), otherwise "0". For example, a QQ
        // button showing 绑定 yields "0", asking the server to bind. The "1" matches what the unbind
        // dialog sends.
        return isUnBind(view) ? "1" : "0";
    }

    private void initData() {
        // Shows the loading dialog and sends the password-state request. Its answer is handled as
        // message 4002, which casts to Need2SetPwdBean and dismisses the loading dialog.
        showLoadingDialog();
        RequestSender.send(RequestFactory.createPwdStateRequest(mReHttpHandler));
    }

    private void initListener() {
        // Only these six views get listeners, and all of them route to this activity's onClick.
        // The identity rows and icons themselves are not clickable.
        mRlBack.setOnClickListener(this);
        mPasswordSetView.setOnClickListener(this);
        mPhoneBind.setOnClickListener(this);
        mWechatBind.setOnClickListener(this);
        mQqBind.setOnClickListener(this);
        mSinaBind.setOnClickListener(this);
    }

    /**
     * 是否是解绑
     */
    private boolean isUnBind(TextView view) {
        // The button's text is the only on-screen record of bind state. Text 解绑 means the platform
        // is bound, so a tap should unbind it.
        return view.getText().equals("解绑");
    }

    /**
     * 解绑提示的框
     */
    private void unBindDialog(String content) {
        // On OK, sends the unbind request ("1") with empty id, name and unionid for whatever
        // platform bindType holds at that moment. The result comes back as 4001. Cancel only
        // closes the dialog.
        new CustomDialogBuilder(AccountSafeActivtiy.this).create()
                .setTitle("解绑").setMessage(content)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils2.log("bindType:" + bindType);
                        RequestSender.send(RequestFactory.createBindRequest(mReHttpHandler, "1", bindType, "", "", ""));
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 更新绑定状态
     */
    private void updateBindingStat(TextView view) {
        // The button background must be a TransitionDrawable, or this cast throws
        // ClassCastException. reverseTransition(500) swaps its two layers over 500 ms. Each call
        // therefore has to pair with exactly one text change, or the colour and the text drift out
        // of sync.
        TransitionDrawable transitionDrawable = (TransitionDrawable) view.getBackground();
        transitionDrawable.reverseTransition(500);
        // Flips both text and colour together. 解绑 becomes 绑定 in the title colour with an
        // unbind-success toast; any other text becomes 解绑 in white with a bind-success toast.
        if (view.getText().equals("解绑")) {
            view.setTextColor(getResources().getColor(R.color.title_bg_color));
            view.setText("绑定");
            ToastUtils.show(ReaderApplication.getInstance(), "解绑成功");
        } else {
            view.setTextColor(getResources().getColor(R.color.white));
            view.setText("解绑");
            ToastUtils.show(ReaderApplication.getInstance(), "绑定成功");
        }
    }

    /**
     * The background is turned over only when the row's state changes, so the refresh in onResume
     * leaves a row that is already shown right as it is.
     */
    private void updateView(boolean bind, TextView textView) {
        // Buttons can start hidden in the layout and are made visible once a state has arrived for
        // them.
        if (textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
        }
        // Worked example: with bind=true and text 绑定, isUnBind returns false, the two differ, and
        // the background reverses. If the text is already 解绑, they match and the background stays
        // as it is.
        if (bind != isUnBind(textView)) {
            ((TransitionDrawable) textView.getBackground()).reverseTransition(500);
        }
        // The text is set after the comparison above, so the next call compares against the state
        // just applied.
        if (bind) {
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setText("解绑");
        } else {
            textView.setTextColor(getResources().getColor(R.color.title_bg_color));
            textView.setText("绑定");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 is the request code used when opening AccountBindPhoneActivity. A true
        // INTENT_REQUEST extra means the phone was bound, so the button flips from 绑定 to 解绑. The
        // bind-state refresh in onResume then finds 解绑 already shown and leaves the background
        // alone.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            boolean flag = data.getBooleanExtra("INTENT_REQUEST", false);
            if (flag) {
                updateBindingStat(mPhoneBind);
            }
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Closes the loading dialog opened in onClick before the third-party login started.
        dismissLoadingDialog();
        ToastUtils.show(ReaderApplication.getInstance(), "用户取消绑定");
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast are dropped entirely, so a double tap cannot
        // start two logins or open two dialogs.
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.password_set_view:
                    // Does nothing until a 4002 answer has filled mData. After that, a password
                    // that still needs setting opens SettingPwdActivity; otherwise the tap opens
                    // ResetPwdActivity.
                    if (mData != null) {
                        if (mData.isNeedToSet()) {
                            startActivity(new Intent(this, SettingPwdActivity.class));
                        } else {
                            startActivity(new Intent(this, ResetPwdActivity.class));
                        }
                    }

                    break;
                case R.id.phone_bind:
                    // bindType must be set before the dialog or the login starts, because their
                    // later callbacks read it instead of being told the platform.
                    bindType = bindTypes[3];
                    if (isUnBind(mPhoneBind)) {
                        // The platform label is placed into the unbind_content string resource
                        // through String.format.
                        unBindDialog(String.format(getResources().getString(R.string.unbind_content), "手机号"));
                    } else {
                        // Binding a phone goes through a separate screen instead of a bind
                        // request. Its outcome returns through onActivityResult with request code
                        // 4000.
                        startActivityForResult(new Intent(this, AccountBindPhoneActivity.class), 4000);
                    }
                    break;
                case R.id.wechat_bind:
                    bindType = bindTypes[0];
                    if (isUnBind(mWechatBind)) {
                        unBindDialog(String.format(getResources().getString(R.string.unbind_content), "微信账号"));
                    } else {
                        // The loading dialog shown here is closed by onCancel, onError or the 4001
                        // answer that follows onComplete.
                        showLoadingDialog();
                        ThirdPartyLogin login = new ThirdPartyLogin();
                        login.login(Wechat.NAME, this);
                    }

                    break;
                case R.id.qq_bind:
                    bindType = bindTypes[1];
                    if (isUnBind(mQqBind)) {
                        unBindDialog(String.format(getResources().getString(R.string.unbind_content), "QQ账号"));
                    } else {
                        showLoadingDialog();
                        ThirdPartyLogin login = new ThirdPartyLogin();
                        login.login(QQ.NAME, this);
                    }

                    break;
                case R.id.sina_bind:
                    bindType = bindTypes[2];
                    if (isUnBind(mSinaBind)) {
                        unBindDialog(String.format(getResources().getString(R.string.unbind_content), "微博账号"));
                    } else {
                        showLoadingDialog();
                        ThirdPartyLogin login = new ThirdPartyLogin();
                        login.login(SinaWeibo.NAME, this);
                    }
                    break;
            }
        }
    }

    /**
     * 第三方授权登录
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Takes the user id and name from the platform's stored login data. WEIXIN picks
        // mWechatBind, WEIBO picks mSinaBind and anything else picks mQqBind. Login only starts
        // while the button reads 绑定, so bindOrUnbind normally yields "0" (bind).
        String userID = platform.getDb().getUserId();
        String userName = platform.getDb().getUserName();
        // The unionid key may be absent from the result map, in which case get returns null and
        // null is sent. A non-String value under that key would make the cast throw.
        String userIp = (String) hashMap.get("unionid");
        // button of the platform being bound
        TextView bindView = "WEIXIN".equals(bindType) ? mWechatBind : "WEIBO".equals(bindType) ? mSinaBind : mQqBind;
        //发起绑定请求
        RequestSender.send(RequestFactory.createBindRequest(mReHttpHandler, bindOrUnbind(bindView), bindType, userID, userName, userIp));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. setContentView inflates the layout before ButterKnife.inject looks
        // the views up, and initListener runs after inject because it uses the injected fields.
        // Data is loaded in onResume, not here.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, R.color.red_e);
        setContentView(R.layout.activity_account_safe_activtiy);
        ViewUtils.applyInsets(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initListener();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        dismissLoadingDialog();
        // The toast appends the throwable's toString to the error text.
        ToastUtils.show(ReaderApplication.getInstance(), "绑定错误:" + throwable);
    }

    @Override
    public void onHandleMessage(Message msg) {
        // Codes handled: 201 is a network error, 4000 the bind-state answer, 4001 a bind or unbind
        // result, and 4002 the password-state answer. Any other code is ignored.
        switch (msg.what) {
            case 201:
                ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                break;
            case 4000:
                dismissLoadingDialog();
                ThirdBindInfo data = (ThirdBindInfo) msg.obj;
                if (data == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                } else if (data.state == 0) {
                    //phone
                    if (data.data.getPHONE() == 0) {
                        // A value of 0 is treated as bound for every platform. A bound phone shows
                        // the password row. If the number comes back blank, the placeholder
                        // phone_tv is shown instead of the number and its label.
                        mPasswordSetView.setVisibility(View.VISIBLE);
                        if (data.data.getPhone().equals("")) {
                            mPhonetv.setVisibility(View.VISIBLE);
                            mPhoneNum.setVisibility(View.GONE);
                            mPhone_top.setVisibility(View.GONE);
                        } else {
                            mPhonetv.setVisibility(View.GONE);
                            mPhone_top.setVisibility(View.VISIBLE);
                            mPhoneNum.setVisibility(View.VISIBLE);
                            mPhoneNum.setText(data.data.getPhone());
                        }
                        updateView(true, mPhoneBind);
                    } else {
                        // An unbound phone hides the password row. A 4002 answer that needs a
                        // password set makes the row visible again, so the visibility comes from
                        // whichever of the two answers is handled last.
                        mPasswordSetView.setVisibility(View.GONE);
                        mPhonetv.setVisibility(View.VISIBLE);
                        mPhoneNum.setVisibility(View.GONE);
                        mPhone_top.setVisibility(View.GONE);
                        updateView(false, mPhoneBind);
                    }
                    //qq
                    if (data.data.getQQ() == 0) {
                        // Same pattern for QQ, Weibo and WeChat. When bound, the name row shows a
                        // non-blank name; when unbound or the name is blank, the name row is
                        // hidden and the top label is shown.
                        updateView(true, mQqBind);
                        if (data.data.getQQ_NAME().equals("")) {
                            mQqIdView.setVisibility(View.GONE);
                            mQqIdTop.setVisibility(View.VISIBLE);
                        } else {
                            mQqIdView.setVisibility(View.VISIBLE);
                            mQqId.setText(data.data.getQQ_NAME());
                            mQqIdTop.setVisibility(View.GONE);
                        }
                    } else {
                        updateView(false, mQqBind);
                        mQqIdView.setVisibility(View.GONE);
                        mQqIdTop.setVisibility(View.VISIBLE);
                    }
                    //新浪
                    if (data.data.getWEIBO() == 0) {
                        // Weibo's state drives the mSinaBind button, while its name goes into the
                        // weibo id views.
                        updateView(true, mSinaBind);
                        if (data.data.getWEIBO_NAME().equals("")) {
                            mWeiboIdView.setVisibility(View.GONE);
                            mWeiboIdTop.setVisibility(View.VISIBLE);
                        } else {
                            mWeiboIdView.setVisibility(View.VISIBLE);
                            mWeiboId.setText(data.data.getWEIBO_NAME());
                            mWeiboIdTop.setVisibility(View.GONE);
                        }
                    } else {
                        updateView(false, mSinaBind);
                        mWeiboIdView.setVisibility(View.GONE);
                        mWeiboIdTop.setVisibility(View.VISIBLE);
                    }
                    //微信
                    if (data.data.getWEIXIN() == 0) {
                        // WeChat's state drives the mWechatBind button and its name rows.
                        updateView(true, mWechatBind);
                        if (data.data.getWEIXIN_NAME().equals("")) {
                            mWechatIdView.setVisibility(View.GONE);
                            mWechatIdTop.setVisibility(View.VISIBLE);
                        } else {
                            mWechatIdView.setVisibility(View.VISIBLE);
                            mWechatId.setText(data.data.getWEIXIN_NAME());
                            mWechatIdTop.setVisibility(View.GONE);
                        }
                    } else {
                        updateView(false, mWechatBind);
                        mWechatIdView.setVisibility(View.GONE);
                        mWechatIdTop.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A non-zero state leaves every row as it was and only reports the failure.
                    ToastUtils.show(ReaderApplication.getInstance(), "获取绑定状态失败");
                }
                break;
            case 4001:
                // Chooses the row from bindType, not from the response. On a successful bind, only
                // the button flips; the name row is filled by a later bind-state answer.
                dismissLoadingDialog();
                PublicInfoBean bindEntity = (PublicInfoBean) msg.obj;
                if (bindEntity == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                } else {
                    if (bindEntity.state == 0) {
                        switch (bindType) {
                            // In the code shown, a PHONE result only comes from the unbind dialog,
                            // because binding a phone uses the other screen. So this branch clears
                            // the number and hides the password row.
                            case "PHONE":
                                updateBindingStat(mPhoneBind);
                                mPhonetv.setVisibility(View.VISIBLE);
                                mPhoneNum.setVisibility(View.GONE);
                                mPhone_top.setVisibility(View.GONE);
                                mPasswordSetView.setVisibility(View.GONE);
                                break;
                            case "QQ":
                                // The text is checked before updateBindingStat flips it. Checking
                                // afterwards would invert the test and hide the name row on a bind
                                // instead of an unbind.
                                if (mQqBind.getText().equals("解绑")) {
                                    mQqIdView.setVisibility(View.GONE);
                                    mQqIdTop.setVisibility(View.VISIBLE);
                                }
                                updateBindingStat(mQqBind);
                                break;
                            case "WEIXIN":
                                if (mWechatBind.getText().equals("解绑")) {
                                    mWechatIdView.setVisibility(View.GONE);
                                    mWechatIdTop.setVisibility(View.VISIBLE);
                                }
                                updateBindingStat(mWechatBind);
                                break;
                            case "WEIBO":
                                if (mSinaBind.getText().equals("解绑")) {
                                    mWeiboIdView.setVisibility(View.GONE);
                                    mWeiboIdTop.setVisibility(View.VISIBLE);
                                }
                                updateBindingStat(mSinaBind);
                                break;
                        }
                    } else {
                        // On a non-zero state, the server's errMsg is shown and the button keeps
                        // its old text and background.
                        ToastUtils.show(ReaderApplication.getInstance(), bindEntity.data.errMsg);
                    }
                }
                break;
            case 4002:
                dismissLoadingDialog();
                Need2SetPwdBean resp = (Need2SetPwdBean) msg.obj;
                if (resp == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                } else {
                    if (resp.state == 0) {
                        // mData is kept for the password-row tap in onClick.
                        mData = resp.data;
                        LogUtils2.log("需要设置密码:" + resp.data.isNeedToSet());
                        // Only the needs-setting case forces the row visible. For 修改密码 the
                        // visibility stays as the bind-state answer left it.
                        if (resp.data.isNeedToSet()) {
                            mPasswordSetView.setVisibility(View.VISIBLE);
                            mPasswordSet.setText("设置密码");
                        } else {
                            mPasswordSet.setText("修改密码");
                        }
                    } else {
                        ToastUtils.show(ReaderApplication.getInstance(), resp.data.errMsg);
                    }
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // TCAgent's onPause here pairs with the onResume call at the end of onResume.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog is shown here and again by initData below. The 4000, 4001 and 4002
        // handlers each dismiss it.
        showLoadingDialog();
        // The bind state (4000) and the password state (4002) are reloaded on every resume, so the
        // rows reflect changes made in other screens, such as a phone bound through the result
        // flow or a password set in the set-password screen.
        RequestSender.send(RequestFactory.createBindStateRequest(mReHttpHandler));
        // Sends the password-state request after the bind-state request. Each answer arrives as
        // its own message and updates only its own rows, apart from the shared password row.
        initData();
        TCAgent.onResume(this);
    }
}
