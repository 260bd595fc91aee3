/*
 * Binds the thumbnail image and the delete icon of one video cell to a
 * ChatLocalVideoAdapter.ViewHolder; the finder fails on a missing or mistyped view, and reset
 * nulls both fields.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ChatLocalVideoAdapter$ViewHolder$$ViewInjector<T extends ChatLocalVideoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chat_local_video_img, "field 'chatLocalVideoImg'");
    target.chatLocalVideoImg = finder.castView(view, R.id.chat_local_video_img, "field 'chatLocalVideoImg'");
    // The delete icon's id is chat_local_video_delete while its field is chatLocalVideoDele, and
    // the quoted label names the field.
    view = finder.findRequiredView(source, R.id.chat_local_video_delete, "field 'chatLocalVideoDele'");
    target.chatLocalVideoDele = finder.castView(view, R.id.chat_local_video_delete, "field 'chatLocalVideoDele'");
  }

  @Override public void reset(T target) {
    target.chatLocalVideoImg = null;
    target.chatLocalVideoDele = null;
  }
}
