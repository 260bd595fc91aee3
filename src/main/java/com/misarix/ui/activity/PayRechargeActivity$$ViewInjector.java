/*
 * Binds the recharge screen's twelve views onto PayRechargeActivity's fields and clears them
 * again. inject looks up each view by resource id inside source through the finder, then casts it
 * to the field's declared type. The quoted field description is what the finder uses to name the
 * field when a view is missing or has the wrong type. reset nulls the same twelve fields, so it
 * must cover every field inject assigns.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.view.GridViewForScrollView;

/**
 * T is bounded by PayRechargeActivity so inject can assign that activity's package-private view
 * fields directly.
 */
public class PayRechargeActivity$$ViewInjector<T extends PayRechargeActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where the views are searched (the activity itself when called from
   * ButterKnife.inject(this)), and the single view local is reused for every lookup. If a required
   * lookup throws, the fields after it stay unassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.pay_back, "field 'payBack'");
    target.payBack = (ImageView) finder.castView(view, R.id.pay_back, "field 'payBack'");
    view = (View) finder.findRequiredView(source, R.id.pay_alipay_radio, "field 'payAlipayRadio'");
    target.payAlipayRadio = (RadioButton) finder.castView(view, R.id.pay_alipay_radio, "field 'payAlipayRadio'");
    view = (View) finder.findRequiredView(source, R.id.pay_alipay, "field 'payAlipay'");
    target.payAlipay = (RelativeLayout) finder.castView(view, R.id.pay_alipay, "field 'payAlipay'");
    view = (View) finder.findRequiredView(source, R.id.pay_wecat_radio, "field 'payWecatRadio'");
    target.payWecatRadio = (RadioButton) finder.castView(view, R.id.pay_wecat_radio, "field 'payWecatRadio'");
    view = (View) finder.findRequiredView(source, R.id.pay_wecat, "field 'payWecat'");
    target.payWecat = (RelativeLayout) finder.castView(view, R.id.pay_wecat, "field 'payWecat'");
    view = (View) finder.findRequiredView(source, R.id.pay_unionpay_radio, "field 'payUnionpayRadio'");
    target.payUnionpayRadio = (RadioButton) finder.castView(view, R.id.pay_unionpay_radio, "field 'payUnionpayRadio'");
    view = (View) finder.findRequiredView(source, R.id.pay_unionpay, "field 'payUnionpay'");
    target.payUnionpay = (RelativeLayout) finder.castView(view, R.id.pay_unionpay, "field 'payUnionpay'");
    view = (View) finder.findRequiredView(source, R.id.pay_message_radio, "field 'payMessageRadio'");
    target.payMessageRadio = (RadioButton) finder.castView(view, R.id.pay_message_radio, "field 'payMessageRadio'");
    view = (View) finder.findRequiredView(source, R.id.pay_message, "field 'payMessage'");
    target.payMessage = (RelativeLayout) finder.castView(view, R.id.pay_message, "field 'payMessage'");
    // The cast requires the layout to declare GridViewForScrollView for this id, not a plain
    // GridView.
    view = (View) finder.findRequiredView(source, R.id.pay_recharge_gw, "field 'payRechargeGw'");
    target.payRechargeGw = (GridViewForScrollView) finder.castView(view, R.id.pay_recharge_gw, "field 'payRechargeGw'");
    view = (View) finder.findRequiredView(source, R.id.pay_money_num, "field 'payMoneyNum'");
    target.payMoneyNum = (TextView) finder.castView(view, R.id.pay_money_num, "field 'payMoneyNum'");
    view = (View) finder.findRequiredView(source, R.id.pay_sure_btn, "field 'paySureBtn'");
    target.paySureBtn = (Button) finder.castView(view, R.id.pay_sure_btn, "field 'paySureBtn'");
  }

  /**
   * After this runs, any activity code that touches these fields sees null.
   */
  @Override public void reset(T target) {
    target.payBack = null;
    target.payAlipayRadio = null;
    target.payAlipay = null;
    target.payWecatRadio = null;
    target.payWecat = null;
    target.payUnionpayRadio = null;
    target.payUnionpay = null;
    target.payMessageRadio = null;
    target.payMessage = null;
    target.payRechargeGw = null;
    target.payMoneyNum = null;
    target.paySureBtn = null;
  }
}
