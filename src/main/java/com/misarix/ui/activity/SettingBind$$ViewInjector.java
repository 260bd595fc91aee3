/*
 * Binds the five view fields of a SettingBind screen to their layout views and clears them again.
 * inject finds each view by id, fails with the quoted field name if that id is absent, and casts
 * the view to the field's declared type. reset sets the same five fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingBind$$ViewInjector<T extends SettingBind> implements ButterKnife.Injector<T> {

  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only labels the field in the error raised when the view is missing. Each
    // lookup is independent of the others.
    view = finder.findRequiredView(source, R.id.mseeting_bind_back, "field 'mchangeBack'");
    target.mchangeBack = finder.castView(view, R.id.mseeting_bind_back, "field 'mchangeBack'");
    view = finder.findRequiredView(source, R.id.mseeting_bind_phone_number, "field 'mphoneNumber'");
    target.mphoneNumber = finder.castView(view, R.id.mseeting_bind_phone_number, "field 'mphoneNumber'");
    view = finder.findRequiredView(source, R.id.mseeting_bind_phone_change, "field 'mphoneChange'");
    target.mphoneChange = finder.castView(view, R.id.mseeting_bind_phone_change, "field 'mphoneChange'");
    view = finder.findRequiredView(source, R.id.msetting_bind_email_number, "field 'memailNumber'");
    target.memailNumber = finder.castView(view, R.id.msetting_bind_email_number, "field 'memailNumber'");
    view = finder.findRequiredView(source, R.id.mseeting_bind_email_change, "field 'memailChange'");
    target.memailChange = finder.castView(view, R.id.mseeting_bind_email_change, "field 'memailChange'");
  }

  @Override public void reset(T target) {
    target.mchangeBack = null;
    target.mphoneNumber = null;
    target.mphoneChange = null;
    target.memailNumber = null;
    target.memailChange = null;
  }
}
