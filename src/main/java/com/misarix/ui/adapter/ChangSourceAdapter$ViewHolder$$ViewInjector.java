/*
 * Binds the five views of one source row to a ChangSourceAdapter.ViewHolder: source text, time
 * text, content layout, choose layout and choose marker. inject finds each id through the finder,
 * which raises an error when the view is absent, and casts it to the field's type. reset sets the
 * same five fields back to null.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ChangSourceAdapter$ViewHolder$$ViewInjector<T extends ChangSourceAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids are resolved in the order the fields are declared, and the quoted name only labels a
    // failure.
    view = finder.findRequiredView(source, R.id.tv_source, "field 'mTvSource'");
    target.mTvSource = finder.castView(view, R.id.tv_source, "field 'mTvSource'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.rl_source_content, "field 'mRlSourceContent'");
    target.mRlSourceContent = finder.castView(view, R.id.rl_source_content, "field 'mRlSourceContent'");
    view = finder.findRequiredView(source, R.id.rl_choose, "field 'mRlChoose'");
    target.mRlChoose = finder.castView(view, R.id.rl_choose, "field 'mRlChoose'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'mTvChoose'");
    target.mTvChoose = finder.castView(view, R.id.tv_choose, "field 'mTvChoose'");
  }

  /**
   * Clears exactly the fields that inject set.
   */
  @Override public void reset(T target) {
    target.mTvSource = null;
    target.mTvTime = null;
    target.mRlSourceContent = null;
    target.mRlChoose = null;
    target.mTvChoose = null;
  }
}
