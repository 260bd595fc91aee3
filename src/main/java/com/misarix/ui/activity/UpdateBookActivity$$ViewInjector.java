/*
 * Binds the four views that UpdateBookActivity's layout must contain to that activity's
 * package-visible fields, and clears them again. inject looks up each id through the ButterKnife
 * finder and casts it to the field's type. reset nulls the same four fields so the activity stops
 * referring to the views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misarix.R;

public class UpdateBookActivity$$ViewInjector<T extends UpdateBookActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws, naming the quoted field, if an id is absent from the inflated layout.
   * castView returns the type the target field declares.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_back, "field 'mainBack'");
    target.mainBack = finder.castView(view, R.id.main_back, "field 'mainBack'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.activity_update_listview, "field 'activityUpdateListview'");
    target.activityUpdateListview = finder.castView(view, R.id.activity_update_listview, "field 'activityUpdateListview'");
    view = finder.findRequiredView(source, R.id.activity_update_nolay, "field 'activityUpdateNolay'");
    target.activityUpdateNolay = finder.castView(view, R.id.activity_update_nolay, "field 'activityUpdateNolay'");
  }

  /**
   * Must clear exactly the fields inject sets.
   */
  @Override public void reset(T target) {
    target.mainBack = null;
    target.mainTitle = null;
    target.activityUpdateListview = null;
    target.activityUpdateNolay = null;
  }
}
