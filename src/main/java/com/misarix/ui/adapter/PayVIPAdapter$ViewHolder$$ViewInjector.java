/*
 * Fills the three view fields of a PayVIPAdapter row holder from the row view, and reset nulls
 * them again; ButterKnife.inject in the holder's constructor finds this class by name.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.misarix.ui.activity.R;

public class PayVIPAdapter$ViewHolder$$ViewInjector<T extends PayVIPAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'mTvVip'");
    target.mTvVip = finder.castView(view, R.id.tv_vip, "field 'mTvVip'");
    view = finder.findRequiredView(source, R.id.top_up_vip, "field 'mTopUpVip'");
    target.mTopUpVip = finder.castView(view, R.id.top_up_vip, "field 'mTopUpVip'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
  }

  @Override public void reset(T target) {
    target.mTvVip = null;
    target.mTopUpVip = null;
    target.mIvVip = null;
  }
}
