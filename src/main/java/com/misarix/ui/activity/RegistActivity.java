/*
 * Runs the first stage of phone registration. The get-code button checks the phone and password
 * and requests an SMS code, and a successful reply starts a 30-second countdown on that button.
 * The register button checks them again and sends the phone and code for verification. A
 * successful reply opens RegistInfoActivity with the password, phone, code and a fixed "0". All
 * replies arrive in mReaderHttpHandler and are told apart by msg.what.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.misarix.net.bean.UserInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.ui.view.TimeCount;

public class RegistActivity extends SwipeBackActivity {
	@InjectView(R.id.regist_back)
	ImageView registBack;
	@InjectView(R.id.regist_phone)
	EditText registPhone;
	@InjectView(R.id.regist_pwd)
	EditText registPwd;
	@InjectView(R.id.regist_test)
	EditText registTest;
	@InjectView(R.id.regist_get_test)
	Button registGetTest;
	@InjectView(R.id.regist_regist)
	Button registRegist;
	@InjectView(R.id.regist_email)
	TextView registEmail;
	@InjectView(R.id.regist_to_login)
	TextView registToLogin;
	/**
	 * phone and pwd are overwritten on each get-code or register click and read back when the
	 * verification reply arrives. Edits made between the click and the reply are not passed on.
	 */
	private String pwd = "";
	private String phone = "";
	private String number = "";
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 110:// 短信验证码请求的回调
				LoginInfoBean loginInfoBean = (LoginInfoBean) msg.obj;
				if (loginInfoBean == null) {
					Toast.makeText(getApplicationContext(),
							R.string.tip_net_error, Toast.LENGTH_SHORT).show();
				} else if (loginInfoBean.state == 0) {
					// 30000 ms in total with 1000 ms ticks, which gives thirty one-second steps on
					// registGetTest.
					new TimeCount(30000L, 1000L, registGetTest).start();
					T.makeText(getApplicationContext(), "短信发送成功", false)
							.show();
				} else {
					T.makeText(getApplicationContext(),
							loginInfoBean.data.errMsg, false).show();
				}
				break;
			case 111:
				// 校验验证码成功会回调该方法
				UserInfoBean userInfoBean = (UserInfoBean) msg.obj;
				if (userInfoBean == null) {
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				} else if (userInfoBean.state == 0) {
					// The code is read from the input when the reply arrives, not when the button
					// was clicked, unlike phone and pwd.
					String vCode = registTest.getText().toString().trim();
					Intent intent = new Intent(RegistActivity.this,
							RegistInfoActivity.class);
					intent.putExtra("intent_data",
							pwd);
					intent.putExtra("intent_data_a",
							"0");
					intent.putExtra("intent_name",
							phone);
					intent.putExtra("intent_action",
							vCode);
					startActivity(intent);

				} else {
					T.makeText(getApplicationContext(),
							userInfoBean.data.errMsg, false).show();
				}
				break;
			case 201: // 捕获错误和异常
				T.makeText(getApplicationContext(),
						R.string.tip_net_error, false).show();
				break;
			}

		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
	}

	private void initListener() {
		registBack.setOnClickListener(this);
		registEmail.setOnClickListener(this);
		registRegist.setOnClickListener(this);
		registGetTest.setOnClickListener(this);
		registToLogin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regist_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.regist_to_login:
			// Opens login, then removes this screen from the application's set and closes it.
			Intent intent2Login = new Intent(this, LoginActivity.class);
			startActivity(intent2Login);
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.regist_get_test:
			phone = registPhone.getText().toString().trim();
			pwd = registPwd.getText().toString().trim();
			// The phone must be exactly eleven digits beginning with 1. "13812345678" passes,
			// while the ten-digit "1381234567" and "23812345678" fail.
			if (phone.matches("^1\\d{10}$")) {
				if (pwd.length() > 0) {
					// Trimmed lengths from 6 to 12 are accepted: 5 fails, 6 and 12 pass, 13 fails.
					if (pwd.length() > 5 && pwd.length() < 13) {
						RequestManager.addRequest(ReaderHttpApi.requestSMS(
								mReaderHttpHandler, "1", phone));
					} else {
						T.makeText(getApplicationContext(),
								"请输入6-12位密码", false).show();
					}
				} else {
					T.makeText(ReaderApplication.getContext(), "密码不能为空",
							false).show();
				}
			} else {
				T.makeText(getApplicationContext(), "您输入的手机号有误,请确认后重新输入",
						false).show();
			}
			break;
		case R.id.regist_regist:
			phone = registPhone.getText().toString().trim();
			// The code is not checked locally. It is sent as entered, even when empty.
			String test = registTest.getText().toString().trim();
			pwd = registPwd.getText().toString().trim();
			if (phone.matches("^1\\d{10}$")) {
				if (pwd.length() > 0) {
					if (pwd.length() > 5 && pwd.length() < 13) {
						// Only the phone and code are sent here. The password reaches the next
						// screen through the intent extras after verification succeeds.
						startToRegist(phone, test);
					} else {
						T.makeText(getApplicationContext(),
								"请输入6-12位密码", false).show();
					}
				} else {
					T.makeText(ReaderApplication.getContext(), "密码不能为空",
							false).show();
				}
			} else {
				T.makeText(getApplicationContext(), "您输入的手机号有误,请确认后重新输入",
						false).show();
			}
			break;
		case R.id.regist_email:
			startActivity(new Intent(this, RegistEmailActivity.class));
			break;
		}

	}

	private void startToRegist(String username, String test) {
		RequestManager.addRequest(ReaderHttpApi.requestRegistFirst(
				mReaderHttpHandler, username, test, "0"));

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
