/*
 * A screen that checks a verification code sent to the phone number passed in, before it moves on
 * to binding a new number. The number arrives as the intent_data extra and is shown read-only
 * through a handler message. The code button requests an SMS, the next button submits the typed
 * code, and both replies come back through mReaderHttpHandler. After a successful check it starts
 * SettingBindPhone for a result; when that screen returns, it hands the resulting number back to
 * its own caller and finishes.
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
import com.misarix.utils.LogUtils;

public class SettingChangeBindPhone extends SwipeBackActivity implements View.OnClickListener{
    @InjectView(R.id.mchange_bind_phone_back)
    ImageView  mchangeBack;

    @InjectView(R.id.mchange_bind_phone_next)
    TextView  mnextText;

    @InjectView(R.id.mchange_bind_phone_number)
    EditText  mphoneNumber;

    @InjectView(R.id.mchange_bind_phone_test_code)
    Button  mverificationCode;

    @InjectView(R.id.mchange_bind_phone_test)
    EditText  mchangeTest;

    /**
     * Sent as the type argument of requestUserValidateCode. The SMS request passes the literal "4"
     * instead.
     */
    private String type= "2";
    private String phoneNumber;
    /**
     * Used two ways: as the message what for the SMS reply in the handler, and as the result code
     * this activity returns to its caller.
     */
    private final int CODE_BIND = 110;
    /**
     * Request code for SettingBindPhone, matched in onActivityResult.
     */
    public final int CODE_BIND_CHANGEPHONE = 112;

    /**
     * Only ever posted from onCreate; it makes the handler fill the number field.
     */
    private final int PHONE_DATA=1021;
    private String vCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bind_phone);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();
        phoneNumber=getIntent().getStringExtra("intent_data");
        // When the extra is missing, the field is not filled or locked, and phoneNumber stays null
        // for the later requests.
        if(phoneNumber!=null) {
            mReaderHttpHandler.sendEmptyMessage(PHONE_DATA);
        }
    }
    private void initListener(){
        mchangeBack.setOnClickListener(this);
        mnextText.setOnClickListener(this);
        mverificationCode.setOnClickListener(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Finishes on any return from SettingBindPhone, whatever resultCode is. If no data came
        // back, the original phoneNumber is handed back under intent_data_a.
        if(requestCode==CODE_BIND_CHANGEPHONE) {
            if(data!=null) {

                phoneNumber=data.getStringExtra("intent_data");
            }
            LogUtils.d(phoneNumber);
            Intent mintent=new Intent();
            mintent.putExtra("intent_data_a",phoneNumber);
            setResult(CODE_BIND, mintent);
            // Same removal from the application's set that the back button does before finishing.
            ReaderApplication.removeFromSet(this);
            this.finish();


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.mchange_bind_phone_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.mchange_bind_phone_next:

                String testCode=mchangeTest.getText().toString().trim();
                // Only the trimmed length is checked. For example, "abc123" passes, while "12345"
                // is rejected with a toast and nothing is sent.
                if(testCode.length()!=6){

                    T.makeText(getApplicationContext(),"请输入6位验证码", false).show();
                    return;
                }
                // The reply arrives later in mReaderHttpHandler, whose cases dismiss the loading
                // dialog.
                RequestManager.addRequest(ReaderHttpApi.requestUserValidateCode(mReaderHttpHandler, type, phoneNumber, testCode));
                showLoadingDialog();


                break;
            case R.id.mchange_bind_phone_test_code:
                // Uses the number taken from the intent, not the text in mphoneNumber.
                RequestManager.addRequest(ReaderHttpApi.requestSMS(mReaderHttpHandler, "4", phoneNumber));
                showLoadingDialog();
                break;

            default:break;
        }

    }
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){//验证码
                case CODE_BIND:
                    // A null obj is treated as a network error; otherwise state 0 is success and
                    // any other state shows data.errMsg.
                    LoginInfoBean loginInfoBean = (LoginInfoBean) msg.obj;
                    if (loginInfoBean != null){
                        dismissLoadingDialog();
                        if (loginInfoBean.state == 0 ){
                            // Counts down 30000 ms in 1000 ms steps on the code button, which is
                            // 30 ticks.
                            new TimeCount(30000, 1000,mverificationCode).start();
                            vCode=loginInfoBean.data.vcode;

                            T.makeText(getApplicationContext(), "短信发送成功",false).show();
                        }else{
                            T.makeText(getApplicationContext(), loginInfoBean.data.errMsg,false).show();
                        }
                    }else {
                        dismissLoadingDialog();
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case PHONE_DATA:
                    mphoneNumber.setText(phoneNumber);
                    // Removing the key listener stops typing while the number stays visible.
                    mphoneNumber.setKeyListener(null);
                    break;


                // Carries a PublicInfoBean. On state 0 it opens SettingBindPhone with
                // CODE_BIND_CHANGEPHONE, so the flow continues in onActivityResult.
                case 122:
                    dismissLoadingDialog();
                    PublicInfoBean  publicinfo1=(PublicInfoBean)msg.obj;
                    if(publicinfo1==null){
                        T.makeText(getApplicationContext(), "网络不稳定请重试", false).show();
                        return;
                    }
                    if(publicinfo1.state==0){

                        T.makeText(getApplicationContext(),"验证成功", false).show();
                        startActivityForResult(new Intent(SettingChangeBindPhone.this,SettingBindPhone.class),CODE_BIND_CHANGEPHONE);


                    }else{
                        T.makeText(getApplicationContext(),"验证码错误", false).show();
                    }

                    break;

                // Reads no payload; it only closes the dialog and shows a retry toast.
                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(),"网络不稳定请重试", false).show();
                    break;
                default:
            }
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to TCAgent; onPause below forwards the pause the same way.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
