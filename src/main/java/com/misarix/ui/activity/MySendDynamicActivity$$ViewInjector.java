/*
 * Binds the nine views of MySendDynamicActivity's layout to its package-visible fields, and clears
 * them again. inject looks up each view by its resource id in source through the finder, then
 * casts it to the field's declared type. The quoted field name in each call is only the label the
 * finder uses when it reports a missing or mistyped view. reset nulls exactly the fields inject
 * sets, so the two methods must be changed together whenever a bound field is added or removed.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MySendDynamicActivity$$ViewInjector<T extends MySendDynamicActivity> implements ButterKnife.Injector<T> {
  /**
   * The lookups run in order, so a required view that is missing stops the method and leaves every
   * later field unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_send_dynamic_back, "field 'mySendDynamicBack'");
    target.mySendDynamicBack = finder.castView(view, R.id.my_send_dynamic_back, "field 'mySendDynamicBack'");
    view = finder.findRequiredView(source, R.id.my_send_dynamic_title, "field 'mySendDynamicTitle'");
    target.mySendDynamicTitle = finder.castView(view, R.id.my_send_dynamic_title, "field 'mySendDynamicTitle'");
    view = finder.findRequiredView(source, R.id.my_send_dynamic_lv, "field 'mySendDynamicLv'");
    target.mySendDynamicLv = finder.castView(view, R.id.my_send_dynamic_lv, "field 'mySendDynamicLv'");
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'mIvNoData'");
    target.mIvNoData = finder.castView(view, R.id.iv_no_data, "field 'mIvNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
  }

  /**
   * After this runs, any code that still touches these fields on the target sees null.
   */
  @Override public void reset(T target) {
    target.mySendDynamicBack = null;
    target.mySendDynamicTitle = null;
    target.mySendDynamicLv = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mIvNoData = null;
    target.mRlNoData = null;
  }
}
