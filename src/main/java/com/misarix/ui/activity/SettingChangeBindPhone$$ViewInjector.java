/*
 * Binds the five view fields of SettingChangeBindPhone to their layout views by id. inject looks
 * up each id in source with findRequiredView, then castView casts the view to the field's declared
 * type and assigns it. reset nulls the same five fields. The quoted field text sent with each id
 * is what ButterKnife puts in its error when a required view is missing.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingChangeBindPhone$$ViewInjector<T extends com.misarix.ui.activity.SettingChangeBindPhone> implements ButterKnife.Injector<T> {
  /**
   * source is the root to search. When ButterKnife.inject(this) is called from an activity, the
   * activity itself is both target and source.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mchange_bind_phone_back, "field 'mchangeBack'");
    target.mchangeBack = finder.castView(view, R.id.mchange_bind_phone_back, "field 'mchangeBack'");
    view = finder.findRequiredView(source, R.id.mchange_bind_phone_next, "field 'mnextText'");
    target.mnextText = finder.castView(view, R.id.mchange_bind_phone_next, "field 'mnextText'");
    view = finder.findRequiredView(source, R.id.mchange_bind_phone_number, "field 'mphoneNumber'");
    target.mphoneNumber = finder.castView(view, R.id.mchange_bind_phone_number, "field 'mphoneNumber'");
    view = finder.findRequiredView(source, R.id.mchange_bind_phone_test_code, "field 'mverificationCode'");
    target.mverificationCode = finder.castView(view, R.id.mchange_bind_phone_test_code, "field 'mverificationCode'");
    view = finder.findRequiredView(source, R.id.mchange_bind_phone_test, "field 'mchangeTest'");
    target.mchangeTest = finder.castView(view, R.id.mchange_bind_phone_test, "field 'mchangeTest'");
  }

  /**
   * After reset, these fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.mchangeBack = null;
    target.mnextText = null;
    target.mphoneNumber = null;
    target.mverificationCode = null;
    target.mchangeTest = null;
  }
}
