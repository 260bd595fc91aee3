/*
 * Binds the tag screen's back icon, next text and TagTextView to the activity's fields. inject
 * fetches each as a required view by id and casts it to the field's type, and reset nulls the
 * three fields again.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.TagTextView;

public class SettingTagActivity$$ViewInjector<T extends SettingTagActivity>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.seeting_tag_back, "field 'seetingTagBack'");
    target.seetingTagBack = finder.castView(view, R.id.seeting_tag_back, "field 'seetingTagBack'");
    view = finder.findRequiredView(source, R.id.seeting_tag_next, "field 'seetingTagNext'");
    target.seetingTagNext = finder.castView(view, R.id.seeting_tag_next, "field 'seetingTagNext'");
    // castView yields the custom TagTextView type here, matching the field that SettingTagActivity
    // calls setTextViews on.
    view = finder.findRequiredView(source, R.id.seeting_tag_tag, "field 'seetingTagTag'");
    target.seetingTagTag = finder.castView(view, R.id.seeting_tag_tag, "field 'seetingTagTag'");
  }

  @Override public void reset(T target) {
    target.seetingTagBack = null;
    target.seetingTagNext = null;
    target.seetingTagTag = null;
  }
}
