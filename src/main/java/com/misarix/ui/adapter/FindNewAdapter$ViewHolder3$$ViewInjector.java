/*
 * Fills a FindNewAdapter.ViewHolder3 with the same six ids that ViewHolder0 uses, because music
 * rows inflate the same one-photo layout. reset clears the fields again.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * Kept separate from ViewHolder0's injector because ViewHolder3 is a separate class. The adapter
 * relies on that when it casts recycled tags per row kind.
 */
public class FindNewAdapter$ViewHolder3$$ViewInjector<T extends FindNewAdapter.ViewHolder3>
    implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: an id missing from the row or a view of another type throws an error
   * naming the field, and no field is left null.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mRlItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'"), R.id.rl_item, "field 'mRlItem'");
    target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    target.mIvPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'"), R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvGifBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gif_bg, "field 'mIvGifBg'"), R.id.iv_gif_bg, "field 'mIvGifBg'");
    target.mTvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'"), R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvCreatTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'"), R.id.tv_creat_time, "field 'mTvCreatTime'");
  }

  /**
   * After reset the holder's widget fields are null and must not be used until inject runs again.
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
