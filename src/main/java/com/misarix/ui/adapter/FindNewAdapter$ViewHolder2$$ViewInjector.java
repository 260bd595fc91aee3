/*
 * Binds the four text-only widgets of a no-image row into a FindNewAdapter.ViewHolder2 through
 * ButterKnife.inject, and reset clears them again.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * Writes the holder's package-private fields directly.
 */
public class FindNewAdapter$ViewHolder2$$ViewInjector<T extends FindNewAdapter.ViewHolder2>
    implements ButterKnife.Injector<T> {
  /**
   * A missing id or wrong view type makes the lookup throw an error naming the field, so the row
   * layout needs all four ids.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mRlItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'"), R.id.rl_item, "field 'mRlItem'");
    target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    target.mTvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'"), R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvCreatTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'"), R.id.tv_creat_time, "field 'mTvCreatTime'");
  }

  /**
   * Leaves all four fields null until the next inject.
   */
  @Override public void reset(T target) {
    target.mRlItem = null;
    target.mTvContent = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
  }
}
