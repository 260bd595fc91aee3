/*
 * Binds and clears the three views of a MoodPhotoFilterAdapter row holder: the preview image, the
 * surrounding layout and the name label. inject resolves each required id in the source through
 * the ButterKnife finder and casts it to the field's type. reset sets all three fields to null.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class MoodPhotoFilterAdapter$ViewHolder$$ViewInjector<T extends MoodPhotoFilterAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The lookup is required, so a row layout without this id makes inject fail rather than
        // leave a null field.
        target.itemMoodFilterIv = finder.castView((View) finder.findRequiredView(source, R.id.item_mood_filter_iv, "field 'itemMoodFilterIv'"), R.id.item_mood_filter_iv, "field 'itemMoodFilterIv'");
        target.itemMoodFilterRe = finder.castView((View) finder.findRequiredView(source, R.id.item_mood_filter_re, "field 'itemMoodFilterRe'"), R.id.item_mood_filter_re, "field 'itemMoodFilterRe'");
        target.itemMoodFilterTv = finder.castView((View) finder.findRequiredView(source, R.id.item_mood_filter_tv, "field 'itemMoodFilterTv'"), R.id.item_mood_filter_tv, "field 'itemMoodFilterTv'");
    }

    @Override public void reset(T target) {
        target.itemMoodFilterIv = null;
        target.itemMoodFilterRe = null;
        target.itemMoodFilterTv = null;
    }
}
