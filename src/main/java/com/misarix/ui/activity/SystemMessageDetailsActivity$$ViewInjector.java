/*
 * Binds mBack, mRlTitle and mTvContent of a SystemMessageDetailsActivity by their view ids,
 * casting each one to its field's type. reset sets those three fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class SystemMessageDetailsActivity$$ViewInjector<T extends SystemMessageDetailsActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    }

    /**
     * Clears the same three fields that inject set.
     */
    @Override
    public void reset(T target) {
        target.mBack = null;
        target.mRlTitle = null;
        target.mTvContent = null;
    }
}
