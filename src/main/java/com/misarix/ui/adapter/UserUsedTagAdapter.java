/*
 * Supplies list rows that each show one used tag's labelName. setTags swaps the backing list
 * without notifying the list, and a null list counts as empty, so a list shown before any tags
 * arrive has no rows. getView reuses a holder stored in the row's tag.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.model.UserUsedTag;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * ================================================
 * 用户已用标签
 * ================================================
 */

public class UserUsedTagAdapter extends BaseAdapter {
	private Context context;
	private ImageLoader imageLoader;
	private ArrayList<UserUsedTag.DataEntity> tags;
	//布局加载器
	private LayoutInflater inflater;

	public UserUsedTagAdapter(Context context) {
		this.context = context;
		imageLoader = ImageLoader.getInstance();
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Stores the reference only; the caller must call notifyDataSetChanged afterwards.
	 */
	public void setTags(ArrayList<UserUsedTag.DataEntity> tags) {
		this.tags = tags;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so getView is never reached with a null tags list.
		return (tags == null) ? 0 : tags.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns null while no list is set instead of throwing.
		return (tags == null) ? null : tags.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			//根据自定义的Item布局加载布局
			convertView = inflater.inflate(R.layout.magic_switchtag_item, viewGroup, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Assumes a list has been set, which the zero count guarantees for rows the list actually
		// requests.
		final UserUsedTag.DataEntity data = tags.get(i);

		holder.magicSwitchItemTag.setText(data.labelName);

		return convertView;
	}

	/**
	 * Its single field is filled by ButterKnife.inject in the constructor.
	 */
	class ViewHolder {
		@InjectView(R.id.magic_switch_item_tag)
		TextView magicSwitchItemTag;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
