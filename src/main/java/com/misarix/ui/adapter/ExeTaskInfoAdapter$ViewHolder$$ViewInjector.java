/*
 * Binds the icon, title and state views of a task-award row to the holder by id, casting each one
 * to its widget type; reset nulls them again.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ExeTaskInfoAdapter$ViewHolder$$ViewInjector<T extends ExeTaskInfoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the row layout lacks that id, so
    // the layout must define all three views.
    view = finder.findRequiredView(source, R.id.taskinfo_iv, "field 'taskinfoIv'");
    target.taskinfoIv = (ImageView) finder.castView(view, R.id.taskinfo_iv, "field 'taskinfoIv'");
    view = finder.findRequiredView(source, R.id.taskinfo_title, "field 'taskinfoTitle'");
    target.taskinfoTitle = (TextView) finder.castView(view, R.id.taskinfo_title, "field 'taskinfoTitle'");
    view = finder.findRequiredView(source, R.id.taskinfo_state, "field 'taskinfoState'");
    target.taskinfoState = (TextView) finder.castView(view, R.id.taskinfo_state, "field 'taskinfoState'");
  }

  @Override public void reset(T target) {
    target.taskinfoIv = null;
    target.taskinfoTitle = null;
    target.taskinfoState = null;
  }
}
