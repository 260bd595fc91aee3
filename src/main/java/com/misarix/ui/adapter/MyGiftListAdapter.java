/*
 * Supplies list rows for a list of GiftList records, one row per record in the given order.
 * getView inflates the row layout only when no recycled view is passed, and caches the new
 * ViewHolder in the view's tag so later calls reuse the bound views. It then fills the icon, name,
 * status and receive time from the record at that position.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.GiftList;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class MyGiftListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is held by reference, so changes to the caller's list show on the next redraw; null
     * counts as zero rows in getCount.
     */
    private ArrayList<GiftList> gifts;

    public MyGiftListAdapter(Context context, ArrayList<GiftList> gifts){
        this.gifts = gifts;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return gifts==null?0:gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView =inflater.inflate(R.layout.adapter_my_gift_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The view bound as itemGiftCount shows the record's giftName.
        holder.itemGiftCount.setText(gifts.get(position).giftName);

        // Records whose sendFrom is exactly "签到" get the item_gift_qian icon; every other value
        // gets item_gift_bao.
        if(gifts.get(position).sendFrom.equals("签到")){
            holder.itemGiftIv.setImageResource(R.mipmap.item_gift_qian);
        }else {
            holder.itemGiftIv.setImageResource(R.mipmap.item_gift_bao);
        }

        // sendStatus "0" shows 未领取 and "1" shows 已领取; any other value falls through to 邮寄中.
        if(gifts.get(position).sendStatus.equals("0")){
            holder.itemGiftStatus.setText("未领取");
        }else if (gifts.get(position).sendStatus.equals("1")){
            holder.itemGiftStatus.setText("已领取");
        }else {
            holder.itemGiftStatus.setText("邮寄中");
        }

        holder.itemGiftDate.setText(gifts.get(position).receiveTime);
        return convertView;
    }

    /**
     * Its four fields are filled by ButterKnife.inject, through the matching generated injector,
     * when the row is first inflated.
     */
    static class ViewHolder {
        @InjectView(R.id.item_gift_iv)
        ImageView itemGiftIv;
        @InjectView(R.id.item_gift_count)
        TextView itemGiftCount;
        @InjectView(R.id.item_gift_date)
        TextView itemGiftDate;
        @InjectView(R.id.item_gift_status)
        Button itemGiftStatus;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
