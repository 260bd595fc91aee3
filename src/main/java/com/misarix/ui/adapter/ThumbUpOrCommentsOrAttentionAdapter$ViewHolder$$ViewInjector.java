/*
 * Binds the eighteen view fields of the adapter's row holder to views inside an inflated row, and
 * clears them again. inject looks up each id in the source through the ButterKnife finder. The
 * finder requires the view to exist, casts it to the field's type, and names the field in the
 * message it uses when either step fails. reset sets the same fields back to null.
 * ButterKnife.inject in the holder's constructor routes here, so any field added to the holder
 * needs a matching line in both methods.
 */
package com.misarix.ui.adapter;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ThumbUpOrCommentsOrAttentionAdapter$ViewHolder$$ViewInjector<T extends com.misarix.ui.adapter.ThumbUpOrCommentsOrAttentionAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup throws instead of leaving a field null when the id is missing. So a row layout
   * that lacks any of these eighteen ids fails while the holder is being built, not later when
   * getView binds data.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mCbSelected = (android.widget.CheckBox) finder.castView(finder.findRequiredView(source, R.id.cb_selected, "field 'mCbSelected'"), R.id.cb_selected, "field 'mCbSelected'");
    // mUserHead is cast to the CircleImageView library class, so the layout's user_head element
    // must be that widget or a subclass, or the cast step throws.
    target.mUserHead = (de.hdodenhof.circleimageview.CircleImageView) finder.castView(finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'"), R.id.user_head, "field 'mUserHead'");
    target.mUserVip = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'"), R.id.user_vip, "field 'mUserVip'");
    target.mUserCertify = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'"), R.id.user_certify, "field 'mUserCertify'");
    target.mUserHeadLay = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'"), R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserName = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'mUserName'"), R.id.user_name, "field 'mUserName'");
    target.mRlUserName = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_user_name, "field 'mRlUserName'"), R.id.rl_user_name, "field 'mRlUserName'");
    target.mIvThumbup = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_thumbup, "field 'mIvThumbup'"), R.id.iv_thumbup, "field 'mIvThumbup'");
    target.mRlThumbup = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_thumbup, "field 'mRlThumbup'"), R.id.rl_thumbup, "field 'mRlThumbup'");
    target.mIvComment = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'"), R.id.iv_comment, "field 'mIvComment'");
    target.mRlComment = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'"), R.id.rl_comment, "field 'mRlComment'");
    target.mRlAttention = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_attention, "field 'mRlAttention'"), R.id.rl_attention, "field 'mRlAttention'");
    target.mRlThumbupCommentsAttention = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_thumbup_comments_attention, "field 'mRlThumbupCommentsAttention'"), R.id.rl_thumbup_comments_attention, "field 'mRlThumbupCommentsAttention'");
    target.mUserMoodTime = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.user_mood_time, "field 'mUserMoodTime'"), R.id.user_mood_time, "field 'mUserMoodTime'");
    target.mIvImg = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'"), R.id.iv_img, "field 'mIvImg'");
    target.mTvContext = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_context, "field 'mTvContext'"), R.id.tv_context, "field 'mTvContext'");
    target.mUserInfo = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.user_info, "field 'mUserInfo'"), R.id.user_info, "field 'mUserInfo'");
    target.mRlIvContext = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_iv_context, "field 'mRlIvContext'"), R.id.rl_iv_context, "field 'mRlIvContext'");
  }

  /**
   * Nulls every field in the same order as inject, dropping the holder's references to the row
   * views. After this the holder cannot be bound again until inject runs on a view.
   */
  @Override public void reset(T target) {
    target.mCbSelected = null;
    target.mUserHead = null;
    target.mUserVip = null;
    target.mUserCertify = null;
    target.mUserHeadLay = null;
    target.mUserName = null;
    target.mRlUserName = null;
    target.mIvThumbup = null;
    target.mRlThumbup = null;
    target.mIvComment = null;
    target.mRlComment = null;
    target.mRlAttention = null;
    target.mRlThumbupCommentsAttention = null;
    target.mUserMoodTime = null;
    target.mIvImg = null;
    target.mTvContext = null;
    target.mUserInfo = null;
    target.mRlIvContext = null;
  }
}
