/*
 * Binds MagicActivity's eight view fields to the views with matching ids in the source. Each id is
 * looked up with findRequiredView and cast to the field's type with castView. The description
 * string passed with each call names the field in ButterKnife's error when a view is missing or
 * has the wrong type. reset nulls all eight fields, so the activity no longer holds those views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public class MagicActivity$$ViewInjector<T extends MagicActivity> implements ButterKnife.Injector<T> {
	/**
	 * Reached from MagicActivity.onCreate through ButterKnife.inject after setContentView, so
	 * every id here must exist in activity_magic; magic_back is cast to RelativeLayout, matching
	 * its declared field.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.mood, "field 'mood'");
		target.mood = finder.castView(view, R.id.mood, "field 'mood'");
		view = finder.findRequiredView(source, R.id.mood_layout, "field 'moodLayout'");
		target.moodLayout = finder.castView(view, R.id.mood_layout, "field 'moodLayout'");
		view = finder.findRequiredView(source, R.id.book, "field 'book'");
		target.book = finder.castView(view, R.id.book, "field 'book'");
		view = finder.findRequiredView(source, R.id.book_layout, "field 'bookLayout'");
		target.bookLayout = finder.castView(view, R.id.book_layout, "field 'bookLayout'");
		view = finder.findRequiredView(source, R.id.magic_back, "field 'magicBack'");
		target.magicBack = finder.castView(view, R.id.magic_back, "field 'magicBack'");
		view = finder.findRequiredView(source, R.id.draft, "field 'draft'");
		target.draft = finder.castView(view, R.id.draft, "field 'draft'");
		view = finder.findRequiredView(source, R.id.draft_layout, "field 'draftLayout'");
		target.draftLayout = finder.castView(view, R.id.draft_layout, "field 'draftLayout'");
		view = finder.findRequiredView(source, R.id.book_review_layout, "field 'bookReviewLayout'");
		target.bookReviewLayout = finder.castView(view, R.id.book_review_layout, "field 'bookReviewLayout'");
	}

	@Override public void reset(T target) {
		target.mood = null;
		target.moodLayout = null;
		target.book = null;
		target.bookLayout = null;
		target.magicBack = null;
		target.draft = null;
		target.draftLayout = null;
		target.bookReviewLayout = null;
	}
}
