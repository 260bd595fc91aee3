/*
 * Binds the three views of RegistTagActivity by id: inject looks each one up as required, casts it
 * to its field's type and stores it on the target, and reset sets the same three fields back to
 * null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class RegistTagActivity$$ViewInjector<T extends RegistTagActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the id is not found in source.
    view = finder.findRequiredView(source, R.id.registtag_change, "field 'registtagChange'");
    target.registtagChange = finder.castView(view, R.id.registtag_change, "field 'registtagChange'");
    view = finder.findRequiredView(source, R.id.registtag_tag, "field 'mCloudTag'");
    target.mCloudTag = finder.castView(view, R.id.registtag_tag, "field 'mCloudTag'");
    view = finder.findRequiredView(source, R.id.registtag_ok, "field 'registtagOk'");
    target.registtagOk = finder.castView(view, R.id.registtag_ok, "field 'registtagOk'");
  }

  @Override public void reset(T target) {
    target.registtagChange = null;
    target.mCloudTag = null;
    target.registtagOk = null;
  }
}
