/*
 * Feedback screen that lists the user's earlier feedback entries and lets them send a new one
 * together with a contact value. onCreate binds the views, registers the click listeners and
 * requests the list. Both the list request and the submit request report back through one shared
 * handler. That handler fills the list adapter, or after a successful submit clears the inputs and
 * asks for the list again. Tapping a row opens SettingOpinionReply with that entry's fields.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.OpinionList;
import com.misarix.model.OpinionReplyList;
import com.misarix.net.bean.UserOpinion;
import com.misarix.net.bean.UserOpinionList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.UserOpinionListAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

public class SettingFeedBack extends SwipeBackActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	@InjectView(R.id.setting_feedback_back)
	ImageView settingFeedbackBack;
	@InjectView(R.id.setting_feedback_content)
	EditText settingFeedbackContent;
	@InjectView(R.id.setting_feedback_qq)
	EditText settingFeedbackQq;
	@InjectView(R.id.setting_feddback_submit)
	Button settingFeddbackSubmit;
	@InjectView(R.id.feedback_list)
	ListViewForScrollView feedbackList;
	private String feedbackContent;
	private String feedbackQQ;
	/**
	 * Set only when the list response carries data, and the adapter is built on this same list, so
	 * a row position from onItemClick indexes into it.
	 */
	private ArrayList<OpinionList> mOpinionList;
	private ArrayList<OpinionReplyList> mReplyList;
	private OpinionList mOpinion;
	private UserOpinionListAdapter opinionListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_feedback);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
		RequestManager.addRequest(ReaderHttpApi
				.requestUserOpinionList(mReaderHttpHandler));
		showLoadingDialog();
	}

	private void initListener() {
		settingFeedbackBack.setOnClickListener(this);
		settingFeddbackSubmit.setOnClickListener(this);
		feedbackList.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_feedback_back:
			// This is the counterpart of addToSet in onCreate and runs before finish.
			ReaderApplication.removeFromSet(this);
			this.finish();
			break;
		case R.id.setting_feddback_submit:
			feedbackContent = settingFeedbackContent.getText().toString()
					.trim();
			feedbackQQ = settingFeedbackQq.getText().toString().trim();
			// The trimmed contact must be 7 to 11 characters long, and it is checked before the
			// content. A 5-character value such as 12345 gets the contact toast even when the
			// content is long enough.
			if (feedbackQQ.length() > 6 && feedbackQQ.length() < 12) {
				// Content needs more than 10 characters, so exactly 10 characters is rejected with
				// the length toast.
				if (feedbackContent.length() > 10) {
					showLoadingDialog("提交中");
					// Both values pass through StringUtils.encode, and the reply arrives in the
					// handler's 131 branch.
					RequestManager.addRequest(ReaderHttpApi
							.requestUserOpinion(mReaderHttpHandler, StringUtils
									.encode(feedbackContent), StringUtils
									.encode(feedbackQQ)));
				} else {
					com.misarix.ui.view.T
							.makeText(getApplicationContext(), "反馈内容不得少于10个字",
									false).show();
				}
			} else {
				com.misarix.ui.view.T.makeText(
						getApplicationContext(), "请输入正确的联系方式", false).show();
			}
			break;
		}
	}

	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// A null object gets the network-error toast. State 0 with non-null data builds a new
			// adapter over the returned list, so a refetch replaces the whole list rather than
			// appending to it.
			case 132:
				// 获取用户反馈列表
				UserOpinionList mList = (UserOpinionList) msg.obj;
				if (mList == null) {
					dismissLoadingDialog();
					T
							.makeText(getApplicationContext(),
									R.string.tip_net_error, false).show();
				} else {
					dismissLoadingDialog();
					if (mList.state == 0) {
						if (mList.data!= null) {
							mOpinionList = mList.data;
							opinionListAdapter = new UserOpinionListAdapter(
									SettingFeedBack.this,mOpinionList);
							feedbackList.setAdapter(opinionListAdapter);
						}
					} else {
						T.makeText(getApplicationContext(), "数据访问错误",
								false).show();
					}
				}
				break;
			case 131:

				// 提交用户反馈的结果
				UserOpinion mOpinion = (UserOpinion) msg.obj;
				if (mOpinion == null) {
					dismissLoadingDialog();
					T
							.makeText(getApplicationContext(),
									R.string.tip_net_error, false).show();
				} else {
					if (mOpinion.state == 0) {
						dismissLoadingDialog();
						com.misarix.ui.view.T.makeText(
								getApplicationContext(), "反馈成功", false).show();
						// After clearing both inputs, the new list request is drawn by the 132
						// branch. No loading dialog is shown for it.
						settingFeedbackContent.setText(null);
						settingFeedbackQq.setText(null);
						RequestManager.addRequest(ReaderHttpApi
								.requestUserOpinionList(mReaderHttpHandler));
					} else {
						dismissLoadingDialog();
						T.makeText(getApplicationContext(), "反馈数据错误",
								false).show();
					}
				}
				break;
			// A failed request only closes the loading dialog. No message is shown and nothing is
			// retried.
			case 201:
				// 网络请求失败
				dismissLoadingDialog();
				break;
			}
		};
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		mOpinion = mOpinionList.get(position);
		Intent mIntent = new Intent(SettingFeedBack.this,
				SettingOpinionReply.class);
		// The entry's id, content, opTime and isReply travel under these four keys, so the keys
		// must match what the opened screen reads.
		mIntent.putExtra("intent_data", mOpinion.id);
		mIntent.putExtra("intent_data_a", mOpinion.content);
		mIntent.putExtra("intent_name", mOpinion.opTime);
		mIntent.putExtra("intent_way",mOpinion.isReply);
		startActivity(mIntent);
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
