/*
 * Binds the six view fields of a LuckyActivity to the views with matching ids in the given source,
 * and clears them again. inject looks up each id with findRequiredView and casts the view to the
 * field's declared type with castView. The description string passed with each call names the
 * field in ButterKnife's error when a view is absent or has the wrong type. reset sets every bound
 * field back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misarix.ui.view.LuckyPanView;

public class LuckyActivity$$ViewInjector<T extends com.misarix.ui.activity.LuckyActivity>
		implements
			ButterKnife.Injector<T> {

	/**
	 * Reached through ButterKnife.inject in LuckyActivity.onCreate, right after setContentView, so
	 * all six ids must exist in activity_lucky.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lucky_back,
				"field 'luckyBack'");
		target.luckyBack = finder.castView(view, R.id.lucky_back,
				"field 'luckyBack'");
		view = finder.findRequiredView(source, R.id.lucky_start,
				"field 'luckyStart'");
		target.luckyStart = finder.castView(view, R.id.lucky_start,
				"field 'luckyStart'");
		view = finder.findRequiredView(source, R.id.lucky_view, "field 'luckyView'");
		target.luckyView = finder.castView(view, R.id.lucky_view,
				"field 'luckyView'");
		view = finder.findRequiredView(source, R.id.lucky_rule,
				"field 'luckyRule'");
		target.luckyRule = finder.castView(view, R.id.lucky_rule,
				"field 'luckyRule'");
		view = finder.findRequiredView(source, R.id.lucky_title,
				"field 'luckyTitle'");
		target.luckyTitle = finder.castView(view, R.id.lucky_title,
				"field 'luckyTitle'");
		view = finder.findRequiredView(source, R.id.lucky_pan_view,
				"field 'luckyPanView'");
		target.luckyPanView = finder.castView(view, R.id.lucky_pan_view,
				"field 'luckyPanView'");
	}

	@Override
	public void reset(T target) {
		target.luckyBack = null;
		target.luckyStart = null;
		target.luckyView = null;
		target.luckyRule = null;
		target.luckyTitle = null;
		target.luckyPanView = null;
	}
}
