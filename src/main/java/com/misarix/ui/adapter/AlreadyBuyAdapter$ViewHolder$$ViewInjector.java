/*
 * Binds the six views of an AlreadyBuyAdapter row holder to their fields, and clears them again.
 * inject finds each id in the source and casts it into the field's type, failing with the quoted
 * field name when an id is absent. reset sets all six fields to null.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class AlreadyBuyAdapter$ViewHolder$$ViewInjector<T extends AlreadyBuyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Follows one pattern for each field: find the required view, then cast it to the field's
     * declared type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.alreadybuy_activity_iv, "field 'alreadybuyActivityIv'");
        target.alreadybuyActivityIv = finder.castView(view, R.id.alreadybuy_activity_iv, "field 'alreadybuyActivityIv'");
        view = (View) finder.findRequiredView(source, R.id.alreadybuy_activity_bookname, "field 'alreadybuyActivityBookname'");
        target.alreadybuyActivityBookname = finder.castView(view, R.id.alreadybuy_activity_bookname, "field 'alreadybuyActivityBookname'");
        view = (View) finder.findRequiredView(source, R.id.alreadybuy_activity_auther, "field 'alreadybuyActivityAuther'");
        target.alreadybuyActivityAuther = finder.castView(view, R.id.alreadybuy_activity_auther, "field 'alreadybuyActivityAuther'");
        view = (View) finder.findRequiredView(source, R.id.alreadybuy_activity_time, "field 'alreadybuyActivityTime'");
        target.alreadybuyActivityTime = finder.castView(view, R.id.alreadybuy_activity_time, "field 'alreadybuyActivityTime'");
        view = (View) finder.findRequiredView(source, R.id.alreadybuy_activity_sync_tv, "field 'alreadybuyActivitySyncTv'");
        target.alreadybuyActivitySyncTv = finder.castView(view, R.id.alreadybuy_activity_sync_tv, "field 'alreadybuyActivitySyncTv'");
        view = (View) finder.findRequiredView(source, R.id.already_activity_sync_iv, "field 'alreadyActivitySyncIv'");
        target.alreadyActivitySyncIv = finder.castView(view, R.id.already_activity_sync_iv, "field 'alreadyActivitySyncIv'");
    }

    /**
     * Nulls each field that inject assigned, so the holder drops its row views.
     */
    @Override public void reset(T target) {
        target.alreadybuyActivityIv = null;
        target.alreadybuyActivityBookname = null;
        target.alreadybuyActivityAuther = null;
        target.alreadybuyActivityTime = null;
        target.alreadybuyActivitySyncTv = null;
        target.alreadyActivitySyncIv = null;
    }
}
