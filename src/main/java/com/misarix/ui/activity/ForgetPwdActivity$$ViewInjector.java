/*
 * Binds the six views of ForgetPwdActivity, from the back button to the email link, onto the
 * activity's fields and clears them again. inject finds each id in source and casts the view to
 * the field's type, and reset sets all six fields to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class ForgetPwdActivity$$ViewInjector<T extends ForgetPwdActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails if an id is missing from source, and castView fails if the view has
   * another type. The quoted field name is passed so that either error names the field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgetpwd_back, "field 'forgetpwdBack'");
    target.forgetpwdBack = finder.castView(view, R.id.forgetpwd_back, "field 'forgetpwdBack'");
    view = finder.findRequiredView(source, R.id.forgetpwd_phone, "field 'forgetpwdPhone'");
    target.forgetpwdPhone = finder.castView(view, R.id.forgetpwd_phone, "field 'forgetpwdPhone'");
    view = finder.findRequiredView(source, R.id.forgetpwd_vcode, "field 'forgetpwdVcode'");
    target.forgetpwdVcode = finder.castView(view, R.id.forgetpwd_vcode, "field 'forgetpwdVcode'");
    view = finder.findRequiredView(source, R.id.forgetpwd_getsms, "field 'forgetpwdGetsms'");
    target.forgetpwdGetsms = finder.castView(view, R.id.forgetpwd_getsms, "field 'forgetpwdGetsms'");
    view = finder.findRequiredView(source, R.id.forgetpwd_find, "field 'forgetpwdFind'");
    target.forgetpwdFind = finder.castView(view, R.id.forgetpwd_find, "field 'forgetpwdFind'");
    view = finder.findRequiredView(source, R.id.forgetpwd_findUseEmail, "field 'forgetpwdFindUseEmail'");
    target.forgetpwdFindUseEmail = finder.castView(view, R.id.forgetpwd_findUseEmail, "field 'forgetpwdFindUseEmail'");
  }

  /**
   * After this runs, any use of these fields before the next inject finds null.
   */
  @Override public void reset(T target) {
    target.forgetpwdBack = null;
    target.forgetpwdPhone = null;
    target.forgetpwdVcode = null;
    target.forgetpwdGetsms = null;
    target.forgetpwdFind = null;
    target.forgetpwdFindUseEmail = null;
  }
}
