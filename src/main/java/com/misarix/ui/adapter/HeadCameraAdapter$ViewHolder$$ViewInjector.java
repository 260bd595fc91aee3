/*
 * Binds HeadCameraAdapter's ViewHolder fields to the four views of a camera grid cell: inject
 * finds each required id in the source and casts it to the field type, and reset nulls the same
 * four fields.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class HeadCameraAdapter$ViewHolder$$ViewInjector<T extends HeadCameraAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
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

    @Override
    public void reset(T target) {
        target.adapterCameraFirst = null;
        target.adapterCameraItem = null;
        target.adapterCameraBg = null;
        target.adapterCameraCircles = null;
    }
}
