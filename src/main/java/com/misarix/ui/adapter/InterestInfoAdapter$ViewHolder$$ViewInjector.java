/*
 * Binds the seven row views of InterestInfoAdapter.ViewHolder. inject looks up each id in the
 * source view, casts the view to the field's type and stores it, and reset nulls the same seven
 * fields. The holder's constructor calls ButterKnife.inject, which reaches inject here, so every
 * field is set before getView touches it.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class InterestInfoAdapter$ViewHolder$$ViewInjector<T extends InterestInfoAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required. An absent id fails with the quoted field description, and a
        // view of the wrong type fails in castView.
        target.mInterestinfo = finder.castView((View) finder.findRequiredView(source,
                R.id.interestinfo, "field 'mInterestinfo'"), R.id.interestinfo, "field 'mInterestinfo'");
        target.mItemText = finder.castView((View) finder.findRequiredView(source, R.id.item_text,
                "field 'mItemText'"), R.id.item_text, "field 'mItemText'");
        target.mIvBook = finder.castView((View) finder.findRequiredView(source, R.id.iv_book,
                "field 'mIvBook'"), R.id.iv_book, "field 'mIvBook'");
        target.mBookReview = finder.castView((View) finder.findRequiredView(source,
                R.id.book_review, "field 'mBookReview'"), R.id.book_review, "field 'mBookReview'");
        target.mRlBookLayout = finder.castView((View) finder.findRequiredView(source,
                R.id.rl_book_layout, "field 'mRlBookLayout'"), R.id.rl_book_layout, "field 'mRlBookLayout'");
        target.mIvVideoBook = finder.castView((View) finder.findRequiredView(source,
                R.id.iv_video_book, "field 'mIvVideoBook'"), R.id.iv_video_book, "field 'mIvVideoBook'");
        target.mItemSelection = finder.castView((View) finder.findRequiredView(source,
                R.id.item_selection, "field 'mItemSelection'"), R.id.item_selection, "field 'mItemSelection'");
    }

    /**
     * Releases the view references, so the holder cannot be used for binding until it is injected
     * again.
     */
    @Override
    public void reset(T target) {
        target.mInterestinfo = null;
        target.mItemText = null;
        target.mIvBook = null;
        target.mBookReview = null;
        target.mRlBookLayout = null;
        target.mIvVideoBook = null;
        target.mItemSelection = null;
    }
}
