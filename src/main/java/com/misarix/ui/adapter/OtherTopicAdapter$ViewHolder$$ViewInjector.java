/*
 * Binds the seven row views of an OtherTopicAdapter holder: inject finds each one by id in the
 * source, casts it to the field's type and stores it on the target, and reset nulls the same
 * fields. findRequiredView makes every one of these ids mandatory in the inflated layout.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class OtherTopicAdapter$ViewHolder$$ViewInjector<T extends OtherTopicAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * The source is the row view that the holder's constructor passes to ButterKnife.inject. The
   * field-name strings label any failed lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.mInterestinfo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.interestinfo, "field 'mInterestinfo'"), R.id.interestinfo, "field 'mInterestinfo'");
    target.mItemText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_text, "field 'mItemText'"), R.id.item_text, "field 'mItemText'");
    target.mIvBook = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_book, "field 'mIvBook'"), R.id.iv_book, "field 'mIvBook'");
    target.mBookReview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.book_review, "field 'mBookReview'"), R.id.book_review, "field 'mBookReview'");
    target.mRlBookLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_book_layout, "field 'mRlBookLayout'"), R.id.rl_book_layout, "field 'mRlBookLayout'");
    target.mIvVideoBook = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video_book, "field 'mIvVideoBook'"), R.id.iv_video_book, "field 'mIvVideoBook'");
    target.mItemSelection = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_selection, "field 'mItemSelection'"), R.id.item_selection, "field 'mItemSelection'");
  }

  /**
   * Mirrors inject field by field. Keep it in step whenever the holder gains or loses a bound
   * view.
   */
  @Override public void reset(T target) {
    target.mInterestinfo = null;
    target.mItemText = null;
    target.mIvBook = null;
    target.mBookReview = null;
    target.mRlBookLayout = null;
    target.mIvVideoBook = null;
    target.mItemSelection = null;
  }
}
