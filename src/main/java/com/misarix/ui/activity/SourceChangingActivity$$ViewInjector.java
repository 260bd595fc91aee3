/*
 * Connects the views of the source-changing screen to the fields of a SourceChangingActivity, and
 * later disconnects them. inject looks up each of the thirteen views by id in source, casts it to
 * the field's declared type and assigns it to target. reset sets the same thirteen fields back to
 * null. The quoted field name passed with each lookup lets ButterKnife say which binding failed
 * when a required view is missing or has the wrong type.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound T lets the finder cast each view straight to the field's type, so the activity
 * subclass and its fields must stay visible to this package.
 */
public class SourceChangingActivity$$ViewInjector<T extends SourceChangingActivity> implements ButterKnife.Injector<T> {

    /**
     * The order of the lookups does not matter, but every id must exist in the layout that source
     * holds. Any id that is missing stops the whole injection before the later fields are set.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup. Each pair of lines finds the view and
        // then casts it, and the cast only affects the one field it assigns.
        View view;
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.tv_huanyuan_search_count, "field 'mTvHuanyuanSearchCount'");
        target.mTvHuanyuanSearchCount = finder.castView(view, R.id.tv_huanyuan_search_count, "field 'mTvHuanyuanSearchCount'");
        view = finder.findRequiredView(source, R.id.search_listview, "field 'mSearchListview'");
        target.mSearchListview = finder.castView(view, R.id.search_listview, "field 'mSearchListview'");
        view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
        target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
        target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
        view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
        target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
        view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
        target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
        view = finder.findRequiredView(source, R.id.iv_no_data, "field 'mIvNoData'");
        target.mIvNoData = finder.castView(view, R.id.iv_no_data, "field 'mIvNoData'");
        view = finder.findRequiredView(source, R.id.tv_no_net, "field 'mTvNoNet'");
        target.mTvNoNet = finder.castView(view, R.id.tv_no_net, "field 'mTvNoNet'");
        view = finder.findRequiredView(source, R.id.tv_try, "field 'mTvTry'");
        target.mTvTry = finder.castView(view, R.id.tv_try, "field 'mTvTry'");
        view = finder.findRequiredView(source, R.id.rl_loaderr_layout, "field 'mRlLoaderrLayout'");
        target.mRlLoaderrLayout = finder.castView(view, R.id.rl_loaderr_layout, "field 'mRlLoaderrLayout'");
        view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
        target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    }

    /**
     * Clears exactly the fields that inject set, so the activity keeps no references to views
     * after unbinding.
     */
    @Override
    public void reset(T target) {
        target.mRlBack = null;
        target.mRlTitle = null;
        target.mTvHuanyuanSearchCount = null;
        target.mSearchListview = null;
        target.mIvNo = null;
        target.mTvNoData = null;
        target.mDots = null;
        target.mRlLoadingLayout = null;
        target.mIvNoData = null;
        target.mTvNoNet = null;
        target.mTvTry = null;
        target.mRlLoaderrLayout = null;
        target.mRlNoData = null;
    }
}
