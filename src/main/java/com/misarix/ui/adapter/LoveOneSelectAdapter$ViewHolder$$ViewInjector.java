/*
 * Binds the tv_love view of an inflated row into the mTvLove field of
 * LoveOneSelectAdapter.ViewHolder on inject, failing if the row lacks that id, and clears the
 * field on reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class LoveOneSelectAdapter$ViewHolder$$ViewInjector<T extends LoveOneSelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_love, "field 'mTvLove'");
    target.mTvLove = finder.castView(view, R.id.tv_love, "field 'mTvLove'");
  }

  @Override public void reset(T target) {
    target.mTvLove = null;
  }
}
