/*
 * Binds the SignPrizeAdapter cell holder's text view to point_tv and its image view to grid_image,
 * casting each found view to its field type. reset clears both fields to null.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class SignPrizeAdapter$ViewHolder$$ViewInjector<T extends SignPrizeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes ButterKnife fail with the quoted field name.
    view = finder.findRequiredView(source, R.id.point_tv, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.point_tv, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.grid_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.grid_image, "field 'mImageView'");
  }
  @Override public void reset(T target) {
    target.mTextView = null;
    target.mImageView = null;
  }
}
