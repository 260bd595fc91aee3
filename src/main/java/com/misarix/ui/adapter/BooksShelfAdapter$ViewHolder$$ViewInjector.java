/*
 * Binds the nine views of one bookshelf row to the fields of a BooksShelfAdapter.ViewHolder, and
 * reset clears them again. inject looks up each id in source through the ButterKnife finder. The
 * finder raises an error when a required view is absent. Each found view is then cast to the type
 * of the field it fills. reset nulls the same fields, so a holder that is kept no longer points at
 * the row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class BooksShelfAdapter$ViewHolder$$ViewInjector<T extends BooksShelfAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is found and cast in turn. The quoted field name only labels the error raised when
    // the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.book_img, "field 'mBookImg'");
    target.mBookImg = finder.castView(view, R.id.book_img, "field 'mBookImg'");
    view = finder.findRequiredView(source, R.id.book_listen_img_bg, "field 'mBookListenImgBg'");
    target.mBookListenImgBg = finder.castView(view, R.id.book_listen_img_bg, "field 'mBookListenImgBg'");
    view = finder.findRequiredView(source, R.id.rl_book_img, "field 'mRlBookImg'");
    target.mRlBookImg = finder.castView(view, R.id.rl_book_img, "field 'mRlBookImg'");
    view = finder.findRequiredView(source, R.id.book_name, "field 'mBookName'");
    target.mBookName = finder.castView(view, R.id.book_name, "field 'mBookName'");
    view = finder.findRequiredView(source, R.id.book_author, "field 'mBookAuthor'");
    target.mBookAuthor = finder.castView(view, R.id.book_author, "field 'mBookAuthor'");
    view = finder.findRequiredView(source, R.id.book_updata_time, "field 'mBookUpdataTime'");
    target.mBookUpdataTime = finder.castView(view, R.id.book_updata_time, "field 'mBookUpdataTime'");
    view = finder.findRequiredView(source, R.id.book_updata_info, "field 'mBookUpdataInfo'");
    target.mBookUpdataInfo = finder.castView(view, R.id.book_updata_info, "field 'mBookUpdataInfo'");
    view = finder.findRequiredView(source, R.id.cb_selected, "field 'mCbSelected'");
    target.mCbSelected = finder.castView(view, R.id.cb_selected, "field 'mCbSelected'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
    target.mRlItem = finder.castView(view, R.id.rl_item, "field 'mRlItem'");
  }

  /**
   * Sets every field that inject filled back to null, in the same order.
   */
  @Override public void reset(T target) {
    target.mBookImg = null;
    target.mBookListenImgBg = null;
    target.mRlBookImg = null;
    target.mBookName = null;
    target.mBookAuthor = null;
    target.mBookUpdataTime = null;
    target.mBookUpdataInfo = null;
    target.mCbSelected = null;
    target.mRlItem = null;
  }
}
