/*
 * Binds each view field of the comment row holder to the view with the matching id in an inflated
 * row, and can clear those fields again. inject runs a fixed find-then-cast pair per field: the
 * finder looks the id up in source, castView converts the result to the field's declared type, and
 * the field on target is assigned. reset sets the same fields back to null. The holder's
 * constructor calls ButterKnife.inject, which leads here, so every id listed must exist in the row
 * layout before a holder is built.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

@SuppressWarnings("ALL")
public class UserCommentAdapter$ViewHolder$$ViewInjector<T extends UserCommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when the id is absent from source, using the description string to
   * name the field, so the row layout and the holder fields must change together; castView fails
   * the same way when the view's class does not match the field, e.g. comment_item_head must
   * really be a CircleImageView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is written to its field before the next
    // find replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.comment_item_head, "field 'mCommentItemHead'");
    target.mCommentItemHead = finder.castView(view, R.id.comment_item_head, "field 'mCommentItemHead'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'mFindMoodCommentFirstVip'");
    target.mFindMoodCommentFirstVip = finder.castView(view, R.id.find_mood_comment_first_vip, "field 'mFindMoodCommentFirstVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'mFindMoodCommentFirstCertify'");
    target.mFindMoodCommentFirstCertify = finder.castView(view, R.id.find_mood_comment_first_certify, "field 'mFindMoodCommentFirstCertify'");
    // The container found here is assigned like the single views around it; its children are
    // looked up by their own ids, not through it.
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'mFindMoodCommentFirstLay'");
    target.mFindMoodCommentFirstLay = finder.castView(view, R.id.find_mood_comment_first_lay, "field 'mFindMoodCommentFirstLay'");
    view = finder.findRequiredView(source, R.id.comment_item_name, "field 'mCommentItemName'");
    target.mCommentItemName = finder.castView(view, R.id.comment_item_name, "field 'mCommentItemName'");
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'");
    target.mTvCreatTime = finder.castView(view, R.id.tv_creat_time, "field 'mTvCreatTime'");
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'");
    target.mIvComment = finder.castView(view, R.id.iv_comment, "field 'mIvComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'mTvCommentCount'");
    target.mTvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'mTvCommentCount'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'");
    target.mRlComment = finder.castView(view, R.id.rl_comment, "field 'mRlComment'");
    view = finder.findRequiredView(source, R.id.comment_item_reply, "field 'mCommentItemReply'");
    target.mCommentItemReply = finder.castView(view, R.id.comment_item_reply, "field 'mCommentItemReply'");
    view = finder.findRequiredView(source, R.id.comment_item_touser, "field 'mCommentItemTouser'");
    target.mCommentItemTouser = finder.castView(view, R.id.comment_item_touser, "field 'mCommentItemTouser'");
    view = finder.findRequiredView(source, R.id.comment_item_content, "field 'mCommentItemContent'");
    target.mCommentItemContent = finder.castView(view, R.id.comment_item_content, "field 'mCommentItemContent'");
    view = finder.findRequiredView(source, R.id.tv_comment_one, "field 'mTvCommentOne'");
    target.mTvCommentOne = finder.castView(view, R.id.tv_comment_one, "field 'mTvCommentOne'");
    view = finder.findRequiredView(source, R.id.tv_comment_two, "field 'mTvCommentTwo'");
    target.mTvCommentTwo = finder.castView(view, R.id.tv_comment_two, "field 'mTvCommentTwo'");
    view = finder.findRequiredView(source, R.id.tv_check_all_comment, "field 'mTvCheckAllComment'");
    target.mTvCheckAllComment = finder.castView(view, R.id.tv_check_all_comment, "field 'mTvCheckAllComment'");
    // rl_to_user is the block that getView shows or hides depending on whether the comment has
    // replies.
    view = finder.findRequiredView(source, R.id.rl_to_user, "field 'mRlToUser'");
    target.mRlToUser = finder.castView(view, R.id.rl_to_user, "field 'mRlToUser'");
    view = finder.findRequiredView(source, R.id.rl_comment_info, "field 'mRlCommentInfo'");
    target.mRlCommentInfo = finder.castView(view, R.id.rl_comment_info, "field 'mRlCommentInfo'");
    // rl_thumbs_up receives the thumbs-up click listener, while iv_zan and tv_zan_count just below
    // show the like state and count.
    view = finder.findRequiredView(source, R.id.rl_thumbs_up, "field 'mRlThumbsUp'");
    target.mRlThumbsUp = finder.castView(view, R.id.rl_thumbs_up, "field 'mRlThumbsUp'");
    view = finder.findRequiredView(source, R.id.iv_zan, "");
    target.mIvZan = finder.castView(view, R.id.iv_zan, "");
    view = finder.findRequiredView(source, R.id.tv_zan_count, "field 'mTvZanCount'");
    target.mTvZanCount = finder.castView(view, R.id.tv_zan_count, "field 'mTvZanCount'");
  }

  /**
   * Nulls the same 21 fields that inject assigns, so the holder drops its references to the row's
   * views; a field added to inject must be added here too.
   */
  @Override public void reset(T target) {
    target.mCommentItemHead = null;
    target.mFindMoodCommentFirstVip = null;
    target.mFindMoodCommentFirstCertify = null;
    target.mFindMoodCommentFirstLay = null;
    target.mCommentItemName = null;
    target.mTvCreatTime = null;
    target.mIvComment = null;
    target.mTvCommentCount = null;
    target.mTvDelete = null;
    target.mRlComment = null;
    target.mCommentItemReply = null;
    target.mCommentItemTouser = null;
    target.mCommentItemContent = null;
    target.mTvCommentOne = null;
    target.mTvCommentTwo = null;
    target.mTvCheckAllComment = null;
    target.mRlToUser = null;
    target.mRlCommentInfo = null;
    target.mRlThumbsUp = null;
    target.mIvZan = null;
    target.mTvZanCount = null;
  }
}
