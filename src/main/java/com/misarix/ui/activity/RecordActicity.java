/*
 * Lists the books kept in the local database, in the order stored in the read-mark preference, and
 * opens the reader on the tapped book. The list is loaded once in onCreate after injection, so it
 * is not reloaded on resume. Tapping either the title bar or the back icon closes the screen and
 * removes it from the application's set.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.ui.adapter.SwipeAdapter;

import java.util.ArrayList;

public class RecordActicity extends LoadingActivity implements
		AdapterView.OnItemClickListener {
	@InjectView(R.id.main_back)
	ImageView mainBack;
	@InjectView(R.id.main_title)
	RelativeLayout mainTitle;
	@InjectView(R.id.record_activity_listview)
	ListView recordActivityListview;
	private ArrayList<Book> mBookArrayList;
	private SwipeAdapter mSwipeAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record_acticity);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
		initData();
	}

	private void initListener() {
		mainBack.setOnClickListener(this);
		mainTitle.setOnClickListener(this);
		recordActivityListview.setOnItemClickListener(this);
	}

	private void initData() {

		mBookArrayList = ReaderDBManager.getBookList(getContentResolver(),
				null, ReaderPreferences.ReadMark.getOrder(this));
		// The adapter receives the same list instance that onItemClick indexes. A list position
		// therefore maps directly to an entry of mBookArrayList.
		mSwipeAdapter = new SwipeAdapter(this, mBookArrayList);
		recordActivityListview.setAdapter(mSwipeAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_title:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.main_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		}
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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (mBookArrayList != null) {
			// Opens the reader for the tapped book's rd value, passing 0 as the last argument.
			ReadbookActivity.launchBookReadActivity(this,
					mBookArrayList.get(position).rd, 0);
		}

	}
}
