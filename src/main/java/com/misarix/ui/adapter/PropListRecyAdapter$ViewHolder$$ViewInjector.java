/*
 * Fills the five view fields of a PropListRecyAdapter item holder from the item view: the
 * clickable row layout, the prop image, and the name, price and count texts. reset sets them back
 * to null. ButterKnife.inject in the holder's constructor finds this class by name.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.misarix.ui.activity.R;

public class PropListRecyAdapter$ViewHolder$$ViewInjector<T extends PropListRecyAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Every id is required: a missing view throws, and the quoted field name appears in the
    // message.
    view = finder.findRequiredView(source, R.id.rl_recyler, "field 'mRlRecyler'");
    target.mRlRecyler = finder.castView(view, R.id.rl_recyler, "field 'mRlRecyler'");
    view = finder.findRequiredView(source, R.id.iv_daoju, "field 'mIvDaoju'");
    target.mIvDaoju = finder.castView(view, R.id.iv_daoju, "field 'mIvDaoju'");
    view = finder.findRequiredView(source, R.id.tv_daoju_name, "field 'mTvDaojuName'");
    target.mTvDaojuName = finder.castView(view, R.id.tv_daoju_name, "field 'mTvDaojuName'");
    view = finder.findRequiredView(source, R.id.tv_daoju_price, "field 'mTvDaojuPrice'");
    target.mTvDaojuPrice = finder.castView(view, R.id.tv_daoju_price, "field 'mTvDaojuPrice'");
    view = finder.findRequiredView(source, R.id.tv_daoju_count, "field 'mTvDaojuCount'");
    target.mTvDaojuCount = finder.castView(view, R.id.tv_daoju_count, "field 'mTvDaojuCount'");
  }

  @Override public void reset(T target) {
    target.mRlRecyler = null;
    target.mIvDaoju = null;
    target.mTvDaojuName = null;
    target.mTvDaojuPrice = null;
    target.mTvDaojuCount = null;
  }
}
