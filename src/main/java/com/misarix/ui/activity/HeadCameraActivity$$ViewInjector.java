/*
 * Binds the seven views of HeadCameraActivity's layout to the activity's fields and clears them
 * again. inject looks up each view by id in source through the finder, then casts it to the
 * field's declared type. reset nulls exactly the fields that inject filled.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HeadCameraActivity$$ViewInjector<T extends HeadCameraActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair asks the finder for a view that must exist under that id, then casts it to the
   * field's type. The quoted field description is what the finder puts in its error if the id is
   * absent or the cast fails.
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
   * Nulls the same seven fields inject set, so the activity stops referring to those views after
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
