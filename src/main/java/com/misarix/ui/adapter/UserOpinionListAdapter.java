package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.model.OpinionList;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 意见反馈页的历史反馈列表：内容和时间
 */
public class UserOpinionListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<OpinionList> mList;

	public UserOpinionListAdapter(Context context, ArrayList<OpinionList> list) {
		mInflater = LayoutInflater.from(context);
		mList = list;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_user_opinion, parent, false);
		}
		OpinionList opinion = mList.get(position);
		((TextView) convertView.findViewById(R.id.item_opinion_content)).setText(opinion.content);
		((TextView) convertView.findViewById(R.id.item_opinion_time)).setText(opinion.opTime);
		return convertView;
	}
}
