/*
 * Sets a new password after phone verification. initData takes the phone number and code passed in
 * the Intent. A reset click checks that both entries match and are 6 to 12 characters long before
 * sending them. A successful reply opens a dialog whose button closes the tracked screens and
 * opens LoginActivity; a failed reply shows the server's error message.
 */
package com.misarix.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.LoginInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;

/**
 * 重新设置密码界面
 */
public class ResetPwdActivity extends SwipeBackActivity {

    @InjectView(R.id.resetpwd_back)
    ImageView resetpwdBack;
    @InjectView(R.id.resetpwd_pw)
    EditText  resetpwdPw;
    @InjectView(R.id.resetpwd_pwd)
    EditText  resetpwdPwd;
    @InjectView(R.id.resetpwd_reset)
    Button    resetpwdReset;

    /**
     * phone and vCode are read as Serializable extras and cast to String, so the sender has to put
     * Strings under intent_data and intent_data_a.
     */
    private String phone;
    private String vCode;
    /**
     * Set to "0" in initData and passed as the first value of the reset request.
     */
    private String type;
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 重置密码结果
                case 114:
                    LoginInfoBean loginInfoBean = (LoginInfoBean) msg.obj;
                    if (loginInfoBean == null) {
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // State 0 means success: the dialog opens and data.msg is also shown. Any
                    // other state shows data.errMsg.
                    if (loginInfoBean.state == 0) {
                        showDilog();
                        T.makeText(getApplicationContext(), "返回数据" + loginInfoBean.data.msg, false).show();

                    } else {
                        T.makeText(getApplicationContext(), loginInfoBean.data.errMsg, false).show();
                    }
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);

        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initData();
        initListener();
    }
    private void initData() {
        //接收手机号码，验证码
        Intent intent = getIntent();
        phone = (String) intent.getSerializableExtra("intent_data");
        vCode = (String) intent.getSerializableExtra("intent_data_a");
        type="0";
    }
    private void initListener() {
        resetpwdBack.setOnClickListener(this);
        resetpwdReset.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resetpwd_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.resetpwd_reset:
                //重置密码
                String pw = resetpwdPw.getText().toString().trim();
                String pwd = resetpwdPwd.getText().toString().trim();
                //判断两次密码是否相等
                if (pw.equals(pwd)) {
                    //判断结果是否6-12位
                    if (pw.length() <= 12 && pw.length() >= 6) {
                        // Only the confirmation entry is sent; after the check it equals the first
                        // entry.
                        RequestManager.addRequest(ReaderHttpApi.requestResetPwd(mReaderHttpHandler, type, phone, vCode, pwd));
                        T.makeText(getApplicationContext(), "正在重置密码", false).show();
                    } else {
                        T.makeText(getApplicationContext(), "请输入6-12为密码", false).show();
                    }
                } else {
                    T.makeText(getApplicationContext(), "两次输入的密码不一致", false).show();
                }
                break;
        }
    }
    private void showDilog() {
        AlertDialog mDialog = new AlertDialog.Builder(this).create();
        mDialog.show();
        // The layout is set on the window after show(), which replaces the dialog's default
        // content with the custom one.
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.alert_ok_cancel_dialog);
        TextView bt_dialog_cancel = (TextView) window.findViewById(R.id.content);
        bt_dialog_cancel.setText("重置密码成功,请重新登陆");
        Button ok = (Button) window.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭所有界面并跳转到登录界面
                ReaderApplication.removeFromSet(SwitchActivity.mSwitchActivity);
                ReaderApplication.finishAll();
                // LoginActivity is started from this activity after finishAll has been called for
                // the tracked screens.
                startActivity(new Intent(ResetPwdActivity.this, LoginActivity.class));
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
