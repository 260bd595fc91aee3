/*
 * Looks up the six widgets of a one-photo row and stores them in the fields of a
 * FindNewAdapter.ViewHolder0, and clears them again. ButterKnife.inject(holder, view) finds this
 * class by the holder's class name and calls inject with the row view as source. reset sets the
 * same fields back to null.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The type parameter lets one injector serve ViewHolder0 or a subclass. It writes the holder's
 * package-private fields directly, which is why it lives in the holder's package.
 */
public class FindNewAdapter$ViewHolder0$$ViewInjector<T extends FindNewAdapter.ViewHolder0>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with an error naming the field when the id is absent from the row.
    // castView fails the same way when the view is not of the cast type. A layout missing any of
    // these ids therefore breaks as soon as the holder is built.
    target.mRlItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'"), R.id.rl_item, "field 'mRlItem'");
    target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    target.mIvPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'"), R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvGifBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gif_bg, "field 'mIvGifBg'"), R.id.iv_gif_bg, "field 'mIvGifBg'");
    target.mTvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'"), R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvCreatTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'"), R.id.tv_creat_time, "field 'mTvCreatTime'");
  }

  /**
   * After this the six fields are null and must not be read until inject runs again.
   */
  @Override public void reset(T target) {
    target.mRlItem = null;
    target.mTvContent = null;
    target.mIvPhoto = null;
    target.mIvGifBg = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
  }
}
