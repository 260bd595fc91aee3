/*
 * Binds the views that ClipPictureActivity needs to its fields, and clears them again. inject
 * looks up each required view by id in the source and casts it into the matching field of the
 * target. reset sets the same four fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ClipPictureActivity$$ViewInjector<T extends ClipPictureActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is fetched and then cast in turn. The quoted string names the target field, so the
   * finder can report it if the id is missing or the view has another type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.src_pic, "field 'srcPic'");
    target.srcPic = finder.castView(view, R.id.src_pic, "field 'srcPic'");
    view = finder.findRequiredView(source, R.id.mood_cut_pic_canel, "field 'moodCutPicCanel'");
    target.moodCutPicCanel = finder.castView(view, R.id.mood_cut_pic_canel, "field 'moodCutPicCanel'");
    view = finder.findRequiredView(source, R.id.mood_cut_pic_cut, "field 'moodCutPicCut'");
    target.moodCutPicCut = finder.castView(view, R.id.mood_cut_pic_cut, "field 'moodCutPicCut'");
    view = finder.findRequiredView(source, R.id.mood_cut_pic_bottom, "field 'moodCutPicBottom'");
    target.moodCutPicBottom = finder.castView(view, R.id.mood_cut_pic_bottom, "field 'moodCutPicBottom'");
  }

  @Override public void reset(T target) {
    target.srcPic = null;
    target.moodCutPicCanel = null;
    target.moodCutPicCut = null;
    target.moodCutPicBottom = null;
  }
}
