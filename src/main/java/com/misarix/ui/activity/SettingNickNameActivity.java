/*
 * Lets the user edit a nickname and hands it back to the calling screen. onCreate binds the views,
 * adds the activity to ReaderApplication's set, wires the back and save buttons and then prefills
 * the edit box with the nickname passed under "intent_data". The prefill goes through
 * mReaderHttpHandler as a message instead of a direct setText. Save trims the input, counts it
 * with StringUtils.getNum and returns it with RESULT_OK only for a count from 1 to 16; back
 * finishes without a result. Both exits remove the activity from the set before finish.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;

public class SettingNickNameActivity extends LoadingActivity implements View.OnClickListener{
	@InjectView(R.id.setting_nickname_back)
	ImageView settingNicknameBack;
	@InjectView(R.id.setting_nickname_save)
	TextView settingNicknameSave;
	@InjectView(R.id.setting_nickname_edit)
	EditText settingNicknameEdit;
	/**
	 * Message code that mReaderHttpHandler turns into copying nickName into the edit box.
	 */
	private final int UPDATE_NICKNAME_EDIT=1110;
	private String nickName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_nickname);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
		initData();
	}
	/**
	 * 初始化监听
	 */
	private void initListener() {
		settingNicknameBack.setOnClickListener(this);
		settingNicknameSave.setOnClickListener(this);
	}
	/**
	 * 初始化数据
	 */
	private void initData() {
		nickName=getIntent().getStringExtra("intent_data");
		if(nickName!=""){
			mReaderHttpHandler.sendEmptyMessage(UPDATE_NICKNAME_EDIT);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.setting_nickname_back:
				ReaderApplication.removeFromSet(this);
				finish();
				break;
			case R.id.setting_nickname_save:
				nickName=settingNicknameEdit.getText().toString().trim();
				int count= StringUtils.getNum(nickName);
				// A count of 0 shows the empty-name toast, and any other count outside 1..16 shows
				// the too-long toast; a count of 17, for example, falls to the last branch.
				if(count<17&&count>0){
					Intent intent=new Intent();
					intent.putExtra("intent_data", nickName);
					setResult(RESULT_OK, intent);
					ReaderApplication.removeFromSet(this);
					finish();
				}else if(count==0){
					T.makeText(getApplicationContext(), "昵称不能为空哦", false).show();
				}else{
					T.makeText(getApplicationContext(), "昵称不能超过8个字", false).show();
				}
				break;
				default:
					break;
		}
	}
	
	/**
	 * The handler is built when the activity object is constructed, before onCreate runs, so
	 * initData can already post to it.
	 */
	private ReaderHttpHandler mReaderHttpHandler=new ReaderHttpHandler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case UPDATE_NICKNAME_EDIT:
					settingNicknameEdit.setText(nickName);
					// Moves the cursor to the end of the prefilled text, so typing continues after
					// the existing nickname.
					settingNicknameEdit.setSelection(settingNicknameEdit.getText().length());
						break;
				default:
					break;
			}
		}
		
	};
	@Override
	protected void onResume() {
		super.onResume();
		// Reports the resume to TCAgent; onPause below sends the matching pause.
		TCAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}
}
