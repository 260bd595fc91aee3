/*
 * Generated ButterKnife binder for ShareBookActivity that looks up six views by id and casts each
 * one to its field's type. reset nulls the same six fields again.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ShareBookActivity$$ViewInjector<T extends ShareBookActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from the layout,
   * so the layout must contain every id listed here.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_content, "field 'shareContent'");
    target.shareContent = finder.castView(view, R.id.share_content, "field 'shareContent'");
    view = finder.findRequiredView(source, R.id.share_bookname, "field 'shareBookname'");
    target.shareBookname = finder.castView(view, R.id.share_bookname, "field 'shareBookname'");
    view = finder.findRequiredView(source, R.id.share_img, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.share_img, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.share_book, "field 'shareBook'");
    target.shareBook = finder.castView(view, R.id.share_book, "field 'shareBook'");
    view = finder.findRequiredView(source, R.id.share_auther, "field 'shareAuther'");
    target.shareAuther = finder.castView(view, R.id.share_auther, "field 'shareAuther'");
    // The shareBlur field is bound to the share_bg_fir id, so the field name and the id differ.
    view = finder.findRequiredView(source, R.id.share_bg_fir, "field 'shareBlur'");
    target.shareBlur = finder.castView(view, R.id.share_bg_fir, "field 'shareBlur'");
  }

  /**
   * Clears every field set in inject, so no view stays referenced after the activity is unbound.
   */
  @Override public void reset(T target) {
    target.shareContent = null;
    target.shareBookname = null;
    target.shareImg = null;
    target.shareBook = null;
    target.shareAuther = null;
    target.shareBlur = null;
  }
}
