/*
 * Binds ReportActivity's five layout views to its fields through ButterKnife's Injector contract.
 * inject finds each required view by ID in the source, casts it to the field's type and assigns it
 * on the target, and reset sets the same fields back to null. No click handling is bound here;
 * ReportActivity sets its listeners itself in initlistener.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ReportActivity$$ViewInjector<T extends ReportActivity> implements ButterKnife.Injector<T>{


    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup raises an error carrying the quoted description if the ID is missing, so a
        // layout lacking any of these views fails at inject time.
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.report, "field 'mReport'");
        target.mReport = finder.castView(view, R.id.report, "field 'mReport'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.report_lv, "field 'mReportLv'");
        target.mReportLv = finder.castView(view, R.id.report_lv, "field 'mReportLv'");
    }

    @Override
    public void reset(T target) {
        target.mRlBack = null;
        target.mTvTitle = null;
        target.mReport = null;
        target.mRlTitle = null;
        target.mReportLv = null;
    }
}
