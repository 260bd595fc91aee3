/*
 * Binds the login screen's nine views from the layout into the matching fields of a LoginActivity,
 * and clears them again. Each field is looked up by its resource id, cast to the field's declared
 * type and assigned directly. The binding is driven by ButterKnife.inject from the activity.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * Works on any LoginActivity subtype; the fields it writes are package-private on LoginActivity,
 * so it must stay in that package.
 */
public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted field name
    // appears in that failure message; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.login_user, "field 'loginUser'");
    target.loginUser = finder.castView(view, R.id.login_user, "field 'loginUser'");
    view = finder.findRequiredView(source, R.id.login_pwd, "field 'loginPwd'");
    target.loginPwd = finder.castView(view, R.id.login_pwd, "field 'loginPwd'");
    view = finder.findRequiredView(source, R.id.login_login, "field 'loginLogin'");
    target.loginLogin = finder.castView(view, R.id.login_login, "field 'loginLogin'");
    view = finder.findRequiredView(source, R.id.login_froget_pwd, "field 'loginFrogetPwd'");
    target.loginFrogetPwd = finder.castView(view, R.id.login_froget_pwd, "field 'loginFrogetPwd'");
    view = finder.findRequiredView(source, R.id.login_back, "field 'loginBack'");
    target.loginBack = finder.castView(view, R.id.login_back, "field 'loginBack'");
    view = finder.findRequiredView(source, R.id.login_regist_tv, "field 'loginRegistTv'");
    target.loginRegistTv = finder.castView(view, R.id.login_regist_tv, "field 'loginRegistTv'");
    view = finder.findRequiredView(source, R.id.qq, "field 'qq'");
    target.qq = finder.castView(view, R.id.qq, "field 'qq'");
    view = finder.findRequiredView(source, R.id.wechat, "field 'wechat'");
    target.wechat = finder.castView(view, R.id.wechat, "field 'wechat'");
    view = finder.findRequiredView(source, R.id.sina, "field 'sina'");
    target.sina = finder.castView(view, R.id.sina, "field 'sina'");
  }

  /**
   * Nulls each field that inject set, so the activity keeps no view references after a reset.
   */
  @Override
  public void reset(T target) {
    target.loginUser = null;
    target.loginPwd = null;
    target.loginLogin = null;
    target.loginFrogetPwd = null;
    target.loginBack = null;
    target.loginRegistTv = null;
    target.qq = null;
    target.wechat = null;
    target.sina = null;
  }
}
