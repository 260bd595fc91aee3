/*
 * Binds the sex screen's two radio buttons, their RadioGroup and the confirm button to the
 * activity's fields. inject looks each one up by id as a required view and casts it to the field's
 * type, and reset clears the same four fields to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingSexActivity$$ViewInjector<T extends SettingSexActivity>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_sex_rbboy, "field 'settingSexRbboy'");
    target.settingSexRbboy = finder.castView(view, R.id.setting_sex_rbboy, "field 'settingSexRbboy'");
    view = finder.findRequiredView(source, R.id.setting_sex_rbmm, "field 'settingSexRbmm'");
    target.settingSexRbmm = finder.castView(view, R.id.setting_sex_rbmm, "field 'settingSexRbmm'");
    view = finder.findRequiredView(source, R.id.setting_sex_group, "field 'settingSexGroup'");
    target.settingSexGroup = finder.castView(view, R.id.setting_sex_group, "field 'settingSexGroup'");
    view = finder.findRequiredView(source, R.id.setting_sex_confirm, "field 'settingSexConfirm'");
    target.settingSexConfirm = finder.castView(view, R.id.setting_sex_confirm, "field 'settingSexConfirm'");
  }

  /**
   * Must null every field that inject assigned, so the two methods list the same four fields.
   */
  @Override public void reset(T target) {
    target.settingSexRbboy = null;
    target.settingSexRbmm = null;
    target.settingSexGroup = null;
    target.settingSexConfirm = null;
  }
}
