/*
 * Fills a chapter list in which each row shows the chapter name and a free label. The row is grey
 * when the chapter's select is "0", black otherwise, and orange for the row at mReadIndex. Rows
 * get a click handler only when a Book was passed through the five-argument constructor;
 * ChapterClick then either hands the chosen chapter back to the opening activity or starts the
 * reader on it.
 */
package com.misarix.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.model.Book;
import com.misarix.model.Chapter;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;

import java.util.ArrayList;

public class ChapterAdapter extends BaseAdapter {
	private static final String TAG = ChapterAdapter.class.getSimpleName();
	private Context mContext;
	private LayoutInflater mInflater;
	private ArrayList<Chapter> mChatperList;
	private int mReadIndex;
	/**
	 * The third argument becomes mReadIndex, the row drawn in orange.
	 */
	public ChapterAdapter(final Context c, ArrayList<Chapter> list, int catalogSize) {
		mContext = c;
		mChatperList = list;
		mReadIndex = catalogSize;
		mInflater = LayoutInflater.from(mContext);
	}

	private Book mBook;
	/** 1：从阅读页打开，点章节把章节位置交回阅读页；否则点章节打开阅读页读这一章 */
	private int mRequestCode;

	public ChapterAdapter(final Context c, ArrayList<Chapter> list, int readIndex, Book book, int requestCode) {
		this(c, list, readIndex);
		mBook = book;
		mRequestCode = requestCode;
	}


	@Override
	public int getCount() {
		return mChatperList == null ? 0 : mChatperList.size();
	}
	/**
	 * Only swaps the list; the caller must call notifyDataSetChanged for the view to show the new
	 * list.
	 */
	public void setChapterList(ArrayList<Chapter> list){
		mChatperList = list;
	}
	@Override
	public Object getItem(int position) {
		return mChatperList == null ? null : mChatperList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_chapterlist, parent, false);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (Holder)convertView.getTag();
		}

		Chapter chapter = (Chapter) getItem(position);
		if("0".equals(chapter.select)){
			holder.name.setTextColor(mContext.getResources().getColor(R.color.gray));
			holder.priceType.setTextColor(mContext.getResources().getColor(R.color.gray));
		}else {
			holder.name.setTextColor(mContext.getResources().getColor(R.color.black));
			holder.priceType.setTextColor(mContext.getResources().getColor(R.color.black));
		}
		// Checked after the grey or black choice so the orange of the current chapter wins.
		if(mReadIndex==position){
			holder.name.setTextColor(mContext.getResources().getColor(R.color.orange));
			holder.priceType.setTextColor(mContext.getResources().getColor(R.color.orange));
		}

		if("0".equals(chapter.isFree)){
			holder.priceType.setText("免费");
		}else {
			holder.priceType.setText("");
		}
		holder.name.setText(chapter.chapterName);
		// Without a Book the rows stay unclickable, because the three-argument constructor leaves
		// mBook null.
		if (mBook != null) {
			convertView.setOnClickListener(new ChapterClick(chapter));
		}
		return convertView;
	}
	private class ChapterClick implements View.OnClickListener {
		private final Chapter chapter;

		ChapterClick(Chapter chapter) {
			this.chapter = chapter;
		}

		@Override
		public void onClick(View v) {
			if (mRequestCode == 1) {
				Intent data = new Intent();
				// chapterIndex is turned into a zero-based position, so "3" is returned as 2; a
				// non-numeric index throws NumberFormatException.
				data.putExtra("intent_data", Integer.parseInt(chapter.chapterIndex) - 1);
				((Activity) mContext).setResult(Activity.RESULT_OK, data);
				((Activity) mContext).finish();
			} else {
				// Starts the reader with the book id, the chapter's zd and the Book itself, and
				// this activity stays open.
				Intent it = new Intent(mContext, ReadbookActivity.class);
				it.putExtra("intent_data", mBook.rd);
				it.putExtra("intent_data_a", chapter.zd);
				it.putExtra("intent_book", mBook);
				mContext.startActivity(it);
			}
		}
	}

	/**
	 * Stored in the row tag so that recycled rows reuse their text views.
	 */
	class Holder {
		TextView name,priceType;

		public Holder(View parent) {
			this.name = (TextView) parent.findViewById(R.id.txt_name);
			this.priceType = (TextView) parent.findViewById(R.id.txt_priceType);
		}
	}

}
