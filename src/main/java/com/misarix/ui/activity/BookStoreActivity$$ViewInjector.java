/*
 * Binds the five views of the book store screen into the activity's fields, then clears them
 * again. inject looks up each id in the given source, casts the view to the field's type and
 * assigns it; reset sets every field back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misarix.ui.view.BookStoreWebView;

public class BookStoreActivity$$ViewInjector<T extends BookStoreActivity> implements ButterKnife.Injector<T> {


	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description when the id is absent, so a
		// layout lacking any of these views stops injection at that lookup.
		view = finder.findRequiredView(source, R.id.bookweb_back, "field 'bookwebBack'");
		target.bookwebBack = finder.castView(view, R.id.bookweb_back, "field 'bookwebBack'");
		view = finder.findRequiredView(source, R.id.bookweb_home, "field 'bookwebHome'");
		target.bookwebHome = finder.castView(view, R.id.bookweb_home, "field 'bookwebHome'");
		view = finder.findRequiredView(source, R.id.bookweb_search, "field 'bookwebSearch'");
		target.bookwebSearch = finder.castView(view, R.id.bookweb_search, "field 'bookwebSearch'");
		view = finder.findRequiredView(source, R.id.bookweb_title, "field 'bookwebTitle'");
		target.bookwebTitle = finder.castView(view, R.id.bookweb_title, "field 'bookwebTitle'");
		view = finder.findRequiredView(source, R.id.bookweb_webview, "field 'bookwebWebview'");
		target.bookwebWebview = finder.castView(view, R.id.bookweb_webview, "field 'bookwebWebview'");
	}

	/**
	 * Drops the references so the target no longer holds the layout's views.
	 */
	@Override public void reset(T target) {
		target.bookwebBack = null;
		target.bookwebHome = null;
		target.bookwebSearch = null;
		target.bookwebTitle = null;
		target.bookwebWebview = null;
	}
}
