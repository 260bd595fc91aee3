/*
 * Connects the eight views of the list screen to the fields of a StarHotActivity and later
 * disconnects them. inject finds each view by id in source, casts it to the field's type and
 * assigns it to target. reset then sets those same eight fields to null. The field name passed
 * with each lookup is what ButterKnife reports when a view is absent.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound on T lets each cast target the field's exact type, including the pull-to-refresh and
 * custom list views.
 */
public class StarHotActivity$$ViewInjector<T extends StarHotActivity> implements ButterKnife.Injector<T> {

    /**
     * Every id must be present in the layout held by source. A missing one stops injection, and
     * any later field stays unset.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.star_hot_listview, "field 'mStarHotListview'");
        target.mStarHotListview = finder.castView(view, R.id.star_hot_listview, "field 'mStarHotListview'");
        view = finder.findRequiredView(source, R.id.pull_scrollview, "field 'mPullScrollview'");
        target.mPullScrollview = finder.castView(view, R.id.pull_scrollview, "field 'mPullScrollview'");
        view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
        target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
        target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
        view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
        target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
        view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
        target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    }

    /**
     * Sets to null every field that inject assigned, so no view outlives the binding.
     */
    @Override
    public void reset(T target) {
        target.mRlBack = null;
        target.mRlTitle = null;
        target.mStarHotListview = null;
        target.mPullScrollview = null;
        target.mIvNo = null;
        target.mTvNoData = null;
        target.mDots = null;
        target.mRlLoadingLayout = null;
    }
}
