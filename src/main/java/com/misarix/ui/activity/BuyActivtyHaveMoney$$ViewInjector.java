/*
 * Binds the twelve view fields of BuyActivtyHaveMoney to views in its inflated layout, and clears
 * them again. ButterKnife.inject on the activity finds this class by its name and calls inject
 * once the content view is set. reset undoes the binding by nulling each field, so the target no
 * longer holds the views.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class BuyActivtyHaveMoney$$ViewInjector<T extends BuyActivtyHaveMoney> implements ButterKnife.Injector<T> {
  /**
   * Each field is bound in two steps. findRequiredView looks the id up in source and throws with a
   * message naming the field if it is absent. castView then converts the View to the field's
   * declared type and throws if the view has another class. The quoted text only feeds those error
   * messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.buy_title_x, "field 'buyTitleX'");
    target.buyTitleX = finder.castView(view, R.id.buy_title_x, "field 'buyTitleX'");
    view = finder.findRequiredView(source, R.id.buy_activity_title, "field 'buyActivityTitle'");
    target.buyActivityTitle = finder.castView(view, R.id.buy_activity_title, "field 'buyActivityTitle'");
    view = finder.findRequiredView(source, R.id.buy_book_name, "field 'buyBookName'");
    target.buyBookName = finder.castView(view, R.id.buy_book_name, "field 'buyBookName'");
    view = finder.findRequiredView(source, R.id.buy_book_price, "field 'buyBookPrice'");
    target.buyBookPrice = finder.castView(view, R.id.buy_book_price, "field 'buyBookPrice'");
    view = finder.findRequiredView(source, R.id.buy_book_money_left, "field 'buyBookMoneyLeft'");
    target.buyBookMoneyLeft = finder.castView(view, R.id.buy_book_money_left, "field 'buyBookMoneyLeft'");
    view = finder.findRequiredView(source, R.id.order_info, "field 'orderInfo'");
    target.orderInfo = finder.castView(view, R.id.order_info, "field 'orderInfo'");
    view = finder.findRequiredView(source, R.id.buy_book_btn, "field 'buyBookBtn'");
    target.buyBookBtn = finder.castView(view, R.id.buy_book_btn, "field 'buyBookBtn'");
    view = finder.findRequiredView(source, R.id.buy_activity_auto, "field 'buyActivityAuto'");
    target.buyActivityAuto = finder.castView(view, R.id.buy_activity_auto, "field 'buyActivityAuto'");
    view = finder.findRequiredView(source, R.id.auto_buy_view, "field 'autoBuyView'");
    target.autoBuyView = finder.castView(view, R.id.auto_buy_view, "field 'autoBuyView'");
    view = finder.findRequiredView(source, R.id.buy_more, "field 'buyMore'");
    target.buyMore = finder.castView(view, R.id.buy_more, "field 'buyMore'");
    view = finder.findRequiredView(source, R.id.activity_content, "field 'activityContent'");
    target.activityContent = finder.castView(view, R.id.activity_content, "field 'activityContent'");
    view = finder.findRequiredView(source, R.id.havemoney, "field 'havemoney'");
    target.havemoney = finder.castView(view, R.id.havemoney, "field 'havemoney'");
  }

  @Override public void reset(T target) {
    // Mirrors inject field for field. A field added to inject needs a matching null here, or it
    // keeps its view after reset.
    target.buyTitleX = null;
    target.buyActivityTitle = null;
    target.buyBookName = null;
    target.buyBookPrice = null;
    target.buyBookMoneyLeft = null;
    target.orderInfo = null;
    target.buyBookBtn = null;
    target.buyActivityAuto = null;
    target.autoBuyView = null;
    target.buyMore = null;
    target.activityContent = null;
    target.havemoney = null;
  }
}
