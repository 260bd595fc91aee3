/*
 * Binds the fifteen views of a book comment row to the matching fields of
 * BookCommentsAdapter.ViewHolder, and sets them all back to null on reset. For each id, inject
 * looks it up in the source with findRequiredView, then castView narrows it to the field's type.
 * The same local view variable is reused for every lookup, so each lookup line and its cast line
 * must stay together as a pair.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookCommentsAdapter$ViewHolder$$ViewInjector<T extends BookCommentsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. A layout missing any of these ids stops injection with an error
   * carrying the quoted field description, rather than leaving that field silently null.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    // castView infers its target type from the field, so mUserHead becomes a CircleImageView here,
    // while the other fields are ImageView, TextView or RelativeLayout.
    target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    view = finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'");
    target.mUserVip = finder.castView(view, R.id.user_vip, "field 'mUserVip'");
    view = finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserHeadLay = finder.castView(view, R.id.user_head_lay, "field 'mUserHeadLay'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.user_up_time, "field 'mUserUpTime'");
    target.mUserUpTime = finder.castView(view, R.id.user_up_time, "field 'mUserUpTime'");
    view = finder.findRequiredView(source, R.id.user_comment, "field 'mUserComment'");
    target.mUserComment = finder.castView(view, R.id.user_comment, "field 'mUserComment'");
    view = finder.findRequiredView(source, R.id.rl_user_info_add_comment, "field 'mRlUserInfoAddComment'");
    target.mRlUserInfoAddComment = finder.castView(view, R.id.rl_user_info_add_comment, "field 'mRlUserInfoAddComment'");
    view = finder.findRequiredView(source, R.id.iv_thumb_up, "field 'mIvThumbUp'");
    target.mIvThumbUp = finder.castView(view, R.id.iv_thumb_up, "field 'mIvThumbUp'");
    view = finder.findRequiredView(source, R.id.tv_thumb_count, "field 'mTvThumbCount'");
    target.mTvThumbCount = finder.castView(view, R.id.tv_thumb_count, "field 'mTvThumbCount'");
    view = finder.findRequiredView(source, R.id.rl_thumb_up, "field 'mRlThumbUp'");
    target.mRlThumbUp = finder.castView(view, R.id.rl_thumb_up, "field 'mRlThumbUp'");
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'");
    target.mIvComment = finder.castView(view, R.id.iv_comment, "field 'mIvComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'mTvCommentCount'");
    target.mTvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'mTvCommentCount'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'");
    target.mRlComment = finder.castView(view, R.id.rl_comment, "field 'mRlComment'");
    view = finder.findRequiredView(source, R.id.rl_comment_info, "field 'mRlCommentInfo'");
    // The last binding is the comment-info block, which the adapter uses as a click target that
    // opens the comment details.
    target.mRlCommentInfo = finder.castView(view, R.id.rl_comment_info, "field 'mRlCommentInfo'");
  }

  /**
   * Clears the same fifteen fields that inject sets. A field added to one of these methods must
   * also be added to the other.
   */
  @Override public void reset(T target) {
    target.mUserHead = null;
    target.mUserCertify = null;
    target.mUserVip = null;
    target.mUserHeadLay = null;
    target.mTvUserName = null;
    target.mUserUpTime = null;
    target.mUserComment = null;
    target.mRlUserInfoAddComment = null;
    target.mIvThumbUp = null;
    target.mTvThumbCount = null;
    target.mRlThumbUp = null;
    target.mIvComment = null;
    target.mTvCommentCount = null;
    target.mRlComment = null;
    target.mRlCommentInfo = null;
  }
}
