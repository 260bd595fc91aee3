/*
 * Lists recharge products as rows and colours the selected one differently. getView reuses rows
 * through a ViewHolder kept in the view tag. It then reads the AccountProduct at the position and
 * applies its isSelect flag and two text fields.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.AccountProduct;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class RechargeGoldAdapter extends BaseAdapter {
    private static final String LOG_TAG = RechargeGoldAdapter.class.getSimpleName() + ":";
    private Context context;
    /**
     * Kept by reference, so toggling isSelect on an element changes how its row looks the next
     * time getView runs for it.
     */
    private ArrayList<AccountProduct> products;
    private LayoutInflater inflater;


    public RechargeGoldAdapter(Context context, ArrayList<AccountProduct> products) {
        this.context = context;
        this.products = products;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot rather than the product in it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gold_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AccountProduct accountProduct = products.get(position);
        // Both branches set the background and both text colours. Without that, a recycled row
        // could keep the selected styling of a different product.
        if (accountProduct.isSelect) {
            holder.mItemProductLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_item_wealth_red));
            holder.mTvRmb.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTvGold.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.mItemProductLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_item_wealth_top));
            holder.mTvRmb.setTextColor(context.getResources().getColor(R.color.book_name_color_3));
            holder.mTvGold.setTextColor(context.getResources().getColor(R.color.signature_author_9));
        }
        // account fills mTvRmb and productName fills mTvGold. Both are set on every call, so
        // recycled rows never show stale text.
        holder.mTvRmb.setText(accountProduct.account);
        holder.mTvGold.setText(accountProduct.productName);
        return convertView;
    }

    /**
     * Holds the three row views found by ButterKnife.inject, so getView looks them up only when a
     * row is first inflated.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_rmb)
        TextView mTvRmb;
        @InjectView(R.id.tv_gold)
        TextView mTvGold;
        @InjectView(R.id.item_product_layout)
        RelativeLayout mItemProductLayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
