/*
 * Finds the item_content view in source and stores it in mItemContent of
 * ReadPopupWindowAdapter.ViewHolder, then clears that field on reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.misarix.ui.activity.R;

public class ReadPopupWindowAdapter$ViewHolder$$ViewInjector<T extends com.misarix.ui.adapter.ReadPopupWindowAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Fails with a message naming mItemContent if the id is missing or the view cannot be cast to
   * ImageView.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_content, "field 'mItemContent'");
    target.mItemContent = finder.castView(view, R.id.item_content, "field 'mItemContent'");
  }

  @Override public void reset(T target) {
    target.mItemContent = null;
  }
}
