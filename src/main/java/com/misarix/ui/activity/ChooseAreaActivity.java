/*
 * A two-wheel province and city picker that returns its choice to the activity that started it. On
 * create, province rows are read from a SQLite database through ReaderDBManager and fill the left
 * wheel. Each province change rebuilds the city list and right wheel and selects the first city.
 * Each city change stores that city's name and code. mCurrentProviceName, mCurrentCity and
 * mCityIndex always track what the wheels show, and the confirm button sends them back as the
 * result before finishing.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.memory.db.SQLiteFile;
import com.misarix.model.Areas;
import com.misarix.ui.view.wheel.ArrayWheelAdapter;
import com.misarix.ui.view.wheel.OnWheelChangedListener;
import com.misarix.ui.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Collections;

public class ChooseAreaActivity extends Activity implements OnClickListener,
		OnWheelChangedListener {

	/**
	 * Passed as the first argument to ReaderDBManager.getAreaList when loading provinces.
	 */
	private String province = "1";
	/**
	 * Passed as the first argument to ReaderDBManager.getCityList when loading a province's
	 * cities.
	 */
	private String city = "2";

	private SQLiteDatabase database;

	private WheelView mViewProvince;
	private WheelView mViewCity;
	private Button btn_sure;

	private ArrayList<Areas> mProvinceList;
	private ArrayList<Areas> mCityList;

	protected String[] mProvinceDatas;
	protected String[] mCityDatas;

	protected String mCurrentProviceName;
	protected String mCurrentCity;

	private String mProvinceCode;
	private String mCityName;
	private String mProvinceName;
	private String mCityIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.regist_area_layout);
		// Paired with removeFromSet in onClick when the picker finishes.
		ReaderApplication.addToSet(this);
		setUpViews();
		getProvinceList();

	}

	private void setUpViews() {
		mViewProvince = (WheelView) findViewById(R.id.id_province);
		mViewCity = (WheelView) findViewById(R.id.id_city);
		btn_sure = (Button) findViewById(R.id.btn_confirm);

		btn_sure.setOnClickListener(this);
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
	}

	public void getProvinceList() {
		SQLiteFile file = new SQLiteFile();
		database = file.openDatabase(this);

		mProvinceList = ReaderDBManager.getAreaList(database, province);
		mProvinceDatas = new String[mProvinceList.size()];

		if (mProvinceList != null) {
			for (int i = 0; i < mProvinceList.size(); i++) {
				// Each pass overwrites mProvinceName and mProvinceCode, so after the loop they
				// hold the last row; updateCities then sets mProvinceCode again from the selected
				// row.
				mProvinceName = mProvinceList.get(i).getName();
				mProvinceCode = mProvinceList.get(i).getCode();

				mProvinceDatas[i] = mProvinceName;
			}
			mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this,
					mProvinceDatas));
			mViewProvince.setVisibleItems(7);// 可见项目
			mViewCity.setVisibleItems(7);// 可见项目
			// Fills the city wheel for the province wheel's current item so both wheels are
			// populated before any scroll.
			updateCities();
		}
	}

	/**
	 * 根据当前的省，更新市WheelView的信息
	 */
	private void updateCities() {
		// mProvinceDatas was built from mProvinceList in the same order, so the wheel position
		// indexes the list directly.
		int pCurrent = mViewProvince.getCurrentItem();
		mProvinceCode = mProvinceList.get(pCurrent).getCode();

		mCurrentProviceName = mProvinceList.get(pCurrent).getName();

		// Three named regions get no city query: the city wheel shows one entry that is the
		// province row itself, so its code becomes the returned city code.
		if (mCurrentProviceName.trim().equals("澳门")) {
			mCityDatas = new String[] { "澳门" };
			mCityList = new ArrayList<Areas>(Collections.singletonList(mProvinceList.get(pCurrent)));
			mCurrentCity = mProvinceList.get(pCurrent).getName();
			mCityIndex = mProvinceList.get(pCurrent).getCode();
		} else if (mCurrentProviceName.trim().equals("台湾")) {
			mCityDatas = new String[] { "台湾" };
			mCityList = new ArrayList<Areas>(Collections.singletonList(mProvinceList.get(pCurrent)));
			mCurrentCity = mProvinceList.get(pCurrent).getName();
			mCityIndex = mProvinceList.get(pCurrent).getCode();
		} else if (mCurrentProviceName.trim().equals("香港")) {
			mCityDatas = new String[] { "香港" };
			mCityList = new ArrayList<Areas>(Collections.singletonList(mProvinceList.get(pCurrent)));
			mCurrentCity = mProvinceList.get(pCurrent).getName();
			mCityIndex = mProvinceList.get(pCurrent).getCode();
		} else {
			// Other provinces load cities by province code, and the first row becomes the current
			// city; this path expects at least one city row.
			SQLiteFile file = new SQLiteFile();
			database = file.openDatabase(this);
			mCityList = ReaderDBManager
					.getCityList(database, city, mProvinceCode);
			mCityDatas = new String[mCityList.size()];
			for (int i = 0; i < mCityList.size(); i++) {
				mCityName = mCityList.get(i).getName();
				mCityDatas[i] = mCityName;
			}
			mCurrentCity = mCityList.get(0).getName();
			mCityIndex = mCityList.get(0).getCode();
		}

		mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this,
				mCityDatas));
		// Resets the wheel to the first entry so it matches mCurrentCity and mCityIndex set above.
		mViewCity.setCurrentItem(0);

	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Wheels are compared by reference to tell which one fired.
		if (wheel == mViewProvince) {
			updateCities();
		} else if (wheel == mViewCity) {
			// mCityDatas was built from mCityList in order, so the wheel position indexes
			// mCityList; for example, position 2 returns the third row's name and code.
			int index = mViewCity.getCurrentItem();

			mCurrentCity = mCityList.get(index).getName();
			mCityIndex = mCityList.get(index).getCode();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm:
			// The result intent carries the province name, city name and city code under these
			// three keys.
			Intent intent = new Intent(this, RegistInfoActivity.class);
			intent.putExtra("intent_data", mCurrentProviceName);
			intent.putExtra("intent_data_a", mCurrentCity);
			intent.putExtra("intent_way", mCityIndex);
			setResult(RESULT_OK, intent);
			ReaderApplication.removeFromSet(this);
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// TalkingData tracking is started here and paired with TCAgent.onPause below.
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

}
