/*
 * Lists the sources available for one book so the user can switch to one of them. Each row shows
 * the entity's website and last chapter name, with a marker when isSelect is set. Tapping the
 * choose area writes that source into the Book, saves it for the current user, opens the reading
 * screen and closes this activity. The book field is read only when a tap happens, so a later
 * setBook changes which book gets updated.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.LogUtils2;
import com.misarix.memory.UserSession;
import com.misarix.memory.db.BookDao;
import com.misarix.model.Book;
import com.misarix.net.bean.ChangSourceBean;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadBookChapterActivity;
import com.misarix.ui.activity.SourceChangingActivity;

import java.util.List;

public class ChangSourceAdapter extends BaseAdapter {

	private SourceChangingActivity activity;
	private List<ChangSourceBean.DataEntity> sources;
	private LayoutInflater inflater;
	private Book book;

	/**
	 * Swaps the list without calling notifyDataSetChanged, so the caller must request the redraw.
	 */
	public void setSources(List<ChangSourceBean.DataEntity> sources) {
		this.sources = sources;
	}

	/** The book a tap switches, once the screen has loaded it from the shelf. */
	public void setBook(Book book) {
		this.book = book;
	}

	public ChangSourceAdapter(SourceChangingActivity activity,
			List<ChangSourceBean.DataEntity> sources, Book book) {
		super();
		this.activity = activity;
		this.sources = sources;
		this.book = book;
		inflater = LayoutInflater.from(this.activity);
	}

	@Override
	public int getCount() {
		// sources must be non-null; an empty list gives no rows.
		return sources.size();
	}

	@Override
	public Object getItem(int position) {
		return sources.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_chang_source, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		final ChangSourceBean.DataEntity entity = sources.get(position);
		LogUtils2.log(entity.toString());
		viewHolder.mTvSource.setText(entity.website);
		viewHolder.mTvTime.setText(entity.lastchaptername);
		// The marker is set both ways because a recycled row may still show the previous row's
		// state.
		if (entity.isSelect) {
			viewHolder.mTvChoose.setVisibility(View.VISIBLE);			
		}else {
			viewHolder.mTvChoose.setVisibility(View.GONE);			
		}
		viewHolder.mRlChoose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 切换到所选来源并保存后重新打开阅读页
				book.chooseId = entity.sourceId;
				// The source's last chapter name and index replace the book's newest chapter data
				// along with its chooseId.
				book.newChapterName = entity.lastchaptername;
				book.newChapterIndex = entity.lastchapterindex;
				// Saves the changed book under the current user's id first. The reading screen is
				// then launched with that book, and the activity finishes last.
				BookDao.updateBook(ReaderApplication
						.getInstance().getContentResolver(), book,UserSession.getUserId(ReaderApplication
								.getInstance()));
				ReadBookChapterActivity.launchReadBookChapterActivity(activity, book, 1);
				activity.finish();
			}
		});

		return convertView;
	}

	/**
	 * Holds one source row's views. ButterKnife binds them when the row is inflated.
	 */
	static class ViewHolder {
		@InjectView(R.id.tv_source)
		TextView mTvSource;
		@InjectView(R.id.tv_time)
		TextView mTvTime;
		@InjectView(R.id.rl_source_content)
		RelativeLayout mRlSourceContent;
		@InjectView(R.id.rl_choose)
		RelativeLayout mRlChoose;
		@InjectView(R.id.tv_choose)
		TextView mTvChoose;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
