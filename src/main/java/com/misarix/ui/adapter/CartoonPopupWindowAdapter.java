/*
 * Supplies the rows of a popup menu from a list of strings, each row showing a single icon. Only
 * the first two positions get an image. Position 0 picks the added or not-added shelf icon from
 * its string, and position 1 shows the book-detail icon. Any further position keeps whatever image
 * its inflated or recycled view already has.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.ui.activity.R;

import java.util.List;

public class CartoonPopupWindowAdapter extends BaseAdapter {

	private Context context;
	private List<String> items;
	private LayoutInflater inflater;

	public CartoonPopupWindowAdapter(Context context,List<String> items) {
		super();
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		String content = items.get(position);
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// Inflates against the parent without attaching, so the layout's own size parameters
			// apply and the adapter view adds the row itself.
			convertView = inflater.inflate(R.layout.item_read_popupwindow, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The string is read only at position 0: "0" shows the add-to-shelf icon and any other
		// value shows the unadded one. For example, items ["1", "x"] give the unadded icon, then
		// the detail icon.
		switch (position) {
		case 0:
			if (content.equals("0")) {
				viewHolder.mItemContent.setImageResource(R.mipmap.book_top_add_shelf);
			}else {
				viewHolder.mItemContent.setImageResource(R.mipmap.book_top_unadd_shelf);
			}
			break;
		case 1:
			viewHolder.mItemContent.setImageResource(R.mipmap.book_top_bookdetail);
			break;
		default:
			break;
		}
		
		return convertView;
	}
	
	static class ViewHolder {
		@InjectView(R.id.item_content)
		ImageView mItemContent;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
