/*
 * Binds BitmapPicAdapter.ViewHolder's single ImageView, pic, to the view with id bitmap_pic_iv in
 * a row, and sets it back to null on reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class BitmapPicAdapter$ViewHolder$$ViewInjector<T extends BitmapPicAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the row layout has no view with this id, the lookup fails with an error that carries the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.bitmap_pic_iv, "field 'pic'");
    target.pic = finder.castView(view, R.id.bitmap_pic_iv, "field 'pic'");
  }

  @Override public void reset(T target) {
    target.pic = null;
  }
}
