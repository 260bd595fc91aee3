/*
 * Wraps an already inflated conversation screen: it holds the list, back button, edit label and
 * empty-state label, and lets the owning code attach an adapter, click, item-click and long-click
 * listeners, and change the edit label's text.
 */
package com.misarix.ui.view.chat;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.ui.activity.R;

public class ConversationListView {
	private ListView mConvListView = null;
	private ImageView mBack;
	private TextView mEdit;
	private View mMsgView;
	private Context mContext;
	private TextView mChatNull;

	public ConversationListView(View view, Context context) {
		mMsgView = view;
		mContext = context;
	}

	/**
	 * Must run before any other method here; until then every view field is null and the setters
	 * would throw NullPointerException.
	 */
	public void initModule() {
		mConvListView = (ListView) mMsgView.findViewById(R.id.listview);
		mBack = (ImageView) mMsgView.findViewById(R.id.chat_back);
		mEdit = (TextView) mMsgView.findViewById(R.id.chat_edit);
		mChatNull = (TextView)mMsgView.findViewById(R.id.chatnull);
	}
	
	/**
	 * True shows the empty-conversation label; false removes it from layout with GONE rather than
	 * only hiding it.
	 */
	public void noChat(boolean isNoChat) {
		mChatNull.setVisibility(isNoChat?View.VISIBLE:View.GONE);
	}
	
	public void setConvListAdapter(BaseAdapter adapter) {
		mConvListView.setAdapter(adapter);
	}

	public void setListener(View.OnClickListener onClickListener) {
		mBack.setOnClickListener(onClickListener);
		mEdit.setOnClickListener(onClickListener);
	}
	
	public void setItemListeners(AdapterView.OnItemClickListener onClickListener) {
		mConvListView.setOnItemClickListener(onClickListener);
	}

	public void setLongClickListener(AdapterView.OnItemLongClickListener longClickListener) {
		mConvListView.setOnItemLongClickListener(longClickListener);
	}
	
	public void setEdit(String string){
		mEdit.setText(string);
	}

}
