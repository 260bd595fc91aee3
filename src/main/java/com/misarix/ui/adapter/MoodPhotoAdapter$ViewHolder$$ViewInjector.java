/*
 * Binds and clears the two views of a MoodPhotoAdapter row holder. inject finds each view by id in
 * the source through the ButterKnife finder, casts it to the field's type and stores it on the
 * target. reset sets both fields back to null.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class MoodPhotoAdapter$ViewHolder$$ViewInjector<T extends MoodPhotoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The lookup is required, so a layout without this id makes inject fail instead of leaving
        // the field null.
        target.adapterMoodPhotoImage = finder.castView((View) finder.findRequiredView(source, R.id.adapter_mood_photo_image, "field 'adapterMoodPhotoImage'"), R.id.adapter_mood_photo_image, "field 'adapterMoodPhotoImage'");
        target.adapterCameraCircles = finder.castView((View) finder.findRequiredView(source, R.id.adapter_camera_circles, "field 'adapterCameraCircles'"), R.id.adapter_camera_circles, "field 'adapterCameraCircles'");
    }

    @Override public void reset(T target) {
        target.adapterMoodPhotoImage = null;
        target.adapterCameraCircles = null;
    }
}
