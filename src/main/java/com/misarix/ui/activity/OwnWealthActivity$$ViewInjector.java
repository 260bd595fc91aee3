/*
 * Binds the views of the wealth screen's layout to the matching fields of an OwnWealthActivity,
 * and later clears them. inject looks up each of the eighteen fields by its resource id through
 * the ButterKnife Finder, which hides whether the source is an activity or a view, and casts the
 * found view to the field's declared type. reset sets the same eighteen fields back to null, so
 * both methods must list the same fields for a reset to release every view reference.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.GridViewForScrollView;

/**
 * The type parameter lets one injector serve OwnWealthActivity and any subclass of it. Because it
 * writes straight into the target's fields, those fields cannot be private.
 */
public class OwnWealthActivity$$ViewInjector<T extends OwnWealthActivity> implements ButterKnife.Injector<T> {
    /**
     * Each binding takes two steps on the shared local view. findRequiredView fails with an
     * exception naming the quoted field when the id is not in the layout. castView then converts
     * the view to the field's type and fails, again naming the field, if the layout widget is of
     * another type. A single missing or mistyped view therefore stops injection, and only the
     * fields bound before it are set.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text is used only in the error message when the lookup or the cast fails.
        view = finder.findRequiredView(source, R.id.wealth_back, "field 'wealthBack'");
        target.wealthBack = finder.castView(view, R.id.wealth_back, "field 'wealthBack'");
        view = finder.findRequiredView(source, R.id.my_wealth_balance_layout, "field 'myWealthBalanceLayout'");
        target.myWealthBalanceLayout = finder.castView(view, R.id.my_wealth_balance_layout, "field 'myWealthBalanceLayout'");
        view = finder.findRequiredView(source, R.id.my_wealth_Gtv, "field 'myWealthGtv'");
        target.myWealthGtv = finder.castView(view, R.id.my_wealth_Gtv, "field 'myWealthGtv'");
        view = finder.findRequiredView(source, R.id.my_wealth_quan_tv, "field 'myWealthQuanTv'");
        target.myWealthQuanTv = finder.castView(view, R.id.my_wealth_quan_tv, "field 'myWealthQuanTv'");
        view = finder.findRequiredView(source, R.id.my_wealth_balance, "field 'myWealthBalance'");
        target.myWealthBalance = finder.castView(view, R.id.my_wealth_balance, "field 'myWealthBalance'");
        view = finder.findRequiredView(source, R.id.my_wealth_prompt, "field 'myWealthPrompt'");
        target.myWealthPrompt = finder.castView(view, R.id.my_wealth_prompt, "field 'myWealthPrompt'");
        view = finder.findRequiredView(source, R.id.my_wealth_record, "field 'myWealthRecord'");
        target.myWealthRecord = finder.castView(view, R.id.my_wealth_record, "field 'myWealthRecord'");
        view = finder.findRequiredView(source, R.id.my_wealth_select_layout, "field 'myWealthSelectLayout'");
        target.myWealthSelectLayout = finder.castView(view, R.id.my_wealth_select_layout, "field 'myWealthSelectLayout'");
        // The two grids are bound as GridViewForScrollView, so the layout must declare that custom
        // class for these ids and not a plain GridView, or the cast fails.
        view = finder.findRequiredView(source, R.id.my_wealth_recharge_gw, "field 'myWealthRechargeGw'");
        target.myWealthRechargeGw = finder.castView(view, R.id.my_wealth_recharge_gw, "field 'myWealthRechargeGw'");
        view = finder.findRequiredView(source, R.id.my_wealth_open_gw, "field 'myWealthOpenGw'");
        target.myWealthOpenGw = finder.castView(view, R.id.my_wealth_open_gw, "field 'myWealthOpenGw'");
        view = finder.findRequiredView(source, R.id.my_wealth_back, "field 'myWealthBack'");
        target.myWealthBack = finder.castView(view, R.id.my_wealth_back, "field 'myWealthBack'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_alipay_layout, "field 'myWealthPayAlipayLayout'");
        target.myWealthPayAlipayLayout = finder.castView(view, R.id.my_wealth_pay_alipay_layout, "field 'myWealthPayAlipayLayout'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_wecat_layout, "field 'myWealthPayWecatLayout'");
        target.myWealthPayWecatLayout = finder.castView(view, R.id.my_wealth_pay_wecat_layout, "field 'myWealthPayWecatLayout'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_unionpay_layout, "field 'myWealthPayUnionpayLayout'");
        target.myWealthPayUnionpayLayout = finder.castView(view, R.id.my_wealth_pay_unionpay_layout, "field 'myWealthPayUnionpayLayout'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_message_layout, "field 'myWealthPayMessageLayout'");
        target.myWealthPayMessageLayout = finder.castView(view, R.id.my_wealth_pay_message_layout, "field 'myWealthPayMessageLayout'");
        view = finder.findRequiredView(source, R.id.my_wealth_max_lay, "field 'myWealthMaxLay'");
        target.myWealthMaxLay = finder.castView(view, R.id.my_wealth_max_lay, "field 'myWealthMaxLay'");
        view = finder.findRequiredView(source, R.id.my_wealth_balance_recharge, "field 'myWealthBalanceRecharge'");
        target.myWealthBalanceRecharge = finder.castView(view, R.id.my_wealth_balance_recharge, "field 'myWealthBalanceRecharge'");
        view = finder.findRequiredView(source, R.id.my_wealth_balance_open, "field 'myWealthBalanceOpen'");
        target.myWealthBalanceOpen = finder.castView(view, R.id.my_wealth_balance_open, "field 'myWealthBalanceOpen'");
    }

    /**
     * Drops every view reference that inject set, so the activity no longer holds its views after
     * unbinding. Listeners already attached to those views are left in place.
     */
    @Override public void reset(T target) {
        target.wealthBack = null;
        target.myWealthBalanceLayout = null;
        target.myWealthGtv = null;
        target.myWealthQuanTv = null;
        target.myWealthBalance = null;
        target.myWealthPrompt = null;
        target.myWealthRecord = null;
        target.myWealthSelectLayout = null;
        target.myWealthRechargeGw = null;
        target.myWealthOpenGw = null;
        target.myWealthBack = null;
        target.myWealthPayAlipayLayout = null;
        target.myWealthPayWecatLayout = null;
        target.myWealthPayUnionpayLayout = null;
        target.myWealthPayMessageLayout = null;
        target.myWealthMaxLay = null;
        target.myWealthBalanceRecharge = null;
        target.myWealthBalanceOpen = null;
    }
}
