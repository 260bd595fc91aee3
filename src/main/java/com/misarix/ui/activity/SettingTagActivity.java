/*
 * Shows the user's current tags and leads on to the tag-editing screen. initData queues a
 * user-info request with an empty argument and shows the loading dialog. Message 115 on
 * mReaderHttpHandler carries the UserInformation: its labels are copied into mUserTag and their
 * titles into arrTag, and updateInfo then hands arrTag to the TagTextView. Next opens
 * SettingMyTagActivity with mUserTag. A RESULT_OK that comes back to onActivityResult finishes
 * this screen too, as does back, and both first remove the activity from ReaderApplication's set.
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
import com.misarix.model.UserTag;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.SettingTagAdapter;
import com.misarix.ui.view.T;
import com.misarix.ui.view.TagTextView;
import com.misarix.utils.LogUtils;

import java.util.ArrayList;

public class SettingTagActivity extends SwipeBackActivity implements View.OnClickListener {
	private UserInfor mUserInfor;
	private final int RQUEST_CODE_LABEL = 1001;
	@InjectView(R.id.seeting_tag_back)
	ImageView seetingTagBack;
	@InjectView(R.id.seeting_tag_next)
	TextView seetingTagNext;
	@InjectView(R.id.seeting_tag_tag)
	TagTextView seetingTagTag;
	private SettingTagAdapter mAdapter;
	private ArrayList<UserTag> mUserTag;
	private ArrayList<String> arrTag;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_tag);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
		initData();
	}

	/**
	 * 初始化监听
	 */
	private void initListener() {
		seetingTagBack.setOnClickListener(this);
		seetingTagNext.setOnClickListener(this);
	}

	private void initData() {
		RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHttpHandler, ""));
		showLoadingDialog();
	}
	/**
	 * Ignores its argument and shows arrTag, so it must run after the 115 branch has filled that
	 * list.
	 */
	public void updateInfo(UserInfor data) {
		seetingTagTag.setTextViews(arrTag);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.seeting_tag_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.seeting_tag_next:
			// Passes mUserTag, which stays null until message 115 has arrived.
			SettingMyTagActivity.launchSettingMyTagActivity(this,mUserTag);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.e("onActivityResult");
		// requestCode is not checked, so RESULT_OK from any activity launched from here closes
		// this screen.
		if (RESULT_OK == resultCode) {
			ReaderApplication.removeFromSet(this);
			finish();
		}
	}
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 201:
					dismissLoadingDialog();
					break;
				case 115:
					dismissLoadingDialog();
					UserInformation infoBean = (UserInformation) msg.obj;
					// Both lists are rebuilt on every 115 message, even when the response is null
					// or failed, so a failed load leaves them empty instead of holding earlier
					// tags.
					mUserTag=new ArrayList<UserTag>();
					arrTag=new ArrayList<String>();
					if (infoBean == null) {
						// 数据获取失败
						T.makeText(getApplicationContext().getApplicationContext(), R.string.tip_net_error, false).show();
					} else if (infoBean.state == 0) {
						// 获取接口数据
						if (mUserInfor != null) {
							mUserInfor = null;
						}
						mUserInfor = infoBean.data;
						// Builds the two lists in step: index i of arrTag is the title of the
						// label at index i of mUserTag.
						for (int i = 0; i < mUserInfor.labels.size(); i++) {
							mUserTag.add(mUserInfor.labels.get(i));
							arrTag.add(mUserInfor.labels.get(i).getLabelTitle());
						}
						updateInfo(infoBean.data);
					} else {
						T.makeText(getApplicationContext().getApplicationContext(), infoBean.data.errMsg,
								false).show();
					}
					break;
				case 146:
					dismissLoadingDialog();
					UserInformation userInformation=(UserInformation) msg.obj;
					if (userInformation == null) {
						dismissLoadingDialog();
						// 数据获取失败
						T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
					} else if (userInformation.state == 0) {
						// 获取接口数据
						dismissLoadingDialog();
						mAdapter=new SettingTagAdapter(getApplicationContext(), mUserTag);
					} else {
						dismissLoadingDialog();
						T.makeText(getApplicationContext(), "数据获取失败", false).show();
					}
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
