/*
 * Binds ResetPwdActivity's back button, two password fields and reset button by id: inject looks
 * each one up as required, casts it to the field's type and sets it on the target, and reset nulls
 * the four fields.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class ResetPwdActivity$$ViewInjector<T extends ResetPwdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the id cannot be found in source.
    view = finder.findRequiredView(source, R.id.resetpwd_back, "field 'resetpwdBack'");
    target.resetpwdBack = finder.castView(view, R.id.resetpwd_back, "field 'resetpwdBack'");
    view = finder.findRequiredView(source, R.id.resetpwd_pw, "field 'resetpwdPw'");
    target.resetpwdPw = finder.castView(view, R.id.resetpwd_pw, "field 'resetpwdPw'");
    view = finder.findRequiredView(source, R.id.resetpwd_pwd, "field 'resetpwdPwd'");
    target.resetpwdPwd = finder.castView(view, R.id.resetpwd_pwd, "field 'resetpwdPwd'");
    view = finder.findRequiredView(source, R.id.resetpwd_reset, "field 'resetpwdReset'");
    target.resetpwdReset = finder.castView(view, R.id.resetpwd_reset, "field 'resetpwdReset'");
  }

  @Override public void reset(T target) {
    target.resetpwdBack = null;
    target.resetpwdPw = null;
    target.resetpwdPwd = null;
    target.resetpwdReset = null;
  }
}
