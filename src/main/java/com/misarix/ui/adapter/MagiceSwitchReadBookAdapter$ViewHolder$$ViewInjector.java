/*
 * Looks up two required views of a row, the magice_switch_read_book image and the
 * magice_switch_read_book_name text, and assigns them to the matching ViewHolder fields. Inject
 * fails if the row lacks either id.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class MagiceSwitchReadBookAdapter$ViewHolder$$ViewInjector<T extends MagiceSwitchReadBookAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.magice_switch_read_book, "field 'magiceSwitchReadBook'");
    target.magiceSwitchReadBook = finder.castView(view, R.id.magice_switch_read_book, "field 'magiceSwitchReadBook'");
    view = finder.findRequiredView(source, R.id.magice_switch_read_book_name, "field 'magiceSwitchReadBookName'");
    target.magiceSwitchReadBookName = finder.castView(view, R.id.magice_switch_read_book_name, "field 'magiceSwitchReadBookName'");
  }

  /**
   * Nulls both fields so the holder stops referencing the row's views.
   */
  @Override public void reset(T target) {
    target.magiceSwitchReadBook = null;
    target.magiceSwitchReadBookName = null;
  }
}
