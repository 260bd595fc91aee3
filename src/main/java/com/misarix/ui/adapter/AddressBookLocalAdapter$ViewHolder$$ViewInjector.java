/*
 * Binds three child views of a local-contact row (avatar, contact text and add button) into a
 * holder's fields by id, and clears them on reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddressBookLocalAdapter$ViewHolder$$ViewInjector<T extends AddressBookLocalAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view must exist under its id and be of its field's type, or binding fails with that
   * field's name.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.addressbook_item_img, "field 'addressbookItemImg'");
    target.addressbookItemImg = (CircleImageView) finder.castView(view, R.id.addressbook_item_img, "field 'addressbookItemImg'");
    view = (View) finder.findRequiredView(source, R.id.addressbook_item_contact, "field 'addressbookItemContact'");
    target.addressbookItemContact = (TextView) finder.castView(view, R.id.addressbook_item_contact, "field 'addressbookItemContact'");
    view = (View) finder.findRequiredView(source, R.id.addressbook_item_add, "field 'addressbookItemAdd'");
    target.addressbookItemAdd = (TextView) finder.castView(view, R.id.addressbook_item_add, "field 'addressbookItemAdd'");
  }

  /**
   * Nulls each field that inject set.
   */
  @Override public void reset(T target) {
    target.addressbookItemImg = null;
    target.addressbookItemContact = null;
    target.addressbookItemAdd = null;
  }
}
