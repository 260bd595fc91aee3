/*
 * Binds four views of the local video list screen onto fields of a MoodVideoListActivity: inject
 * looks each one up by resource id and casts it to the field's type, and reset sets the same
 * fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MoodVideoListActivity$$ViewInjector<T extends MoodVideoListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is required, so a missing id or a view of another type makes the finder fail with a
   * message naming the field. Here source is the activity passed to ButterKnife.inject.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mood_video_list_title, "field 'moodVideoListTitle'");
    target.moodVideoListTitle = finder.castView(view, R.id.mood_video_list_title, "field 'moodVideoListTitle'");
    view = finder.findRequiredView(source, R.id.mood_video_list_back, "field 'moodVideoListBack'");
    target.moodVideoListBack = finder.castView(view, R.id.mood_video_list_back, "field 'moodVideoListBack'");
    view = finder.findRequiredView(source, R.id.mood_video_list_title_main, "field 'moodVideoListTitleMain'");
    target.moodVideoListTitleMain = finder.castView(view, R.id.mood_video_list_title_main, "field 'moodVideoListTitleMain'");
    view = finder.findRequiredView(source, R.id.mood_video_list_gv, "field 'moodVideoListGv'");
    target.moodVideoListGv = finder.castView(view, R.id.mood_video_list_gv, "field 'moodVideoListGv'");
  }

  /**
   * Clears only the fields inject set, so the target stops holding the views.
   */
  @Override public void reset(T target) {
    target.moodVideoListTitle = null;
    target.moodVideoListBack = null;
    target.moodVideoListTitleMain = null;
    target.moodVideoListGv = null;
  }
}
