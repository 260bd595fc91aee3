/*
 * Shows a list of Book records as cover tiles for MainActivity, picks a cover source from each
 * book's rd code, and opens the reader or the detail screen when a cover is tapped. getView
 * recycles rows through ViewHolder and resets the overlay views. It then sets the listen overlay,
 * the cover image and the update badge from the book. After a tap launches an activity, moveToTop
 * reorders the books list in place and refreshes, so the tapped book shows first. That list is the
 * one passed to the constructor, so the caller sees the new order too.
 */
package com.misarix.ui.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoadUtils;
import com.misarix.model.Book;
import com.misarix.ui.activity.BookDetailsActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LogUtils2;

import java.io.File;
import java.util.List;

public class SearchHeadAdapter extends BaseAdapter {

	private MainActivity mainActivity;
	private List<Book> books;
	private LayoutInflater inflater;
	private Bitmap bookBitmap;
	
	public SearchHeadAdapter() {
	}
	
	public SearchHeadAdapter(MainActivity mainActivity,List<Book> books){
		this.mainActivity=mainActivity;
		inflater=LayoutInflater.from(this.mainActivity);
		this.books=books;
	}
	
	/**
	 * Inserting before removing shifts the original entry up by one, which is why the removal uses
	 * top+1. Example: [A,B,C] with top=2 becomes [C,A,B,C] after the add, then [C,A,B] after
	 * removing index 3. A top of 0 leaves the order unchanged, and a top outside the list throws
	 * IndexOutOfBoundsException from get.
	 */
	public void moveToTop(int top){
		books.add(0, books.get(top));
		books.remove(top+1);
		//总是将第top条记录移动到第0条
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return books.size();
	}

	@Override
	public Object getItem(int position) {
		return books.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_book_rack, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final Book book = books.get(position);

		// A recycled row still holds the previous book's state, so the add slot and update badge
		// are hidden and the cover is made visible before this book is applied.
		holder.mAddBook.setVisibility(View.GONE);
		holder.mBookImg.setVisibility(View.VISIBLE);
		holder.mBookUpdataBg.setVisibility(View.GONE);
		// An rd starting with "1" hides the listen overlay and one starting with "5" shows it. Any
		// other non-empty rd hides it, and an empty rd leaves the overlay as the recycled row had
		// it.
		if (book.rd.startsWith("1")) {
			holder.mBookListenImgBg.setVisibility(View.GONE);
		}else if(book.rd.startsWith("5")){
			holder.mBookListenImgBg.setVisibility(View.VISIBLE);
		}else{
			if(!TextUtils.isEmpty(book.rd)){
				holder.mBookListenImgBg.setVisibility(View.GONE);
			}
		}
		// An rd longer than 8 characters takes its cover from BitmapUtils by imgUrl. It falls back
		// to the book_example placeholder when imgUrl is null or no bitmap comes back. bookBitmap
		// only holds the latest result between calls.
		if (book.rd.length()>8) {
			if (book.imgUrl!=null) {
				bookBitmap = BitmapUtils.getBitmap(book.imgUrl);
				if (bookBitmap!=null) {
					holder.mBookImg.setImageBitmap(bookBitmap);
				}else{
					holder.mBookImg.setImageResource(R.mipmap.book_example);
				}
			}else{
				holder.mBookImg.setImageResource(R.mipmap.book_example);
			}
		} else {
			// A shorter rd looks for a local cover at bookDir + rd + separator + rd + ".misarix";
			// for example, rd "123" gives bookDir followed by 123/123.misarix. If that file is
			// absent, ImageLoadUtils loads the cover from imgUrl.
			if (new File(ClickUtils.bookDir+book.rd+File.separator+ book.rd+".misarix").exists()) {
				holder.mBookImg.setImageBitmap(ClickUtils
						.loadBitmap(ClickUtils.bookDir+book.rd+File.separator
						           + book.rd+".misarix"));
				
			}else{
				ImageLoadUtils.displayImage(ReaderApplication.getContext(), book.imgUrl, holder.mBookImg);
			}
		}
		
		// Only "1" shows the update badge. A null book_update keeps it hidden because of the reset
		// above.
		if (book.book_update!=null) {
			if (book.book_update.equals("1")) {
				holder.mBookUpdataBg.setVisibility(View.VISIBLE);
			}else{
				holder.mBookUpdataBg.setVisibility(View.GONE);
			}
		}
		// The listener captures this row's book and position. moveToTop runs after the launch, so
		// the tapped book becomes the first row when the list returns.
		holder.mBookImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (book.rd.startsWith("1")) {
					LogUtils2.log("去读书："+book.toString());
					ReadbookActivity.launchBookReadActivity(mainActivity,book.rd, 0,book);
				}else if(book.rd.startsWith("5")){
					//此处要跳转到书籍详情界面
					BookDetailsActivity.launchBookDetailsActivity(mainActivity,book.rd);
				}else{
					ReadbookActivity.launchBookReadActivity(mainActivity,book.rd, 0,book);								
				}
				moveToTop(position);
			}
		});
		
		return convertView;
	}

	/**
	 * Holds the row's four image views, which ButterKnife fills from the item_book_rack layout
	 * through the matching injector.
	 */
	static class ViewHolder {
		@InjectView(R.id.book_img)
		ImageView mBookImg;
		@InjectView(R.id.book_listen_img_bg)
		ImageView mBookListenImgBg;
		@InjectView(R.id.add_book)
		ImageView mAddBook;
		@InjectView(R.id.book_updata_bg)
		ImageView mBookUpdataBg;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
