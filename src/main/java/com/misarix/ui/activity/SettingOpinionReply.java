/*
 * Shows one feedback entry and the reply to it. initIntent reads the reply id, the entry's text,
 * its time and a reply flag from the launching intent, queues a reply-list request through
 * RequestManager and shows the loading dialog. The result arrives in mReaderHttpHandler as message
 * 133 with an OpinionReplyListBean. On state 0 the entry text and time are shown, and the reply
 * block is either hidden (flag "1") or filled from the list. A null bean shows a network-error
 * toast and any other state a data-error toast. Message 201 only dismisses the dialog.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.OpinionReplyList;
import com.misarix.net.bean.OpinionReplyListBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;

import java.util.ArrayList;

public class SettingOpinionReply extends SwipeBackActivity implements View.OnClickListener{
	@InjectView(R.id.reply_back)
	ImageView replyBack;
	@InjectView(R.id.seeting_reply_user)
	TextView seetingReplyUser;
	@InjectView(R.id.seeting_reply_usertime)
	TextView seetingReplyUsertime;
	@InjectView(R.id.seeting_reply_yuedu)
	TextView seetingReplyYuedu;
	@InjectView(R.id.seeting_reply_yuedutime)
	TextView seetingReplyYuedutime;
	@InjectView(R.id.setting_yuedu_layuot)
	RelativeLayout settingYueduLayuot;
	/**
	 * Flag read from "intent_way"; the value "1" makes the handler hide the reply block.
	 */
	private String isReply;
	private String mContent;
	private String mTime;
	private ArrayList<OpinionReplyList> mList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_reply);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initIntent();
		initListener();
	}
	
	private void initIntent() {
		String replyId=getIntent().getStringExtra("intent_data");
		mContent=getIntent().getStringExtra("intent_data_a");
		mTime=getIntent().getStringExtra("intent_name");
		isReply=getIntent().getStringExtra("intent_way");
		// The dialog shown next is dismissed by the handler on message 201 and in every branch of
		// message 133.
		RequestManager.addRequest(ReaderHttpApi.requestOpinionReplyList(mReaderHttpHandler, replyId));
		showLoadingDialog();
	}
	/**
	 * 初始化监听
	 */
	private void initListener() {
		replyBack.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.reply_back:
				ReaderApplication.removeFromSet(this);
				finish();
				break;
				default:
					break;
		}
	}
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 201:
				dismissLoadingDialog();
				break;
			case 133:
				OpinionReplyListBean mOpinionReply=(OpinionReplyListBean) msg.obj;
				if (mOpinionReply==null) {
					// 数据获取失败
					dismissLoadingDialog();
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				} else if (mOpinionReply.state == 0) {
					dismissLoadingDialog();
					// 获取接口数据
					mList=mOpinionReply.data;
					seetingReplyUser.setText(mContent);
					seetingReplyUsertime.setText(mTime);
					if(isReply.equals("1")){
						settingYueduLayuot.setVisibility(View.GONE);
					}else{
						// Each item overwrites the same two TextViews, so the last item in mList
						// is what ends up shown; with three items only the third one's content and
						// replyTime remain.
						for (int i = 0; i < mList.size(); i++) {
							seetingReplyYuedu.setText(mList.get(i).content);
							seetingReplyYuedutime.setText(mList.get(i).replyTime);
						}
					}
				} else {
					dismissLoadingDialog();
					T.makeText(getApplicationContext(), "反馈数据错误", false).show();
				}
				break;
			default:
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
