/*
 * Requests a password-reset email. The user types an address, and the activity sends it with type
 * and two empty strings. The reply under code 114 either shows the server's message in a dialog
 * and a toast, or shows its error text. The dialog's OK button calls ReaderApplication.finishAll
 * and opens LoginActivity, and both the back button and the email link leave this screen.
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
 * @description 忘记密码输入邮箱找回密码界面
 */
public class ForgetPwdEmailActivity extends SwipeBackActivity {
    /**
     * 返回按钮
     */
    @InjectView(R.id.forgetpwd_back)
    ImageView forgetpwdBack;
    /**
     * 用邮箱找回密码填写邮箱的内容
     */
    @InjectView(R.id.forgetpwd_phone)
    EditText forgetpwdPhone;
    /**
     * 用邮箱找回密码提交按钮
     */
    @InjectView(R.id.forgetpwd_find)
    Button forgetpwdFind;
    /**
     * 用邮箱找回密码
     */
    @InjectView(R.id.forgetpwd_findUseEmail)
    TextView forgetpwdFindUseEmail;
    /**
     * Fixed value sent as the first argument of the reset request.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foeget_pwd_email);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();
    }

    private void initListener(){
        forgetpwdBack.setOnClickListener(this);
        forgetpwdFind.setOnClickListener(this);
        forgetpwdFindUseEmail.setOnClickListener(this);
    }

    private ReaderHttpHandler mReaderHttpHandler=new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                    case 114://发送重置密码邮件的结果
                        LoginInfoBean loginInfoBean= (LoginInfoBean) msg.obj;
                        if (loginInfoBean==null){
                            Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (loginInfoBean.state==0){
                            // On success the same server message is shown twice, once in the
                            // dialog and once as a toast.
                            showDilog(loginInfoBean.data.msg);
                            T.makeText(getApplicationContext(),loginInfoBean.data.msg,false).show();;
                        }else {
                            T.makeText(getApplicationContext(),loginInfoBean.data.errMsg,false).show();;
                        }
                        break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.forgetpwd_back:   //返回按钮
            // Both ids fall through to the same branch, so the email link here acts as a second
            // back button. It calls removeFromSet and then finishes the activity.
            case R.id.forgetpwd_findUseEmail://用邮箱找回密码按钮
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.forgetpwd_find: //找回密码按钮
                String email=forgetpwdPhone.getText().toString().trim();
                // The address is sent trimmed, and the two empty strings fill the last two
                // parameters of the request.
                RequestManager.addRequest(ReaderHttpApi.requestResetPwd(mReaderHttpHandler,type,email,"",""));
                break;
        }
    }
    /**
     * show() runs before the window's content is set because an AlertDialog builds its own content
     * when first shown, which would replace a layout set earlier. The layout's content text gets
     * msg.
     */
    private void showDilog(String msg){
        AlertDialog mDialog = new AlertDialog.Builder(this).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.alert_ok_cancel_dialog);
        TextView contentText= (TextView) window.findViewById(R.id.content);
        contentText.setText(msg);
        Button ok= (Button) window.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SwitchActivity.mSwitchActivity is taken out of ReaderApplication's set first.
                // finishAll is called next, and LoginActivity is then started from this activity's
                // context.
                ReaderApplication.removeFromSet(SwitchActivity.mSwitchActivity);
                ReaderApplication.finishAll();
                startActivity(new Intent(ForgetPwdEmailActivity.this,LoginActivity.class));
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
