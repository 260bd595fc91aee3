/*
 * Binds the views of the login screen's layout into the fields of a LoginThunderActivity, and
 * clears them again. inject looks up each id in the given source, casts the view to the field's
 * declared type and assigns it. reset sets those same eleven fields back to null. Both methods
 * must stay in step with the @InjectView fields declared on the activity.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class LoginThunderActivity$$ViewInjector<T extends com.misarix.ui.activity.LoginThunderActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent from source. A layout missing any of these ids therefore stops the injection
   * at that point. castView then checks the found view against the type of the field it is
   * assigned to.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_thunder_back, "field 'loginThunderBack'");
    target.loginThunderBack = finder.castView(view, R.id.login_thunder_back, "field 'loginThunderBack'");
    view = finder.findRequiredView(source, R.id.login_thunder_title_main, "field 'loginThunderTitleMain'");
    target.loginThunderTitleMain = finder.castView(view, R.id.login_thunder_title_main, "field 'loginThunderTitleMain'");
    view = finder.findRequiredView(source, R.id.login_thunder_title_view, "field 'loginThunderTitleView'");
    // There is no cast here because loginThunderTitleView is declared as a plain View.
    target.loginThunderTitleView = view;
    view = finder.findRequiredView(source, R.id.login_thunder_zhanghao, "field 'loginThunderZhanghao'");
    target.loginThunderZhanghao = finder.castView(view, R.id.login_thunder_zhanghao, "field 'loginThunderZhanghao'");
    view = finder.findRequiredView(source, R.id.login_thunder, "field 'loginThunder'");
    target.loginThunder = finder.castView(view, R.id.login_thunder, "field 'loginThunder'");
    view = finder.findRequiredView(source, R.id.login_thunder_delete, "field 'loginThunderDelete'");
    target.loginThunderDelete = finder.castView(view, R.id.login_thunder_delete, "field 'loginThunderDelete'");
    view = finder.findRequiredView(source, R.id.account_layout, "field 'accountLayout'");
    target.accountLayout = finder.castView(view, R.id.account_layout, "field 'accountLayout'");
    view = finder.findRequiredView(source, R.id.login_thunder_pwd, "field 'loginThunderPwd'");
    target.loginThunderPwd = finder.castView(view, R.id.login_thunder_pwd, "field 'loginThunderPwd'");
    view = finder.findRequiredView(source, R.id.login_pwd, "field 'loginPwd'");
    target.loginPwd = finder.castView(view, R.id.login_pwd, "field 'loginPwd'");
    view = finder.findRequiredView(source, R.id.pwd_layout, "field 'pwdLayout'");
    target.pwdLayout = finder.castView(view, R.id.pwd_layout, "field 'pwdLayout'");
    view = finder.findRequiredView(source, R.id.login_thunder_login, "field 'loginThunderLogin'");
    target.loginThunderLogin = finder.castView(view, R.id.login_thunder_login, "field 'loginThunderLogin'");
  }

  /**
   * Nulls each injected field so the target no longer refers to the old view tree. The fields must
   * not be used again until inject runs.
   */
  @Override public void reset(T target) {
    target.loginThunderBack = null;
    target.loginThunderTitleMain = null;
    target.loginThunderTitleView = null;
    target.loginThunderZhanghao = null;
    target.loginThunder = null;
    target.loginThunderDelete = null;
    target.accountLayout = null;
    target.loginThunderPwd = null;
    target.loginPwd = null;
    target.pwdLayout = null;
    target.loginThunderLogin = null;
  }
}
