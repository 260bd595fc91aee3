/*
 * Binds a phone number in three server steps that share one handler. The code button checks the
 * number and requests an SMS; reply 110 starts a 30-second countdown on the button. The next
 * button sends the six-character code for checking as reply 122, and on success the handler sends
 * the bind request itself, answered as 128. After a successful bind the screen returns the number
 * with a result code chosen by type and finishes.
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
import com.misarix.model.UserInfor;
import com.misarix.net.bean.LoginInfoBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserBindBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.ui.view.TimeCount;

public class SettingBindPhone extends SwipeBackActivity implements View.OnClickListener {
	/**
	 * Comes from the "intent_data_a" extra and picks the result code: "0" gives 110, any other
	 * non-null value gives 1004, and null gives 112.
	 */
	private String type;
	/**短信类型*/
	private String messageType = "3";
	/**
	 * Captured when the code button is pressed, not read from the field at submit time, so the
	 * check and bind requests use the number the SMS went to.
	 */
	private String phone;

	/** 测试验证短信类型  */
	private String testType = "2";
	/**验证码*/
	private String testCode;
	private UserInfor mUserInfor;
	private final int CODE_BIND_CHANGEPHONE = 112;
	private final int CODE_BIND = 110;
	/**
	 * The codes 110, 112 and 1004 go back as resultCode through setResult; SettingBind only checks
	 * that the code it gets is not RESULT_CANCELED.
	 */
	private int REQUEST_CODE_BIND=1004;

	@InjectView(R.id.bing_phone_back)
	ImageView mbingPhoneBack;//返回图标
	@InjectView(R.id.bing_phone_next)
	TextView mbingPhoneNext;//下一步
	@InjectView(R.id.bing_phone_number)
	EditText mbingPhoneNumber;//手机号码
	@InjectView(R.id.bind_phone_code)
	EditText mbindPhoneCode;//验证码
	@InjectView(R.id.bind_phone_verification_code)
	Button mbindPhoneVerificationCode;//获取验证码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_phone);
		ReaderApplication.addToSet(this);
		ButterKnife.inject(this);
		initData();
		initListener();
	}

	private void initData() {
		type=getIntent().getStringExtra("intent_data_a");//表示从哪个页面过来 
	}

	/** 设置控件 */
	private void initListener() {
		mbingPhoneBack.setOnClickListener(this);//返回
		mbingPhoneNext.setOnClickListener(this);	//下一步 验证验证码		
		mbindPhoneVerificationCode.setOnClickListener(this);//获取验证码
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bing_phone_back://返回
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.bing_phone_next://下一步
			testCode=mbindPhoneCode.getText().toString().trim();
			// Only the length after trimming is checked: "123456" passes, while "12345" shows the
			// toast and sends nothing.
			if(testCode.length()!=6){//验证码位数
				T.makeText(this.getApplicationContext(),"请输入6位验证码", false).show();
			}else{
				//网络请求 验证验证码
				RequestManager.addRequest(ReaderHttpApi.requestUserValidateCode(mReaderHttpHandler,testType,phone, testCode));
				showLoadingDialog();				
			}
			break;
		case R.id.bind_phone_verification_code://获取验证码
			phone = mbingPhoneNumber.getText().toString().trim();
			// Accepts exactly 11 digits that start with 1, such as "12345678901"; a 10-digit entry
			// or one with a leading "+" fails.
			if(phone.matches("^1\\d{10}$")){//判断手机号是否输入正确
			RequestManager.addRequest(ReaderHttpApi.requestSMS(mReaderHttpHandler,messageType, phone));
			showLoadingDialog();
			}else{
				T.makeText(this.getApplicationContext(),  "您输入的手机号有误,请确认后重新输入", false).show();
			}
			break;		
		}
	}
	/** 短信验证 */
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 110:
				dismissLoadingDialog();
				LoginInfoBean loginInfoBean = (LoginInfoBean) msg.obj;
				if (loginInfoBean == null) {// 网络不稳定
					Toast.makeText(SettingBindPhone.this.getApplicationContext(),
							R.string.tip_net_error, Toast.LENGTH_SHORT)
							.show();
				} else {
					if (loginInfoBean.state == 0) {// 短信发送 发送成功
						// A 30000 ms countdown with 1000 ms ticks on the code button, which makes
						// 30 ticks.
						TimeCount time = new TimeCount(30000L, 1000L,
								mbindPhoneVerificationCode);// 第一个参数倒计时总时间
															// 第二个参数倒计时间隔事件
						time.start();
						T.makeText(SettingBindPhone.this.getApplicationContext(), "短信发送成功", false).show();
					} else {
						T.makeText(SettingBindPhone.this.getApplicationContext(), loginInfoBean.data.errMsg, false).show();
					}
				}
				break;
			case 122:
				dismissLoadingDialog();
				PublicInfoBean publicInfoBean=(PublicInfoBean) msg.obj;
				if(null==publicInfoBean){//网络是否稳定
					T.makeText(SettingBindPhone.this.getApplicationContext(),"网络不稳定请重试",false).show();
				}else{
					if(publicInfoBean.state==0){//短信验证成功
						//网络请求 绑定手机号码
						RequestManager.addRequest(ReaderHttpApi.requestUserBind(mReaderHttpHandler,phone, testCode,"",""));
					}else{
						T.makeText(SettingBindPhone.this.getApplicationContext(), "验证码错误", false).show();
					}					
				}
				break;
			case 128:
				dismissLoadingDialog();
				UserBindBean mUserBindBean=(UserBindBean) msg.obj;
				if(null==mUserBindBean){//判断网络
					T.makeText(SettingBindPhone.this.getApplicationContext(), "网络不稳定请重试", false).show();
				}else{
					if(mUserBindBean.state==0){//绑定成功
						T.makeText(SettingBindPhone.this.getApplicationContext(), "绑定成功", false).show();
						//根据来源界面返回结果
						if(null!=type){
							if(type.equals("0")){
								Intent mIntent=new Intent(SettingBindPhone.this, SettingBind.class);
								mIntent.putExtra("intent_data_a", phone);
								setResult(CODE_BIND,mIntent);
							}else{
								Intent mIntent=new Intent(SettingBindPhone.this,ApplyAuthenticationActivity.class);
								mIntent.putExtra("intent_data_a", phone);
								setResult(REQUEST_CODE_BIND,mIntent);
							}
						}else{
							Intent mIntent=new Intent(SettingBindPhone.this, SettingChangeBindPhone.class);
							mIntent.putExtra("intent_data", phone);
							setResult(CODE_BIND_CHANGEPHONE,mIntent);
						}
						// Leaves the application set before finishing, just as the back button
						// does.
						ReaderApplication.removeFromSet(SettingBindPhone.this);
						finish();
					}else{
						T.makeText(SettingBindPhone.this.getApplicationContext(), "绑定失败", false).show();
					}
				}
				break;
			// Closes the loading dialog and does nothing else.
			case 201:
				dismissLoadingDialog();
				break;

			}
		}
	};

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
