/*
 * Binds InterestedUserActivity's four view fields to the views with matching ids in the given
 * source, casting each one to its field type. reset sets all four fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class InterestedUserActivity$$ViewInjector<T extends com.misarix.ui.activity.InterestedUserActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, and
    // castView fails when the view has another type. A layout change therefore breaks injection at
    // once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.changepwd_back, "field 'changepwdBack'");
    target.changepwdBack = (ImageView) finder.castView(view, R.id.changepwd_back, "field 'changepwdBack'");
    view = finder.findRequiredView(source, R.id.people_info_list, "field 'peopleInfoList'");
    target.peopleInfoList = (ListView) finder.castView(view, R.id.people_info_list, "field 'peopleInfoList'");
    view = finder.findRequiredView(source, R.id.replace_btn, "field 'replaceBtn'");
    target.replaceBtn = (TextView) finder.castView(view, R.id.replace_btn, "field 'replaceBtn'");
    view = finder.findRequiredView(source, R.id.experience_btn, "field 'experienceBtn'");
    target.experienceBtn = (TextView) finder.castView(view, R.id.experience_btn, "field 'experienceBtn'");
  }

  @Override public void reset(T target) {
    target.changepwdBack = null;
    target.peopleInfoList = null;
    target.replaceBtn = null;
    target.experienceBtn = null;
  }
}
