/*
 * Binds the four ImageViews of a SearchHeadAdapter row holder to views found by id in the row
 * layout, and clears them again. inject looks up each required id and casts the found view to the
 * field's type. reset sets the same four fields back to null.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class SearchHeadAdapter$ViewHolder$$ViewInjector<T extends SearchHeadAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is paired with a cast on the same id, and the quoted field name labels the error
    // ButterKnife raises if the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.book_img, "field 'mBookImg'");
    target.mBookImg = finder.castView(view, R.id.book_img, "field 'mBookImg'");
    view = finder.findRequiredView(source, R.id.book_listen_img_bg, "field 'mBookListenImgBg'");
    target.mBookListenImgBg = finder.castView(view, R.id.book_listen_img_bg, "field 'mBookListenImgBg'");
    view = finder.findRequiredView(source, R.id.add_book, "field 'mAddBook'");
    target.mAddBook = finder.castView(view, R.id.add_book, "field 'mAddBook'");
    view = finder.findRequiredView(source, R.id.book_updata_bg, "field 'mBookUpdataBg'");
    target.mBookUpdataBg = finder.castView(view, R.id.book_updata_bg, "field 'mBookUpdataBg'");
  }
  @Override public void reset(T target) {
    target.mBookImg = null;
    target.mBookListenImgBg = null;
    target.mAddBook = null;
    target.mBookUpdataBg = null;
  }
}
