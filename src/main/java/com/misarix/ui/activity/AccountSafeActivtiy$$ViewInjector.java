/*
 * Binds each of the thirty view fields of an AccountSafeActivtiy to its view in the inflated
 * layout, and later clears them. inject takes each field in turn. It looks up the field's resource
 * id in the source through the ButterKnife Finder, casts the view to the field's declared type and
 * stores it straight into the target's field. reset sets the same thirty fields back to null. The
 * activity reaches inject through ButterKnife.inject(this) in onCreate. That call comes after
 * setContentView, because the lookups need the layout already inflated.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The bound T extends AccountSafeActivtiy lets one injector fill the activity or any subclass of
 * it. The fields are written directly rather than through setters, so they must not be private.
 */
public class AccountSafeActivtiy$$ViewInjector<T extends AccountSafeActivtiy> implements ButterKnife.Injector<T> {
    /**
     * Lookups run in declaration order and stop at the first failure. If an id is missing from the
     * layout, findRequiredView throws an exception naming the field. If the view has the wrong
     * type, castView throws. Either way, the fields after the failing one are left unassigned.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The "field 'mRlBack'" description is passed twice. findRequiredView uses it in its
        // missing-view message and castView uses it in its wrong-type message. It has to be kept
        // in step with the field name in both places.
        target.mRlBack = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_back,
                "field 'mRlBack'"), R.id.rl_back, "field 'mRlBack'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title,
                "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mRlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title,
                "field 'mRlTitle'"), R.id.rl_title, "field 'mRlTitle'");
        target.mPasswordSetView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.password_set_view, "field 'mPasswordSetView'"), R.id.password_set_view, "field 'mPasswordSetView'");
        target.mPhoneBind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_bind,
                "field 'mPhoneBind'"), R.id.phone_bind, "field 'mPhoneBind'");
        target.mWechatBind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_bind,
                "field 'mWechatBind'"), R.id.wechat_bind, "field 'mWechatBind'");
        target.mQqBind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qq_bind,
                "field 'mQqBind'"), R.id.qq_bind, "field 'mQqBind'");
        target.mSinaBind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sina_bind,
                "field 'mSinaBind'"), R.id.sina_bind, "field 'mSinaBind'");
        target.mPhoneNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_num,
                "field 'mPhoneNum'"), R.id.phone_num, "field 'mPhoneNum'");
        target.mPhonetv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_tv,
                "field 'mPhonetv'"), R.id.phone_tv, "field 'mPhonetv'");
        target.mPhone_top = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_tv_top,
                "field 'mPhone_top'"), R.id.phone_tv_top, "field 'mPhone_top'");
        target.mPasswordSet = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.password_set,
                "field 'mPasswordSet'"), R.id.password_set, "field 'mPasswordSet'");
        target.mWechatId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_id,
                "field 'mWechatId'"), R.id.wechat_id, "field 'mWechatId'");
        // The three identity-row containers (wechat, qq and weibo _id_view) are LinearLayout,
        // while the other rows are RelativeLayout. If the layout changes a container's class, the
        // cast here must change with it or injection fails.
        target.mWechatIdView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.wechat_id_view,
                "field 'mWechatIdView'"), R.id.wechat_id_view, "field 'mWechatIdView'");
        target.mQqId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qq_id,
                "field 'mQqId'"), R.id.qq_id, "field 'mQqId'");
        target.mQqIdView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.qq_id_view,
                "field 'mQqIdView'"), R.id.qq_id_view, "field 'mQqIdView'");
        target.mWeiboId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.weibo_id,
                "field 'mWeiboId'"), R.id.weibo_id, "field 'mWeiboId'");
        target.mWeiboIdView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.weibo_id_view,
                "field 'mWeiboIdView'"), R.id.weibo_id_view, "field 'mWeiboIdView'");
        // The four platform icons are ImageView. They are only bound here and are not read by the
        // activity code.
        target.mPhoneIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.phone_icon,
                "field 'mPhoneIcon'"), R.id.phone_icon, "field 'mPhoneIcon'");
        target.mPhoneView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.phone_view,
                "field 'mPhoneView'"), R.id.phone_view, "field 'mPhoneView'");
        target.mWechatIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_icon,
                "field 'mWechatIcon'"), R.id.wechat_icon, "field 'mWechatIcon'");
        target.mWechatIdTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_id_top,
                "field 'mWechatIdTop'"), R.id.wechat_id_top, "field 'mWechatIdTop'");
        target.mWechatView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.wechat_view,
                "field 'mWechatView'"), R.id.wechat_view, "field 'mWechatView'");
        target.mQqIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.qq_icon,
                "field 'mQqIcon'"), R.id.qq_icon, "field 'mQqIcon'");
        target.mQqIdTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qq_id_top,
                "field 'mQqIdTop'"), R.id.qq_id_top, "field 'mQqIdTop'");
        target.mQqView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.qq_view,
                "field 'mQqView'"), R.id.qq_view, "field 'mQqView'");
        target.mSinaIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sina_icon,
                "field 'mSinaIcon'"), R.id.sina_icon, "field 'mSinaIcon'");
        target.mWeiboIdTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.weibo_id_top,
                "field 'mWeiboIdTop'"), R.id.weibo_id_top, "field 'mWeiboIdTop'");
        target.mSinaView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sina_view,
                "field 'mSinaView'"), R.id.sina_view, "field 'mSinaView'");
        // The layout's root view is bound like any other field, so its id must also exist in the
        // layout or injection stops here.
        target.mActivityAccountSafeActivtiy = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.activity_account_safe_activtiy, "field 'mActivityAccountSafeActivtiy'"),
                R.id.activity_account_safe_activtiy, "field 'mActivityAccountSafeActivtiy'");
    }

    /**
     * Undoes inject by dropping every view reference. Once this has run, any activity method that
     * touches a view field, such as onHandleMessage or updateView, would throw
     * NullPointerException.
     */
    @Override
    public void reset(T target) {
        // This list must name the same fields as inject. A field added only to inject would keep
        // its view after reset, and one added only here would never be bound.
        target.mRlBack = null;
        target.mTvTitle = null;
        target.mRlTitle = null;
        target.mPasswordSetView = null;
        target.mPhoneBind = null;
        target.mWechatBind = null;
        target.mQqBind = null;
        target.mSinaBind = null;
        target.mPhoneNum = null;
        target.mPhonetv = null;
        target.mPhone_top = null;
        target.mPasswordSet = null;
        target.mWechatId = null;
        target.mWechatIdView = null;
        target.mQqId = null;
        target.mQqIdView = null;
        target.mWeiboId = null;
        target.mWeiboIdView = null;
        target.mPhoneIcon = null;
        target.mPhoneView = null;
        target.mWechatIcon = null;
        target.mWechatIdTop = null;
        target.mWechatView = null;
        target.mQqIcon = null;
        target.mQqIdTop = null;
        target.mQqView = null;
        target.mSinaIcon = null;
        target.mWeiboIdTop = null;
        target.mSinaView = null;
        target.mActivityAccountSafeActivtiy = null;
    }
}
