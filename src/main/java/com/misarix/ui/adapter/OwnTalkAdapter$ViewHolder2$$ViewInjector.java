/*
 * Connects an OwnTalkAdapter.ViewHolder2 to the ten child views of its row and later releases
 * them. inject resolves each view id inside source through the finder, casts the view to the
 * field's declared type and writes it into the holder's package-visible field. reset sets the same
 * ten fields back to null. Both methods must name the same fields, or reset leaves a view
 * referenced.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class OwnTalkAdapter$ViewHolder2$$ViewInjector<T extends OwnTalkAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
  /**
   * Any id missing from source makes findRequiredView throw, with the quoted field name in the
   * message, so a layout without one of these ids fails here. Fields bound before the failing one
   * stay set. castView fails the same way if the found view is not the TextView or ImageView the
   * field needs.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_line_v, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.card_line_v, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.card_point, "field 'mPoint'");
    target.mPoint = finder.castView(view, R.id.card_point, "field 'mPoint'");
    view = finder.findRequiredView(source, R.id.card_time, "field 'cardTime'");
    target.cardTime = finder.castView(view, R.id.card_time, "field 'cardTime'");
    view = finder.findRequiredView(source, R.id.card_time1, "field 'cardTime1'");
    target.cardTime1 = finder.castView(view, R.id.card_time1, "field 'cardTime1'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_iv, "field 'findMoodTagIv'");
    target.findMoodTagIv = finder.castView(view, R.id.find_mood_tag_iv, "field 'findMoodTagIv'");
    view = finder.findRequiredView(source, R.id.find_mood_mood_tv, "field 'findMoodMoodTv'");
    target.findMoodMoodTv = finder.castView(view, R.id.find_mood_mood_tv, "field 'findMoodMoodTv'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    target.findMoodTagFirst = finder.castView(view, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    target.findMoodTagSecond = finder.castView(view, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    target.findMoodTagThird = finder.castView(view, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    view = finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
    target.findMore = finder.castView(view, R.id.find_more, "field 'findMore'");
  }

  /**
   * After this call the holder keeps no view, so any use of its fields before another inject
   * dereferences null.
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
    target.findMore = null;
  }
}
