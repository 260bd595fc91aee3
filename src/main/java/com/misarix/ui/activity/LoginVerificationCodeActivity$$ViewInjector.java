/*
 * Binds the thirteen annotated view fields of the verification-code login activity to views looked
 * up by resource id, and clears them again. inject takes each id in turn, fetches that view from
 * the source through the finder and casts it to the field's declared type. reset sets every one of
 * those fields back to null, so the activity stops holding the views.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound lets inject and reset write the activity's package-private fields directly.
 */
public class LoginVerificationCodeActivity$$ViewInjector<T extends com.misarix.ui.activity.LoginVerificationCodeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines finds a view and
        // then assigns it, so the pairs do not depend on one another's order.
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted text names
        // the field in that failure. A layout missing any of these ids therefore stops injection
        // at that point, leaving the later fields unset.
        view = finder.findRequiredView(source, R.id.login_no_pwd_back, "field 'loginNoPwdBack'");
        // castView converts the found view to the declared type of loginNoPwdBack. A layout
        // element of another type makes it fail, again naming the field.
        target.loginNoPwdBack = finder.castView(view, R.id.login_no_pwd_back, "field 'loginNoPwdBack'");
        view = finder.findRequiredView(source, R.id.login_no_pwd_regist_tv, "field 'loginNoPwdRegistTv'");
        target.loginNoPwdRegistTv = finder.castView(view, R.id.login_no_pwd_regist_tv, "field 'loginNoPwdRegistTv'");
        view = finder.findRequiredView(source, R.id.login_no_pwd_title_main, "field 'loginNoPwdTitleMain'");
        target.loginNoPwdTitleMain = finder.castView(view, R.id.login_no_pwd_title_main, "field 'loginNoPwdTitleMain'");
        view = finder.findRequiredView(source, R.id.login_no_pwd_title_view, "field 'loginNoPwdTitleView'");
        // This field is declared as a plain View, so the found view is stored without a castView
        // call.
        target.loginNoPwdTitleView = view;
        view = finder.findRequiredView(source, R.id.login_no_pwd_user_zhanghao, "field 'loginNoPwdUserZhanghao'");
        target.loginNoPwdUserZhanghao = finder.castView(view, R.id.login_no_pwd_user_zhanghao, "field 'loginNoPwdUserZhanghao'");
        view = finder.findRequiredView(source, R.id.login_no_pwd_user, "field 'loginNoPwdUser'");
        target.loginNoPwdUser = finder.castView(view, R.id.login_no_pwd_user, "field 'loginNoPwdUser'");
        view = finder.findRequiredView(source, R.id.login_no_pwd_user_delete, "field 'loginNoPwdUserDelete'");
        target.loginNoPwdUserDelete = finder.castView(view, R.id.login_no_pwd_user_delete, "field 'loginNoPwdUserDelete'");
        view = finder.findRequiredView(source, R.id.account_no_pwd_layout, "field 'accountNoPwdLayout'");
        target.accountNoPwdLayout = finder.castView(view, R.id.account_no_pwd_layout, "field 'accountNoPwdLayout'");
        view = finder.findRequiredView(source, R.id.login_no_pwd_user_pwd, "field 'loginNoPwdUserPwd'");
        target.loginNoPwdUserPwd = finder.castView(view, R.id.login_no_pwd_user_pwd, "field 'loginNoPwdUserPwd'");
        view = finder.findRequiredView(source, R.id.login_pwd, "field 'loginPwd'");
        target.loginPwd = finder.castView(view, R.id.login_pwd, "field 'loginPwd'");
        view = finder.findRequiredView(source, R.id.login_no_pwd_verification_code, "field 'loginNoPwdVerificationCode'");
        target.loginNoPwdVerificationCode = finder.castView(view, R.id.login_no_pwd_verification_code, "field 'loginNoPwdVerificationCode'");
        view = finder.findRequiredView(source, R.id.pwd_layout, "field 'pwdLayout'");
        target.pwdLayout = finder.castView(view, R.id.pwd_layout, "field 'pwdLayout'");
        view = finder.findRequiredView(source, R.id.login_no_pwd_login_btn, "field 'loginNoPwdLogin'");
        target.loginNoPwdLogin = finder.castView(view, R.id.login_no_pwd_login_btn, "field 'loginNoPwdLogin'");
    }

    @Override
    public void reset(T target) {
        // Every field set in inject is cleared here, in the same order. A field added to inject
        // must also be added here, or the activity keeps a stale view.
        target.loginNoPwdBack = null;
        target.loginNoPwdRegistTv = null;
        target.loginNoPwdTitleMain = null;
        target.loginNoPwdTitleView = null;
        target.loginNoPwdUserZhanghao = null;
        target.loginNoPwdUser = null;
        target.loginNoPwdUserDelete = null;
        target.accountNoPwdLayout = null;
        target.loginNoPwdUserPwd = null;
        target.loginPwd = null;
        target.loginNoPwdVerificationCode = null;
        target.pwdLayout = null;
        target.loginNoPwdLogin = null;
    }
}
