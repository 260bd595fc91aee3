/*
 * Binds seven views of the MoodCameraActivity layout to the activity's fields and clears them
 * again. inject looks up each id with findRequiredView and then castView converts it to the
 * field's declared type; the quoted field description is what the finder reports if a lookup or
 * cast fails. reset nulls the same seven fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class MoodCameraActivity$$ViewInjector<T extends com.misarix.ui.activity.MoodCameraActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps: find the view by id in source, then cast it and assign it to
   * target. The ids must exist in the inflated layout before this runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mood_camera_back, "field 'moodCameraBack'");
    target.moodCameraBack = finder.castView(view, R.id.mood_camera_back, "field 'moodCameraBack'");
    view = finder.findRequiredView(source, R.id.mood_camera_title, "field 'moodCameraTitle'");
    target.moodCameraTitle = finder.castView(view, R.id.mood_camera_title, "field 'moodCameraTitle'");
    view = finder.findRequiredView(source, R.id.iv_down, "field 'ivDown'");
    target.ivDown = finder.castView(view, R.id.iv_down, "field 'ivDown'");
    view = finder.findRequiredView(source, R.id.mood_camera_count, "field 'moodCameraCount'");
    target.moodCameraCount = finder.castView(view, R.id.mood_camera_count, "field 'moodCameraCount'");
    view = finder.findRequiredView(source, R.id.mood_camera_next, "field 'moodCameraNext'");
    target.moodCameraNext = finder.castView(view, R.id.mood_camera_next, "field 'moodCameraNext'");
    view = finder.findRequiredView(source, R.id.mood_camera_title_main, "field 'moodCameraTitleMain'");
    target.moodCameraTitleMain = finder.castView(view, R.id.mood_camera_title_main, "field 'moodCameraTitleMain'");
    view = finder.findRequiredView(source, R.id.mood_camera_gv, "field 'moodCameraGv'");
    target.moodCameraGv = finder.castView(view, R.id.mood_camera_gv, "field 'moodCameraGv'");
  }

  /**
   * Nulls every field that inject assigned, so the target keeps no view references after
   * unbinding.
   */
  @Override public void reset(T target) {
    target.moodCameraBack = null;
    target.moodCameraTitle = null;
    target.ivDown = null;
    target.moodCameraCount = null;
    target.moodCameraNext = null;
    target.moodCameraTitleMain = null;
    target.moodCameraGv = null;
  }
}
