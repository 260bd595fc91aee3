/*
 * Shows whether the user's phone and email are bound and sends each button to the matching step.
 * onCreate takes the UserInfor from the "intent_data" extra and draws it with accessData. The
 * phone button opens a change or bind screen for a result, and onActivityResult then marks the
 * phone bound and redraws. The email button either sends a request, whose reply mReaderHttpHandler
 * turns into a toast, or opens SettingBindEmail.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.UserInfor;
import com.misarix.net.bean.UserBindBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;

/**
 * 绑定 界面
 */
public class SettingBind extends SwipeBackActivity implements View.OnClickListener {
	/**
	 * Set once in onCreate; if the extra is absent it stays null and accessData draws nothing.
	 */
	private UserInfor mUserInfor;
	/**
	 * Null until a child screen returns; once set, accessData copies it into
	 * mUserInfor.mobilePhone before showing it.
	 */
	private String phoneNumber;
	/**
	 * Request code for both phone screens; onActivityResult reacts only to results for this code.
	 */
	public final int CODE_BIND = 110;
	@InjectView(R.id.mseeting_bind_back)
	ImageView mchangeBack;//返回图标 
	@InjectView(R.id.mseeting_bind_phone_number)
	TextView mphoneNumber;//手机号码
	@InjectView(R.id.mseeting_bind_phone_change)
	TextView mphoneChange;//修改
	@InjectView(R.id.msetting_bind_email_number)
	TextView memailNumber;//邮箱地址
	@InjectView(R.id.mseeting_bind_email_change)
	TextView memailChange;//修改

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_bind);
		// Must run before initListener, which uses the injected views.
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
		mUserInfor = (UserInfor) this.getIntent().getSerializableExtra("intent_data");
		accessData();
	}

	private void initListener() {
		mchangeBack.setOnClickListener(this);//返回
		mphoneChange.setOnClickListener(this);//修改手机
		memailChange.setOnClickListener(this);//修改邮箱
	}

	/**
	 * Draws the bound state from string flags, where "1" means bound. onClick later reads the
	 * phone button's label, "修改" or "绑定", to pick a screen, so changing the label text changes the
	 * flow.
	 */
	public void accessData() {
		if (mUserInfor != null) {
			//判断手机是否已绑定
			if (mUserInfor.bingMobilePhone.equals("1")) {
				if (phoneNumber != null) {
					mUserInfor.mobilePhone = phoneNumber;
				}
				mphoneNumber.setText(mUserInfor.mobilePhone);
				mphoneChange.setText("修改");
				mphoneChange.setBackgroundResource(R.drawable.bg_setting_change);
			} else {
				mphoneNumber.setText("未绑定");
				mphoneChange.setText("绑定");
				mphoneChange.setBackgroundResource(R.drawable.bg_setting_bind);
			}
			//判断邮箱地址是否认证
			if (mUserInfor.bingEmail.equals("1")) {
				memailNumber.setText(mUserInfor.email);
			} else {
				memailNumber.setText("未绑定");
				memailChange.setText("绑定");
				memailChange.setBackgroundResource(R.drawable.bg_setting_bind);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Skipped when the child screen was cancelled, so the phone is marked bound only when a
		// result was returned.
		if (requestCode == CODE_BIND && resultCode != RESULT_CANCELED) {
			if (data != null) {
				phoneNumber = data.getStringExtra("intent_data_a");
			} else {
				// With no result data the number already held is kept, so accessData shows it
				// unchanged.
				phoneNumber = mUserInfor.mobilePhone;
			}
			mUserInfor.bingMobilePhone = "1";
			accessData();
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mseeting_bind_back://返回
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.mseeting_bind_phone_change://修改手机
			Intent mintPhone=new Intent(this,SettingChangeBindPhone.class);
			Intent bindPhon=new Intent(this,SettingBindPhone.class);
			// The label set in accessData picks the path. "修改" passes the current number to the
			// change screen. Any other label passes "0" to SettingBindPhone, which answers with
			// result code 110 and the new number in "intent_data_a".
			if(mphoneChange.getText().toString().trim().equals("修改")){//更改手机号
				mintPhone.putExtra("intent_data", mUserInfor.mobilePhone);
				startActivityForResult(mintPhone, CODE_BIND);
			}else{//直接绑定手机号
				bindPhon.putExtra("intent_data_a", "0");
				startActivityForResult(bindPhon, CODE_BIND);
			}
			break;
		case R.id.mseeting_bind_email_change://修改邮箱
			if(memailChange.getText().toString().trim().equals("修改")){
				String email=memailNumber.getText().toString().trim();
				// The reply arrives in mReaderHttpHandler as message 128, which closes the loading
				// dialog opened next.
				RequestManager.addRequest(ReaderHttpApi.requestUserBind(mReaderHttpHandler,"", "",StringUtils.encode(email),""));
				showLoadingDialog();
			}else{
				Intent mIntent=new Intent(this,SettingBindEmail.class);
				startActivity(mIntent);
			}
			break;
		}

	}
	
	/**
	 * Message 128 carries a UserBindBean, where null means no usable reply and state 0 means the
	 * mail was sent. Message 201 only closes the loading dialog.
	 */
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 128://绑定邮箱，发送验证邮件
				dismissLoadingDialog();
				UserBindBean mUserBindBean=(UserBindBean) msg.obj;
				if(null==mUserBindBean){//判断网络
					T.makeText(SettingBind.this.getApplicationContext(), "网络不稳定请重试", false).show();
				}else{
					if(mUserBindBean.state==0){//验证邮件发送成功
						T.makeText(SettingBind.this.getApplicationContext(), "验证邮件已发送至您的邮箱", false).show();
					}else{
						T.makeText(SettingBind.this.getApplicationContext(), "发送失败", false).show();
					}
				}
				break;
			case 201:
				dismissLoadingDialog();
				break;
			}
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		// Keeps the TCAgent resume and pause calls paired with the activity lifecycle.
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}
}
