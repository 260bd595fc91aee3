/*
 * Binds the five views that SettingFeedBack uses onto its fields, and clears them again. inject
 * looks up each id in the source through the finder, which requires the view to exist, and casts
 * it to the field's declared type. reset sets the same five fields back to null, so the activity
 * no longer holds the views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.misarix.ui.view.ListViewForScrollView;

public class SettingFeedBack$$ViewInjector<T extends SettingFeedBack> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description names the field in the finder's failure report when the id is
    // missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.setting_feedback_back, "field 'settingFeedbackBack'");
    target.settingFeedbackBack = finder.castView(view, R.id.setting_feedback_back, "field 'settingFeedbackBack'");
    view = finder.findRequiredView(source, R.id.setting_feedback_content, "field 'settingFeedbackContent'");
    target.settingFeedbackContent = finder.castView(view, R.id.setting_feedback_content, "field 'settingFeedbackContent'");
    view = finder.findRequiredView(source, R.id.setting_feedback_qq, "field 'settingFeedbackQq'");
    target.settingFeedbackQq = finder.castView(view, R.id.setting_feedback_qq, "field 'settingFeedbackQq'");
    view = finder.findRequiredView(source, R.id.setting_feddback_submit, "field 'settingFeddbackSubmit'");
    target.settingFeddbackSubmit = finder.castView(view, R.id.setting_feddback_submit, "field 'settingFeddbackSubmit'");
    view = finder.findRequiredView(source, R.id.feedback_list, "field 'feedbackList'");
    target.feedbackList = finder.castView(view, R.id.feedback_list, "field 'feedbackList'");
  }

  @Override public void reset(T target) {
    target.settingFeedbackBack = null;
    target.settingFeedbackContent = null;
    target.settingFeedbackQq = null;
    target.settingFeddbackSubmit = null;
    target.feedbackList = null;
  }
}
