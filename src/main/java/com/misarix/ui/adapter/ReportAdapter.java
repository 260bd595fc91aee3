/*
 * Shows a list of report reasons, one row per ReportUserModel, each row with a radio button.
 * getView inflates or reuses a row, fills its text from the model and restores the radio button
 * from checkedItems. That map is keyed by row position as a string. A click on a radio button
 * rewrites the map and calls notifyDataSetChanged, so every visible row is redrawn and only the
 * clicked row stays checked.
 */
package com.misarix.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.ReportUserModel;
import com.misarix.ui.activity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Activity activity;
	private List<ReportUserModel> reportUsers;
	
	/**
	 * The list is held by reference, so later changes to it appear after notifyDataSetChanged. It
	 * may be null, in which case getCount reports zero rows and getView is never asked for one.
	 */
	public ReportAdapter(Activity activity, ArrayList<ReportUserModel> reportUsers) {
		this.activity = activity;
		this.reportUsers = reportUsers;
		inflater = LayoutInflater.from(this.activity);
	}
	
	@Override
	public int getCount() {
		return reportUsers == null ? 0 : reportUsers.size();
	}

	@Override
	public Object getItem(int position) {
		return reportUsers == null ? null : reportUsers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	
	// Checked state per position; only one entry is true at a time
	HashMap<String, Boolean> checkedItems = new HashMap<String, Boolean>();
	@Override
	public View getView(final int position, View converView, ViewGroup parent) {
		ViewHolder holder = null;
		
		if(converView == null) {
			converView = inflater.inflate(R.layout.item_report_user, parent, false);
			holder = new ViewHolder(converView);
			converView.setTag(holder);
		}
		else {
			holder = (ViewHolder)converView.getTag();
		}
		
		ReportUserModel reportUserModel = reportUsers.get(position);
		// A row whose parent title equals this literal shows only mTvOther, and every other row
		// shows title and content. Both branches set all three visibilities because a recycled row
		// keeps whatever its previous item set.
		if(reportUserModel.getParentTitle().equals("其他")) {
			holder.itemReportTitle.setVisibility(View.GONE);
			holder.itemReportContent.setVisibility(View.GONE);
			holder.mTvOther.setVisibility(View.VISIBLE);
			holder.mTvOther.setText(reportUserModel.getParentTitle());
		} else {
			holder.itemReportTitle.setVisibility(View.VISIBLE);
			holder.itemReportContent.setVisibility(View.VISIBLE);
			holder.mTvOther.setVisibility(View.GONE);
			holder.itemReportTitle.setText(reportUserModel.getParentTitle());
			holder.itemReportContent.setText(reportUserModel.getTitle());
		}
		
		final RadioButton radioButton = holder.itemReportRb;
		// The listener is replaced on each bind so that it captures this call's position. A
		// recycled row would otherwise report the position it was first drawn for.
		radioButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing every recorded key before storing the clicked one keeps a single true
				// entry. For example, with row 0 checked, tapping row 2 leaves {"0": false, "2":
				// true}, and the redraw checks only row 2.
				for(String key : checkedItems.keySet()){
					checkedItems.put(key, false);
				}
				checkedItems.put(String.valueOf(position), radioButton.isChecked());
				
				notifyDataSetChanged();
			}
		});
		boolean canCheck = false;
		if(checkedItems.get(String.valueOf(position)) != null 
				&& checkedItems.get(String.valueOf(position))){
			canCheck = true;
		}else{
			// Rows never clicked get an explicit false entry, so the clearing loop in the listener
			// also walks over them.
			checkedItems.put(String.valueOf(position), false);
		}
		radioButton.setChecked(canCheck);
		
		return converView;
	}

	class ViewHolder {
		@InjectView(R.id.item_report_title)
		TextView itemReportTitle;
		@InjectView(R.id.item_report_content)
		TextView itemReportContent;
		@InjectView(R.id.item_report_rb)
		RadioButton itemReportRb;
		@InjectView(R.id.tv_other)
		TextView mTvOther;
		
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
