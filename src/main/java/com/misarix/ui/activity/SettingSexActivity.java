/*
 * Lets the user pick one of two sexes and returns the choice as a string code. The first radio
 * button starts checked and sex starts at "0", so confirming without touching the group returns
 * "0". A change in the RadioGroup sets sex to "0" for the first button and "1" for the second.
 * Confirm puts sex under "intent_data" with RESULT_OK, removes the activity from
 * ReaderApplication's set and finishes.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;

public class SettingSexActivity extends LoadingActivity implements View.OnClickListener{
	@InjectView(R.id.setting_sex_rbboy) RadioButton settingSexRbboy;
	@InjectView(R.id.setting_sex_rbmm) RadioButton settingSexRbmm;
	@InjectView(R.id.setting_sex_group) RadioGroup settingSexGroup;
	@InjectView(R.id.setting_sex_confirm) Button settingSexConfirm;
	private String sex="0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_sex);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
	}
	/**
	 * 初始化监听
	 */
	private void initListener() {
		// The listener is attached only after this, so this check fires no callback, and sex is
		// already initialised to the matching "0".
		settingSexRbboy.setChecked(true);
		settingSexConfirm.setOnClickListener(this);
		settingSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId==settingSexRbboy.getId()){
					sex="0";
				}if(checkedId==settingSexRbmm.getId()){
					sex="1";
				}
			}
		});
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
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_sex_confirm:
			Intent mInt=new Intent();
			mInt.putExtra("intent_data", sex);
			setResult(RESULT_OK,mInt);
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		default:
			break;
		}
	}
}
