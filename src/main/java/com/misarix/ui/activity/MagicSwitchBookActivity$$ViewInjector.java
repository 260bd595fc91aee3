/*
 * Binds the four views of MagicSwitchBookActivity's layout into its fields and clears them again.
 * inject looks up each id in the source, casts the view to the field's type and assigns it, while
 * reset nulls the same four fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;

public class MagicSwitchBookActivity$$ViewInjector<T extends MagicSwitchBookActivity>
  implements ButterKnife.Injector<T>
{
  /**
   * Each lookup is required, so a missing id fails here with a message naming the field. A view of
   * the wrong type fails in castView instead.
   */
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View bookView = finder.findRequiredView(source, R.id.magic_switch_book, "field 'magicSwitchBook'");
    target.magicSwitchBook = ((ImageView)finder.castView(bookView, R.id.magic_switch_book, "field 'magicSwitchBook'"));
    View editView = finder.findRequiredView(source, R.id.magic_switch_edit, "field 'magicSwitchEdit'");
    target.magicSwitchEdit = ((EditText)finder.castView(editView, R.id.magic_switch_edit, "field 'magicSwitchEdit'"));
    View titleView = finder.findRequiredView(source, R.id.magic_switch_book_title, "field 'magicSwitchBookTitle'");
    target.magicSwitchBookTitle = ((RelativeLayout)finder.castView(titleView, R.id.magic_switch_book_title, "field 'magicSwitchBookTitle'"));
    View listView = finder.findRequiredView(source, R.id.magic_switch_book_listview, "field 'magicSwitchBookListview'");
    target.magicSwitchBookListview = ((PullToRefreshListView)finder.castView(listView, R.id.magic_switch_book_listview, "field 'magicSwitchBookListview'"));
  }

  /**
   * Drops the view references so the activity no longer holds them.
   */
  public void reset(T target)
  {
    target.magicSwitchBook = null;
    target.magicSwitchEdit = null;
    target.magicSwitchBookTitle = null;
    target.magicSwitchBookListview = null;
  }
}
