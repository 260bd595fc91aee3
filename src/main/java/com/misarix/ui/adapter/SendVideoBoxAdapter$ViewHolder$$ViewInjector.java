/*
 * Binds the SendVideoBoxAdapter row holder to its views: the thumbnail image, the state text, the
 * progress bar and the retry button. inject finds each view by id and casts it to the field type,
 * and ButterKnife reports the quoted field name if a view is missing. reset sets all four fields
 * to null, so the holder no longer refers to the row views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class SendVideoBoxAdapter$ViewHolder$$ViewInjector<T extends SendVideoBoxAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_send_box_iv, "field 'itemSendBoxIv'");
    target.itemSendBoxIv = finder.castView(view, R.id.item_send_box_iv, "field 'itemSendBoxIv'");
    view = finder.findRequiredView(source, R.id.item_send_box_state, "field 'itemSendBoxState'");
    target.itemSendBoxState = finder.castView(view, R.id.item_send_box_state, "field 'itemSendBoxState'");
    view = finder.findRequiredView(source, R.id.item_send_box_bar, "field 'itemSendBoxBar'");
    target.itemSendBoxBar = finder.castView(view, R.id.item_send_box_bar, "field 'itemSendBoxBar'");
    view = finder.findRequiredView(source, R.id.item_send_box_agin, "field 'itemSendBoxAgin'");
    target.itemSendBoxAgin = finder.castView(view, R.id.item_send_box_agin, "field 'itemSendBoxAgin'");
  }
  /**
   * After this runs, the holder's fields must be injected again before they are used.
   */
  @Override public void reset(T target) {
    target.itemSendBoxIv = null;
    target.itemSendBoxState = null;
    target.itemSendBoxBar = null;
    target.itemSendBoxAgin = null;
  }
}
