package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.model.UserTag;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 设置-标签页的标签列表：每行一个标签名
 */
public class SettingTagAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<UserTag> mTags;

	public SettingTagAdapter(Context context, ArrayList<UserTag> tags) {
		mInflater = LayoutInflater.from(context);
		mTags = tags;
	}

	@Override
	public int getCount() {
		return mTags == null ? 0 : mTags.size();
	}

	@Override
	public Object getItem(int position) {
		return mTags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = (TextView) (convertView != null ? convertView : mInflater.inflate(R.layout.tv, parent, false));
		tv.setText(mTags.get(position).getLabelTitle());
		return tv;
	}
}
