/*
 * Fills the two image fields of a PictureAdapter page holder from the page view and nulls them in
 * reset; both ids must exist in the page layout, since findRequiredView throws otherwise.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.misarix.ui.activity.R;

public class PictureAdapter$ViewHolder$$ViewInjector<T extends PictureAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_largeimageview, "field 'mLargeImageView'");
    target.mLargeImageView = finder.castView(view, R.id.iv_largeimageview, "field 'mLargeImageView'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
  }

  /**
   * Clears both references so the holder no longer points at the page's views.
   */
  @Override public void reset(T target) {
    target.mLargeImageView = null;
    target.mIvImage = null;
  }
}
