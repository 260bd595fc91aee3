/*
 * Binds the five views of the set-password screen (back icon, image, password input, visibility
 * toggle and submit button) to the activity's fields, and clears them again. inject finds each
 * required id in the source and casts it to the field's type. reset nulls the same five fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class SettingPwdActivity$$ViewInjector<T extends com.misarix.ui.activity.SettingPwdActivity> implements ButterKnife.Injector<T> {
  /**
   * The field name passed with each id is what the finder uses to describe a missing view or a
   * wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_pwd_back, "field 'settingPwdBack'");
    target.settingPwdBack = (ImageView) finder.castView(view, R.id.setting_pwd_back, "field 'settingPwdBack'");
    view = finder.findRequiredView(source, R.id.setting_pwd_iv, "field 'settingPwdIv'");
    target.settingPwdIv = (ImageView) finder.castView(view, R.id.setting_pwd_iv, "field 'settingPwdIv'");
    view = finder.findRequiredView(source, R.id.setting_pwd_tv, "field 'settingPwdTv'");
    target.settingPwdTv = (EditText) finder.castView(view, R.id.setting_pwd_tv, "field 'settingPwdTv'");
    view = finder.findRequiredView(source, R.id.setting_pwd_eye, "field 'settingPwdEye'");
    target.settingPwdEye = (ImageView) finder.castView(view, R.id.setting_pwd_eye, "field 'settingPwdEye'");
    view = finder.findRequiredView(source, R.id.resetpwd_reset, "field 'resetpwdReset'");
    target.resetpwdReset = (Button) finder.castView(view, R.id.resetpwd_reset, "field 'resetpwdReset'");
  }

  /**
   * Clears only the fields set by inject and leaves other activity state untouched.
   */
  @Override public void reset(T target) {
    target.settingPwdBack = null;
    target.settingPwdIv = null;
    target.settingPwdTv = null;
    target.settingPwdEye = null;
    target.resetpwdReset = null;
  }
}
