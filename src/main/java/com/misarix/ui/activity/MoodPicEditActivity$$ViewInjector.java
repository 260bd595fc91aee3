/*
 * Binds the ten view fields of MoodPicEditActivity to views looked up by id in a source, and
 * clears them again. inject fetches each id with findRequiredView, which fails instead of
 * returning null when the id is missing. It then narrows the result to the field's type with
 * castView, passing a field description for the error text. reset sets the same fields to null so
 * the activity no longer holds its views. inject has to run before any of these fields is read.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.HorizontalListView;

public class MoodPicEditActivity$$ViewInjector<T extends MoodPicEditActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local View is reused for every lookup; each value is read only by the castView call
        // right after it.
        View view;
        view = finder.findRequiredView(source, R.id.mood_pic_edit_back, "field 'moodPicEditBack'");
        // castView gets the same id and description as the lookup, so a type mismatch can be
        // traced to the field that caused it.
        target.moodPicEditBack = finder.castView(view, R.id.mood_pic_edit_back, "field 'moodPicEditBack'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_next, "field 'moodPicEditNext'");
        target.moodPicEditNext = finder.castView(view, R.id.mood_pic_edit_next, "field 'moodPicEditNext'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_lv, "field 'moodPicEditLv'");
        target.moodPicEditLv = finder.castView(view, R.id.mood_pic_edit_lv, "field 'moodPicEditLv'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_title_main, "field 'moodPicEditTitleMain'");
        target.moodPicEditTitleMain = finder.castView(view, R.id.mood_pic_edit_title_main, "field 'moodPicEditTitleMain'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_pic, "field 'moodPicEditPic'");
        target.moodPicEditPic = finder.castView(view, R.id.mood_pic_edit_pic, "field 'moodPicEditPic'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_filter, "field 'moodPicEditFilter'");
        target.moodPicEditFilter = finder.castView(view, R.id.mood_pic_edit_filter, "field 'moodPicEditFilter'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_cut, "field 'moodPicEditCut'");
        target.moodPicEditCut = finder.castView(view, R.id.mood_pic_edit_cut, "field 'moodPicEditCut'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_down_re, "field 'moodPicEditDownRe'");
        target.moodPicEditDownRe = finder.castView(view, R.id.mood_pic_edit_down_re, "field 'moodPicEditDownRe'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_filter_re, "field 'moodPicEditFilterRe'");
        target.moodPicEditFilterRe = finder.castView(view, R.id.mood_pic_edit_filter_re, "field 'moodPicEditFilterRe'");
        view = finder.findRequiredView(source, R.id.mood_pic_edit_cut_re, "field 'moodPicEditCutRe'");
        target.moodPicEditCutRe = finder.castView(view, R.id.mood_pic_edit_cut_re, "field 'moodPicEditCutRe'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject assigns, in the same order, so a field added to
        // one method has to be added to the other.
        target.moodPicEditBack = null;
        target.moodPicEditNext = null;
        target.moodPicEditLv = null;
        target.moodPicEditTitleMain = null;
        target.moodPicEditPic = null;
        target.moodPicEditFilter = null;
        target.moodPicEditCut = null;
        target.moodPicEditDownRe = null;
        target.moodPicEditFilterRe = null;
        target.moodPicEditCutRe = null;
    }
}
