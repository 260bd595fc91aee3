/*
 * Binds the row views of FindMusicAdapter.ViewHolder: inject looks up each view id inside the
 * inflated row and casts it into the holder field of the matching type, and reset sets those same
 * fields back to null. The third argument of each lookup names the field, so a failed lookup or
 * cast reports which field it was.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FindMusicAdapter$ViewHolder$$ViewInjector<T extends FindMusicAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a row layout that lacks one of these ids fails here
   * rather than leaving a field null for getView to hit later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until it is cast and
    // stored in the target.
    View view;
    view = finder.findRequiredView(source, R.id.iv_top, "field 'mIvTop'");
    // castView fits the found view to the field's declared type, so a layout element of the wrong
    // class fails here with this field's name.
    target.mIvTop = finder.castView(view, R.id.iv_top, "field 'mIvTop'");
    view = finder.findRequiredView(source, R.id.iv_gif_bg, "field 'mIvGifBg'");
    target.mIvGifBg = finder.castView(view, R.id.iv_gif_bg, "field 'mIvGifBg'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'mTvTop'");
    target.mTvTop = finder.castView(view, R.id.tv_top, "field 'mTvTop'");
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'");
    target.mUserVip = finder.castView(view, R.id.user_vip, "field 'mUserVip'");
    view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    view = finder.findRequiredView(source, R.id.rl_head_lay, "field 'mRlHeadLay'");
    target.mRlHeadLay = finder.castView(view, R.id.rl_head_lay, "field 'mRlHeadLay'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'mRlHead'");
    target.mRlHead = finder.castView(view, R.id.rl_head, "field 'mRlHead'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'");
    target.mTvCreatTime = finder.castView(view, R.id.tv_creat_time, "field 'mTvCreatTime'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
    target.mRlItem = finder.castView(view, R.id.rl_item, "field 'mRlItem'");
  }

  /**
   * reset clears every field that inject fills, so the holder no longer holds references to the
   * row's views after it is called.
   */
  @Override public void reset(T target) {
    target.mIvTop = null;
    target.mIvGifBg = null;
    target.mTvTop = null;
    target.mUserHead = null;
    target.mUserVip = null;
    target.mUserCertify = null;
    target.mRlHeadLay = null;
    target.mRlHead = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
    target.mRlItem = null;
  }
}
