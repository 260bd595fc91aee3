/*
 * Copies ten views from the activity's content into the matching fields of MoodRecordVideoActivity
 * and sets those fields back to null on reset. ButterKnife.inject(this) in onCreate reaches inject
 * after setContentView, so every id must already exist in activity_mood_record_video. The casts
 * require each view's class in that layout to match its field's type.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.camera.CameraPreviewView;

/**
 * T is bound to MoodRecordVideoActivity so inject and reset can write its package-private fields
 * directly, and those fields must stay non-private for this class to compile.
 */
public class MoodRecordVideoActivity$$ViewInjector<T extends MoodRecordVideoActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // Each line looks up one id in source, failing with the quoted field description if the view
    // is absent, then casts it to the field's type. A renamed layout id, or a view changed to
    // another class, fails here at run time rather than at compile time.
    target.moodRecordVideoBack = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_back, "field 'moodRecordVideoBack'"), R.id.mood_record_video_back, "field 'moodRecordVideoBack'"));
    target.moodRecordVideoSwich = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_swich, "field 'moodRecordVideoSwich'"), R.id.mood_record_video_swich, "field 'moodRecordVideoSwich'"));
    target.moodRecordVideoTitle = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_title, "field 'moodRecordVideoTitle'"), R.id.mood_record_video_title, "field 'moodRecordVideoTitle'"));
    target.moodRecordVideoPreview = ((CameraPreviewView)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_preview, "field 'moodRecordVideoPreview'"), R.id.mood_record_video_preview, "field 'moodRecordVideoPreview'"));
    target.moodRecordVideoImg = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_img, "field 'moodRecordVideoImg'"), R.id.mood_record_video_img, "field 'moodRecordVideoImg'"));
    target.moodRecordVideoButtonStart = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_button_start, "field 'moodRecordVideoButtonStart'"), R.id.mood_record_video_button_start, "field 'moodRecordVideoButtonStart'"));
    target.moodRecordVideoMoveCanecl = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_move_canecl, "field 'moodRecordVideoMoveCanecl'"), R.id.mood_record_video_move_canecl, "field 'moodRecordVideoMoveCanecl'"));
    target.moodRecordVideoProgressBar = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_progressBar, "field 'moodRecordVideoProgressBar'"), R.id.mood_record_video_progressBar, "field 'moodRecordVideoProgressBar'"));
    target.moodRecordVideoDown = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_down, "field 'moodRecordVideoDown'"), R.id.mood_record_video_down, "field 'moodRecordVideoDown'"));
    target.moodRecordVideoLetCanecl = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.mood_record_video_let_canecl, "field 'moodRecordVideoLetCanecl'"), R.id.mood_record_video_let_canecl, "field 'moodRecordVideoLetCanecl'"));
  }

  /**
   * Only the ten injected fields are cleared; camera, recorder and timer state on the target is
   * left as it is.
   */
  @Override
  public void reset(T target)
  {
    target.moodRecordVideoBack = null;
    target.moodRecordVideoSwich = null;
    target.moodRecordVideoTitle = null;
    target.moodRecordVideoPreview = null;
    target.moodRecordVideoImg = null;
    target.moodRecordVideoButtonStart = null;
    target.moodRecordVideoMoveCanecl = null;
    target.moodRecordVideoProgressBar = null;
    target.moodRecordVideoDown = null;
    target.moodRecordVideoLetCanecl = null;
  }
}
