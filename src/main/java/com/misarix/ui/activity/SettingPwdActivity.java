/*
 * Lets the user enter a new password, toggle its visibility and submit it. A TextWatcher marks the
 * input acceptable at 6 to 12 characters and posts UPDATE_SETTING_PWD to mReHttpHandler.
 * onHandleMessage then dims or brightens the submit button's text. A valid submit sends a
 * modifyPwd request on the same handler and shows a loading dialog, and the reply is handled as
 * message 114. Clicks on the back icon, eye icon and submit button all go to this activity's
 * onClick, which drops rapid repeated taps.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

/**
 * 设置密码
 */
public class SettingPwdActivity extends LoadingActivity {
    @InjectView(R.id.setting_pwd_back)
    ImageView settingPwdBack;
    @InjectView(R.id.setting_pwd_iv)
    ImageView settingPwdIv;
    @InjectView(R.id.setting_pwd_tv)
    EditText settingPwdTv;
    @InjectView(R.id.setting_pwd_eye)
    ImageView settingPwdEye;
    @InjectView(R.id.resetpwd_reset)
    Button resetpwdReset;
    private boolean isShowPWD;//用于区分是否显示密码
    private String pwd;//存放密码
    /**
     * Recomputed after every edit, and read both when submitting and when recoloring the submit
     * button.
     */
    private boolean isSure;//判断密码是否符合要求
    /**
     * Uses a what-code different from the response code 114, so both can share mReHttpHandler.
     */
    private final int UPDATE_SETTING_PWD=11001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,R.color.red_e);
        setContentView(R.layout.activity_setting_pwd);
        ViewUtils.adjustForStatusBar(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initListener();
    }

    private void initListener() {
        // Passing this routes the clicks to the overridden onClick below.
        settingPwdBack.setOnClickListener(this);
        resetpwdReset.setOnClickListener(this);
        settingPwdEye.setOnClickListener(this);
        //监听输入框
        settingPwdTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Accepts lengths 6 through 12: five characters gives false, twelve gives true and
                // thirteen gives false.
                if (editable.length()>5&&editable.length()<13){
                    isSure=true;
                }else{
                    isSure=false;
                }
                // The button color is changed through the handler rather than inside the watcher.
                mReHttpHandler.sendEmptyMessage(UPDATE_SETTING_PWD);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Applies to every button, including back and the eye toggle.
        if (ClickUtils.isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.setting_pwd_back:
                finish();
                break;
            case R.id.setting_pwd_eye:
                // The current value picks the mode and is then flipped. Starting from false, the
                // first tap masks the text and shows close_pwd, the second tap shows plain text
                // and open_pwd.
                if (isShowPWD){
                    settingPwdTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    settingPwdEye.setImageResource(R.mipmap.open_pwd);
                }
                else{
                    settingPwdTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    settingPwdEye.setImageResource(R.mipmap.close_pwd);
                }
                isShowPWD=!isShowPWD;
                settingPwdTv.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence =settingPwdTv.getText();
                // EditText returns an Editable, which is Spannable, so the cursor is normally
                // moved.
                if (charSequence instanceof Spannable){
                    Spannable spanText = (Spannable)charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.resetpwd_reset:
                // The text is read at submit time, so the value sent is what the field holds at
                // that moment.
                pwd=settingPwdTv.getText().toString();//获取输入的密码
                if (isSure){//密码符合要求
                  // The response is posted to mReHttpHandler and handled as case 114 in
                  // onHandleMessage.
                  RequestSender.send(RequestFactory.modifyPwd(mReHttpHandler,"",pwd));
                  showLoadingDialog();
                }
                else{
                    ToastUtils.show(getApplicationContext(),"请输入6-12为密码");
                }


                break;
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what){
            case UPDATE_SETTING_PWD:
                if (isSure){
                    resetpwdReset.setTextColor(getResources().getColor(R.color.white));
                }else{
                    resetpwdReset.setTextColor(getResources().getColor(R.color.white_66));
                }
                break;
            case 114://修改密码响应
                PublicInfoBean info= (PublicInfoBean) msg.obj;
                // A null response means the request failed, so a network-error toast is shown and
                // nothing else happens.
                if (info==null){
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                    return;
                }
                // Only state 0 closes the screen. Any other state shows the server's errMsg and
                // leaves the input in place for another try.
                if (info.state==0){
                    ToastUtils.show(getApplicationContext(),"设置成功");
                    finish();
                }else{

                    ToastUtils.show(getApplicationContext(),info.data.errMsg);
                }
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page to TCAgent analytics, paired with the onPause call below.
        TCAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
