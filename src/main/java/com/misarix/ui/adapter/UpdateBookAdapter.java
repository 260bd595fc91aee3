package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.memory.GlideUtils;
import com.misarix.model.Book;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UpdateBookActivity;

import java.util.ArrayList;

/**
 * 最近更新列表:封面、书名、最新章节与更新时间。
 */
public class UpdateBookAdapter extends BaseAdapter {
	private UpdateBookActivity mContext;
	private ArrayList<Book> mBooks;

	public UpdateBookAdapter(UpdateBookActivity context, ArrayList<Book> books) {
		mContext = context;
		mBooks = books;
	}

	@Override
	public int getCount() {
		return mBooks.size();
	}

	@Override
	public Object getItem(int position) {
		return mBooks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_update_book_item, parent, false);
		}
		Book book = mBooks.get(position);
		GlideUtils.loadBookImage(mContext, book.imgUrl, (ImageView) convertView.findViewById(R.id.update_book_img));
		((TextView) convertView.findViewById(R.id.update_book_name)).setText(book.resName);
		((TextView) convertView.findViewById(R.id.update_book_chapter)).setText(book.newChapterName);
		((TextView) convertView.findViewById(R.id.update_book_time)).setText(book.updateTime);
		return convertView;
	}
}
