/*
 * Binds the nine view fields of a FindNewsActivity, or a subclass, to the views with matching ids
 * under a source object, and releases them again. inject looks up each id through the Finder,
 * casts the view to the field's declared type and stores it in the target. reset sets the same
 * nine fields back to null. inject has to run before the target uses any of these fields, and
 * reset leaves them null until inject runs again.
 */
package com.misarix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;

public class FindNewsActivity$$ViewInjector<T extends com.misarix.ui.activity.FindNewsActivity> implements ButterKnife.Injector<T> {

  /**
   * Each lookup passes the id and a label naming the target field to both findRequiredView and
   * castView. The result is assigned straight into a package-visible field, so each field name
   * here must match one declared in FindNewsActivity.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mRlBack = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'"), R.id.rl_back, "field 'mRlBack'");
    target.mRlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'"), R.id.rl_title, "field 'mRlTitle'");
    target.mFindNewsListview = (SimpleListView) finder.castView((View) finder.findRequiredView(source, R.id.find_news_listview, "field 'mFindNewsListview'"), R.id.find_news_listview, "field 'mFindNewsListview'");
    target.mPullScrollview = (PullToRefreshScrollView) finder.castView((View) finder.findRequiredView(source, R.id.pull_scrollview, "field 'mPullScrollview'"), R.id.pull_scrollview, "field 'mPullScrollview'");
    target.mIvNo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'"), R.id.iv_no, "field 'mIvNo'");
    target.mTvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'"), R.id.tv_no_data, "field 'mTvNoData'");
    target.mDots = (DotsTextView) finder.castView((View) finder.findRequiredView(source, R.id.dots, "field 'mDots'"), R.id.dots, "field 'mDots'");
    target.mRlLoadingLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'"), R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mNewsTypeRecyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.news_type_recyclerview, "field 'mNewsTypeRecyclerview'"), R.id.news_type_recyclerview, "field 'mNewsTypeRecyclerview'");
  }

  /**
   * Nulls exactly the fields that inject sets, in the same order, so the target no longer holds
   * references to those views.
   */
  @Override public void reset(T target) {
    target.mRlBack = null;
    target.mRlTitle = null;
    target.mFindNewsListview = null;
    target.mPullScrollview = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
    target.mNewsTypeRecyclerview = null;
  }
}
