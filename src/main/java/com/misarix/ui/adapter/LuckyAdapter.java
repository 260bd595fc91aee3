package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 抽奖页的规则列表：每行一条说明
 */
public class LuckyAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<String> mList = new ArrayList<String>();

	public LuckyAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setLuckyList(ArrayList<String> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = (TextView) (convertView != null ? convertView : mInflater.inflate(R.layout.tv, parent, false));
		tv.setText(mList.get(position));
		return tv;
	}
}
