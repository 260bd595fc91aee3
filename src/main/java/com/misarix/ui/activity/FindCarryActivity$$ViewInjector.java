/*
 * Binds the paged list screen's eight view fields to their views by resource id, and clears them
 * in reset. These include the pull-to-refresh scroll view, the list, the empty-state views and the
 * loading dots.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class FindCarryActivity$$ViewInjector<T extends FindCarryActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. A layout missing any of these ids, or holding a view of another
   * type, fails at injection with the quoted field description instead of leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.find_carry_listview, "field 'mFindCarryListview'");
    target.mFindCarryListview = finder.castView(view, R.id.find_carry_listview, "field 'mFindCarryListview'");
    view = finder.findRequiredView(source, R.id.pull_scrollview, "field 'mPullScrollview'");
    target.mPullScrollview = finder.castView(view, R.id.pull_scrollview, "field 'mPullScrollview'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
  }

  /**
   * Nulls all eight fields so the target no longer holds its views; nothing here removes listeners
   * set on them.
   */
  @Override public void reset(T target) {
    target.mRlBack = null;
    target.mRlTitle = null;
    target.mFindCarryListview = null;
    target.mPullScrollview = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
  }
}
