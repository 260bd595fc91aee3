/*
 * Binds the iv_emoji ImageView from a row view into the holder's mIvEmoji field, failing if the
 * view is missing, and clears that field again on reset.
 */
package com.misarix.emoji;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class EmojiAdapter$ViewHolder$$ViewInjector<T extends EmojiAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_emoji, "field 'mIvEmoji'");
    target.mIvEmoji = finder.castView(view, R.id.iv_emoji, "field 'mIvEmoji'");
  }

  @Override public void reset(T target) {
    target.mIvEmoji = null;
  }
}
