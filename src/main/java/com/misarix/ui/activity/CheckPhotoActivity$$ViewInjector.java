/*
 * Binds the pager, the page counter texts, the separator and the download icon of
 * CheckPhotoActivity to its fields by id, following the ButterKnife Injector contract. inject
 * fails with an error naming the field when a view is missing or of the wrong type, and reset
 * nulls all five fields.
 */
package com.misarix.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class CheckPhotoActivity$$ViewInjector<T extends CheckPhotoActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		target.mViewPager = finder.castView(
				(View) finder.findRequiredView(source, R.id.viewPager,
						"field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
		target.mPhotoCurrent = finder.castView((View) finder.findRequiredView(
				source, R.id.photo_current, "field 'mPhotoCurrent'"),
				R.id.photo_current, "field 'mPhotoCurrent'");
		target.mLine = finder.castView(
				(View) finder.findRequiredView(source, R.id.line, "field 'mLine'"),
				R.id.line, "field 'mLine'");
		target.mPhotoCount = finder.castView(
				(View) finder.findRequiredView(source, R.id.photo_count,
						"field 'mPhotoCount'"), R.id.photo_count,
				"field 'mPhotoCount'");
		target.mDownImage = finder.castView(
				(View) finder.findRequiredView(source, R.id.down_image,
						"field 'mDownImage'"), R.id.down_image,
				"field 'mDownImage'");
	}

	/**
	 * Leaves the activity holding no view references, so code reading these fields afterwards sees
	 * null.
	 */
	@Override
	public void reset(T target) {
		target.mViewPager = null;
		target.mPhotoCurrent = null;
		target.mLine = null;
		target.mPhotoCount = null;
		target.mDownImage = null;
	}
}
