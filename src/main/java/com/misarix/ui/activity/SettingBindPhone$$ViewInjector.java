/*
 * Binds the five view fields of a SettingBindPhone screen. inject finds each required view by id
 * and casts it to its field's type, so the layout must hold an ImageView, a TextView, two
 * EditTexts and a Button under these ids. A missing id fails with the quoted field name, and reset
 * sets all five fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingBindPhone$$ViewInjector<T extends SettingBindPhone> implements ButterKnife.Injector<T> {

  /**
   * The target fields are assigned directly here, so they cannot be private in the target class.
   */
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bing_phone_back, "field 'mbingPhoneBack'");
    target.mbingPhoneBack = finder.castView(view, R.id.bing_phone_back, "field 'mbingPhoneBack'");
    view = finder.findRequiredView(source, R.id.bing_phone_next, "field 'mbingPhoneNext'");
    target.mbingPhoneNext = finder.castView(view, R.id.bing_phone_next, "field 'mbingPhoneNext'");
    view = finder.findRequiredView(source, R.id.bing_phone_number, "field 'mbingPhoneNumber'");
    target.mbingPhoneNumber = finder.castView(view, R.id.bing_phone_number, "field 'mbingPhoneNumber'");
    view = finder.findRequiredView(source, R.id.bind_phone_code, "field 'mbindPhoneCode'");
    target.mbindPhoneCode = finder.castView(view, R.id.bind_phone_code, "field 'mbindPhoneCode'");
    view = finder.findRequiredView(source, R.id.bind_phone_verification_code, "field 'mbindPhoneVerificationCode'");
    target.mbindPhoneVerificationCode = finder.castView(view, R.id.bind_phone_verification_code, "field 'mbindPhoneVerificationCode'");
  }

  @Override public void reset(T target) {
    target.mbingPhoneBack = null;
    target.mbingPhoneNext = null;
    target.mbingPhoneNumber = null;
    target.mbindPhoneCode = null;
    target.mbindPhoneVerificationCode = null;
  }
}
