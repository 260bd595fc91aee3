/*
 * Binds the four views of ForgetPwdEmailActivity to its fields and clears them again. The ids are
 * shared with ForgetPwdActivity's binder, but each lookup is made in the source passed in.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class ForgetPwdEmailActivity$$ViewInjector<T extends ForgetPwdEmailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id must be present in source and be of the field's type, or the lookup fails with the
   * quoted field name in the error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgetpwd_back, "field 'forgetpwdBack'");
    target.forgetpwdBack = finder.castView(view, R.id.forgetpwd_back, "field 'forgetpwdBack'");
    view = finder.findRequiredView(source, R.id.forgetpwd_phone, "field 'forgetpwdPhone'");
    target.forgetpwdPhone = finder.castView(view, R.id.forgetpwd_phone, "field 'forgetpwdPhone'");
    view = finder.findRequiredView(source, R.id.forgetpwd_find, "field 'forgetpwdFind'");
    target.forgetpwdFind = finder.castView(view, R.id.forgetpwd_find, "field 'forgetpwdFind'");
    view = finder.findRequiredView(source, R.id.forgetpwd_findUseEmail, "field 'forgetpwdFindUseEmail'");
    target.forgetpwdFindUseEmail = finder.castView(view, R.id.forgetpwd_findUseEmail, "field 'forgetpwdFindUseEmail'");
  }

  /**
   * Nulls the same four fields that inject set.
   */
  @Override public void reset(T target) {
    target.forgetpwdBack = null;
    target.forgetpwdPhone = null;
    target.forgetpwdFind = null;
    target.forgetpwdFindUseEmail = null;
  }
}
