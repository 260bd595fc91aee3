/*
 * Binds the back icon, title bar and list view of the record screen into RecordActicity fields by
 * id, and reset sets all three back to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class RecordActicity$$ViewInjector<T extends RecordActicity> implements
		ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.main_back,
				"field 'mainBack'");
		// Each castView converts the found View to the field's declared type. The layout's
		// elements must therefore be an ImageView, a RelativeLayout and a ListView.
		target.mainBack = finder.castView(view, R.id.main_back, "field 'mainBack'");
		view = (View) finder.findRequiredView(source, R.id.main_title,
				"field 'mainTitle'");
		target.mainTitle = finder.castView(view, R.id.main_title,
				"field 'mainTitle'");
		view = (View) finder.findRequiredView(source,
				R.id.record_activity_listview, "field 'recordActivityListview'");
		target.recordActivityListview = finder.castView(view,
				R.id.record_activity_listview, "field 'recordActivityListview'");
	}

	@Override
	public void reset(T target) {
		target.mainBack = null;
		target.mainTitle = null;
		target.recordActivityListview = null;
	}
}
