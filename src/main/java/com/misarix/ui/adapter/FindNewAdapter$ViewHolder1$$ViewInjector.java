/*
 * Binds the eleven widgets of a three-photo row into a FindNewAdapter.ViewHolder1 and clears them
 * in reset. ButterKnife.inject(holder, view) reaches this class from the ViewHolder1 constructor,
 * passing the inflated row as source, so every id below has to exist in that row.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * Assigns the holder's package-private fields directly. T may be ViewHolder1 or a subclass.
 */
public class FindNewAdapter$ViewHolder1$$ViewInjector<T extends FindNewAdapter.ViewHolder1>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each required lookup throws an error naming the field if its id is missing or the view has
    // another type. A partly matching layout therefore fails while the row is created, not later
    // during binding.
    target.mRlItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'"), R.id.rl_item, "field 'mRlItem'");
    target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    // The three photo slots and their GIF badges use six distinct ids, iv_photo_1 to iv_photo_3
    // and iv_gif_bg1 to iv_gif_bg3. The three-photo layout must contain all six alongside the
    // shared text ids rl_item, tv_content, tv_user_name and tv_creat_time.
    target.mIvPhoto1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_photo_1, "field 'mIvPhoto1'"), R.id.iv_photo_1, "field 'mIvPhoto1'");
    target.mIvGifBg1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gif_bg1, "field 'mIvGifBg1'"), R.id.iv_gif_bg1, "field 'mIvGifBg1'");
    target.mIvPhoto2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_photo_2, "field 'mIvPhoto2'"), R.id.iv_photo_2, "field 'mIvPhoto2'");
    target.mIvGifBg2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gif_bg2, "field 'mIvGifBg2'"), R.id.iv_gif_bg2, "field 'mIvGifBg2'");
    target.mIvPhoto3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_photo_3, "field 'mIvPhoto3'"), R.id.iv_photo_3, "field 'mIvPhoto3'");
    target.mIvGifBg3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gif_bg3, "field 'mIvGifBg3'"), R.id.iv_gif_bg3, "field 'mIvGifBg3'");
    // Cast to LinearLayout, so the view with ll_three_photo must be a LinearLayout or one of its
    // subclasses, or castView fails.
    target.mLlThreePhoto = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_three_photo, "field 'mLlThreePhoto'"), R.id.ll_three_photo, "field 'mLlThreePhoto'");
    target.mTvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'"), R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvCreatTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'"), R.id.tv_creat_time, "field 'mTvCreatTime'");
  }

  /**
   * Nulls all eleven references. The holder is unusable until inject runs again on a row view.
   */
  @Override public void reset(T target) {
    target.mRlItem = null;
    target.mTvContent = null;
    target.mIvPhoto1 = null;
    target.mIvGifBg1 = null;
    target.mIvPhoto2 = null;
    target.mIvGifBg2 = null;
    target.mIvPhoto3 = null;
    target.mIvGifBg3 = null;
    target.mLlThreePhoto = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
  }
}
