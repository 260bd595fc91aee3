/*
 * Binds the back button, title text and title bar of PrivilegeIntroduceActivity to its fields by
 * resource id. reset clears the same three fields, so it must be updated whenever inject changes.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * 特权说明
 * Generated code from Butter Knife. Do not modify!
 */
public class PrivilegeIntroduceActivity$$ViewInjector<T extends PrivilegeIntroduceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
  }

  @Override public void reset(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
  }
}
