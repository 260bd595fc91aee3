/*
 * Binds the four child views of an address-book row into a holder's fields by resource id, and
 * clears those fields again on reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddressBookAdapter$ViewHolder$$ViewInjector<T extends AddressBookAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each pair looks the view up by id in source, then casts it to the field's type. Lookup fails
   * with the quoted field name when the view is absent, so the row layout must contain all four
   * ids with matching view classes.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.addressbook_item_img, "field 'addressbookItemImg'");
    target.addressbookItemImg = (CircleImageView) finder.castView(view, R.id.addressbook_item_img, "field 'addressbookItemImg'");
    view = (View) finder.findRequiredView(source, R.id.addressbook_item_name, "field 'addressbookItemName'");
    target.addressbookItemName = (TextView) finder.castView(view, R.id.addressbook_item_name, "field 'addressbookItemName'");
    view = (View) finder.findRequiredView(source, R.id.addressbook_item_contact, "field 'addressbookItemContact'");
    target.addressbookItemContact = (TextView) finder.castView(view, R.id.addressbook_item_contact, "field 'addressbookItemContact'");
    view = (View) finder.findRequiredView(source, R.id.addressbook_item_add, "field 'addressbookItemAdd'");
    target.addressbookItemAdd = (TextView) finder.castView(view, R.id.addressbook_item_add, "field 'addressbookItemAdd'");
  }

  /**
   * Nulls every field bound in inject, so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.addressbookItemImg = null;
    target.addressbookItemName = null;
    target.addressbookItemContact = null;
    target.addressbookItemAdd = null;
  }
}
