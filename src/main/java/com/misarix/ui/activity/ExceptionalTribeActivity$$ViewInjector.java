/*
 * Binds the 25 views of ExceptionalTribeActivity's layout into its fields and clears them again,
 * in the form the ButterKnife library calls through its Injector interface. inject looks up each
 * id in the given source with the finder, casts the found view to the field's declared type and
 * assigns it to the target; reset sets the same fields back to null. The activity triggers binding
 * with ButterKnife.inject(this) after setContentView, so every id must already be in its view tree
 * by then.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Lives in the activity's package because it writes the activity's package-private fields
 * directly; the bound on T guarantees the target has every one of those fields.
 */
public class ExceptionalTribeActivity$$ViewInjector<T extends ExceptionalTribeActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where the views are searched, which is the activity itself when reached through
   * ButterKnife.inject(this); view is a scratch variable reused by each lookup before its cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field in its message, if the id is absent, so a
    // layout missing any of these ids aborts binding here instead of leaving a null field;
    // castView likewise fails if the view is not of the field's type, e.g. if rl_back were not a
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    // The drop_*, iv_p*, tv_name_* and tv_gold* ids form three groups, one per ranked slot, which
    // the activity fills from entries 0, 1 and 2 of the top list.
    view = finder.findRequiredView(source, R.id.drop_second, "field 'mDropSecond'");
    target.mDropSecond = finder.castView(view, R.id.drop_second, "field 'mDropSecond'");
    view = finder.findRequiredView(source, R.id.iv_p2, "field 'mIvP2'");
    target.mIvP2 = finder.castView(view, R.id.iv_p2, "field 'mIvP2'");
    view = finder.findRequiredView(source, R.id.tv_name_2, "field 'mTvName2'");
    target.mTvName2 = finder.castView(view, R.id.tv_name_2, "field 'mTvName2'");
    view = finder.findRequiredView(source, R.id.tv_gold2, "field 'mTvGold2'");
    target.mTvGold2 = finder.castView(view, R.id.tv_gold2, "field 'mTvGold2'");
    view = finder.findRequiredView(source, R.id.drop_first, "field 'mDropFirst'");
    target.mDropFirst = finder.castView(view, R.id.drop_first, "field 'mDropFirst'");
    view = finder.findRequiredView(source, R.id.iv_p1, "field 'mIvP1'");
    target.mIvP1 = finder.castView(view, R.id.iv_p1, "field 'mIvP1'");
    view = finder.findRequiredView(source, R.id.tv_name_1, "field 'mTvName1'");
    target.mTvName1 = finder.castView(view, R.id.tv_name_1, "field 'mTvName1'");
    view = finder.findRequiredView(source, R.id.tv_gold1, "field 'mTvGold1'");
    target.mTvGold1 = finder.castView(view, R.id.tv_gold1, "field 'mTvGold1'");
    view = finder.findRequiredView(source, R.id.drop_third, "field 'mDropThird'");
    target.mDropThird = finder.castView(view, R.id.drop_third, "field 'mDropThird'");
    view = finder.findRequiredView(source, R.id.iv_p3, "field 'mIvP3'");
    target.mIvP3 = finder.castView(view, R.id.iv_p3, "field 'mIvP3'");
    view = finder.findRequiredView(source, R.id.tv_name_3, "field 'mTvName3'");
    target.mTvName3 = finder.castView(view, R.id.tv_name_3, "field 'mTvName3'");
    view = finder.findRequiredView(source, R.id.tv_gold3, "field 'mTvGold3'");
    target.mTvGold3 = finder.castView(view, R.id.tv_gold3, "field 'mTvGold3'");
    view = finder.findRequiredView(source, R.id.ll_buluo_shouling, "field 'mLlBuluoShouling'");
    target.mLlBuluoShouling = finder.castView(view, R.id.ll_buluo_shouling, "field 'mLlBuluoShouling'");
    view = finder.findRequiredView(source, R.id.rl_second, "field 'mRlSecond'");
    target.mRlSecond = finder.castView(view, R.id.rl_second, "field 'mRlSecond'");
    view = finder.findRequiredView(source, R.id.rl_first, "field 'mRlFirst'");
    target.mRlFirst = finder.castView(view, R.id.rl_first, "field 'mRlFirst'");
    view = finder.findRequiredView(source, R.id.rl_third, "field 'mRlThird'");
    target.mRlThird = finder.castView(view, R.id.rl_third, "field 'mRlThird'");
    view = finder.findRequiredView(source, R.id.dashang_listview, "field 'mDashangListview'");
    target.mDashangListview = finder.castView(view, R.id.dashang_listview, "field 'mDashangListview'");
    // Each lookup pair touches only its own field, so the order of these pairs has no effect on
    // the result.
    view = finder.findRequiredView(source, R.id.pull_scrollview, "field 'mPullScrollview'");
    target.mPullScrollview = finder.castView(view, R.id.pull_scrollview, "field 'mPullScrollview'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    // dots and rl_loading_layout are always passed together to LoadingViewUtil.showLoading and
    // hideLoading by the activity.
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
  }

  /**
   * Clears exactly the fields that inject sets, all 25 of them, so the activity stops holding the
   * views; any later use of one of these fields in the activity finds null.
   */
  @Override public void reset(T target) {
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mDropSecond = null;
    target.mIvP2 = null;
    target.mTvName2 = null;
    target.mTvGold2 = null;
    target.mDropFirst = null;
    target.mIvP1 = null;
    target.mTvName1 = null;
    target.mTvGold1 = null;
    target.mDropThird = null;
    target.mIvP3 = null;
    target.mTvName3 = null;
    target.mTvGold3 = null;
    target.mLlBuluoShouling = null;
    target.mRlSecond = null;
    target.mRlFirst = null;
    target.mRlThird = null;
    target.mDashangListview = null;
    target.mPullScrollview = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
  }
}
