/*
 * Popup menu that builds one row per Item in the given list, each inflated from a shared row
 * layout with the item's icon and name and stacked in a vertical LinearLayout. The list is read
 * once, in the constructor, so later changes to it add or remove no rows. Clicking a row dismisses
 * the popup and then reports that row's position to the listener, if one was set.
 */
package com.misarix.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misarix.ui.activity.R;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class HomeDropDownView extends PopupWindow { // 弹出条目
	private OnDropDownClickListener mOnDropDownClickListener;
	private Context mContext;
	private LinearLayout mMainLayout;
	private ArrayList<Item> mDataList = new ArrayList<Item>();

	public HomeDropDownView(Context model, ArrayList<Item> dataList) {
		super(model);
		mContext = model;
		mDataList = dataList;
		initContent();
	}

	private void initContent() {
		mMainLayout = new LinearLayout(mContext);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		this.setContentView(mMainLayout);
		// The transparent background leaves only the rows' own layout visible; together with
		// outside touch and focus, a tap outside the rows closes the popup.
		ColorDrawable dw = new ColorDrawable(0);//0x00000000
		this.setBackgroundDrawable(dw);
		this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setOutsideTouchable(true);
		this.setFocusable(true);
		addListContent();
	}


	private void addListContent() {
		int size = mDataList.size();
		for (int i = 0; i < size; i++) {
			mMainLayout.addView(getSubButton(i));
		}
	}
	public interface OnDropDownClickListener {
		public void onClick(int position);
	}

	public void setOnDropDownClickListener(OnDropDownClickListener listener) {
		mOnDropDownClickListener = listener;
	}

	public static class Item {
		public int res;
		public String name;
	}

	private View getSubButton(final int position) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_drop_down_item, mMainLayout, false);
		ImageView icon = (ImageView) view.findViewById(R.id.item_icon);
		TextView name = (TextView) view.findViewById(R.id.item_name);
		Item item = mDataList.get(position);
		name.setText(item.name);
		icon.setBackgroundResource(item.res);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is the index captured when the row was built, so it matches the order
				// of mDataList.
				dismiss();
				if (mOnDropDownClickListener != null) {
					mOnDropDownClickListener.onClick(position);
				}
			}

		});
		return view;
	}


}
