/*
 * Screen for logging in with a phone number and an SMS verification code. Two text watchers
 * recompute the isSure flag from both input fields and post UPDATE_LOGIN_STATE to the inherited
 * handler, so the login button is recoloured in onHandleMessage. Clicks send either a code request
 * or a login request through RequestSender; each reply comes back through the same handler as
 * message 196 or 197. A successful login writes the session into UserSession and SharedPrefUtils,
 * initializes local user data on the first login only, and then leaves the login flow.
 */
package com.misarix.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.db.UserDataDao;
import com.misarix.memory.SettingsPrefs;
import com.misarix.memory.UserSession;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserInfoBean;
import com.misarix.ui.view.CodeCountDownTimer;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.SharedPrefUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

/**
 * Covers the deprecated Resources.getColor(int) calls used to recolour the login button.
 */
@SuppressWarnings("deprecation")
public class LoginVerificationCodeActivity extends LoadingActivity implements
        View.OnClickListener {

    @InjectView(R.id.login_no_pwd_back)
    ImageView loginNoPwdBack;
    @InjectView(R.id.login_no_pwd_regist_tv)
    TextView loginNoPwdRegistTv;
    @InjectView(R.id.login_no_pwd_title_main)
    RelativeLayout loginNoPwdTitleMain;
    @InjectView(R.id.login_no_pwd_title_view)
    View loginNoPwdTitleView;
    @InjectView(R.id.login_no_pwd_user_zhanghao)
    ImageView loginNoPwdUserZhanghao;
    @InjectView(R.id.login_no_pwd_user)
    EditText loginNoPwdUser;
    @InjectView(R.id.login_no_pwd_user_delete)
    ImageView loginNoPwdUserDelete;
    @InjectView(R.id.account_no_pwd_layout)
    RelativeLayout accountNoPwdLayout;
    @InjectView(R.id.login_no_pwd_user_pwd)
    ImageView loginNoPwdUserPwd;
    @InjectView(R.id.login_pwd)
    EditText loginPwd;
    @InjectView(R.id.login_no_pwd_verification_code)
    TextView loginNoPwdVerificationCode;
    @InjectView(R.id.pwd_layout)
    RelativeLayout pwdLayout;
    @InjectView(R.id.login_no_pwd_login_btn)
    Button loginNoPwdLogin;

    /**
     * True only when the phone text matches an 11-digit number starting with 1 and the code text
     * is exactly 6 characters long. Both watchers recompute it, and both the login click and
     * UPDATE_LOGIN_STATE read it.
     */
    private boolean isSure;
    /**
     * Both values are re-read from the fields before each use. After a successful login, phone is
     * stored as the session phone.
     */
    private String phone, verificationCode;
    /**
     * Written under the IS_THIRD_LOGIN preference key after a successful login to record the login
     * method.
     */
    private String thirdType = "25178010";

    /**
     * A local message code that shares one switch in onHandleMessage with the server reply codes
     * 196, 197 and 201, so it must stay distinct from them.
     */
    private final int UPDATE_LOGIN_STATE = 10002;

    /**
     * Must run after ButterKnife.inject, because every field used here is null until injection.
     */
    private void setOnClickListener() {
        loginNoPwdBack.setOnClickListener(this);
        loginNoPwdRegistTv.setOnClickListener(this);
        loginNoPwdVerificationCode.setOnClickListener(this);
        loginNoPwdLogin.setOnClickListener(this);
        loginNoPwdUserDelete.setOnClickListener(this);
        loginNoPwdUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // The phone is trimmed, so text made only of spaces counts as empty and hides the
                // delete button.
                phone = s.toString().trim();
                if (phone.length() > 0) {
                    loginNoPwdUserDelete.setVisibility(View.VISIBLE);
                } else {
                    loginNoPwdUserDelete.setVisibility(View.GONE);
                }
                
                // Reads the code field so the flag depends on both inputs. For example, phone
                // "13800138000" with code "123456" sets it true; a 10-digit phone such as
                // "1380013800" sets it false.
                verificationCode = loginPwd.getText().toString().trim();
                if (phone.matches("^1\\d{10}$") && verificationCode.length() == 6) {
                    isSure = true;
                } else {
                    isSure = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = loginNoPwdUser.getText().toString().trim();
                // The button colour is not changed here. The message is handled later in
                // onHandleMessage, after the flag has been updated.
                mReHttpHandler.sendEmptyMessage(UPDATE_LOGIN_STATE);
            }
        });

        loginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                phone = loginNoPwdUser.getText().toString().trim();
                verificationCode = loginPwd.getText().toString().trim();
                // Checks the length of the new text of the code field itself, together with the
                // phone pattern.
                if (phone.matches("^1\\d{10}$") && s.length() == 6) {
                    isSure = true;
                } else {
                    isSure = false;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts the same update message as the phone watcher, so editing either field
                // refreshes the button.
                mReHttpHandler.sendEmptyMessage(UPDATE_LOGIN_STATE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Base-class click handling runs before the fast-click filter, so it runs even for clicks
        // dropped below.
        super.onClick(v);
        // A click judged too fast is ignored for every view, including back.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.login_no_pwd_back:
                // Removes this activity from the application's lists and finishes the other login
                // screens before finishing itself.
                ReaderApplication.removeActivity(LoginVerificationCodeActivity.this);
                ReaderApplication.finishLoginActivities(LoginVerificationCodeActivity.this);
                finish();
                break;
            case R.id.login_no_pwd_regist_tv:
                startActivity(new Intent(LoginVerificationCodeActivity.this,
                        RegistActivity.class));
                break;
            case R.id.login_no_pwd_user_delete:
                // Clearing the text fires the phone watcher, which hides the delete button, sets
                // isSure to false and posts a button update.
                loginNoPwdUser.setText("");
                break;
            case R.id.login_no_pwd_verification_code:
                phone = loginNoPwdUser.getText().toString().trim();
                // A code is requested only for a number matching the 11-digit pattern. The loading
                // dialog shown here is dismissed when reply 196 arrives.
                if (phone.matches("^1\\d{10}$")) {
                    showLoadingDialog();
                    RequestSender.execute(RequestFactory.sendVerificationCode(mReHttpHandler, phone));
                } else {
                    ToastUtils.show(getApplicationContext(), "您输入的手机号有误,请确认后重新输入");
                }
                break;
            case R.id.login_no_pwd_login_btn:
                // When isSure is false the click does nothing and shows no message.
                if (isSure) {
                    phone = loginNoPwdUser.getText().toString().trim();
                    verificationCode = loginPwd.getText().toString().trim();
                    if (UserSession.isLoggedIn(getApplicationContext())) {
                        // Logging in again with the phone of the current session is refused with a
                        // toast. Any other case sends the same login request in either branch, and
                        // its reply arrives as message 197.
                        if (phone.equals(UserSession.getPhone(this))) {
                            ToastUtils.show(getApplicationContext(),
                                    "当前账户已登录");
                            return;
                        }
                        showLoadingDialog();
                        RequestSender.execute(RequestFactory.loginByVerificationCode(mReHttpHandler, phone,
                                loginPwd.getText().toString().trim()));
                    } else {
                        showLoadingDialog();
                        RequestSender.execute(RequestFactory.loginByVerificationCode(mReHttpHandler, phone,
                                loginPwd.getText().toString().trim()));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject can find views, and injection must
        // finish before listeners are attached.
        setContentView(R.layout.activity_no_pwd_login);
        ViewUtils.setupContentView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        // Registering in both application lists lets the back button and the first-login path
        // finish this screen along with the other login screens.
        ReaderApplication.addActivity(this);
        ReaderApplication.addLoginActivity(this);
        setOnClickListener();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case UPDATE_LOGIN_STATE:
                if (isSure) {
                    // Only the text colour changes: white when isSure holds, white_66 otherwise.
                    // The button itself stays enabled.
                    loginNoPwdLogin.setTextColor(getResources().getColor(
                            R.color.white));
                } else {
                    loginNoPwdLogin.setTextColor(getResources().getColor(
                            R.color.white_66));
                }

                break;
            // 获取验证码结果
            case 196:
                // A null reply object is treated as a network failure.
                PublicInfoBean publicBean = (PublicInfoBean) msg.obj;
                dismissLoadingDialog();
                if (publicBean == null) {
                    ToastUtils.show(
                            getApplicationContext(),
                            getResources().getString(
                                    R.string.tip_net_error));
                } else {
                    if (publicBean.state == 0) {
                        // Starts a CodeCountDownTimer on the code view with 60 000 ms in total and
                        // ticks of 1 000 ms, which gives 60 ticks.
                        new CodeCountDownTimer(
                                60 * 1000L, 1000L,
                                loginNoPwdVerificationCode).start();
                        ToastUtils.show(getApplicationContext(), "验证码发送成功");
                    } else {
                        // A nonzero state shows the server's error message instead of starting the
                        // countdown.
                        ToastUtils.show(getApplicationContext(),
                                publicBean.data.errMsg);
                    }
                }
                break;
            // 验证码登录结果
            case 197:
                // The loading dialog is shown with a success text before the result is checked;
                // every branch below dismisses it.
                showLoadingDialog("登陆成功,加载中");
                UserInfoBean userInfo = (UserInfoBean) msg.obj;
                // Null means the request produced no parsed result, so a network error is shown.
                if (userInfo == null) {
                    dismissLoadingDialog();
                    ToastUtils.show(getApplicationContext(),
                            getString(R.string.tip_net_error));
                } else {
                    if (userInfo.state == 0) {
                        // Only hadLogin equal to "1" counts as a completed login. Any other value
                        // leaves the session untouched and shows a data failure toast.
                        if (userInfo.data.hadLogin.equals("1")) {
                            // The stored user is cleared first, and then every session value and
                            // change flag is written for the new account.
                            UserSession.clearUser(getApplicationContext());
                            UserSession.setSessionId(this, userInfo.data.sessionId);
                            UserSession.setUserId(this, userInfo.data.userId);
                            UserSession.setPhone(this, phone);
                            UserSession.setLoggedIn(this, true);
                            UserSession.setUserInfoChanged(this, true);
                            UserSession.setAccountChanged(this, true);
                            UserSession.setLoginChanged(this, true);
                            UserSession.setSessionChanged(this, true);
                            //登录方式
                            SharedPrefUtils.putString(LoginVerificationCodeActivity.this,
                                    "IS_THIRD_LOGIN", thirdType);
                            // Passes the same session id and user id to the application instance.
                            ReaderApplication.getInstance().initUserSession(
                                    userInfo.data.sessionId, userInfo.data.userId);
                            // 用户资料是否完善
                            if (userInfo.data.hadPerfect.equals("1")) {
                                UserSession.setProfileComplete(this, true);
                            } else {
                                UserSession.setProfileComplete(this, false);
                            }
                            // 判断是否第一次登陆
                            if (!SettingsPrefs
                                    .hasLoggedInBefore(LoginVerificationCodeActivity.this)) {
                                SettingsPrefs
                                        .setLoggedInBefore(LoginVerificationCodeActivity.this,
                                                true);
                                SettingsPrefs
                                        .setFirstLoginHandled(LoginVerificationCodeActivity.this,
                                                true);
                                UserDataDao.initUserData(
                                        getContentResolver(),
                                        userInfo.data.userId);
                                UserDataDao.initUserRecords(
                                        getContentResolver(),
                                        userInfo.data.userId);
                                ReaderApplication.finishLoginActivities(LoginVerificationCodeActivity.this);
                                ReaderApplication.handleFirstLogin();
                            } else {
                                ReaderApplication.handleReturningLogin();

                                Intent intent = new Intent(LoginVerificationCodeActivity.this,
                                        MainActivity.class);
                                startActivity(intent);
                            }
                            // Both paths finish this screen and then dismiss the dialog shown at
                            // the start of this case.
                            finish();
                            dismissLoadingDialog();
                        } else {
                            dismissLoadingDialog();
                            ToastUtils.show(getApplicationContext(),
                                    "数据获取失败");
                        }
                    } else {
                        dismissLoadingDialog();
                        ToastUtils.show(getApplicationContext(),
                                userInfo.data.errMsg);
                    }
                }
                break;
            case 201:
                // The only handling for this code is dismissing the loading dialog.
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with TCAgent.onResume below, so the TCAgent SDK sees each resume matched by a
        // pause.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
}
