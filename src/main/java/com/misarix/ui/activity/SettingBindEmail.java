package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.UserBindBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;
import com.misarix.net.http.api.IReaderHttpRequestIdent;

/**
 * 绑定邮箱：输入邮箱地址，服务器向该邮箱发送验证邮件
 */
public class SettingBindEmail extends SwipeBackActivity {
	private EditText mEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_bind_email);
		ReaderApplication.addToSet(this);
		mEmail = (EditText) findViewById(R.id.bind_email_edit);
		findViewById(R.id.bind_email_back).setOnClickListener(this);
		findViewById(R.id.bind_email_send).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bind_email_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.bind_email_send:
			String email = mEmail.getText().toString().trim();
			if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
				showLoadingDialog();
				RequestManager.addRequest(ReaderHttpApi.requestUserBind(mReaderHttpHandler, "", "", StringUtils.encode(email), ""));
			} else {
				T.makeText(getApplicationContext(), "请输入正确的邮箱地址", false).show();
			}
			break;
		}
	}

	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			dismissLoadingDialog();
			if (msg.what == IReaderHttpRequestIdent.USER_BIND && msg.obj != null) {
				if (((UserBindBean) msg.obj).state == 0) {
					T.makeText(getApplicationContext(), "验证邮件已发送至您的邮箱", false).show();
					ReaderApplication.removeFromSet(SettingBindEmail.this);
					finish();
				} else {
					T.makeText(getApplicationContext(), "发送失败", false).show();
				}
			} else {
				T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
			}
		}
	};
}
