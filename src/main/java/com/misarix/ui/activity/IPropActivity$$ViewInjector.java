/*
 * Binds IPropActivity's back area, title text, title bar and prop RecyclerView to the activity's
 * fields and clears them. inject asks the finder for each required view by id and casts it to the
 * field's type, passing the quoted description for the finder's error message. reset nulls the
 * same four fields.
 */
package com.misarix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class IPropActivity$$ViewInjector<T extends IPropActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview_daoju, "field 'mRecyclerviewDaoju'");
    target.mRecyclerviewDaoju = finder.castView(view, R.id.recyclerview_daoju, "field 'mRecyclerviewDaoju'");
  }

  @Override public void reset(T target) {
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mRecyclerviewDaoju = null;
  }
}
