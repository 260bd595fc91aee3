/*
 * Binds the sixteen view fields of BuyActivityNoMoney to the views in its layout for ButterKnife.
 * When the activity calls ButterKnife.inject(this), ButterKnife finds this class by the activity's
 * class name plus the $$ViewInjector suffix and calls inject, with the activity passed as both
 * target and source. reset undoes that by clearing the same sixteen fields. Each field name here
 * must match a package-visible field of the activity, and each R.id must exist in the layout the
 * activity has already set, or binding fails at inject time.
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
 * Typed on T extends BuyActivityNoMoney, so a subclass of the activity can be bound by the same
 * injector; only the fields declared in BuyActivityNoMoney are touched.
 */
public class BuyActivityNoMoney$$ViewInjector<T extends BuyActivityNoMoney> implements ButterKnife.Injector<T> {
  /**
   * Each field is filled in two steps. findRequiredView looks the id up in source and throws,
   * naming the quoted field, when the view is absent. castView then converts the view to the
   * field's declared type, for example R.id.not_money_gw to GridViewForScrollView, and throws with
   * the same text on a type mismatch. The one view local is reused for every lookup, so the pairs
   * are independent of each other's order.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.not_money_back, "field 'notMoneyBack'");
    target.notMoneyBack = finder.castView(view, R.id.not_money_back, "field 'notMoneyBack'");
    view = finder.findRequiredView(source, R.id.not_money_bookname, "field 'notMoneyBookname'");
    target.notMoneyBookname = finder.castView(view, R.id.not_money_bookname, "field 'notMoneyBookname'");
    view = finder.findRequiredView(source, R.id.not_money_pricetv, "field 'notMoneyPricetv'");
    target.notMoneyPricetv = finder.castView(view, R.id.not_money_pricetv, "field 'notMoneyPricetv'");
    view = finder.findRequiredView(source, R.id.not_money_balancetv, "field 'notMoneyBalancetv'");
    target.notMoneyBalancetv = finder.castView(view, R.id.not_money_balancetv, "field 'notMoneyBalancetv'");
    view = finder.findRequiredView(source, R.id.not_money_recharge, "field 'notMoneyRecharge'");
    target.notMoneyRecharge = finder.castView(view, R.id.not_money_recharge, "field 'notMoneyRecharge'");
    view = finder.findRequiredView(source, R.id.not_money_alipay_radio, "field 'notMoneyAlipayRadio'");
    target.notMoneyAlipayRadio = finder.castView(view, R.id.not_money_alipay_radio, "field 'notMoneyAlipayRadio'");
    view = finder.findRequiredView(source, R.id.not_money_alipay, "field 'notMoneyAlipay'");
    target.notMoneyAlipay = finder.castView(view, R.id.not_money_alipay, "field 'notMoneyAlipay'");
    view = finder.findRequiredView(source, R.id.not_money_wecat_radio, "field 'notMoneyWecatRadio'");
    target.notMoneyWecatRadio = finder.castView(view, R.id.not_money_wecat_radio, "field 'notMoneyWecatRadio'");
    view = finder.findRequiredView(source, R.id.not_money_wecat, "field 'notMoneyWecat'");
    target.notMoneyWecat = finder.castView(view, R.id.not_money_wecat, "field 'notMoneyWecat'");
    view = finder.findRequiredView(source, R.id.not_money_unionpay_radio, "field 'notMoneyUnionpayRadio'");
    target.notMoneyUnionpayRadio = finder.castView(view, R.id.not_money_unionpay_radio, "field 'notMoneyUnionpayRadio'");
    view = finder.findRequiredView(source, R.id.not_money_unionpay, "field 'notMoneyUnionpay'");
    target.notMoneyUnionpay = finder.castView(view, R.id.not_money_unionpay, "field 'notMoneyUnionpay'");
    view = finder.findRequiredView(source, R.id.not_money_message_radio, "field 'notMoneyMessageRadio'");
    target.notMoneyMessageRadio = finder.castView(view, R.id.not_money_message_radio, "field 'notMoneyMessageRadio'");
    view = finder.findRequiredView(source, R.id.not_money_message, "field 'notMoneyMessage'");
    target.notMoneyMessage = finder.castView(view, R.id.not_money_message, "field 'notMoneyMessage'");
    view = finder.findRequiredView(source, R.id.not_money_gw, "field 'notMoneyGw'");
    target.notMoneyGw = finder.castView(view, R.id.not_money_gw, "field 'notMoneyGw'");
    view = finder.findRequiredView(source, R.id.not_money_num, "field 'notMoneyNum'");
    target.notMoneyNum = finder.castView(view, R.id.not_money_num, "field 'notMoneyNum'");
    view = finder.findRequiredView(source, R.id.not_money_sure_btn, "field 'notMoneySureBtn'");
    target.notMoneySureBtn = finder.castView(view, R.id.not_money_sure_btn, "field 'notMoneySureBtn'");
  }

  /**
   * Nulls every field that inject set, so the activity keeps no references to the views; after
   * this call, dereferencing any of those fields throws until inject runs again.
   */
  @Override public void reset(T target) {
    target.notMoneyBack = null;
    target.notMoneyBookname = null;
    target.notMoneyPricetv = null;
    target.notMoneyBalancetv = null;
    target.notMoneyRecharge = null;
    target.notMoneyAlipayRadio = null;
    target.notMoneyAlipay = null;
    target.notMoneyWecatRadio = null;
    target.notMoneyWecat = null;
    target.notMoneyUnionpayRadio = null;
    target.notMoneyUnionpay = null;
    target.notMoneyMessageRadio = null;
    target.notMoneyMessage = null;
    target.notMoneyGw = null;
    target.notMoneyNum = null;
    target.notMoneySureBtn = null;
  }
}
