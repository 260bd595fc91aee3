/*
 * Binds the four views of a mood edit camera cell to MoodEditCameraAdapter.ViewHolder by resource
 * id, and sets them back to null in reset. Each field is looked up with findRequiredView, which
 * throws if the id is missing from the layout, and is then cast to the field's type.
 * ButterKnife.inject in the holder's constructor reaches this class.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class MoodEditCameraAdapter$ViewHolder$$ViewInjector<T extends MoodEditCameraAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.adapter_camera_first, "field 'adapterCameraFirst'");
    target.adapterCameraFirst = finder.castView(view, R.id.adapter_camera_first, "field 'adapterCameraFirst'");
    view = finder.findRequiredView(source, R.id.adapter_camera_item, "field 'adapterCameraItem'");
    target.adapterCameraItem = finder.castView(view, R.id.adapter_camera_item, "field 'adapterCameraItem'");
    view = finder.findRequiredView(source, R.id.adapter_camera_bg, "field 'adapterCameraBg'");
    target.adapterCameraBg = finder.castView(view, R.id.adapter_camera_bg, "field 'adapterCameraBg'");
    view = finder.findRequiredView(source, R.id.adapter_camera_circles, "field 'adapterCameraCircles'");
    target.adapterCameraCircles = finder.castView(view, R.id.adapter_camera_circles, "field 'adapterCameraCircles'");
  }

  /**
   * After reset the holder's fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.adapterCameraFirst = null;
    target.adapterCameraItem = null;
    target.adapterCameraBg = null;
    target.adapterCameraCircles = null;
  }
}
