/*
 * Binds the seven view fields of the grid adapter's ViewHolder from an inflated item view and
 * clears them again. inject looks up each id in source through the finder, which raises an error
 * naming the field if the id is absent, then casts the view to the field's declared type; reset
 * sets every one of those fields back to null.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class AdapterInterestedMoodGrideView$ViewHolder$$ViewInjector<T extends AdapterInterestedMoodGrideView.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every one of the seven lookups is required, so the item layout must contain all of these ids;
   * the quoted field name is the description used in the error text.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.interested_mood_iv, "field 'interestedMoodIv'");
    target.interestedMoodIv = finder.castView(view, R.id.interested_mood_iv, "field 'interestedMoodIv'");
    view = finder.findRequiredView(source, R.id.interested_mood_text, "field 'interestedMoodText'");
    target.interestedMoodText = finder.castView(view, R.id.interested_mood_text, "field 'interestedMoodText'");
    view = finder.findRequiredView(source, R.id.interested_mood_iv_book, "field 'interestedMoodIvBook'");
    target.interestedMoodIvBook = finder.castView(view, R.id.interested_mood_iv_book, "field 'interestedMoodIvBook'");
    view = finder.findRequiredView(source, R.id.interested_mood_tv_book, "field 'interestedMoodTvBook'");
    target.interestedMoodTvBook = finder.castView(view, R.id.interested_mood_tv_book, "field 'interestedMoodTvBook'");
    view = finder.findRequiredView(source, R.id.interested_mood_book_review, "field 'interestedMoodBookReview'");
    target.interestedMoodBookReview = finder.castView(view, R.id.interested_mood_book_review, "field 'interestedMoodBookReview'");
    view = finder.findRequiredView(source, R.id.interested_mood_book_layout, "field 'interestedMoodBookLayout'");
    target.interestedMoodBookLayout = finder.castView(view, R.id.interested_mood_book_layout, "field 'interestedMoodBookLayout'");
    view = finder.findRequiredView(source, R.id.interested_mood_video_book, "field 'interestedMoodVideoBook'");
    target.interestedMoodVideoBook = finder.castView(view, R.id.interested_mood_video_book, "field 'interestedMoodVideoBook'");
  }

  /**
   * Clears exactly the fields that inject filled, so the holder no longer refers to the row's
   * views.
   */
  @Override public void reset(T target) {
    target.interestedMoodIv = null;
    target.interestedMoodText = null;
    target.interestedMoodIvBook = null;
    target.interestedMoodTvBook = null;
    target.interestedMoodBookReview = null;
    target.interestedMoodBookLayout = null;
    target.interestedMoodVideoBook = null;
  }
}
