/*
 * Copies the collection screen's views into the activity's fields and clears them again. inject
 * finds each required view by its resource id within the source. It casts the view to the type of
 * the matching field and assigns it. reset sets the same nine fields back to null. The quoted
 * field names only label the error raised when a view is missing or has the wrong type.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.ui.view.loading.DotsTextView;

public class MyCollectionActivity$$ViewInjector<T extends MyCollectionActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs when the activity calls ButterKnife.inject(this) after setContentView, so every id must
   * already exist in the inflated layout or the lookup throws instead of leaving a field null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.my_collection_list, "field 'mMyCollectionList'");
    target.mMyCollectionList = finder.castView(view, R.id.my_collection_list, "field 'mMyCollectionList'");
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'mIvNoData'");
    target.mIvNoData = finder.castView(view, R.id.iv_no_data, "field 'mIvNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
  }

  /**
   * Drops the view references so the activity stops holding them; code that touches these fields
   * afterwards sees null.
   */
  @Override public void reset(T target) {
    target.mBack = null;
    target.mRlTitle = null;
    target.mMyCollectionList = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
    target.mIvNoData = null;
    target.mRlNoData = null;
    target.mIvNo = null;
    target.mTvNoData = null;
  }
}
