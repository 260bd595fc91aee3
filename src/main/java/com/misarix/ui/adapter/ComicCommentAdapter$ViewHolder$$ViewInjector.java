/*
 * Fills the nine view fields of a comic comment row holder by looking up each resource id under
 * the source and casting the found view to the field's type. The holder's constructor triggers
 * this through ButterKnife.inject. reset undoes it by setting the same nine fields back to null.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ComicCommentAdapter$ViewHolder$$ViewInjector<T extends ComicCommentAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the source has no view with this id, and the quoted field
    // description is used in that error message.
    view = finder.findRequiredView(source, R.id.comment_item_head, "field 'mCommentItemHead'");
    // castView converts the found view to the declared field type, so an id whose view has another
    // class fails here rather than later in the adapter.
    target.mCommentItemHead = finder.castView(view, R.id.comment_item_head, "field 'mCommentItemHead'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'mFindMoodCommentFirstVip'");
    target.mFindMoodCommentFirstVip = finder.castView(view, R.id.find_mood_comment_first_vip, "field 'mFindMoodCommentFirstVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'mFindMoodCommentFirstCertify'");
    target.mFindMoodCommentFirstCertify = finder.castView(view, R.id.find_mood_comment_first_certify, "field 'mFindMoodCommentFirstCertify'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'mFindMoodCommentFirstLay'");
    target.mFindMoodCommentFirstLay = finder.castView(view, R.id.find_mood_comment_first_lay, "field 'mFindMoodCommentFirstLay'");
    view = finder.findRequiredView(source, R.id.comment_item_name, "field 'mCommentItemName'");
    target.mCommentItemName = finder.castView(view, R.id.comment_item_name, "field 'mCommentItemName'");
    view = finder.findRequiredView(source, R.id.comment_item_reply, "field 'mCommentItemReply'");
    target.mCommentItemReply = finder.castView(view, R.id.comment_item_reply, "field 'mCommentItemReply'");
    view = finder.findRequiredView(source, R.id.comment_item_touser, "field 'mCommentItemTouser'");
    target.mCommentItemTouser = finder.castView(view, R.id.comment_item_touser, "field 'mCommentItemTouser'");
    view = finder.findRequiredView(source, R.id.comment_item_content, "field 'mCommentItemContent'");
    target.mCommentItemContent = finder.castView(view, R.id.comment_item_content, "field 'mCommentItemContent'");
    // The creat_time view is the last one bound, and every field must resolve or injection stops
    // with an exception at that field.
    view = finder.findRequiredView(source, R.id.creat_time, "field 'mCreatTime'");
    target.mCreatTime = finder.castView(view, R.id.creat_time, "field 'mCreatTime'");
  }

  /**
   * Clears exactly the fields set by inject, so the holder no longer keeps references to the row's
   * views.
   */
  @Override public void reset(T target) {
    target.mCommentItemHead = null;
    target.mFindMoodCommentFirstVip = null;
    target.mFindMoodCommentFirstCertify = null;
    target.mFindMoodCommentFirstLay = null;
    target.mCommentItemName = null;
    target.mCommentItemReply = null;
    target.mCommentItemTouser = null;
    target.mCommentItemContent = null;
    target.mCreatTime = null;
  }
}
