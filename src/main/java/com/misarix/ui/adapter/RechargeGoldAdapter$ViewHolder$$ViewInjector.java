/*
 * Binds the tv_rmb, tv_gold and item_product_layout views of a RechargeGoldAdapter row to its
 * ViewHolder fields and nulls them on reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.misarix.ui.activity.R;

public class RechargeGoldAdapter$ViewHolder$$ViewInjector<T extends com.misarix.ui.adapter.RechargeGoldAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails with the quoted field name if the id is absent or the view is not the
   * TextView or RelativeLayout type the field declares.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_rmb, "field 'mTvRmb'");
    target.mTvRmb = finder.castView(view, R.id.tv_rmb, "field 'mTvRmb'");
    view = (View) finder.findRequiredView(source, R.id.tv_gold, "field 'mTvGold'");
    target.mTvGold = finder.castView(view, R.id.tv_gold, "field 'mTvGold'");
    view = (View) finder.findRequiredView(source, R.id.item_product_layout, "field 'mItemProductLayout'");
    target.mItemProductLayout = finder.castView(view, R.id.item_product_layout, "field 'mItemProductLayout'");
  }

  @Override public void reset(T target) {
    target.mTvRmb = null;
    target.mTvGold = null;
    target.mItemProductLayout = null;
  }
}
