/*
 * Binds the four views of a report row to the fields of ReportAdapter.ViewHolder and clears them
 * again. inject looks each view up in source by its id, casts it to the field's type and stores
 * it. reset sets the same four fields to null. ButterKnife.inject in the holder's constructor
 * reaches this class through its name, which is the holder's class name plus $$ViewInjector.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ReportAdapter$ViewHolder$$ViewInjector<T extends ReportAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The last string only names the target field, so an error about a missing or mistyped id
    // points at it.
    view = finder.findRequiredView(source, R.id.item_report_title, "field 'itemReportTitle'");
    target.itemReportTitle = (TextView) finder.castView(view, R.id.item_report_title, "field 'itemReportTitle'");
    view = finder.findRequiredView(source, R.id.item_report_content, "field 'itemReportContent'");
    target.itemReportContent = (TextView) finder.castView(view, R.id.item_report_content, "field 'itemReportContent'");
    view = finder.findRequiredView(source, R.id.item_report_rb, "field 'itemReportRb'");
    target.itemReportRb = (RadioButton) finder.castView(view, R.id.item_report_rb, "field 'itemReportRb'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther'");
    target.mTvOther = (TextView) finder.castView(view, R.id.tv_other, "field 'mTvOther'");
  }

  /**
   * Clears exactly the fields that inject sets, so a field added to one method needs a matching
   * line in the other.
   */
  @Override public void reset(T target) {
    target.itemReportTitle = null;
    target.itemReportContent = null;
    target.itemReportRb = null;
    target.mTvOther = null;
  }
}
