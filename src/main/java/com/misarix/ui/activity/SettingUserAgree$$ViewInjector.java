/*
 * Generated ButterKnife binder that fills SettingUserAgree's back button and web view fields from
 * the inflated layout, then clears them in reset. Each id must exist, because findRequiredView
 * fails when the view is missing.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class SettingUserAgree$$ViewInjector<T extends SettingUserAgree> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.useragree_back, "field 'useragreeBack'");
    target.useragreeBack = finder.castView(view, R.id.useragree_back, "field 'useragreeBack'");
    view = finder.findRequiredView(source, R.id.userweb, "field 'userweb'");
    target.userweb = finder.castView(view, R.id.userweb, "field 'userweb'");
  }

  /**
   * Nulls both fields so the activity no longer holds view references after unbinding.
   */
  @Override public void reset(T target) {
    target.useragreeBack = null;
    target.userweb = null;
  }
}
