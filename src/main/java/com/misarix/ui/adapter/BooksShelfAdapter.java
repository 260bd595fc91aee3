/*
 * Feeds the bookshelf management list with one row per Book: cover, name, author, update info and
 * a check box for multi-selection. Selection is kept in three places that the code updates
 * together: each Book's isSelected flag, selectedIds with the rd of every selected book, and
 * selectedBooks with the selected books whose rd does not start with "5". selectAll,
 * clearSelection and setBooks reset both lists. Row and check-box taps toggle one book and rewrite
 * the delete, download and select-all labels that the owning activity passed in.
 */
package com.misarix.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.Book;
import com.misarix.ui.activity.BookshelfManagerActivity;
import com.misarix.ui.activity.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BooksShelfAdapter extends BaseAdapter {

	private BookshelfManagerActivity activity;
	private List<Book> books;
	private LayoutInflater inflater;
	private static HashMap<Integer, Boolean> checkedStates;
	
	/**
	 * Holds the rd of every selected book. Its size is the count shown on the delete label, and it
	 * is compared with the book count to choose the select-all text.
	 */
	private ArrayList<String> selectedIds = new ArrayList<String>();
	// 以"5"开头的有声书不参与批量下载
	private ArrayList<Book> selectedBooks = new ArrayList<Book>();
	
	/**
	 * Labels owned by the activity. The click handlers rewrite their counts and the select-all
	 * text.
	 */
	private TextView tvDelete , tvDownload , tvSelectAll;
	
	public BooksShelfAdapter(List<Book> books,
			BookshelfManagerActivity activity,TextView tvDelete,TextView tvDownload,TextView tvSelectAll) {
		super();
		this.books = books;
		this.activity = activity;
		inflater = LayoutInflater.from(this.activity);
		checkedStates = new HashMap<Integer, Boolean>();
		this.tvDelete = tvDelete;
		this.tvDownload = tvDownload;
		this.tvSelectAll = tvSelectAll;
	}
	
	/**
	 * Marks every book selected and rebuilds both lists from empty, so repeated calls add no
	 * duplicates. Books whose rd starts with "5" go only into selectedIds. The list is not redrawn
	 * and the labels are not touched, so that is up to the caller.
	 */
	public void selectAll(){
		selectedIds.clear();
		selectedBooks.clear();
		for (int i = 0; i < books.size(); i++) {
			books.get(i).isSelected = true;
			selectedIds.add(books.get(i).rd);
			if (!books.get(i).rd.startsWith("5")) {
				selectedBooks.add(books.get(i));
			}
		}
	}
	
	/**
	 * Replaces the data and empties both selection lists, then redraws. The new books' isSelected
	 * flags are kept as they come.
	 */
	public void setBooks(List<Book> books) {
		this.books = books;
		selectedIds.clear();
		selectedBooks.clear();
		notifyDataSetChanged();
	}
	
	
	/**
	 * Unselects every book and empties both lists. Like selectAll, it leaves redrawing to the
	 * caller.
	 */
	public void clearSelection(){
		selectedIds.clear();
		selectedBooks.clear();
		for (int i = 0; i < books.size(); i++) {
			books.get(i).isSelected = false;
		}
	}

	/**
	 * Returns the adapter's own list, so later toggles show through in the reference the caller
	 * holds.
	 */
	public ArrayList<String> getSelectedIds() {
		return selectedIds;
	}
	
	public ArrayList<Book> getSelectedBooks() {
		return selectedBooks;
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
		// The position doubles as the id, so an id follows the slot, not the book.
		return position;
	}

	/**
	 * Holds the last cover decoded in getView and is overwritten by each long-rd row that has an
	 * imgUrl.
	 */
	private Bitmap cover;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Inflates only when no recycled row is offered. A recycled row carries its ViewHolder in
		// its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_books_shelf, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		final Book book = books.get(position);
		// Only an rd starting with "5" shows the listen overlay. Every other prefix, "1" included,
		// hides it. Both cases are set on each call because rows are reused.
		if (book.rd.startsWith("1")) {
			viewHolder.mBookListenImgBg.setVisibility(View.GONE);
		}else if (book.rd.startsWith("5")) {
			viewHolder.mBookListenImgBg.setVisibility(View.VISIBLE);
		}else {
			viewHolder.mBookListenImgBg.setVisibility(View.GONE);
		}
		// An rd longer than eight characters takes its cover from imgUrl through BitmapUtils. It
		// falls back to the bundled example image when the URL is null or yields no bitmap.
		// Shorter rd values use the per-book file under ClickUtils.basePath.
		if (book.rd.length()>8) {
			if (book.imgUrl != null) {
				cover = BitmapUtils.getBitmap(book.imgUrl);
				if (cover != null) {
					viewHolder.mBookImg.setImageBitmap(cover);
				}else {
					viewHolder.mBookImg.setImageResource(R.mipmap.book_example);
				}
			}else {
				viewHolder.mBookImg.setImageResource(R.mipmap.book_example);
			}
		}else {
			// 优先使用本地缓存的封面
			if (new File(ClickUtils.basePath + book.rd + File.separator+ book.rd + ".misarix").exists()) {
				viewHolder.mBookImg.setImageBitmap(ClickUtils
						.readBitmap(ClickUtils.basePath + book.rd+ File.separator + book.rd + ".misarix"));
			}else {
				ImageLoader2.displayImage(ReaderApplication.getInstance(),book.imgUrl,viewHolder.mBookImg);
			}
		}
		
		viewHolder.mBookName.setText(book.resName);
		// Long rd values show "无" in all three text fields. Short ones show the author, and they
		// show finish state and update time only when getFinish() is non-null.
		if (book.rd.length()>8) {
			viewHolder.mBookAuthor.setText("无");
			viewHolder.mBookUpdataTime.setText("无");
			viewHolder.mBookUpdataInfo.setText("无");
		}else {
			viewHolder.mBookAuthor.setText("作者："+book.author);
			if (book.getFinish() != null) {
				// A finish value of "1" shows the finished label. Any other value shows the newest
				// chapter name.
				if (book.getFinish().equals("1")) {
					viewHolder.mBookUpdataInfo.setText("已完结");
				}else {
					viewHolder.mBookUpdataInfo.setText("更新至："+book.newChapterName);						
				}
				// A null update time shows the unknown label. Otherwise TimeUtils formats it.
				if (book.newChapterUpdateTime == null) {
					viewHolder.mBookUpdataTime.setText("更新时间：不详");					
				}else {
					viewHolder.mBookUpdataTime.setText("更新时间："+TimeUtils.formatTime(book.newChapterUpdateTime));
				}
			}

		}
		
		// The box is set from the model on every call because the view may last have shown another
		// book.
		viewHolder.mCbSelected.setChecked(book.isSelected);
		
		// Tapping anywhere on the row toggles this book. The flag flips, and rd is added to or
		// removed from selectedIds. selectedBooks follows the same change unless rd starts with
		// "5". The list is then redrawn so the check box matches the flag.
		viewHolder.mRlItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (book.isSelected) {
					book.isSelected = false;
					selectedIds.remove(book.rd);
					if (!book.rd.startsWith("5")) {
						selectedBooks.remove(book);
					}
				}else {
					book.isSelected = true;
					selectedIds.add(book.rd);
					if (!book.rd.startsWith("5")) {
						selectedBooks.add(book);
					}
				}
				notifyDataSetChanged();
				
				// Example: three selected books, one of them with an rd starting with "5", make
				// the delete label show 3 and the batch download label show 2.
				tvDelete.setText("删除（"+selectedIds.size()+")");
				tvDownload.setText("批量下载（"+selectedBooks.size()+")");
				// Only the counts are compared, so the label reads "取消全选" once selectedIds holds
				// as many entries as there are books.
				if (selectedIds.size() != books.size()) {
					tvSelectAll.setText("全选");
				}else {
					tvSelectAll.setText("取消全选");
				}
			}
		});
		
		// Same toggle and label update as the row tap, but no redraw follows here; the tapped
		// CheckBox has already flipped its own checked state.
		viewHolder.mCbSelected.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (book.isSelected) {
					book.isSelected = false;
					selectedIds.remove(book.rd);
					if (!book.rd.startsWith("5")) {
						selectedBooks.remove(book);
					}
				}else {
					book.isSelected = true;
					selectedIds.add(book.rd);
					if (!book.rd.startsWith("5")) {
						selectedBooks.add(book);
					}
				}
				
				tvDelete.setText("删除（"+selectedIds.size()+")");
				tvDownload.setText("批量下载（"+selectedBooks.size()+")");
				if (selectedIds.size() != books.size()) {
					tvSelectAll.setText("全选");
				}else {
					tvSelectAll.setText("取消全选");
				}
			}
		});
		
		return convertView;
	}

	/**
	 * Holds one row's views. ButterKnife binds them from the ids below when the row is first
	 * inflated.
	 */
	static class ViewHolder {
		@InjectView(R.id.book_img)
		ImageView mBookImg;
		@InjectView(R.id.book_listen_img_bg)
		ImageView mBookListenImgBg;
		@InjectView(R.id.rl_book_img)
		RelativeLayout mRlBookImg;
		@InjectView(R.id.book_name)
		TextView mBookName;
		@InjectView(R.id.book_author)
		TextView mBookAuthor;
		@InjectView(R.id.book_updata_time)
		TextView mBookUpdataTime;
		@InjectView(R.id.book_updata_info)
		TextView mBookUpdataInfo;
		@InjectView(R.id.cb_selected)
		CheckBox mCbSelected;
		@InjectView(R.id.rl_item)
		RelativeLayout mRlItem;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
