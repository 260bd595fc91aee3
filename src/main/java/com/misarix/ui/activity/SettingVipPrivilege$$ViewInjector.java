/*
 * Binds the eighteen view fields of SettingVipPrivilege to views in its layout, and clears them
 * again. ButterKnife.inject(this) in the activity reaches inject. For each field, inject looks the
 * view up by its resource id through the Finder and casts it to the field's declared type. reset
 * sets every one of those fields back to null. The ids and field names here must match the
 * @InjectView annotations in the activity and the ids in its layout; otherwise the lookup fails at
 * runtime and names the field.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.HorizontalListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound on T lets this injector fill SettingVipPrivilege or any subclass of it, since it only
 * touches fields declared in SettingVipPrivilege.
 */
public class SettingVipPrivilege$$ViewInjector<T extends SettingVipPrivilege> implements ButterKnife.Injector<T> {
  /**
   * source is the object that views are searched in, here the activity itself, and finder decides
   * how a lookup on it is made. Each pair of lines fetches one required view and stores it cast to
   * its field's type. So a single missing id, or a view of the wrong class, stops binding with an
   * error that quotes the field description.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views are looked up in declaration order, which only decides which missing view is reported
    // first.
    view = finder.findRequiredView(source, R.id.vip_priv_back, "field 'vipPrivBack'");
    target.vipPrivBack = finder.castView(view, R.id.vip_priv_back, "field 'vipPrivBack'");
    view = finder.findRequiredView(source, R.id.vip_priv_title_main, "field 'vipPrivTitleMain'");
    target.vipPrivTitleMain = finder.castView(view, R.id.vip_priv_title_main, "field 'vipPrivTitleMain'");
    view = finder.findRequiredView(source, R.id.vip_privi_expire_date, "field 'vipPriviExpireDate'");
    target.vipPriviExpireDate = finder.castView(view, R.id.vip_privi_expire_date, "field 'vipPriviExpireDate'");
    view = finder.findRequiredView(source, R.id.vip_priv_head, "field 'vipPrivHead'");
    target.vipPrivHead = finder.castView(view, R.id.vip_priv_head, "field 'vipPrivHead'");
    view = finder.findRequiredView(source, R.id.vip_priv_head_vip, "field 'vipPrivHeadVip'");
    target.vipPrivHeadVip = finder.castView(view, R.id.vip_priv_head_vip, "field 'vipPrivHeadVip'");
    view = finder.findRequiredView(source, R.id.vip_priv_head_certify, "field 'vipPrivHeadCertify'");
    target.vipPrivHeadCertify = finder.castView(view, R.id.vip_priv_head_certify, "field 'vipPrivHeadCertify'");
    view = finder.findRequiredView(source, R.id.vip_priv_head_lay, "field 'vipPrivHeadLay'");
    target.vipPrivHeadLay = finder.castView(view, R.id.vip_priv_head_lay, "field 'vipPrivHeadLay'");
    view = finder.findRequiredView(source, R.id.vip_priv_viplv_iv, "field 'vipPrivViplvIv'");
    target.vipPrivViplvIv = finder.castView(view, R.id.vip_priv_viplv_iv, "field 'vipPrivViplvIv'");
    view = finder.findRequiredView(source, R.id.vip_priv_per_tv, "field 'vipPrivPerTv'");
    target.vipPrivPerTv = finder.castView(view, R.id.vip_priv_per_tv, "field 'vipPrivPerTv'");
    view = finder.findRequiredView(source, R.id.privilege_bar, "field 'privilegeBar'");
    target.privilegeBar = finder.castView(view, R.id.privilege_bar, "field 'privilegeBar'");
    view = finder.findRequiredView(source, R.id.vip_priv_viplv_fir, "field 'vipPrivViplvFir'");
    target.vipPrivViplvFir = finder.castView(view, R.id.vip_priv_viplv_fir, "field 'vipPrivViplvFir'");
    view = finder.findRequiredView(source, R.id.vip_priv_viplv_two, "field 'vipPrivViplvTwo'");
    target.vipPrivViplvTwo = finder.castView(view, R.id.vip_priv_viplv_two, "field 'vipPrivViplvTwo'");
    view = finder.findRequiredView(source, R.id.vip_priv_hor, "field 'vipPrivHor'");
    target.vipPrivHor = finder.castView(view, R.id.vip_priv_hor, "field 'vipPrivHor'");
    view = finder.findRequiredView(source, R.id.vip_priv_user_lay, "field 'vipPrivUserLay'");
    target.vipPrivUserLay = finder.castView(view, R.id.vip_priv_user_lay, "field 'vipPrivUserLay'");
    view = finder.findRequiredView(source, R.id.vip_priv_viplv_tv, "field 'vipPrivViplvTv'");
    target.vipPrivViplvTv = finder.castView(view, R.id.vip_priv_viplv_tv, "field 'vipPrivViplvTv'");
    view = finder.findRequiredView(source, R.id.vip_priv_grid, "field 'vipPrivGrid'");
    target.vipPrivGrid = finder.castView(view, R.id.vip_priv_grid, "field 'vipPrivGrid'");
    view = finder.findRequiredView(source, R.id.vip_priv_scroll, "field 'vipPrivScroll'");
    target.vipPrivScroll = finder.castView(view, R.id.vip_priv_scroll, "field 'vipPrivScroll'");
    view = finder.findRequiredView(source, R.id.vip_privi_open_btn, "field 'vipPriviOpenBtn'");
    target.vipPriviOpenBtn = finder.castView(view, R.id.vip_privi_open_btn, "field 'vipPriviOpenBtn'");
  }

  /**
   * Nulling every field drops the activity's references to the old layout's views. Any use of
   * these fields after reset and before another inject sees null.
   */
  @Override public void reset(T target) {
    target.vipPrivBack = null;
    target.vipPrivTitleMain = null;
    target.vipPriviExpireDate = null;
    target.vipPrivHead = null;
    target.vipPrivHeadVip = null;
    target.vipPrivHeadCertify = null;
    target.vipPrivHeadLay = null;
    target.vipPrivViplvIv = null;
    target.vipPrivPerTv = null;
    target.privilegeBar = null;
    target.vipPrivViplvFir = null;
    target.vipPrivViplvTwo = null;
    target.vipPrivHor = null;
    target.vipPrivUserLay = null;
    target.vipPrivViplvTv = null;
    target.vipPrivGrid = null;
    target.vipPrivScroll = null;
    target.vipPriviOpenBtn = null;
  }
}
