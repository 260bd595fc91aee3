package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.net.http.api.IReaderHttpRequestIdent;

/**
 * 个性签名：编辑"intent_data"带来的签名，保存到服务器后以"intent_data_a"返回给个人资料页
 */
public class UserSignatureAvtivity extends LoadingActivity {
	private EditText mSign;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_signature);
		ReaderApplication.addActivity(this);
		mSign = (EditText) findViewById(R.id.user_signature_edit);
		mSign.setText(getIntent().getStringExtra("intent_data"));
		findViewById(R.id.user_signature_back).setOnClickListener(this);
		findViewById(R.id.user_signature_save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.user_signature_back:
			ReaderApplication.removeActivity(this);
			finish();
			break;
		case R.id.user_signature_save:
			showLoadingDialog();
			RequestSender.send(RequestFactory.alterUserInfo(mReHttpHandler, "", "", "", "", "",
					StringUtils.encode(mSign.getText().toString().trim()), ""));
			break;
		}
	}

	@Override
	public void onHandleMessage(Message msg) {
		dismissLoadingDialog();
		UserInformation info = msg.what == IReaderHttpRequestIdent.UPDATE_USER_INFO ? (UserInformation) msg.obj : null;
		if (info == null) {
			ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
		} else if (info.state == 0) {
			setResult(Activity.RESULT_OK, new Intent().putExtra("intent_data_a", mSign.getText().toString().trim()));
			ReaderApplication.removeActivity(this);
			finish();
		} else {
			ToastUtils.show(getApplicationContext(), info.data.errMsg);
		}
	}
}
