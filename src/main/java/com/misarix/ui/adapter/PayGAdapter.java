/*
 * Supplies recharge-product rows to a list widget, reusing each row's views through a ViewHolder
 * kept in its tag. The product list belongs to the caller, and a null list counts as empty in
 * getCount and getItem. Each bind sets both texts and resolves the badge from the product's flags.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.AccountProduct;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * List adapter for recharge products: each row shows the product name, its price text and at most
 * one badge image.
 */
public class PayGAdapter extends BaseAdapter {
    /**
     * Shared with the caller, not copied. getView reads it without a null check, so it is only
     * reached when getCount is above zero.
     */
    private ArrayList<AccountProduct> products;
    private LayoutInflater inflater;

    public PayGAdapter(Context context, ArrayList<AccountProduct> products) {
        this.products = products;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products == null ? null : products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated against the parent for its layout params but not attached, since
            // the list does that.
            convertView = inflater.inflate(R.layout.item_g_vip, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AccountProduct model = products.get(position);
        holder.mTvRechargeG.setText(model.productName);
        holder.mRechargeG.setText(model.account);
        // The flags are checked in order, so a product marked both recommended and hot shows only
        // the recommended badge. Each flag counts only as the exact string "1". The final branch
        // hides the badge so a reused row does not keep one.
        if (model.isRecommend.equals("1"))
        {
            holder.mIvRechargeG.setVisibility(View.VISIBLE);
            holder.mIvRechargeG.setImageResource(R.mipmap.buy_chapter_commend);
        }else if (model.isHot.equals("1"))
        {
            holder.mIvRechargeG.setVisibility(View.VISIBLE);
            holder.mIvRechargeG.setImageResource(R.mipmap.buy_chapter_hot);
        }else
        {
            holder.mIvRechargeG.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are filled by the matching
     * ViewInjector and must stay non-private.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_recharge_g)
        TextView mTvRechargeG;
        @InjectView(R.id.recharge_g)
        TextView mRechargeG;
        @InjectView(R.id.iv_recharge_g)
        ImageView mIvRechargeG;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
