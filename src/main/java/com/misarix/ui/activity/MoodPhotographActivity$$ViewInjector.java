/*
 * Copies the nine view references of MoodPhotographActivity out of a layout source and clears them
 * again. inject looks up each id through the finder as a required view, then casts it to the
 * declared type of the matching field; the quoted field name is the description the finder carries
 * for that lookup. reset nulls the same nine fields, so afterwards the activity holds no view.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MoodPhotographActivity$$ViewInjector<T extends MoodPhotographActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs the lookups in field order, and source is whatever the finder resolves ids against.
     * Each assignment writes straight into the target's field from this class, so those fields
     * must stay visible within the package, not private.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mood_photo_back, "field 'moodPhotoBack'");
        target.moodPhotoBack = finder.castView(view, R.id.mood_photo_back, "field 'moodPhotoBack'");
        view = finder.findRequiredView(source, R.id.mood_photo_swich, "field 'moodPhotoSwich'");
        target.moodPhotoSwich = finder.castView(view, R.id.mood_photo_swich, "field 'moodPhotoSwich'");
        view = finder.findRequiredView(source, R.id.mood_photo_title, "field 'moodPhotoTitle'");
        target.moodPhotoTitle = finder.castView(view, R.id.mood_photo_title, "field 'moodPhotoTitle'");
        view = finder.findRequiredView(source, R.id.mood_photo_preview, "field 'moodPhotoPreview'");
        target.moodPhotoPreview = finder.castView(view, R.id.mood_photo_preview, "field 'moodPhotoPreview'");
        view = finder.findRequiredView(source, R.id.mood_photo_lv, "field 'moodPhotoLv'");
        target.moodPhotoLv = finder.castView(view, R.id.mood_photo_lv, "field 'moodPhotoLv'");
        view = finder.findRequiredView(source, R.id.record_video_flash, "field 'recordVideoFlash'");
        target.recordVideoFlash = finder.castView(view, R.id.record_video_flash, "field 'recordVideoFlash'");
        view = finder.findRequiredView(source, R.id.mood_photo_pic_btn, "field 'moodPhotoPicBtn'");
        target.moodPhotoPicBtn = finder.castView(view, R.id.mood_photo_pic_btn, "field 'moodPhotoPicBtn'");
        view = finder.findRequiredView(source, R.id.mood_photo_anim, "field 'moodPhotoAnim'");
        target.moodPhotoAnim = finder.castView(view, R.id.mood_photo_anim, "field 'moodPhotoAnim'");
        view = finder.findRequiredView(source, R.id.mood_photo_next, "field 'moodPhotoNext'");
        target.moodPhotoNext = finder.castView(view, R.id.mood_photo_next, "field 'moodPhotoNext'");
    }

    /**
     * Undoes inject field by field, so any field added to inject needs its own line here.
     */
    @Override public void reset(T target) {
        target.moodPhotoBack = null;
        target.moodPhotoSwich = null;
        target.moodPhotoTitle = null;
        target.moodPhotoPreview = null;
        target.moodPhotoLv = null;
        target.recordVideoFlash = null;
        target.moodPhotoPicBtn = null;
        target.moodPhotoAnim = null;
        target.moodPhotoNext = null;
    }
}
