/*
 * Binds AddMoodTagActivity's five views to its fields by id and fails inject if any is missing or
 * of another widget type; reset nulls the same five fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AddMoodTagActivity$$ViewInjector<T extends AddMoodTagActivity> implements ButterKnife.Injector<T> {
    /**
     * source is searched through the Finder, and each description string names the field in the
     * error raised when a lookup or cast fails.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.add_mood_edit, "field 'addMoodEdit'");
        target.addMoodEdit = (EditText) finder.castView(view, R.id.add_mood_edit, "field 'addMoodEdit'");
        view = (View) finder.findRequiredView(source, R.id.add_mood_cancel, "field 'addMoodCancel'");
        target.addMoodCancel = (TextView) finder.castView(view, R.id.add_mood_cancel, "field 'addMoodCancel'");
        view = (View) finder.findRequiredView(source, R.id.add_mood_list, "field 'addMoodList'");
        target.addMoodList = (ListView) finder.castView(view, R.id.add_mood_list, "field 'addMoodList'");
        view = (View) finder.findRequiredView(source, R.id.add_mood_title, "field 'addMoodTitle'");
        target.addMoodTitle = (RelativeLayout) finder.castView(view, R.id.add_mood_title, "field 'addMoodTitle'");
        view = (View) finder.findRequiredView(source, R.id.add_mood_add, "field 'addMoodAdd'");
        target.addMoodAdd = (TextView) finder.castView(view, R.id.add_mood_add, "field 'addMoodAdd'");
    }

    /**
     * Must clear every field that inject sets, so the activity keeps no reference to the views
     * after reset.
     */
    @Override public void reset(T target) {
        target.addMoodEdit = null;
        target.addMoodCancel = null;
        target.addMoodList = null;
        target.addMoodTitle = null;
        target.addMoodAdd = null;
    }
}
