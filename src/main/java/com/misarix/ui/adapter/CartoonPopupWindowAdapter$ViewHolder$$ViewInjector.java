/*
 * Binds the single image view of a CartoonPopupWindowAdapter.ViewHolder from item_content; the
 * finder fails when that view is missing or of the wrong type, and reset nulls the field again.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class CartoonPopupWindowAdapter$ViewHolder$$ViewInjector<T extends CartoonPopupWindowAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_content, "field 'mItemContent'");
    target.mItemContent = finder.castView(view, R.id.item_content, "field 'mItemContent'");
  }

  @Override public void reset(T target) {
    target.mItemContent = null;
  }
}
