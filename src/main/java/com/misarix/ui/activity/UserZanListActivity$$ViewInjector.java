/*
 * Binds the four views UserZanListActivity uses, by resource id. inject looks up each required
 * view in the source and casts it to the field's declared type. reset nulls the same four fields
 * so the activity stops holding the views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;

public class UserZanListActivity$$ViewInjector<T extends UserZanListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not found in the source, and the quoted field name
        // goes into that error message. castView then converts the view to the type of the target
        // field.
        view = finder.findRequiredView(source, R.id.zan_user_back, "field 'zanUserBack'");
        target.zanUserBack = finder.castView(view, R.id.zan_user_back, "field 'zanUserBack'");
        view = finder.findRequiredView(source, R.id.zan_user_tv, "field 'zanUserTv'");
        target.zanUserTv = finder.castView(view, R.id.zan_user_tv, "field 'zanUserTv'");
        view = finder.findRequiredView(source, R.id.zan_user_title, "field 'zanUserTitle'");
        target.zanUserTitle = finder.castView(view, R.id.zan_user_title, "field 'zanUserTitle'");
        view = finder.findRequiredView(source, R.id.zan_user_listview, "field 'zanUserListview'");
        target.zanUserListview = finder.castView(view, R.id.zan_user_listview, "field 'zanUserListview'");
    }

    @Override
    public void reset(T target) {
        target.zanUserBack = null;
        target.zanUserTv = null;
        target.zanUserTitle = null;
        target.zanUserListview = null;
    }
}
