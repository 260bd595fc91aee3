/*
 * A form for changing the account password. The next button checks that the old password is not
 * empty, that the new one's count is between 6 and 12, and that it matches the confirmation; it
 * then sends the old and new passwords through requestUpdatePass. The reply comes back to
 * mReaderHandler. On success it shows the server message and closes the screen one second later;
 * otherwise it shows the server or network error.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;

public class SettingChangePwd extends SwipeBackActivity implements View.OnClickListener{

	@InjectView(R.id.changepwd_back)
	ImageView changepwdBack;

	@InjectView(R.id.changepwd_next)
	TextView changepwdNext;

	@InjectView(R.id.changepwd_old)
	EditText changepwdOld;

	@InjectView(R.id.changepwd_new)
	EditText changepwdNew;

	@InjectView(R.id.changepwd_confirm)
	EditText changepwdConfirm;

	@InjectView(R.id.changepwd)
	RelativeLayout changepwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_change_pwd);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
	}

	private void initListener() {
		changepwdBack.setOnClickListener(this);
		// Only back and next get listeners; the three fields are only read.
		changepwdNext.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.changepwd_back:
			ReaderApplication.removeFromSet(this);
			this.finish();
			break;
		case R.id.changepwd_next:
			String oldpwd=changepwdOld.getText().toString().trim();
			String newpwd=changepwdNew.getText().toString().trim();
			String confirmpwd=changepwdConfirm.getText().toString().trim();

			if(StringUtils.isEmpty(oldpwd)){

				T.makeText(getApplicationContext(), "请输入原始密码", false).show();
				return;
			}

			// The count is whatever StringUtils.getNum returns for the trimmed text. The range is
			// 6 through 12 inclusive, so a count of 5 or 13 is rejected.
			int count=StringUtils.getNum(newpwd);

			if(count<6||count>12){

			 T.makeText(getApplicationContext(), "请输入6-12位新密码", false).show();
			 return;
			}



			// Both values were trimmed above, so "abc123 " and "abc123" count as equal.
			if(!newpwd.equals(confirmpwd)){

			 T.makeText(getApplicationContext(), "两次密码不同", false).show();
			 return;
			}
				// The dialog shown here is dismissed in the handler's 114 and 201 cases.
				RequestManager.addRequest(ReaderHttpApi.requestUpdatePass(mReaderHandler, oldpwd, newpwd));
				showLoadingDialog();

			 break;

		default:
			break;
		}
	}
	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 114://更新
				PublicInfoBean infoBean = (PublicInfoBean) msg.obj;
				// A null obj falls through to the network-error tip. Otherwise state 0 shows
				// data.msg and any other state shows data.errMsg.
				if (infoBean != null){
					dismissLoadingDialog();
					if(infoBean.state==0) {
						T.makeText(getApplicationContext(), infoBean.data.msg, false).show();
						// The close is posted 1000 ms later through the layout view, so the
						// success toast appears before the activity leaves its set and finishes.
						changepwd.postDelayed(new Runnable() {
							public void run() {
								ReaderApplication.removeFromSet(SettingChangePwd.this);
								SettingChangePwd.this.finish();
							}

						}, 1000);


					}else{
						T.makeText(getApplicationContext(),infoBean.data.errMsg, false).show();
					}




				}else {
					dismissLoadingDialog();
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				}
				break;

			// Reads no payload; it only closes the dialog and shows the network-error tip.
			case 201:
				dismissLoadingDialog();
				T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				break;
			}
		}

	};

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards the resume to TCAgent, paired with onPause below.
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

}
