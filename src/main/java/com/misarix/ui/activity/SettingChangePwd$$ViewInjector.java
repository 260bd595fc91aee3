/*
 * Binds the six view fields of SettingChangePwd to their layout views by id. inject finds each
 * required view in source and casts it to the field's type with castView. reset nulls all six, so
 * the activity keeps no view references once it runs.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingChangePwd$$ViewInjector<T extends com.misarix.ui.activity.SettingChangePwd> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.changepwd_back, "field 'changepwdBack'");
    target.changepwdBack = finder.castView(view, R.id.changepwd_back, "field 'changepwdBack'");
    view = finder.findRequiredView(source, R.id.changepwd_next, "field 'changepwdNext'");
    target.changepwdNext = finder.castView(view, R.id.changepwd_next, "field 'changepwdNext'");
    view = finder.findRequiredView(source, R.id.changepwd_old, "field 'changepwdOld'");
    target.changepwdOld = finder.castView(view, R.id.changepwd_old, "field 'changepwdOld'");
    view = finder.findRequiredView(source, R.id.changepwd_new, "field 'changepwdNew'");
    target.changepwdNew = finder.castView(view, R.id.changepwd_new, "field 'changepwdNew'");
    view = finder.findRequiredView(source, R.id.changepwd_confirm, "field 'changepwdConfirm'");
    target.changepwdConfirm = finder.castView(view, R.id.changepwd_confirm, "field 'changepwdConfirm'");
    // The root layout is bound too, because SettingChangePwd posts its delayed close through this
    // view.
    view = finder.findRequiredView(source, R.id.changepwd, "field 'changepwd'");
    target.changepwd = finder.castView(view, R.id.changepwd, "field 'changepwd'");
  }

  /**
   * Any use of these fields after reset and before the next inject sees null.
   */
  @Override public void reset(T target) {
    target.changepwdBack = null;
    target.changepwdNext = null;
    target.changepwdOld = null;
    target.changepwdNew = null;
    target.changepwdConfirm = null;
    target.changepwd = null;
  }
}
