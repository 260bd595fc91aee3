/*
 * Binds the six views of TagDetailsActivity. inject finds each required view by id in source,
 * casts it to the declared field type and assigns it to target. Each lookup carries the field name
 * in its description string, so a failed lookup or cast can name the field. reset sets the same
 * six fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class TagDetailsActivity$$ViewInjector<T extends com.misarix.ui.activity.TagDetailsActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tag_details_back, "field 'tagDetailsBack'");
        target.tagDetailsBack = finder.castView(view, R.id.tag_details_back, "field 'tagDetailsBack'");
        view = finder.findRequiredView(source, R.id.tag_details_tag, "field 'tagDetailsTag'");
        target.tagDetailsTag = finder.castView(view, R.id.tag_details_tag, "field 'tagDetailsTag'");
        // The view is cast to the field's type, PullToRefreshListView, so the layout view with
        // this id must be of that type.
        view = finder.findRequiredView(source, R.id.tag_details_lv, "field 'tagDetailsLv'");
        target.tagDetailsLv = finder.castView(view, R.id.tag_details_lv, "field 'tagDetailsLv'");
        view = finder.findRequiredView(source, R.id.tag_delete_ok, "field 'tagDeleteOk'");
        target.tagDeleteOk = finder.castView(view, R.id.tag_delete_ok, "field 'tagDeleteOk'");
        view = finder.findRequiredView(source, R.id.tag_delete_cancel, "field 'tagDeleteCancel'");
        target.tagDeleteCancel = finder.castView(view, R.id.tag_delete_cancel, "field 'tagDeleteCancel'");
        view = finder.findRequiredView(source, R.id.tag_details_delete, "field 'tagDetailsDelete'");
        target.tagDetailsDelete = finder.castView(view, R.id.tag_details_delete, "field 'tagDetailsDelete'");
    }

    /**
     * Mirrors inject field by field, so a field added to one of these methods must also be added
     * to the other.
     */
    @Override public void reset(T target) {
        target.tagDetailsBack = null;
        target.tagDetailsTag = null;
        target.tagDetailsLv = null;
        target.tagDeleteOk = null;
        target.tagDeleteCancel = null;
        target.tagDetailsDelete = null;
    }
}
