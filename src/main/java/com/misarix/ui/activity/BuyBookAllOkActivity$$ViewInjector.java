/*
 * Binds the thirteen view fields of BuyBookAllOkActivity to views found in its inflated layout,
 * and nulls them again on reset. ButterKnife.inject on the activity locates this class by name and
 * calls inject after the content view is set.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class BuyBookAllOkActivity$$ViewInjector<T extends BuyBookAllOkActivity> implements ButterKnife.Injector<T> {
  /**
   * For each field, findRequiredView throws with the quoted field name if the id is not in source.
   * castView then converts the view to the field's declared type and throws on a mismatch.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.buy_book_ok_back, "field 'buyBookOkBack'");
    target.buyBookOkBack = finder.castView(view, R.id.buy_book_ok_back, "field 'buyBookOkBack'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_view, "field 'buyBookOkView'");
    // buyBookOkView is declared as a plain View, so the found view is assigned without castView.
    // Every other field goes through the cast.
    target.buyBookOkView = view;
    view = finder.findRequiredView(source, R.id.buy_book_ok_info, "field 'buyBookOkInfo'");
    target.buyBookOkInfo = finder.castView(view, R.id.buy_book_ok_info, "field 'buyBookOkInfo'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_info_tv, "field 'buyBookOkInfoTv'");
    target.buyBookOkInfoTv = finder.castView(view, R.id.buy_book_ok_info_tv, "field 'buyBookOkInfoTv'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_balance, "field 'buyBookOkBalance'");
    target.buyBookOkBalance = finder.castView(view, R.id.buy_book_ok_balance, "field 'buyBookOkBalance'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_balance_tv, "field 'buyBookOkBalanceTv'");
    target.buyBookOkBalanceTv = finder.castView(view, R.id.buy_book_ok_balance_tv, "field 'buyBookOkBalanceTv'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_money, "field 'buyBookOkMoney'");
    target.buyBookOkMoney = finder.castView(view, R.id.buy_book_ok_money, "field 'buyBookOkMoney'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_money_tv, "field 'buyBookOkMoneyTv'");
    target.buyBookOkMoneyTv = finder.castView(view, R.id.buy_book_ok_money_tv, "field 'buyBookOkMoneyTv'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_prompt, "field 'buyBookOkPrompt'");
    target.buyBookOkPrompt = finder.castView(view, R.id.buy_book_ok_prompt, "field 'buyBookOkPrompt'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_sure, "field 'buyBookOkSure'");
    target.buyBookOkSure = finder.castView(view, R.id.buy_book_ok_sure, "field 'buyBookOkSure'");
    view = finder.findRequiredView(source, R.id.buy_book_recharge, "field 'buyBookRecharge'");
    target.buyBookRecharge = finder.castView(view, R.id.buy_book_recharge, "field 'buyBookRecharge'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_vip, "field 'buyBookOkVip'");
    target.buyBookOkVip = finder.castView(view, R.id.buy_book_ok_vip, "field 'buyBookOkVip'");
    view = finder.findRequiredView(source, R.id.buy_book_ok_layout, "field 'buyBookOkLayout'");
    target.buyBookOkLayout = finder.castView(view, R.id.buy_book_ok_layout, "field 'buyBookOkLayout'");
  }

  @Override public void reset(T target) {
    // Clears the same thirteen fields that inject set, so the activity drops its references to the
    // layout's views. A field added to inject needs its null here too.
    target.buyBookOkBack = null;
    target.buyBookOkView = null;
    target.buyBookOkInfo = null;
    target.buyBookOkInfoTv = null;
    target.buyBookOkBalance = null;
    target.buyBookOkBalanceTv = null;
    target.buyBookOkMoney = null;
    target.buyBookOkMoneyTv = null;
    target.buyBookOkPrompt = null;
    target.buyBookOkSure = null;
    target.buyBookRecharge = null;
    target.buyBookOkVip = null;
    target.buyBookOkLayout = null;
  }
}
