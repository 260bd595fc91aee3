/*
 * Binds the two views of a camera-grid row to the holder's fields by id, casting each one to its
 * widget type, and reset clears them again. inject must run before the holder's fields are read,
 * and after reset they are null.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ChatCameraAdapter$ViewHolder$$ViewInjector<T extends ChatCameraAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_item_image, "field 'idItemImage'");
    target.idItemImage = (ImageView) finder.castView(view, R.id.id_item_image, "field 'idItemImage'");
    view = finder.findRequiredView(source, R.id.id_item_select, "field 'idItemSelect'");
    target.idItemSelect = (ImageButton) finder.castView(view, R.id.id_item_select, "field 'idItemSelect'");
  }

  @Override public void reset(T target) {
    target.idItemImage = null;
    target.idItemSelect = null;
  }
}
