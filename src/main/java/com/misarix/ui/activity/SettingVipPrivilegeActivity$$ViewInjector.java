/*
 * Binds the views of SettingVipPrivilegeActivity's layout to its annotated fields, and clears
 * those fields again. ButterKnife.inject(activity) finds this class from the activity's class name
 * plus the "$$ViewInjector" suffix and calls inject with a Finder that searches the given source.
 * reset undoes that step. The ids here must match the activity's @InjectView annotations and the
 * inflated layout, because every lookup is required and one missing or mistyped view stops
 * injection with an exception.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.loading.DotsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound lets one injector serve the activity and any subclass of it. It writes the
 * activity's package-private fields directly, which the language only allows because this class
 * sits in the same package.
 */
public class SettingVipPrivilegeActivity$$ViewInjector<T extends SettingVipPrivilegeActivity> implements ButterKnife.Injector<T> {
    /**
     * Each binding is a pair of calls. findRequiredView fetches the view with that id from source
     * and throws, quoting the description string, if the layout has none. castView then converts
     * it to the field's declared type and fails with the same description on a mismatch.
     * Assignments run top to bottom, so if one lookup fails, the fields bound before it are
     * already set and the rest stay null.
     */
    @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup; it only carries the raw View from the
        // find to the cast.
        View view;
        // Header area: back arrow, title bar, avatar, badge, growth text, progress bar and the two
        // level labels that the activity fills in from the privilege reply.
        view = finder.findRequiredView(source, R.id.vip_priv_back, "field 'mVipPrivBack'");
        target.mVipPrivBack = finder.castView(view, R.id.vip_priv_back, "field 'mVipPrivBack'");
        view = finder.findRequiredView(source, R.id.vip_priv_title_main, "field 'mVipPrivTitleMain'");
        target.mVipPrivTitleMain = finder.castView(view, R.id.vip_priv_title_main, "field 'mVipPrivTitleMain'");
        view = finder.findRequiredView(source, R.id.vip_priv_head, "field 'mVipPrivHead'");
        target.mVipPrivHead = finder.castView(view, R.id.vip_priv_head, "field 'mVipPrivHead'");
        view = finder.findRequiredView(source, R.id.vip_priv_head_vip, "field 'mVipPrivHeadVip'");
        target.mVipPrivHeadVip = finder.castView(view, R.id.vip_priv_head_vip, "field 'mVipPrivHeadVip'");
        view = finder.findRequiredView(source, R.id.vip_priv_per_tv, "field 'mVipPrivPerTv'");
        target.mVipPrivPerTv = finder.castView(view, R.id.vip_priv_per_tv, "field 'mVipPrivPerTv'");
        view = finder.findRequiredView(source, R.id.privilege_bar, "field 'mPrivilegeBar'");
        target.mPrivilegeBar = finder.castView(view, R.id.privilege_bar, "field 'mPrivilegeBar'");
        view = finder.findRequiredView(source, R.id.vip_priv_viplv_fir, "field 'mVipPrivViplvFir'");
        target.mVipPrivViplvFir = finder.castView(view, R.id.vip_priv_viplv_fir, "field 'mVipPrivViplvFir'");
        view = finder.findRequiredView(source, R.id.vip_priv_viplv_two, "field 'mVipPrivViplvTwo'");
        target.mVipPrivViplvTwo = finder.castView(view, R.id.vip_priv_viplv_two, "field 'mVipPrivViplvTwo'");
        view = finder.findRequiredView(source, R.id.vip_priv_pro_lay, "field 'mVipPrivProLay'");
        target.mVipPrivProLay = finder.castView(view, R.id.vip_priv_pro_lay, "field 'mVipPrivProLay'");
        view = finder.findRequiredView(source, R.id.vip_priv_info, "field 'mVipPrivInfo'");
        target.mVipPrivInfo = finder.castView(view, R.id.vip_priv_info, "field 'mVipPrivInfo'");
        view = finder.findRequiredView(source, R.id.vip_privilege, "field 'mVipPrivilege'");
        target.mVipPrivilege = finder.castView(view, R.id.vip_privilege, "field 'mVipPrivilege'");
        // The perk list sits inside a ScrollView, so it is bound as ListViewForScrollView.
        // Changing the widget type in the layout needs the same change to the field type, or
        // castView fails.
        view = finder.findRequiredView(source, R.id.vip_priv_lv, "field 'mVipPrivLv'");
        target.mVipPrivLv = finder.castView(view, R.id.vip_priv_lv, "field 'mVipPrivLv'");
        view = finder.findRequiredView(source, R.id.vip_priv_privilege_lay, "field 'mVipPrivPrivilegeLay'");
        target.mVipPrivPrivilegeLay = finder.castView(view, R.id.vip_priv_privilege_lay, "field 'mVipPrivPrivilegeLay'");
        view = finder.findRequiredView(source, R.id.vip_priv_scroll, "field 'mVipPrivScroll'");
        target.mVipPrivScroll = finder.castView(view, R.id.vip_priv_scroll, "field 'mVipPrivScroll'");
        view = finder.findRequiredView(source, R.id.vip_priv_per_grown, "field 'mVipPrivPerGrown'");
        target.mVipPrivPerGrown = finder.castView(view, R.id.vip_priv_per_grown, "field 'mVipPrivPerGrown'");
        // The my_wealth ids belong to the pay-channel overlay. The overlay container, its back
        // icon and the Alipay, WeChat and UnionPay rows each receive a click listener in the
        // activity.
        view = finder.findRequiredView(source, R.id.my_wealth_back, "field 'mMyWealthBack'");
        target.mMyWealthBack = finder.castView(view, R.id.my_wealth_back, "field 'mMyWealthBack'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_alipay_iv, "field 'mMyWealthPayAlipayIv'");
        target.mMyWealthPayAlipayIv = finder.castView(view, R.id.my_wealth_pay_alipay_iv, "field 'mMyWealthPayAlipayIv'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_alipay_tv, "field 'mMyWealthPayAlipayTv'");
        target.mMyWealthPayAlipayTv = finder.castView(view, R.id.my_wealth_pay_alipay_tv, "field 'mMyWealthPayAlipayTv'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_alipay_layout, "field 'mMyWealthPayAlipayLayout'");
        target.mMyWealthPayAlipayLayout = finder.castView(view, R.id.my_wealth_pay_alipay_layout, "field 'mMyWealthPayAlipayLayout'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_wecat_iv, "field 'mMyWealthPayWecatIv'");
        target.mMyWealthPayWecatIv = finder.castView(view, R.id.my_wealth_pay_wecat_iv, "field 'mMyWealthPayWecatIv'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_wecat_tv, "field 'mMyWealthPayWecatTv'");
        target.mMyWealthPayWecatTv = finder.castView(view, R.id.my_wealth_pay_wecat_tv, "field 'mMyWealthPayWecatTv'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_wecat_layout, "field 'mMyWealthPayWecatLayout'");
        target.mMyWealthPayWecatLayout = finder.castView(view, R.id.my_wealth_pay_wecat_layout, "field 'mMyWealthPayWecatLayout'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_unionpay_iv, "field 'mMyWealthPayUnionpayIv'");
        target.mMyWealthPayUnionpayIv = finder.castView(view, R.id.my_wealth_pay_unionpay_iv, "field 'mMyWealthPayUnionpayIv'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_unionpay_tv, "field 'mMyWealthPayUnionpayTv'");
        target.mMyWealthPayUnionpayTv = finder.castView(view, R.id.my_wealth_pay_unionpay_tv, "field 'mMyWealthPayUnionpayTv'");
        view = finder.findRequiredView(source, R.id.my_wealth_pay_unionpay_layout, "field 'mMyWealthPayUnionpayLayout'");
        target.mMyWealthPayUnionpayLayout = finder.castView(view, R.id.my_wealth_pay_unionpay_layout, "field 'mMyWealthPayUnionpayLayout'");
        view = finder.findRequiredView(source, R.id.my_wealth_max_lay, "field 'mMyWealthMaxLay'");
        target.mMyWealthMaxLay = finder.castView(view, R.id.my_wealth_max_lay, "field 'mMyWealthMaxLay'");
        // Empty-state and loading views. mDots is the animated DotsTextView that the activity
        // starts while the first data is pending.
        view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
        target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
        target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
        view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
        target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
        view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
        target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
        // The open/renew button and its label, whose text the activity switches by VIP state.
        view = finder.findRequiredView(source, R.id.rl_open_vip, "field 'mRlOpenVIP'");
        target.mRlOpenVIP = finder.castView(view, R.id.rl_open_vip, "field 'mRlOpenVIP'");
        view = finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
        target.mTvOpen = finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
    }

    /**
     * Undoes inject by nulling all 32 fields in the same order, so the target no longer holds
     * views of a discarded layout. It reads no views and needs no source.
     */
    @Override public void reset(T target) {
        target.mVipPrivBack = null;
        target.mVipPrivTitleMain = null;
        target.mVipPrivHead = null;
        target.mVipPrivHeadVip = null;
        target.mVipPrivPerTv = null;
        target.mPrivilegeBar = null;
        target.mVipPrivViplvFir = null;
        target.mVipPrivViplvTwo = null;
        target.mVipPrivProLay = null;
        target.mVipPrivInfo = null;
        target.mVipPrivilege = null;
        target.mVipPrivLv = null;
        target.mVipPrivPrivilegeLay = null;
        target.mVipPrivScroll = null;
        target.mVipPrivPerGrown = null;
        target.mMyWealthBack = null;
        target.mMyWealthPayAlipayIv = null;
        target.mMyWealthPayAlipayTv = null;
        target.mMyWealthPayAlipayLayout = null;
        target.mMyWealthPayWecatIv = null;
        target.mMyWealthPayWecatTv = null;
        target.mMyWealthPayWecatLayout = null;
        target.mMyWealthPayUnionpayIv = null;
        target.mMyWealthPayUnionpayTv = null;
        target.mMyWealthPayUnionpayLayout = null;
        target.mMyWealthMaxLay = null;
        target.mIvNo = null;
        target.mTvNoData = null;
        target.mDots = null;
        target.mRlLoadingLayout = null;
        target.mRlOpenVIP = null;
        target.mTvOpen = null;
    }
}
