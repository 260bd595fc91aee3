/*
 * Lets the user bind a phone number: they enter an 11-digit number starting with 1, request a
 * code, then submit the number with a 6-character code. Clicks go to onClick, which checks the
 * input and hands requests from RequestFactory, built with mReHttpHandler, to RequestSender.
 * Replies arrive in onHandleMessage, keyed by msg.what. A successful code request starts a
 * 60-second countdown on the code view. A successful bind returns RESULT_OK with an INTENT_REQUEST
 * flag and closes the screen.
 */
package com.misarix.ui.activity;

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
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.LoginInfoBean;
import com.misarix.net.bean.UserBindBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.view.CodeCountDownTimer;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

public class AccountBindPhoneActivity extends LoadingActivity {

    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.login_no_pwd_user)
    EditText mLoginNoPwdUser;
    @InjectView(R.id.login_no_pwd_user_delete)
    ImageView mLoginNoPwdUserDelete;
    @InjectView(R.id.login_no_pwd_verification_code)
    TextView mLoginNoPwdVerificationCode;
    @InjectView(R.id.login_no_pwd_login_btn)
    Button mLoginNoPwdLoginBtn;
    @InjectView(R.id.login_pwd)
    EditText mVcode;

    /**
     * Holds the trimmed number as last read, either by the text watcher or by a click.
     */
    private String phone;
    private String mCode;

    /**
     * Must run after ButterKnife.inject, since it uses the injected views. The activity itself is
     * the click listener, so every click lands in onClick.
     */
    private void setOnClickListener() {
        mRlBack.setOnClickListener(this);
        mLoginNoPwdVerificationCode.setOnClickListener(this);
        mLoginNoPwdLoginBtn.setOnClickListener(this);
        mLoginNoPwdUserDelete.setOnClickListener(this);
        mLoginNoPwdUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of trimming, input made only of spaces counts as empty and hides the
                // delete icon.
                phone = s.toString().trim();
                if (phone.length() > 0) {
                    mLoginNoPwdUserDelete.setVisibility(View.VISIBLE);
                } else {
                    mLoginNoPwdUserDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super runs first so LoadingActivity's own click handling is kept.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.login_no_pwd_user_delete:
                // Setting empty text fires afterTextChanged, which then hides the delete icon.
                mLoginNoPwdUser.setText("");
                break;
            case R.id.login_no_pwd_verification_code:
                phone = mLoginNoPwdUser.getText().toString().trim();
                // Accepts exactly 11 digits with a leading 1. For example, "13812345678" passes,
                // while "23812345678" and the 10-digit "1381234567" fail.
                if (phone.matches("^1\\d{10}$")) {
                    showLoadingDialog();
                    // The loading dialog shown just above is dismissed when the reply reaches
                    // onHandleMessage.
                    RequestSender.send(RequestFactory.getVerifyCode(mReHttpHandler, "3", phone));
                } else {
                    ToastUtils.show(ReaderApplication.getContext(), "您输入的手机号有误,请确认后重新输入");
                }
                break;
            case R.id.login_no_pwd_login_btn:
                phone = mLoginNoPwdUser.getText().toString().trim();
                mCode = mVcode.getText().toString().trim();
                // Both checks must pass before the bind request is sent. For example, a code
                // "12345" has length 5 and sends nothing, with no toast.
                if (phone.matches("^1\\d{10}$") && mCode.length() == 6) {
                    RequestSender.send(RequestFactory.bindPhone(mReHttpHandler, phone, mCode, "", ""));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bind_phone);
        ViewUtils.fitSystemBar(findViewById(android.R.id.content));
        ButterKnife.inject(this);

        setOnClickListener();
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // The reply here is read as a LoginInfoBean. A null object is shown as a network
            // error, state 0 as success, and any other state as the server's message.
            case 110:
                dismissLoadingDialog();
                LoginInfoBean info = (LoginInfoBean) msg.obj;
                if (info == null) {
                    ToastUtils.show(ReaderApplication.getContext(), getResources().getString(R.string.tip_net_error));
                } else if (info.state == 0) {
                    // Counts down 60000 ms in 1000 ms steps, which is about 60 ticks, on the code
                    // view.
                    CodeCountDownTimer countDownTimer = new CodeCountDownTimer(60000L, 1000L,
                            mLoginNoPwdVerificationCode);
                    countDownTimer.start();
                    ToastUtils.show(ReaderApplication.getContext(), "验证码发送成功");
                } else {
                    // For a nonzero state, the error text is taken from info.data.errMsg.
                    ToastUtils.show(ReaderApplication.getContext(), info.data.errMsg);
                }
                break;
            // The reply here is read as a UserBindBean. Null shows a network error toast, state 0
            // means the bind succeeded, and any other state shows a failure toast.
            case 128:
                dismissLoadingDialog();
                UserBindBean bind = (UserBindBean) msg.obj;
                if (bind == null) {
                    ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                } else if (bind.state == 0) {
                    ToastUtils.show(ReaderApplication.getContext(), "绑定成功");
                    Intent intent = new Intent(this, AccountSafeActivtiy.class);
                    intent.putExtra("INTENT_REQUEST", true);
                    // -1 is Activity.RESULT_OK, so a caller that started this screen for a result
                    // receives the intent with INTENT_REQUEST set to true.
                    setResult(-1, intent);
                    finish();
                } else {
                    ToastUtils.show(ReaderApplication.getContext(), "绑定失败");
                }
                break;
            // This message only closes the loading dialog, with no toast.
            case 201:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The TCAgent session is paused and resumed in step with the activity lifecycle.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called after super.onResume so tracking restarts once the activity is resumed.
        TCAgent.onResume(this);
    }
}
