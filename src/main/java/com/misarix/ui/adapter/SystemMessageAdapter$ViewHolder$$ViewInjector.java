/*
 * Binds the three text views of a system-message row to the holder's fields: each view is looked
 * up by id in the source and cast to the field's declared type, and reset sets the same fields
 * back to null so the holder keeps no reference to a discarded row.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class SystemMessageAdapter$ViewHolder$$ViewInjector<T extends SystemMessageAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The field description is handed to each lookup so a missing view is reported by field
        // name; a missing id throws and stops injection at that field.
        view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
        view = finder.findRequiredView(source, R.id.creat_time, "field 'mCreatTime'");
        target.mCreatTime = finder.castView(view, R.id.creat_time, "field 'mCreatTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    }

    @Override public void reset(T target) {
        target.mUserName = null;
        target.mCreatTime = null;
        target.mTvContent = null;
    }
}
