/*
 * Binds the nine view fields of UserTalkAdapter.ViewHolder2 to widgets inside a row view and later
 * clears them. ButterKnife.inject, called from the ViewHolder2 constructor, reaches inject, which
 * looks up each id under source through the Finder, casts the view to the field's widget type and
 * stores it on the target. reset sets the same nine fields back to null.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class UserTalkAdapter$ViewHolder2$$ViewInjector<T extends UserTalkAdapter.ViewHolder2> implements ButterKnife.Injector<T> {

  /**
   * Each id is required. findRequiredView fails with an exception whose message carries the quoted
   * field text when the id is absent, and castView fails the same way when the view has another
   * type. Every id here must therefore exist in own_talk_mood_item, the layout the adapter
   * inflates for TYPE_2.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.card_line_v, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.card_line_v, "field 'mTextView'");
    view = (View) finder.findRequiredView(source, R.id.card_point, "field 'mPoint'");
    target.mPoint = (TextView) finder.castView(view, R.id.card_point, "field 'mPoint'");
    view = (View) finder.findRequiredView(source, R.id.card_time, "field 'cardTime'");
    target.cardTime = (TextView) finder.castView(view, R.id.card_time, "field 'cardTime'");
    view = (View) finder.findRequiredView(source, R.id.card_time1, "field 'cardTime1'");
    target.cardTime1 = (TextView) finder.castView(view, R.id.card_time1, "field 'cardTime1'");
    // findMoodTagIv is the only ImageView in this holder; the adapter loads the mood image into
    // it, and the other eight fields are TextViews.
    view = (View) finder.findRequiredView(source, R.id.find_mood_tag_iv, "field 'findMoodTagIv'");
    target.findMoodTagIv = (ImageView) finder.castView(view, R.id.find_mood_tag_iv, "field 'findMoodTagIv'");
    view = (View) finder.findRequiredView(source, R.id.find_mood_mood_tv, "field 'findMoodMoodTv'");
    target.findMoodMoodTv = (TextView) finder.castView(view, R.id.find_mood_mood_tv, "field 'findMoodMoodTv'");
    view = (View) finder.findRequiredView(source, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    target.findMoodTagFirst = (TextView) finder.castView(view, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    view = (View) finder.findRequiredView(source, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    target.findMoodTagSecond = (TextView) finder.castView(view, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    view = (View) finder.findRequiredView(source, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    target.findMoodTagThird = (TextView) finder.castView(view, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
  }

  /**
   * Drops all nine view references so the holder no longer points into the old view tree; any
   * field read after this is null.
   */
  @Override public void reset(T target) {
    target.mTextView = null;
    target.mPoint = null;
    target.cardTime = null;
    target.cardTime1 = null;
    target.findMoodTagIv = null;
    target.findMoodMoodTv = null;
    target.findMoodTagFirst = null;
    target.findMoodTagSecond = null;
    target.findMoodTagThird = null;
  }
}
