/*
 * Fills the five view fields of a ProductListAdapter row holder from the inflated row: the name,
 * money and gold texts, the row layout and the badge image. reset sets each field back to null.
 * ButterKnife.inject in the holder's constructor looks this class up by name.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.misarix.ui.activity.R;

public class ProductListAdapter$ViewHolder$$ViewInjector<T extends ProductListAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is absent from the row layout, and castView fails when the view
    // is not of the field's declared type; the quoted text identifies the field in either error.
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'mTvProductName'");
    target.mTvProductName = finder.castView(view, R.id.tv_product_name, "field 'mTvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_money, "field 'mTvProductMoney'");
    target.mTvProductMoney = finder.castView(view, R.id.tv_product_money, "field 'mTvProductMoney'");
    view = finder.findRequiredView(source, R.id.tv_product_gold, "field 'mTvProductGold'");
    target.mTvProductGold = finder.castView(view, R.id.tv_product_gold, "field 'mTvProductGold'");
    view = finder.findRequiredView(source, R.id.item_product_layout, "field 'mItemProductLayout'");
    target.mItemProductLayout = finder.castView(view, R.id.item_product_layout, "field 'mItemProductLayout'");
    view = finder.findRequiredView(source, R.id.iv_tuijian, "field 'mIvTuiJian'");
    target.mIvTuiJian = finder.castView(view, R.id.iv_tuijian, "field 'mIvTuiJian'");
  }

  @Override public void reset(T target) {
    target.mTvProductName = null;
    target.mTvProductMoney = null;
    target.mTvProductGold = null;
    target.mItemProductLayout = null;
    target.mIvTuiJian = null;
  }
}
