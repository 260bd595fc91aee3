package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.UserInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.net.http.api.IReaderHttpRequestIdent;

/**
 * 用邮箱注册的第一步：填邮箱和密码，服务器验证邮箱后到 RegistInfoActivity 填资料（同手机注册的 RegistActivity）。
 */
public class RegistEmailActivity extends SwipeBackActivity {
	private EditText registEmailAddress;
	private EditText registEmailPwd;
	private String email = "";
	private String pwd = "";

	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case IReaderHttpRequestIdent.USER_REGIST_FIRST:
				UserInfoBean userInfoBean = (UserInfoBean) msg.obj;
				if (userInfoBean == null) {
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				} else if (userInfoBean.state == 0) {
					Intent intent = new Intent(RegistEmailActivity.this, RegistInfoActivity.class);
					intent.putExtra("intent_data", pwd);
					intent.putExtra("intent_data_a", REGIST_EMAIL);
					intent.putExtra("intent_name", email);
					intent.putExtra("intent_action", "");
					startActivity(intent);
				} else {
					T.makeText(getApplicationContext(), userInfoBean.data.errMsg, false).show();
				}
				break;
			case IReaderHttpRequestIdent.ERROR:
				T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist_email);
		ReaderApplication.addToSet(this);
		registEmailAddress = (EditText) findViewById(R.id.regist_email_address);
		registEmailPwd = (EditText) findViewById(R.id.regist_email_pwd);
		findViewById(R.id.regist_email_back).setOnClickListener(this);
		findViewById(R.id.regist_email_regist).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regist_email_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.regist_email_regist:
			email = registEmailAddress.getText().toString().trim();
			pwd = registEmailPwd.getText().toString().trim();
			if (email.length() == 0) {
				T.makeText(getApplicationContext(), "邮箱不能为空", false).show();
			} else if (pwd.length() > 5 && pwd.length() < 13) {
				RequestManager.addRequest(ReaderHttpApi.requestRegistFirst(mReaderHttpHandler, email, "",
						REGISTFIRT_EMAIL));
			} else {
				T.makeText(getApplicationContext(), "请输入6-12位密码", false).show();
			}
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
