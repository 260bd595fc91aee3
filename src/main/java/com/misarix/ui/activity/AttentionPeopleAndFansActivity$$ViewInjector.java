/*
 * Copies the activity's views out of its inflated layout into its annotated fields, and clears
 * them again. inject runs one lookup-and-cast pair per field, and reset nulls the same thirteen
 * fields, so the two lists must change together whenever a field is added or removed. The quoted
 * field name passed with each id only feeds the error message the Finder builds when an id is
 * absent or its view has the wrong type.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.R;
import com.misarix.ui.view.loading.DotsTextView;

public class AttentionPeopleAndFansActivity$$ViewInjector<T extends AttentionPeopleAndFansActivity> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup throws instead of leaving a field null, so a layout missing one of these
   * ids stops binding at that id, while fields bound before it stay set. castView casts to the
   * field's declared type, for example the Fans_list view to PullToRefreshListView and the dots
   * view to DotsTextView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.attention_list, "field 'mAttentionListView'");
    target.mAttentionListView = finder.castView(view, R.id.attention_list, "field 'mAttentionListView'");
    view = finder.findRequiredView(source, R.id.Fans_list, "field 'mFansListView'");
    target.mFansListView = finder.castView(view, R.id.Fans_list, "field 'mFansListView'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'mIvNoData'");
    target.mIvNoData = finder.castView(view, R.id.iv_no_data, "field 'mIvNoData'");
    view = finder.findRequiredView(source, R.id.tv_no_attention, "field 'mTvNoAttention'");
    target.mTvNoAttention = finder.castView(view, R.id.tv_no_attention, "field 'mTvNoAttention'");
    view = finder.findRequiredView(source, R.id.tv_no_fans, "field 'mTvNoFans'");
    target.mTvNoFans = finder.castView(view, R.id.tv_no_fans, "field 'mTvNoFans'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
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
   * Drops the target's references to its views; it touches only the fields, not the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mAttentionListView = null;
    target.mFansListView = null;
    target.mIvNoData = null;
    target.mTvNoAttention = null;
    target.mTvNoFans = null;
    target.mRlNoData = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
  }
}
