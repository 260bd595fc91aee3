/*
 * Binds the single image view of a popup item to
 * ReadBookOutsidePopupWindowAdapter.ViewHolder.mItemContent as a required view and nulls it on
 * reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ReadBookOutsidePopupWindowAdapter$ViewHolder$$ViewInjector<T extends ReadBookOutsidePopupWindowAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_content, "field 'mItemContent'");
    target.mItemContent = (ImageView) finder.castView(view, R.id.item_content, "field 'mItemContent'");
  }

  @Override public void reset(T target) {
    target.mItemContent = null;
  }
}
