package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.model.UserAccount;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 到账/消费记录列表：说明、时间、G点与书券的变动
 */
public class RechargeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<UserAccount> mList;
    /** true 到账记录（橙色金额），false 消费记录（灰色金额） */
    private boolean mRecharge;

    public RechargeAdapter(Context context, ArrayList<UserAccount> list, boolean type) {
        mContext = context;
        mList = list;
        mRecharge = type;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, parent, false);
        }
        UserAccount account = mList.get(position);
        ((TextView) convertView.findViewById(R.id.recharge_item_desc)).setText(account.desc);
        ((TextView) convertView.findViewById(R.id.recharge_item_time)).setText(account.time);
        TextView amount = (TextView) convertView.findViewById(R.id.recharge_item_amount);
        amount.setText(account.G + " G点 / " + account.gift + " 书券");
        amount.setTextColor(mContext.getResources().getColor(mRecharge ? R.color.orange : R.color.gray));
        return convertView;
    }
}
