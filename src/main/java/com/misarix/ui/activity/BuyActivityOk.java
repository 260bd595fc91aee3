/*
 * Shows the activity_buy_second layout, registers with ReaderApplication in onCreate and removes
 * itself in onDestroy, and reports resume and pause to TCAgent.
 */
package com.misarix.ui.activity;

import android.os.Bundle;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;

public class BuyActivityOk extends LoadingActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_second);
		ReaderApplication.addToSet(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ReaderApplication.removeFromSet(this);
	}
}
