/*
 * Binds the views of ReadBookEditListActivity's layout onto its fields through ButterKnife's
 * Injector contract. inject looks up each required view by ID in the source, casts it to the
 * field's type and stores it on the target. reset clears the same three fields, so the activity
 * stops holding the views.
 */
package com.misarix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ReadBookEditListActivity$$ViewInjector<T extends ReadBookEditListActivity> implements ButterKnife.Injector<T>{


    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field in the error ButterKnife raises when this ID is
        // absent from the layout.
        view = finder.findRequiredView(source, R.id.read_book_edit_recycle, "field 'mReadBookEditRecycle'");
        target.mReadBookEditRecycle = finder.castView(view, R.id.read_book_edit_recycle, "field 'mReadBookEditRecycle'");
        view = finder.findRequiredView(source, R.id.read_book_edit_close, "field 'mReadBookEditClose' and method 'CloseActivity'");
        target.mReadBookEditClose = finder.castView(view, R.id.read_book_edit_close, "field 'mReadBookEditClose'");
        // The close button's listener calls target.CloseActivity; target is final so this
        // anonymous class can capture it, and the debouncing base class filters repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.CloseActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.activity_read_book_edit_list, "field 'mActivityReadBookEditList'");
        target.mActivityReadBookEditList = finder.castView(view, R.id.activity_read_book_edit_list, "field 'mActivityReadBookEditList'");
    }

    @Override
    public void reset(T target) {
        target.mReadBookEditRecycle = null;
        target.mReadBookEditClose = null;
        target.mActivityReadBookEditList = null;
    }
}
