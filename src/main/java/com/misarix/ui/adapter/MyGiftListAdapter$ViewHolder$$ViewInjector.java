/*
 * Binds the four views of one gift list row to the fields of a MyGiftListAdapter.ViewHolder, and
 * clears them again. inject looks up each view by resource id inside source and casts it to the
 * field's declared type; reset nulls the same four fields.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class MyGiftListAdapter$ViewHolder$$ViewInjector<T extends MyGiftListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here. The quoted field
   * name is the text used in that error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_gift_iv, "field 'itemGiftIv'");
    target.itemGiftIv = finder.castView(view, R.id.item_gift_iv, "field 'itemGiftIv'");
    view = finder.findRequiredView(source, R.id.item_gift_count, "field 'itemGiftCount'");
    target.itemGiftCount = finder.castView(view, R.id.item_gift_count, "field 'itemGiftCount'");
    view = finder.findRequiredView(source, R.id.item_gift_date, "field 'itemGiftDate'");
    target.itemGiftDate = finder.castView(view, R.id.item_gift_date, "field 'itemGiftDate'");
    view = finder.findRequiredView(source, R.id.item_gift_status, "field 'itemGiftStatus'");
    target.itemGiftStatus = finder.castView(view, R.id.item_gift_status, "field 'itemGiftStatus'");
  }

  @Override public void reset(T target) {
    target.itemGiftIv = null;
    target.itemGiftCount = null;
    target.itemGiftDate = null;
    target.itemGiftStatus = null;
  }
}
