/*
 * Recovers a password by phone. The user enters a phone number, asks for an SMS code, types the
 * code back and, once the server accepts it, moves on to ResetPwdActivity. onClick checks the
 * input and queues each request, and mReaderHttpHandler handles both replies. The phone number is
 * stored on the SMS tap and reused by the later code check, and the code is kept so both can be
 * handed to the next screen. A link opens ForgetPwdEmailActivity instead.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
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
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.ui.view.TimeCount;

/**
 * @description 忘记密码的界面
 */
public class ForgetPwdActivity extends SwipeBackActivity {
    /**
     * 忘记密码界面返回按钮
     */
    @InjectView(R.id.forgetpwd_back)
    ImageView forgetpwdBack;
    /**
     * 通过手机找回密码的电话号码
     */
    @InjectView(R.id.forgetpwd_phone)
    EditText forgetpwdPhone;
    /**
     * 通过手机找回密码的验证码
     */
    @InjectView(R.id.forgetpwd_vcode)
    EditText forgetpwdVcode;
    /**
     * 通过手机找回密码的获取验证码按钮
     */
    @InjectView(R.id.forgetpwd_getsms)
    Button forgetpwdGetsms;
    /**
     * 通过手机找回密码的验证按钮
     */
    @InjectView(R.id.forgetpwd_find)
    Button forgetpwdFind;
    /**
     * 用邮箱找回密码按钮
     */
    @InjectView(R.id.forgetpwd_findUseEmail)
    TextView forgetpwdFindUseEmail;
    /**
     * Phone number taken when the SMS button is last tapped. The code check and ResetPwdActivity
     * reuse it.
     */
    private String phone;
    /**
     * Fixed strings that are sent as they stand: findPwd with the SMS request and type with the
     * code check.
     */
    private String findPwd = "2";
    private String type = "1";
    /**
     * The six-character code last submitted, passed on to ResetPwdActivity together with the phone
     * number.
     */
    private String forgetCode;
    //更新验证结果回调handler
    private ReaderHttpHandler mReaderHttpHandler=new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 110://短信发送结果
                    LoginInfoBean loginInfoBean= (LoginInfoBean) msg.obj;
                    if (loginInfoBean==null){
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (loginInfoBean.state==0){
                        // Only a successful send starts TimeCount on the SMS button, with 30000
                        // and 1000. A failed send shows the server's errMsg and does not touch the
                        // button.
                        new TimeCount(30000, 1000, forgetpwdGetsms).start();
                        T.makeText(getApplicationContext(),"\u77ed\u4fe1\u53d1\u9001\u6210\u529f",false).show();
                    }else {
                        T.makeText(getApplicationContext(),loginInfoBean.data.errMsg,false).show();;
                    }
                    break;
                case 122://验证码校验结果
                    PublicInfoBean publicInfoBean= (PublicInfoBean) msg.obj;
                    if (publicInfoBean==null){
                        T.makeText(getApplicationContext(),"\u7f51\u7edc\u4e0d\u7a33\u5b9a\u8bf7\u91cd\u8bd5",false).show();
                        return;
                    }
                    if (publicInfoBean.state==0){
                        T.makeText(getApplicationContext(),"\u9a8c\u8bc1\u6210\u529f",false).show();;
                        // The next screen gets the phone under "intent_data" and the code under
                        // "intent_data_a". This activity is not finished, so it stays beneath the
                        // next screen.
                        Intent intent=new Intent(getApplicationContext(),ResetPwdActivity.class);
                        intent.putExtra("intent_data",phone);
                        intent.putExtra("intent_data_a",forgetCode);
                        startActivity(intent);
                    }else {
                        T.makeText(getApplicationContext(),"\u9a8c\u8bc1\u9519\u8bef",false).show();;
                        // A rejected code clears only the code box. The stored phone and the SMS
                        // button are left as they are.
                        forgetpwdVcode.setText("");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ReaderApplication.addToSet(this);
        ButterKnife.inject(this);
        initListener();
    }

    private void initListener(){
        forgetpwdBack.setOnClickListener(this);
        forgetpwdFind.setOnClickListener(this);
        forgetpwdFindUseEmail.setOnClickListener(this);
        forgetpwdGetsms.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.forgetpwd_back://点击返回事件
                ReaderApplication.removeFromSet(this);
                this.finish();
                break;
            case R.id.forgetpwd_getsms://点击获取手机验证码事件
                phone=forgetpwdPhone.getText().toString().trim();
                // Only a phone number exactly 11 characters long is sent, so both "" and "12345"
                // show the toast. The empty check is already covered by the length test.
                if (phone.equals("")||phone.length()!=11){
                    T.makeText(getApplicationContext(),"\u8bf7\u8f93\u5165\u5408\u6cd5\u7684\u624b\u673a\u53f7",false).show();;
                }else {
                    RequestManager.addRequest(ReaderHttpApi.requestSMS(mReaderHttpHandler,findPwd, phone));
                }
                break;
            case R.id.forgetpwd_find://点击获取验证码验证验证码对否
                forgetCode=forgetpwdVcode.getText().toString().trim();
                // Only the length of the code is checked here. Whether it is right is decided by
                // the server reply handled under case 122, checked against the phone stored at the
                // last SMS tap.
                if (forgetCode.length()!=6){
                    T.makeText(getApplicationContext(),"\u8bf7\u8f93\u51656\u4f4d\u9a8c\u8bc1\u7801",false).show();;
                }else {
                    RequestManager.addRequest(ReaderHttpApi.requestUserValidateCode(mReaderHttpHandler,type,phone,forgetCode));
                }
                break;
            case R.id.forgetpwd_findUseEmail://点击邮箱找回密码事件
                startActivity(new Intent(this,ForgetPwdEmailActivity.class));
                break;
        }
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
