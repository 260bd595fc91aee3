/*
 * Binds FeedbackAdapter row holder's reason label and checkbox to their views by id, and nulls
 * both fields in reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FeedbackAdapter$ViewHolder$$ViewInjector<T extends FeedbackAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Both ids are required; lookup fails if the item_feedback layout lacks either.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvWhy = finder.castView((View) finder.findRequiredView(source, R.id.tv_why, "field 'mTvWhy'"), R.id.tv_why, "field 'mTvWhy'");
    target.mCbWhy = finder.castView((View) finder.findRequiredView(source, R.id.cb_why, "field 'mCbWhy'"), R.id.cb_why, "field 'mCbWhy'");
  }

  @Override public void reset(T target) {
    target.mTvWhy = null;
    target.mCbWhy = null;
  }
}
