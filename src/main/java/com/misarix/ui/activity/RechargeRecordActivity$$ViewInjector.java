/*
 * Binds the four views of the recharge record screen into fields of a RechargeRecordActivity.
 * inject looks up each view by id in the source through the finder, casts it to the field's type
 * and stores it, and reset sets all four fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class RechargeRecordActivity$$ViewInjector<T extends RechargeRecordActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description when the id is absent from the
		// source. If the layout lacks any of these ids, injection stops at that view.
		view = (View) finder.findRequiredView(source, R.id.recharge_back,
				"field 'rechargeBack'");
		target.rechargeBack = finder.castView(view, R.id.recharge_back,
				"field 'rechargeBack'");
		view = (View) finder.findRequiredView(source, R.id.rechage_tv,
				"field 'rechageTv'");
		target.rechageTv = finder.castView(view, R.id.rechage_tv,
				"field 'rechageTv'");
		view = (View) finder.findRequiredView(source,
				R.id.recharge_consumption, "field 'rechargeConsumption'");
		target.rechargeConsumption = finder.castView(view,
				R.id.recharge_consumption, "field 'rechargeConsumption'");
		view = (View) finder.findRequiredView(source, R.id.recharge_listview,
				"field 'rechargeListview'");
		target.rechargeListview = finder.castView(view,
				R.id.recharge_listview, "field 'rechargeListview'");
	}

	@Override
	public void reset(T target) {
		target.rechargeBack = null;
		target.rechageTv = null;
		target.rechargeConsumption = null;
		target.rechargeListview = null;
	}
}
