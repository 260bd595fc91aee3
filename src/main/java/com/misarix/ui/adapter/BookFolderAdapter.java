/*
 * Backs the grid of books inside one folder: each entry is a map whose "order" key holds the Book,
 * and getView inflates a fresh cell on every call, loads the cover through GlideUtils and, on a
 * cover tap, opens the reader and closes the folder screen. The book whose show flag is "true"
 * carries the folder's display name; getView records its position in namePos and pushes that name
 * to the activity, and updateName later writes a new name back to it. Drag callbacks arrive as
 * reorderItems and then stopMove, and stopMove only acts on a negative new position, which moves
 * the dragged book out of the folder.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.ui.activity.BookFolderActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.view.DragGridBaseAdapter;
import com.misarix.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookFolderAdapter extends BaseAdapter implements DragGridBaseAdapter {
	
	private BookFolderActivity mContext;
	private LayoutInflater mInflater;
	/**
	 * Every lookup in this adapter reads the Book stored under the key "order".
	 */
	private List<HashMap<String,Book>> mBookList;

	private boolean mSelect;
	private ArrayList<Book> mChoiceList;

	private ImageLoader mImageLoader;
	/**
	 * Set by reorderItems and read by stopMove. newPos starts at 0, so stopMove does nothing until
	 * a negative position is reported.
	 */
	private int newPos,oldPos;
	/**
	 * Position of the book that carries the folder name, found while rows are bound; it stays 0
	 * until such a row is drawn.
	 */
	private int namePos;
	public BookFolderAdapter(BookFolderActivity context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mImageLoader = ImageLoader.getInstance();
	}

	public void setBooks(List<HashMap<String,Book>> books) {
		this.mBookList = books;
	}

	@Override
	public int getCount() {
		return mBookList == null ? 0 : mBookList.size();
	}

	@Override
	public Object getItem(int position) {
		return mBookList == null ? null : mBookList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		convertView = mInflater.inflate(R.layout.bookfolder_adapter_item, parent, false); 
		TextView bookstoreItemName = (TextView) convertView.findViewById(R.id.bookstore_item_name);
		final ImageView bookstoreItemImage = (ImageView) convertView.findViewById(R.id.bookstore_item_image);
		final ImageView imageviewAddBook = (ImageView) convertView.findViewById(R.id.imageview_add_book);
		ImageView bookstoreItemImageSelect = (ImageView) convertView.findViewById(R.id.bookstore_item_select);
		ImageView bookstoreItemImagebg = (ImageView) convertView.findViewById(R.id.bookstore_item_bg);
		bookstoreItemImagebg.setVisibility(View.GONE);
		imageviewAddBook.setVisibility(View.GONE);
		bookstoreItemImageSelect.setVisibility(View.GONE);
		bookstoreItemImage.setVisibility(View.VISIBLE);
		
		final Book mBook = mBookList.get(position).get("order");
		// namePos only changes while rows are bound, so updateName and stopMove depend on getView
		// having already run for the carrier row.
		if(mBook.show.equals("true")){
			namePos = position;
			mContext.setFoloderName(mBook.book_folder_type);
		}
		GlideUtils.loadBookImage(mContext, mBook.imgUrl, bookstoreItemImage);

		bookstoreItemName.setText(mBook.resName);
		bookstoreItemImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReadbookActivity.launchBookReadActivity(mContext, mBook.rd, 0);
				mContext.finish();
			}
		});
		return convertView;
	}

	/**
	 * Renames the folder by editing and saving the book at namePos, the one whose show flag marks
	 * it as the carrier of the name.
	 */
	public void updateName(String name){
		Book book = mBookList.get(namePos).get("order");
		book.book_folder_type = name;
		ReaderDBManager.insertOrUpdateBook(mContext.getContentResolver(), book);
	}
	@Override
	public void reorderItems(int oldPosition, int newPosition) {
		oldPos = oldPosition;
		newPos = newPosition;
		LogUtils.e("线程中位置" + newPosition+"/"+oldPosition);
	}

	@Override
	public void setHideItem(int hidePosition) {
		
	}

	@Override
	public void startMove() {
		
	}

	@Override
	public void stopMove() {
		// A negative target takes the book out of the folder. It becomes a loose shelf book again:
		// folder "0", shown, a fixed default label, and its time refreshed.
		if(newPos<0){
			Book oldbook = mBookList.get(oldPos).get("order");
			oldbook.book_folder_name = "0";
			oldbook.show = "true";
			oldbook.book_folder_type = "未命名";
			ReaderDBManager.insertOrUpdateBook(mContext.getContentResolver(),oldbook);
			ReaderDBManager.updateTime(mContext.getContentResolver(), oldbook.rd);
			mBookList.remove(oldPos);
			// If the removed book carried the name and books remain, the first remaining one takes
			// over the flag and the current name. With books at 0, 1 and 2 and namePos 0, dragging
			// 0 out makes the former index 1 the new carrier at index 0.
			if(mBookList.size()>0&&(oldPos == namePos)) {
				Book newBook = mBookList.get(0).get("order");
				newBook.show = "true";
				newBook.book_folder_type = mContext.getFolderName();
				ReaderDBManager.insertOrUpdateBook(mContext.getContentResolver(), newBook);
			}
			LogUtils.e("点击的图书:"+oldbook.resName);
			notifyDataSetChanged();
			mContext.finish();
		}
	}

	@Override
	public void removeItem() {
		LogUtils.e("移除");
	}
}
