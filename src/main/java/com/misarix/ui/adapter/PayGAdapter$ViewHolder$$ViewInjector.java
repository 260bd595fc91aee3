/*
 * Binds the three row views of a PayGAdapter holder: inject finds each view by id, casts it and
 * assigns it to the target, and reset sets them back to null. Every id is required in the layout.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class PayGAdapter$ViewHolder$$ViewInjector<T extends PayGAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.mTvRechargeG = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recharge_g, "field 'mTvRechargeG'"), R.id.tv_recharge_g, "field 'mTvRechargeG'");
    target.mRechargeG = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.recharge_g, "field 'mRechargeG'"), R.id.recharge_g, "field 'mRechargeG'");
    target.mIvRechargeG = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_recharge_g, "field 'mIvRechargeG'"), R.id.iv_recharge_g, "field 'mIvRechargeG'");
  }

  /**
   * Clears exactly the three fields that inject sets.
   */
  @Override public void reset(T target) {
    target.mTvRechargeG = null;
    target.mRechargeG = null;
    target.mIvRechargeG = null;
  }
}
