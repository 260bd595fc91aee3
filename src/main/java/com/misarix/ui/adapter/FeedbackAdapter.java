/*
 * Lists feedback reasons, each with a checkbox, and tracks which reason ids the user has ticked.
 * getView binds a recycled or new row, restores the checkbox from selectedReasons, then attaches a
 * listener that adds or removes the item's id as the user toggles it. The selection lives in the
 * adapter and not in the rows, so it survives row recycling; the activity reads it through
 * getSelectedReasons.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.FeedbackBean;
import com.misarix.ui.activity.FeedBackActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class FeedbackAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<FeedbackBean.DataEntity> dataList;
    private FeedBackActivity activity;
    /**
     * Holds the ids of ticked reasons in the order they were ticked; this field is the only record
     * of what is selected.
     */
    private ArrayList<String> selectedReasons = new ArrayList<>();//被勾选的原因id集合

    public FeedbackAdapter(FeedBackActivity activity, ArrayList<FeedbackBean.DataEntity> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(this.activity);
    }

    /**
     * Returns the live list rather than a copy, so the caller sees later ticks and can modify the
     * selection.
     */
    public ArrayList<String> getSelectedReasons() {
        return selectedReasons;
    }

    /**
     * Replaces the rows only: it neither clears selectedReasons nor calls notifyDataSetChanged, so
     * ids ticked earlier stay selected.
     */
    public void setData(ArrayList<FeedbackBean.DataEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        final FeedbackBean.DataEntity item = dataList.get(position);
        if (view == null) {
            // Inflating with a null parent means the row's root layout params from the XML are not
            // applied.
            view = inflater.inflate(R.layout.item_feedback, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvWhy.setText(item.typeName);

        // The listener is detached while the checked state is restored from the selected ids, so
        // a recycled box shows this item's own state before the listener is set again.
        holder.mCbWhy.setOnCheckedChangeListener(null);
        holder.mCbWhy.setChecked(selectedReasons.contains(item.id));
        holder.mCbWhy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Fires only on user toggles, because the listener was detached while the state
                // was restored above.
                if (isCheck) {
                    //添加到用户反馈意见中
                    selectedReasons.add(item.id);
                } else {
                    //从用户反馈意见中移除
                    for (int i = 0; i < selectedReasons.size(); i++) {
                        if (selectedReasons.get(i).equals(item.id)) {
                            selectedReasons.remove(i);
                            break;
                        }
                    }
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_why)
        TextView mTvWhy;
        @InjectView(R.id.cb_why)
        CheckBox mCbWhy;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
