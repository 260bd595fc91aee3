/*
 * Lists purchasable VIP products in an AdapterView, one row per AccountProduct. getView inflates a
 * row only when no recycled view is passed in and keeps the row's ViewHolder in the view's tag. It
 * then hands every row to bindView, which writes the name and amount and picks a badge. A null
 * product list is shown as empty.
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

public class PayVIPAdapter extends BaseAdapter {

    private ArrayList<AccountProduct> products;
    private LayoutInflater inflater;

    public PayVIPAdapter(Context context, ArrayList<AccountProduct> products) {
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
        // Ids are plain positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pay_vip, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindView(viewHolder, position);
        return convertView;
    }

    class ViewHolder {

        @InjectView(R.id.tv_vip)
        TextView mTvVip;
        @InjectView(R.id.top_up_vip)
        TextView mTopUpVip;

        @InjectView(R.id.iv_vip)
        ImageView mIvVip;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private void bindView(ViewHolder viewHolder, int position) {
        AccountProduct product = products.get(position);
        viewHolder.mTvVip.setText(product.productName);
        viewHolder.mTopUpVip.setText(product.account);

        // The recommend flag is checked first, so a product flagged both recommend and hot shows
        // only the recommend badge. Each flag is compared with the string "1", and any other value
        // counts as off.
        if (product.isRecommend.equals("1")) {
            viewHolder.mIvVip.setVisibility(View.VISIBLE);
            viewHolder.mIvVip.setImageResource(R.mipmap.buy_chapter_commend);
        } else {
            if (product.isHot.equals("1")) {
                viewHolder.mIvVip.setVisibility(View.VISIBLE);
                viewHolder.mIvVip.setImageResource(R.mipmap.buy_chapter_hot);
            } else {
                // GONE must be set here, because a recycled row may still show a badge from an
                // earlier product.
                viewHolder.mIvVip.setVisibility(View.GONE);
            }
        }
    }
}
