/*
 * Binds the eleven views that the login screen's layout supplies into the fields of a
 * UserLoginComicActivity, and releases them again. inject looks up each id through the ButterKnife
 * Finder against the given source, casts the result to the field's widget type and stores it on
 * the target. reset nulls the same eleven fields. inject must run after the layout is in place,
 * because every lookup is required.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * Typed on T so that a subclass of the activity can use the same binder for the fields it
 * inherits.
 */
public class UserLoginComicActivity$$ViewInjector<T extends UserLoginComicActivity>
		implements ButterKnife.Injector<T> {
	public UserLoginComicActivity$$ViewInjector() {
	}

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		// Every id goes through findRequiredView, so a layout that lacks any of these views fails
		// here rather than leaving a null field. The quoted field name is passed so that this
		// failure, or a wrong type in castView, names the field.
		target.mTvPay = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_pay,
						"field \'mTvPay\'"), R.id.tv_pay, "field \'mTvPay\'");
		target.mTvOpenBaoyue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_open_baoyue,
						"field \'mTvOpenBaoyue\'"), R.id.tv_open_baoyue,
				"field \'mTvOpenBaoyue\'");
		target.mIvImage = (ImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_image,
						"field \'mIvImage\'"), R.id.iv_image, "field \'mIvImage\'");
		target.mTvLoginYuedu = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_login_yuedu,
						"field \'mTvLoginYuedu\'"), R.id.tv_login_yuedu,
				"field \'mTvLoginYuedu\'");
		target.mTvLine1 = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_line_1,
						"field \'mTvLine1\'"), R.id.tv_line_1, "field \'mTvLine1\'");
		target.mTvFreeReadEnd = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_free_read_end,
						"field \'mTvFreeReadEnd\'"), R.id.tv_free_read_end,
				"field \'mTvFreeReadEnd\'");
		target.mTvLine2 = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_line_2,
						"field \'mTvLine2\'"), R.id.tv_line_2, "field \'mTvLine2\'");
		// The three platform rows and the free-read row are bound as RelativeLayout; the layout
		// must declare them with that type or castView fails.
		target.mRlFreeReadEnd = (RelativeLayout) finder
				.castView((View) finder.findRequiredView(source, R.id.rl_free_read_end,
						"field \'mRlFreeReadEnd\'"), R.id.rl_free_read_end,
						"field \'mRlFreeReadEnd\'");
		target.mRlQq = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.rl_qq,
						"field \'mRlQq\'"), R.id.rl_qq, "field \'mRlQq\'");
		target.mRlWx = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.rl_wx,
						"field \'mRlWx\'"), R.id.rl_wx, "field \'mRlWx\'");
		target.mRlSina = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.rl_sina,
						"field \'mRlSina\'"), R.id.rl_sina, "field \'mRlSina\'");
	}

	@Override
	public void reset(T target) {
		// Clears exactly the set that inject fills, so a view added to inject needs a matching
		// line here.
		target.mTvPay = null;
		target.mTvOpenBaoyue = null;
		target.mIvImage = null;
		target.mTvLoginYuedu = null;
		target.mTvLine1 = null;
		target.mTvFreeReadEnd = null;
		target.mTvLine2 = null;
		target.mRlFreeReadEnd = null;
		target.mRlQq = null;
		target.mRlWx = null;
		target.mRlSina = null;
	}
}
