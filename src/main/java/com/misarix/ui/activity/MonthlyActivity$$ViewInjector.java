/*
 * Binds MonthlyActivity's views to the activity's fields and later releases them. inject takes
 * each layout id in turn, asks the finder for that view under the given source, casts it to the
 * type of the matching field and stores it on the target. reset sets the same fields back to null.
 * The target's fields must therefore be non-private and reachable from this package. inject must
 * run after the layout that holds these ids is in place.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter lets one binder serve MonthlyActivity or any subclass of it, since every
 * assignment goes through the target's inherited fields.
 */
public class MonthlyActivity$$ViewInjector<T extends com.misarix.ui.activity.MonthlyActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each find is followed at once by its cast, so each
        // view lands only in the field named for its id.
        View view;
        // findRequiredView fails with an exception when the id is absent from source, so every one
        // of these views must exist in the layout. The third argument is the text that names the
        // field in that failure.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView converts the view to the field's declared type. A layout view of an
        // incompatible class makes this step fail instead of storing a wrongly typed view.
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
        target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
        view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
        target.mUserCertify = finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
        view = finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'");
        target.mUserVip = finder.castView(view, R.id.user_vip, "field 'mUserVip'");
        view = finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'");
        target.mUserHeadLay = finder.castView(view, R.id.user_head_lay, "field 'mUserHeadLay'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
        target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
        view = finder.findRequiredView(source, R.id.user_comment, "field 'mUserComment'");
        target.mUserComment = finder.castView(view, R.id.user_comment, "field 'mUserComment'");
        view = finder.findRequiredView(source, R.id.rl_user_info_add_comment, "field 'mRlUserInfoAddComment'");
        target.mRlUserInfoAddComment = finder.castView(view, R.id.rl_user_info_add_comment, "field 'mRlUserInfoAddComment'");
        view = finder.findRequiredView(source, R.id.rl_user_info, "field 'mRlUserInfo'");
        target.mRlUserInfo = finder.castView(view, R.id.rl_user_info, "field 'mRlUserInfo'");
        // Some lookups pass an empty description, so a failure for these ids names no field. The
        // lookup and cast otherwise behave exactly like the described ones.
        view = finder.findRequiredView(source, R.id.tv_baoyue, "");
        target.mTvBaoyue = finder.castView(view, R.id.tv_baoyue, "");
        // The grid is bound here, between the monthly row views, although the activity declares
        // its field near the end. Order does not matter, because each view is looked up
        // independently.
        view = finder.findRequiredView(source, R.id.my_wealth_recharge_gw, "field 'mMyWealthRechargeGw'");
        target.mMyWealthRechargeGw = finder.castView(view, R.id.my_wealth_recharge_gw, "field 'mMyWealthRechargeGw'");
        view = finder.findRequiredView(source, R.id.rl_baoyue, "");
        target.mRlBaoyue = finder.castView(view, R.id.rl_baoyue, "");
        view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'mTvPayWay'");
        target.mTvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'mTvPayWay'");
        view = finder.findRequiredView(source, R.id.iv_wx, "");
        target.mIvWx = finder.castView(view, R.id.iv_wx, "");
        view = finder.findRequiredView(source, R.id.rl_pay_wx, "field 'mRlPayWx'");
        target.mRlPayWx = finder.castView(view, R.id.rl_pay_wx, "field 'mRlPayWx'");
        view = finder.findRequiredView(source, R.id.iv_zfb, "");
        target.mIvZfb = finder.castView(view, R.id.iv_zfb, "");
        view = finder.findRequiredView(source, R.id.rl_pay_zfb, "");
        target.mRlPayZfb = finder.castView(view, R.id.rl_pay_zfb, "");
        view = finder.findRequiredView(source, R.id.iv_yl, "");
        target.mIvYl = finder.castView(view, R.id.iv_yl, "");
        view = finder.findRequiredView(source, R.id.rl_pay_yl, "field 'mRlPayYl'");
        target.mRlPayYl = finder.castView(view, R.id.rl_pay_yl, "field 'mRlPayYl'");
        view = finder.findRequiredView(source, R.id.iv_jb, "");
        target.mIvJb = finder.castView(view, R.id.iv_jb, "");
        view = finder.findRequiredView(source, R.id.rl_pay_jb, "field 'mRlPayJb'");
        target.mRlPayJb = finder.castView(view, R.id.rl_pay_jb, "field 'mRlPayJb'");
        view = finder.findRequiredView(source, R.id.tv_zf_je, "");
        target.mTvZfJe = finder.castView(view, R.id.tv_zf_je, "");
        view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radiogroup, "field 'mRadioGroup'");
        // The four cb_ ids bind to ImageView fields. The activity shows the chosen pay way by
        // swapping their images, so no checked state lives in these views.
        view = finder.findRequiredView(source, R.id.cb_wx, "");
        target.mCbWx = finder.castView(view, R.id.cb_wx, "");
        view = finder.findRequiredView(source, R.id.cb_zfb, "");
        target.mCbZfb = finder.castView(view, R.id.cb_zfb, "");
        view = finder.findRequiredView(source, R.id.cb_yl, "");
        target.mCbYl = finder.castView(view, R.id.cb_yl, "");
        view = finder.findRequiredView(source, R.id.cb_jb, "");
        target.mCbJb = finder.castView(view, R.id.cb_jb, "");
        view = finder.findRequiredView(source, R.id.tv_privilege, "field 'mTvPrivilege'");
        target.mTvPrivilege = finder.castView(view, R.id.tv_privilege, "field 'mTvPrivilege'");
    }

    /**
     * reset must null exactly the fields that inject sets, so the activity keeps no references to
     * a torn-down view tree. A field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.mBack = null;
        target.mTvTitle = null;
        target.mRlTitle = null;
        target.mUserHead = null;
        target.mUserCertify = null;
        target.mUserVip = null;
        target.mUserHeadLay = null;
        target.mTvUserName = null;
        target.mUserComment = null;
        target.mRlUserInfoAddComment = null;
        target.mRlUserInfo = null;
        target.mTvBaoyue = null;
        target.mMyWealthRechargeGw = null;
        target.mRlBaoyue = null;
        target.mTvPayWay = null;
        target.mIvWx = null;
        target.mRlPayWx = null;
        target.mIvZfb = null;
        target.mRlPayZfb = null;
        target.mIvYl = null;
        target.mRlPayYl = null;
        target.mIvJb = null;
        target.mRlPayJb = null;
        target.mTvZfJe = null;
        target.mRadioGroup = null;
        target.mCbWx = null;
        target.mCbZfb = null;
        target.mCbYl = null;
        target.mCbJb = null;
        target.mTvPrivilege = null;
    }
}
