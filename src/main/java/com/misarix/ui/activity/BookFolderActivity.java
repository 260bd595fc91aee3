package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.ui.adapter.BookFolderAdapter;
import com.misarix.ui.view.BookFolderView;
import com.misarix.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookFolderActivity extends LoadingActivity implements
		TextView.OnEditorActionListener {
	private List<HashMap<String, Book>> dataSourceList = new ArrayList<HashMap<String, Book>>();

	@InjectView(R.id.gridview)
	BookFolderView gridview;
	@InjectView(R.id.closeView)
	TextView closeView;
	@InjectView(R.id.foldername)
	EditText foldername;

	private BookFolderAdapter mBookFolderAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_folder);
		ButterKnife.inject(this);
		mBookFolderAdapter = new BookFolderAdapter(this);
		gridview.setAdapter(mBookFolderAdapter);
		ReaderApplication.addToSet(this);
		initListener();
		initData();
	}

	private void initListener() {
		closeView.setOnClickListener(this);
		foldername.setOnClickListener(this);
		// The name field starts non-focusable so it only becomes editable after a tap, handled in
		// onClick.
		foldername.setFocusable(false);
		foldername.setFocusableInTouchMode(false);
		foldername.setOnEditorActionListener(this);
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			String folder = intent
					.getStringExtra("intent_data");
			// Books for the folder named in the "intent_data" extra, in the order stored in
			// preferences; each is wrapped in a map under the key "order" for the adapter.
			ArrayList<Book> list = ReaderDBManager.getBookList(
					getContentResolver(), folder,
					ReaderPreferences.ReadMark.getOrder(this));
			for (int i = 0; i < list.size(); i++) {
				HashMap<String, Book> itemHashMap = new HashMap<String, Book>();
				itemHashMap.put("order", list.get(i));
				dataSourceList.add(itemHashMap);
			}
			mBookFolderAdapter.setBooks(dataSourceList);

		}

	}

	/**
	 * Sets the name and makes the field non-editable again until the next tap.
	 */
	public void setFoloderName(String folerName) {
		foldername.setText(folerName);
		foldername.setFocusable(false);
		foldername.setFocusableInTouchMode(false);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.closeView:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.foldername:
			foldername.setFocusableInTouchMode(true);
			foldername.setFocusable(true);
			foldername.requestFocus();
			Tools.openKeybord(foldername, BookFolderActivity.this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		setReading(true);
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		setReading(false);
		TCAgent.onPause(this);

	}

	public String getFolderName() {
		return foldername.getText().toString().trim();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Accepts either the IME send action or a hardware Enter key; event is null for IME
		// actions, hence the check.
		if (actionId == EditorInfo.IME_ACTION_SEND
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			setFoloderName(foldername.getText().toString().trim());
			// The trimmed text is passed to the adapter so the displayed and stored names match.
			mBookFolderAdapter.updateName(foldername.getText().toString().trim());
			return true;
		}
		return false;
	}
}
