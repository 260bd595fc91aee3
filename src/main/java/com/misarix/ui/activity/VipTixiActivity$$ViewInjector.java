/*
 * Binds the thirteen views of VipTixiActivity. inject finds each view by resource id through the
 * ButterKnife finder, casts it to its field's type and assigns it, and reset nulls the same
 * thirteen fields. The first seven are the title bar and the VIP level and recharge widgets. The
 * last six make up the loading and error overlay, which VipTixiActivity switches with
 * isShowLoading.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.view.WaitingView;

public class VipTixiActivity$$ViewInjector<T extends VipTixiActivity> implements ButterKnife.Injector<T> {
  /**
   * All lookups are required, so the layout must contain every id. A missing one stops the
   * injection at that lookup, and the string names the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vip_tixi_back, "field 'viptixiBack'");
    target.viptixiBack = finder.castView(view, R.id.vip_tixi_back, "field 'viptixiBack'");
    view = finder.findRequiredView(source, R.id.mtitle_main, "field 'mtitleMain'");
    target.mtitleMain = finder.castView(view, R.id.mtitle_main, "field 'mtitleMain'");
    view = finder.findRequiredView(source, R.id.vip_tixi_viplv, "field 'vipTixiViplv'");
    target.vipTixiViplv = finder.castView(view, R.id.vip_tixi_viplv, "field 'vipTixiViplv'");
    view = finder.findRequiredView(source, R.id.vip_tixi_viplv_layout, "field 'vipTixiViplvLayout'");
    target.vipTixiViplvLayout = finder.castView(view, R.id.vip_tixi_viplv_layout, "field 'vipTixiViplvLayout'");
    view = finder.findRequiredView(source, R.id.vip_tixi_vipinfo, "field 'vipTixiVipinfo'");
    target.vipTixiVipinfo = finder.castView(view, R.id.vip_tixi_vipinfo, "field 'vipTixiVipinfo'");
    view = finder.findRequiredView(source, R.id.vip_tixi_recharge, "field 'vipTixiRecharge'");
    target.vipTixiRecharge = finder.castView(view, R.id.vip_tixi_recharge, "field 'vipTixiRecharge'");
    view = finder.findRequiredView(source, R.id.vip_tixi_recharge_layout, "field 'vipTixiRechargeLayout'");
    target.vipTixiRechargeLayout = finder.castView(view, R.id.vip_tixi_recharge_layout, "field 'vipTixiRechargeLayout'");
    // From here on are the overlay views. As the casts require, pageLoading must be a FrameLayout
    // and loadingAnimaView a WaitingView.
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.img_err, "field 'imgErr'");
    target.imgErr = finder.castView(view, R.id.img_err, "field 'imgErr'");
    view = finder.findRequiredView(source, R.id.ll_error_refresh, "field 'llErrorRefresh'");
    target.llErrorRefresh = finder.castView(view, R.id.ll_error_refresh, "field 'llErrorRefresh'");
    view = finder.findRequiredView(source, R.id.page_loading, "field 'pageLoading'");
    target.pageLoading = finder.castView(view, R.id.page_loading, "field 'pageLoading'");
    view = finder.findRequiredView(source, R.id.loading_anima_view, "field 'loadingAnimaView'");
    target.loadingAnimaView = finder.castView(view, R.id.loading_anima_view, "field 'loadingAnimaView'");
  }

  /**
   * Clears every field inject set, in the same order, so the activity no longer references these
   * views after reset.
   */
  @Override public void reset(T target) {
    target.viptixiBack = null;
    target.mtitleMain = null;
    target.vipTixiViplv = null;
    target.vipTixiViplvLayout = null;
    target.vipTixiVipinfo = null;
    target.vipTixiRecharge = null;
    target.vipTixiRechargeLayout = null;
    target.ivLoading = null;
    target.llLoading = null;
    target.imgErr = null;
    target.llErrorRefresh = null;
    target.pageLoading = null;
    target.loadingAnimaView = null;
  }
}
