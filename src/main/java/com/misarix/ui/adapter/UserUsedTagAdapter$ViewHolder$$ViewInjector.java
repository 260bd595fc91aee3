/*
 * Binds the tag holder's single TextView to magic_switch_item_tag in a row view and clears it in
 * reset; findRequiredView throws when the id is missing, and castView throws when the view is not
 * a TextView.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

@SuppressWarnings("ALL")
public class UserUsedTagAdapter$ViewHolder$$ViewInjector<T extends UserUsedTagAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.magic_switch_item_tag, "field 'magicSwitchItemTag'");
    target.magicSwitchItemTag = finder.castView(view, R.id.magic_switch_item_tag, "field 'magicSwitchItemTag'");
  }

  @Override public void reset(T target) {
    target.magicSwitchItemTag = null;
  }
}
