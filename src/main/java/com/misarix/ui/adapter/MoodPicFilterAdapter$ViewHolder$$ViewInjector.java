/*
 * Binds and clears the four views of a MoodPicFilterAdapter row holder: the picture, its frame
 * layout, an edit marker and an overlay image. inject resolves each required id in the source
 * through the ButterKnife finder and casts it to the field's type. reset sets all four fields to
 * null, so the holder no longer keeps the views.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class MoodPicFilterAdapter$ViewHolder$$ViewInjector<T extends MoodPicFilterAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.itemMoodPicEditIv = finder.castView((View) finder.findRequiredView(source, R.id.item_mood_pic_edit_iv, "field 'itemMoodPicEditIv'"), R.id.item_mood_pic_edit_iv, "field 'itemMoodPicEditIv'");
        target.itemMoodPicEditRe = finder.castView((View) finder.findRequiredView(source, R.id.item_mood_pic_edit_re, "field 'itemMoodPicEditRe'"), R.id.item_mood_pic_edit_re, "field 'itemMoodPicEditRe'");
        // No cast here, because the field is declared as a plain View.
        target.itemMoodPicEditView = finder.findRequiredView(source, R.id.item_mood_pic_edit_view, "field 'itemMoodPicEditView'");
        target.itemMoodPicEditBgView = finder.castView((View) finder.findRequiredView(source, R.id.item_mood_pic_edit_bgview, "field 'itemMoodPicEditBgView'"), R.id.item_mood_pic_edit_bgview, "field 'itemMoodPicEditBgView'");
    }

    @Override public void reset(T target) {
        target.itemMoodPicEditIv = null;
        target.itemMoodPicEditRe = null;
        target.itemMoodPicEditView = null;
        target.itemMoodPicEditBgView = null;
    }
}
