/*
 * Binds NewsExeActivity's two views. inject finds each required view by id in source through
 * finder, casts it to the field's type and stores it in the target; the quoted field name labels
 * the error if a view is missing.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class NewsExeActivity$$ViewInjector<T extends com.misarix.ui.activity.NewsExeActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_back, "field 'newsBack'");
    target.newsBack = finder.castView(view, R.id.news_back, "field 'newsBack'");
    view = finder.findRequiredView(source, R.id.news_list, "field 'newsList'");
    target.newsList = finder.castView(view, R.id.news_list, "field 'newsList'");
  }

  /**
   * Nulls both fields so the target keeps no references to the views.
   */
  @Override public void reset(T target) {
    target.newsBack = null;
    target.newsList = null;
  }
}
