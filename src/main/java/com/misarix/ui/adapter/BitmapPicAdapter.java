/*
 * Feeds a list of BitmapPiece images into an AdapterView, one ImageView row per piece, and sizes
 * each row from the screen width. getView reuses recycled rows through ViewHolder, which
 * ButterKnife fills from the item_bitmap_pic layout.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.BitmapPiece;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 实现图片功能的适配器
 */

public class BitmapPicAdapter extends BaseAdapter {
	private LoadingActivity activity;

	private LayoutInflater inflater;
	private String key;

	private String placeholder = "";
	private ArrayList<BitmapPiece> pieces = null;
	private static final String TAG = ChapterAdapter.class.getSimpleName();

	public BitmapPicAdapter(LoadingActivity activity,
			ArrayList<BitmapPiece> pieces, String key) {
		this.activity = activity;
		this.pieces = pieces;
		this.key = key;
		this.inflater = LayoutInflater.from(this.activity);
	}

	@Override
	public int getCount() {

		// A null list counts as empty, so the view shows no rows.
		return pieces == null ? 0 : pieces.size();
	}

	@Override
	public Object getItem(int position) {
		return pieces == null ? null : (BitmapPiece) pieces.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A null convertView means there is no recycled row, so one is inflated and its holder is
		// stored as the tag. Otherwise the holder stored earlier is reused.
		if (null == convertView) {

			convertView = inflater.inflate(R.layout.item_bitmap_pic, parent,
					false);

			holder = new ViewHolder(convertView);

			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		BitmapPiece pic = (BitmapPiece) pieces.get(position);

		// 自定义gridview图片宽高
		int width = activity.getWindowManager().getDefaultDisplay().getWidth()
				- 60;
		// Row height is the reduced width split by the piece's column count. For a 1080-pixel
		// display and 3 columns, (1080 - 60) / 3 gives 340.
		int hight = (int) (width / pic.getColumn());
		// The layout params are replaced on every bind, so a recycled row takes the height
		// computed for the piece it now shows.
		convertView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,  hight ));
		holder.pic.setImageBitmap(pic.getBit());

		return convertView;
	}

	/**
	 * The viewholder design pattern
	 * 
	 */
	class ViewHolder {

		@InjectView(R.id.bitmap_pic_iv)
		ImageView pic;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

}
