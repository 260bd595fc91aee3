/*
 * Generated ButterKnife binder for BookshelfFragment. inject finds the title bar and the shelf
 * layout by id in the source view, casts each to RelativeLayout and stores it in the fragment's
 * package-private fields; findRequiredView fails when either id is absent.
 */
package com.misarix.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class BookshelfFragment$$ViewInjector<T extends BookshelfFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mRlFragmentTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_fragment_title, "field 'mRlFragmentTitle'"), R.id.rl_fragment_title, "field 'mRlFragmentTitle'");
    target.mBookShelfLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.book_shelf_layout, "field 'mBookShelfLayout'"), R.id.book_shelf_layout, "field 'mBookShelfLayout'");
  }

  /**
   * Clears both fields so the fragment no longer holds the views once they are torn down.
   */
  @Override
  public void reset(T target) {
    target.mRlFragmentTitle = null;
    target.mBookShelfLayout = null;
  }
}
