/*
 * Binds ReportUserActivity's back button, name label, next button and report list by id: inject
 * looks each one up as required, casts it to its field's type and sets it on the target, and reset
 * clears all four fields to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class ReportUserActivity$$ViewInjector<T extends ReportUserActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when an id is missing from source.
    view = finder.findRequiredView(source, R.id.report_back, "field 'reportBack'");
    target.reportBack = finder.castView(view, R.id.report_back, "field 'reportBack'");
    view = finder.findRequiredView(source, R.id.report_name, "field 'reportName'");
    target.reportName = finder.castView(view, R.id.report_name, "field 'reportName'");
    view = finder.findRequiredView(source, R.id.report_next, "field 'reportNext'");
    target.reportNext = finder.castView(view, R.id.report_next, "field 'reportNext'");
    view = finder.findRequiredView(source, R.id.report_lv, "field 'reportLv'");
    target.reportLv = finder.castView(view, R.id.report_lv, "field 'reportLv'");
  }

  @Override public void reset(T target) {
    target.reportBack = null;
    target.reportName = null;
    target.reportNext = null;
    target.reportLv = null;
  }
}
