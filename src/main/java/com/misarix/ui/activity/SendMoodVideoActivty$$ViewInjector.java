/*
 * Binds the send-mood screen's eleven view fields on the activity to the widgets with matching
 * layout ids, and clears them again. ButterKnife calls inject with a finder and a source to
 * search. findRequiredView throws when an id is absent, and castView converts the found view to
 * the field's declared type, using the id and field description in its error message. reset undoes
 * inject field by field.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SendMoodVideoActivty$$ViewInjector<T extends SendMoodVideoActivty> implements ButterKnife.Injector<T> {
  /**
   * Runs when the activity calls ButterKnife.inject in onCreate, after setContentView, so each id
   * must already exist in the inflated layout. Fields are set in order, and the first missing or
   * wrongly typed view throws, which leaves the later fields unassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.sendMoodVideoCanel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_canel, "field 'sendMoodVideoCanel'"), R.id.send_mood_video_canel, "field 'sendMoodVideoCanel'");
    target.sendMoodVideoTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_title, "field 'sendMoodVideoTitle'"), R.id.send_mood_video_title, "field 'sendMoodVideoTitle'");
    target.sendMoodVideoSend = (Button) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_send, "field 'sendMoodVideoSend'"), R.id.send_mood_video_send, "field 'sendMoodVideoSend'");
    target.sendMoodVideoTitleMain = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_title_main, "field 'sendMoodVideoTitleMain'"), R.id.send_mood_video_title_main, "field 'sendMoodVideoTitleMain'");
    target.sendMoodVideoIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_iv, "field 'sendMoodVideoIv'"), R.id.send_mood_video_iv, "field 'sendMoodVideoIv'");
    target.sendMoodVideoContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_content, "field 'sendMoodVideoContent'"), R.id.send_mood_video_content, "field 'sendMoodVideoContent'");
    // The field is a plain View, so the cast step is skipped and a widget of any type with this id
    // is accepted.
    target.sendMoodVideoView = (View) finder.findRequiredView(source, R.id.send_mood_video_view, "field 'sendMoodVideoView'");
    target.sendMoodVideoAddTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_add_tag, "field 'sendMoodVideoAddTag'"), R.id.send_mood_video_add_tag, "field 'sendMoodVideoAddTag'");
    target.sendMoodVideoFirTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_fir_tag, "field 'sendMoodVideoFirTag'"), R.id.send_mood_video_fir_tag, "field 'sendMoodVideoFirTag'");
    target.sendMoodVideoTwoTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_two_tag, "field 'sendMoodVideoTwoTag'"), R.id.send_mood_video_two_tag, "field 'sendMoodVideoTwoTag'");
    target.sendMoodVideoThrTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_video_thr_tag, "field 'sendMoodVideoThrTag'"), R.id.send_mood_video_thr_tag, "field 'sendMoodVideoThrTag'");
  }

  /**
   * Drops every reference that inject set; afterwards each of these fields reads null until inject
   * runs again.
   */
  @Override public void reset(T target) {
    target.sendMoodVideoCanel = null;
    target.sendMoodVideoTitle = null;
    target.sendMoodVideoSend = null;
    target.sendMoodVideoTitleMain = null;
    target.sendMoodVideoIv = null;
    target.sendMoodVideoContent = null;
    target.sendMoodVideoView = null;
    target.sendMoodVideoAddTag = null;
    target.sendMoodVideoFirTag = null;
    target.sendMoodVideoTwoTag = null;
    target.sendMoodVideoThrTag = null;
  }
}
