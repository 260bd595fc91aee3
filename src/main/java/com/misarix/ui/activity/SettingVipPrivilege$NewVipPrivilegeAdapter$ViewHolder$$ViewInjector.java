/*
 * Binds the five row views of the level strip's ViewHolder and clears them in reset. The
 * ViewHolder constructor calls ButterKnife.inject(this, view), so source here is the inflated row.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingVipPrivilege$NewVipPrivilegeAdapter$ViewHolder$$ViewInjector<T extends SettingVipPrivilege.NewVipPrivilegeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * If any of the five ids is missing from the row layout, findRequiredView fails and names the
   * field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_first_view, "field 'itemFirstView'");
    // itemFirstView is stored as found, with no cast, because its field is declared as a plain
    // View.
    target.itemFirstView = view;
    view = finder.findRequiredView(source, R.id.item_new_vip_bg, "field 'itemNewVipBg'");
    target.itemNewVipBg = finder.castView(view, R.id.item_new_vip_bg, "field 'itemNewVipBg'");
    view = finder.findRequiredView(source, R.id.item_new_vip_text, "field 'itemNewVipText'");
    target.itemNewVipText = finder.castView(view, R.id.item_new_vip_text, "field 'itemNewVipText'");
    view = finder.findRequiredView(source, R.id.item_vip_view, "field 'itemVipView'");
    target.itemVipView = finder.castView(view, R.id.item_vip_view, "field 'itemVipView'");
    view = finder.findRequiredView(source, R.id.item_new_vip_layout, "field 'itemNewVipLayout'");
    target.itemNewVipLayout = finder.castView(view, R.id.item_new_vip_layout, "field 'itemNewVipLayout'");
  }

  /**
   * Clears the holder's references so it stops keeping the row's views.
   */
  @Override public void reset(T target) {
    target.itemFirstView = null;
    target.itemNewVipBg = null;
    target.itemNewVipText = null;
    target.itemVipView = null;
    target.itemNewVipLayout = null;
  }
}
