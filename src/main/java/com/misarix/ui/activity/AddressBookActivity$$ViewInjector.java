package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.ListViewForScrollView;

/**
 * Binds each injected field of AddressBookActivity to its view in the inflated layout; each id
 * must exist there or findRequiredView fails.
 */
public class AddressBookActivity$$ViewInjector<T extends AddressBookActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addressbook_back, "field 'addressbookBack'");
    target.addressbookBack = finder.castView(view, R.id.addressbook_back, "field 'addressbookBack'");
    view = finder.findRequiredView(source, R.id.addressbook_title, "field 'addressbookTitle'");
    target.addressbookTitle = finder.castView(view, R.id.addressbook_title, "field 'addressbookTitle'");
    view = finder.findRequiredView(source, R.id.addressbook_in, "field 'addressbookIn'");
    target.addressbookIn = finder.castView(view, R.id.addressbook_in, "field 'addressbookIn'");
    view = finder.findRequiredView(source, R.id.addressbook_in_list, "field 'addressbookInList'");
    target.addressbookInList = finder.castView(view, R.id.addressbook_in_list, "field 'addressbookInList'");
    view = finder.findRequiredView(source, R.id.addressbook_out, "field 'addressbookOut'");
    target.addressbookOut = finder.castView(view, R.id.addressbook_out, "field 'addressbookOut'");
    view = finder.findRequiredView(source, R.id.addressbook_out_list, "field 'addressbookOutList'");
    target.addressbookOutList = finder.castView(view, R.id.addressbook_out_list, "field 'addressbookOutList'");
  }

  /**
   * Clears all bound view references so the activity's views are not held after reset.
   */
  @Override public void reset(T target) {
    target.addressbookBack = null;
    target.addressbookTitle = null;
    target.addressbookIn = null;
    target.addressbookInList = null;
    target.addressbookOut = null;
    target.addressbookOutList = null;
  }
}
