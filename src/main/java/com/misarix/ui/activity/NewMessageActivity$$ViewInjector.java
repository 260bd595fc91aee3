/*
 * Binds NewMessageActivity's list and back button from the layout by id, and nulls them on reset.
 * Each lookup is required, so a missing or wrongly typed view fails during inject with an error
 * naming the field.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;

public class NewMessageActivity$$ViewInjector<T extends NewMessageActivity>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View listView = finder.findRequiredView(source, R.id.newmessage_list, "field 'newmessageList'");
    target.newmessageList = ((PullToRefreshListView)finder.castView(listView, R.id.newmessage_list, "field 'newmessageList'"));
    View backView = finder.findRequiredView(source, R.id.newmessage_back, "field 'newmessageBack'");
    target.newmessageBack = ((ImageView)finder.castView(backView, R.id.newmessage_back, "field 'newmessageBack'"));
  }

  public void reset(T target)
  {
    target.newmessageList = null;
    target.newmessageBack = null;
  }
}
