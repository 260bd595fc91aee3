/*
 * Binds and unbinds the six view fields of the one-photo row holder. inject looks up each id in
 * the inflated row, casts the view to the field's declared type and stores it on the holder. reset
 * clears the same fields. ButterKnife.inject, called from the holder's constructor, finds this
 * class by its name suffix, so the fields can be read only after the holder has been built on an
 * inflated row.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FindNewsAdapter$ViewHolder0$$ViewInjector<T extends FindNewsAdapter.ViewHolder0>    implements ButterKnife.Injector<T>{

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the row lacks this id, and the quoted field name appears in the
    // message. Any layout inflated for this holder must therefore contain all six ids.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
    target.mRlItem = finder.castView(view, R.id.rl_item, "field 'mRlItem'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.iv_gif_bg, "field 'mIvGifBg'");
    target.mIvGifBg = finder.castView(view, R.id.iv_gif_bg, "field 'mIvGifBg'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'");
    target.mTvCreatTime = finder.castView(view, R.id.tv_creat_time, "field 'mTvCreatTime'");
  }

  @Override public void reset(T target) {
    target.mRlItem = null;
    target.mTvContent = null;
    target.mIvPhoto = null;
    target.mIvGifBg = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
  }
}
