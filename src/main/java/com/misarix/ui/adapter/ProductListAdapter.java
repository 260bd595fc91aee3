/*
 * Lists top-up products as selectable rows, each with a name, a price and a gold amount derived
 * from that price. getView reuses a row's holder when given a recycled view and restyles the whole
 * row from the product's isSelect flag. It then fills the texts and shows an optional badge image
 * loaded by Glide. The flag is only read here, so the highlighted row always reflects the list as
 * the caller left it.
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

import com.bumptech.glide.Glide;
import com.misarix.model.AccountProduct;
import com.misarix.ui.activity.R;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

/**
 * 列表适配器
 */
public class ProductListAdapter extends BaseAdapter {

    private static final String LOG_TAG = ProductListAdapter.class.getSimpleName() + ":";
    private ArrayList<AccountProduct> products;
    private LayoutInflater inflater;
    private Context context;

    public ProductListAdapter(Context context, ArrayList<AccountProduct> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // Requires a non-null list; there is no empty fallback here.
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_product_list_new, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AccountProduct product = products.get(position);

        // Both branches set the same four properties, so a recycled row never keeps the look of
        // its previous product.
        if (product.isSelect) {
            viewHolder.mItemProductLayout
                    .setBackgroundDrawable(context.getResources().getDrawable(R.drawable.product_list_select));
            viewHolder.mTvProductName
                    .setBackgroundDrawable(context.getResources().getDrawable(R.color.title_bg_color));
            viewHolder.mTvProductMoney
                    .setTextColor(context.getResources().getColor(R.color.title_bg_color));
            viewHolder.mTvProductGold
                    .setTextColor(context.getResources().getColor(R.color.title_bg_color));
        } else {
            viewHolder.mItemProductLayout
                    .setBackgroundDrawable(context.getResources().getDrawable(R.drawable.product_list_normal));
            viewHolder.mTvProductName
                    .setBackgroundDrawable(context.getResources().getDrawable(R.color.gray));
            viewHolder.mTvProductMoney
                    .setTextColor(context.getResources().getColor(R.color.gray));
            viewHolder.mTvProductGold
                    .setTextColor(context.getResources().getColor(R.color.gray));
        }

        viewHolder.mTvProductName.setText(product.productAmount + product.productUnit);
        viewHolder.mTvProductMoney.setText(product.account);
        // Gold is ten times the integer before 元 in the account text: "6元" splits to "6", which
        // gives 60 and the label "60金币". If that part is not a plain integer, such as "6.5",
        // Integer.valueOf throws NumberFormatException. With no 元 present, the whole text is
        // parsed.
        String[] money = product.account.split("元");
        viewHolder.mTvProductGold.setText(Integer.valueOf(money[0]) * 10 + "金币");

        // The badge is hidden whenever StringUtils.isEmpty reports the URL empty, so a recycled
        // row drops an earlier product's badge.
        if (!StringUtils.isEmpty(product.bgImgUrl)) {
            viewHolder.mIvTuiJian.setVisibility(View.VISIBLE);
            Glide.with(context).load(product.bgImgUrl).into(viewHolder.mIvTuiJian);
        } else {
            viewHolder.mIvTuiJian.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {

        @InjectView(R.id.tv_product_name)
        TextView mTvProductName;
        @InjectView(R.id.tv_product_money)
        TextView mTvProductMoney;
        @InjectView(R.id.tv_product_gold)
        TextView mTvProductGold;
        @InjectView(R.id.item_product_layout)
        RelativeLayout mItemProductLayout;
        @InjectView(R.id.iv_tuijian)
        ImageView mIvTuiJian;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
