package com.misarix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.misarix.app.ReaderApplication;
import com.misarix.manager.UpdateManager;
import com.misarix.utils.Tools;

/**
 * 关于：当前版本号，检查新版本（有新版本时UpdateManager打开FindNewVersion）
 */
public class SettingAbout extends SwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_about);
		ReaderApplication.addToSet(this);
		((TextView) findViewById(R.id.setting_about_version)).setText("版本 " + Tools.getClientVersionName());
		findViewById(R.id.setting_about_back).setOnClickListener(this);
		findViewById(R.id.setting_about_check).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_about_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.setting_about_check:
			new UpdateManager(this).checkUpdate();
			break;
		}
	}
}
