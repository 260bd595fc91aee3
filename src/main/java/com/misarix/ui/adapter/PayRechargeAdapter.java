/*
 * Feeds a list of AccountProduct entries into rows built from item_pay_recharge. Each row shows
 * the product's name and amount, a badge for hot or recommended entries, and a frame around the
 * one selected row. getView inflates a row only when no recycled view is passed in, and keeps the
 * view references in a ViewHolder stored as the row's tag. The selected position lives in
 * clickTemp and is read only inside getView, so after setSeclection the frame moves only when rows
 * are next drawn.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.AccountProduct;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class PayRechargeAdapter extends BaseAdapter {


    private Context mContext;
    private ArrayList<AccountProduct> mList;
    private LayoutInflater mInflater;

    public PayRechargeAdapter(Context mContext, ArrayList<AccountProduct> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * -1 means no row is selected; it matches no valid position, so every row has its frame
     * cleared.
     */
    private int clickTemp = -1;

    /**
     * 标识选择的Item
     */
    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested and getView never reaches mList.get.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_pay_recharge, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AccountProduct mAccountProduct = mList.get(position);
        holder.itemProductG.setText(mAccountProduct.productName);
        holder.itemProductRmb.setText(mAccountProduct.account);

        // Recycled rows get the icon and label restored to their inflated state before the flags
        // are applied.
        holder.itemProductIv.setVisibility(holder.defaultIconVisibility);
        holder.itemProductTv.setText(holder.defaultLabel);
        // Flags are compared as strings, and only the exact value "1" turns a badge on; any other
        // value leaves the defaults restored above. Both flags show the icon, but only a
        // recommended entry replaces the label, so with both set the row looks the same as
        // recommended alone.
        if (mAccountProduct.isHot.equals("1")) {
            holder.itemProductIv.setVisibility(View.VISIBLE);
        }
        if (mAccountProduct.isRecommend.equals("1")) {
            holder.itemProductIv.setVisibility(View.VISIBLE);
            holder.itemProductTv.setText("荐");
        }
        // The background is set in both branches because a recycled row may still carry the frame
        // from the position it showed before.
        if (clickTemp == position)
            holder.itemPayFrame.setBackgroundResource(R.drawable.frame);
        else
            holder.itemPayFrame.setBackground(null);

        return convertView;
    }

    /**
     * ViewHolder 样式控件
     */
    class ViewHolder {
        @InjectView(R.id.item_pay_g)
        TextView itemProductG;
        @InjectView(R.id.item_pay_iv)
        ImageView itemProductIv;
        @InjectView(R.id.item_pay_tv)
        TextView itemProductTv;
        @InjectView(R.id.item_pay_rmb)
        TextView itemProductRmb;
        @InjectView(R.id.item_pay_frame)
        RelativeLayout itemPayFrame;
        /**
         * Icon visibility and label exactly as inflated, captured before any product data is
         * bound, so getView can reset a recycled row to them.
         */
        int defaultIconVisibility;
        CharSequence defaultLabel;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
            defaultIconVisibility = itemProductIv.getVisibility();
            defaultLabel = itemProductTv.getText();
        }
    }

}
