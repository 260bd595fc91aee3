package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.ui.adapter.BookShelfAdapter;
import com.misarix.ui.view.BookFolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的书架:本地书籍与文件夹的拖动网格,编辑模式下可删除选中的书籍。
 */
public class BookShelfActivity extends LoadingActivity {
	private BookFolderView mGridView;
	private TextView mEdit;
	private TextView mDelete;
	private BookShelfAdapter mBookShelfAdapter;
	private List<HashMap<String, Book>> dataSourceList = new ArrayList<HashMap<String, Book>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_shelf);
		mGridView = (BookFolderView) findViewById(R.id.bookshelf_gridview);
		mEdit = (TextView) findViewById(R.id.bookshelf_edit);
		mDelete = (TextView) findViewById(R.id.bookshelf_delete);
		findViewById(R.id.bookshelf_back).setOnClickListener(this);
		mEdit.setOnClickListener(this);
		mDelete.setOnClickListener(this);
		mBookShelfAdapter = new BookShelfAdapter(this);
		mBookShelfAdapter.setBooks(dataSourceList);
		mGridView.setAdapter(mBookShelfAdapter);
		ReaderApplication.addToSet(this);
	}

	/**
	 * 重新读取书架:文件夹只由 show 为 "true" 的那本书代表。
	 */
	@Override
	public void onResume() {
		super.onResume();
		TCAgent.onResume(this);
		dataSourceList.clear();
		for (Book book : ReaderDBManager.getBookList(getContentResolver(), null, ReaderPreferences.ReadMark.getOrder(this))) {
			if ("true".equals(book.show)) {
				HashMap<String, Book> item = new HashMap<String, Book>();
				item.put("order", book);
				dataSourceList.add(item);
			}
		}
		mBookShelfAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

	public void intentBookStore() {
		startActivity(new Intent(this, BookStoreActivity.class).putExtra("intent_data", "bookstore"));
	}

	/**
	 * 打开的书排到书架最前。
	 */
	public void changeList(int position) {
		dataSourceList.add(0, dataSourceList.remove(position));
		mBookShelfAdapter.notifyDataSetChanged();
	}

	public void editMode(boolean edit) {
		if (edit) {
			mBookShelfAdapter.edit();
		} else {
			mBookShelfAdapter.cancelEdit();
			mBookShelfAdapter.notifyDataSetChanged();
		}
		mEdit.setText(edit ? "完成" : "编辑");
		mDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bookshelf_back:
				ReaderApplication.removeFromSet(this);
				finish();
				break;
			case R.id.bookshelf_edit:
				editMode(mDelete.getVisibility() != View.VISIBLE);
				break;
			case R.id.bookshelf_delete:
				mBookShelfAdapter.delete();
				break;
		}
	}
}
