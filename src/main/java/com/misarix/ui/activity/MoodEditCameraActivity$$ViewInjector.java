/*
 * Binds the seven annotated view fields of MoodEditCameraActivity to views looked up by id, and
 * clears them again. inject asks the Finder for each id in the given source, requires the view to
 * be present and casts it to the field's declared type. The quoted field name is passed with each
 * lookup so that a missing or mistyped view is reported under that name. reset nulls the same
 * fields so the views can be released.
 */
package com.misarix.ui.activity;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MoodEditCameraActivity$$ViewInjector<T extends MoodEditCameraActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs from ButterKnife.inject(this) in onCreate, after setContentView, so every id looked up
   * here must already be in the inflated layout.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.moodCameraBack = (ImageView) finder.castView(finder.findRequiredView(source, R.id.mood_camera_back, "field 'moodCameraBack'"), R.id.mood_camera_back, "field 'moodCameraBack'");
    target.moodCameraTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.mood_camera_title, "field 'moodCameraTitle'"), R.id.mood_camera_title, "field 'moodCameraTitle'");
    target.ivDown = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_down, "field 'ivDown'"), R.id.iv_down, "field 'ivDown'");
    target.moodCameraCount = (ImageView) finder.castView(finder.findRequiredView(source, R.id.mood_camera_count, "field 'moodCameraCount'"), R.id.mood_camera_count, "field 'moodCameraCount'");
    target.moodCameraNext = (TextView) finder.castView(finder.findRequiredView(source, R.id.mood_camera_next, "field 'moodCameraNext'"), R.id.mood_camera_next, "field 'moodCameraNext'");
    target.moodCameraTitleMain = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.mood_camera_title_main, "field 'moodCameraTitleMain'"), R.id.mood_camera_title_main, "field 'moodCameraTitleMain'");
    target.moodCameraGv = (GridView) finder.castView(finder.findRequiredView(source, R.id.mood_camera_gv, "field 'moodCameraGv'"), R.id.mood_camera_gv, "field 'moodCameraGv'");
  }

  /**
   * Sets back to null every field that inject fills; a field added to inject needs a matching line
   * here.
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
