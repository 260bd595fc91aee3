/*
 * Binds the five annotated views of MoodPhotoFilterActivity, including the HorizontalListView
 * strip, by required lookup by id and cast, and nulls them again on reset. Each lookup carries the
 * field name so that a missing or mistyped view is reported under it.
 */
package com.misarix.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.view.HorizontalListView;

public class MoodPhotoFilterActivity$$ViewInjector<T extends MoodPhotoFilterActivity> implements ButterKnife.Injector<T> {
  /**
   * Called through ButterKnife.inject(this) after the layout is set; an id absent from that layout
   * makes the required lookup raise an error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.moodFilterBack = (ImageView) finder.castView(finder.findRequiredView(source, R.id.mood_filter_back, "field 'moodFilterBack'"), R.id.mood_filter_back, "field 'moodFilterBack'");
    target.moodFilterNext = (TextView) finder.castView(finder.findRequiredView(source, R.id.mood_filter_next, "field 'moodFilterNext'"), R.id.mood_filter_next, "field 'moodFilterNext'");
    target.moodFilterLv = (HorizontalListView) finder.castView(finder.findRequiredView(source, R.id.mood_filter_lv, "field 'moodFilterLv'"), R.id.mood_filter_lv, "field 'moodFilterLv'");
    target.moodFilterTitleMain = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.mood_filter_title_main, "field 'moodFilterTitleMain'"), R.id.mood_filter_title_main, "field 'moodFilterTitleMain'");
    target.moodFilterPic = (ImageView) finder.castView(finder.findRequiredView(source, R.id.mood_filter_pic, "field 'moodFilterPic'"), R.id.mood_filter_pic, "field 'moodFilterPic'");
  }

  /**
   * Clears the same five fields that inject sets.
   */
  @Override public void reset(T target) {
    target.moodFilterBack = null;
    target.moodFilterNext = null;
    target.moodFilterLv = null;
    target.moodFilterTitleMain = null;
    target.moodFilterPic = null;
  }
}
