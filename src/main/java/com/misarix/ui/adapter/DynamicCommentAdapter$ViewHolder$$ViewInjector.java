/*
 * Fills the nine view fields of a dynamic comment row holder by finding each resource id under the
 * source and casting the found view to the field's type. The holder's constructor triggers this
 * through ButterKnife.inject. reset sets the same nine fields back to null.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class DynamicCommentAdapter$ViewHolder$$ViewInjector<T extends DynamicCommentAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted field name appears in the
    // error message.
    view = finder.findRequiredView(source, R.id.comment_item_head, "field 'commentItemHead'");
    // castView converts the found view to the declared field type, so a view of another class
    // fails here at bind time.
    target.commentItemHead = finder.castView(view, R.id.comment_item_head, "field 'commentItemHead'");
    view = finder.findRequiredView(source, R.id.comment_item_name, "field 'commentItemName'");
    target.commentItemName = finder.castView(view, R.id.comment_item_name, "field 'commentItemName'");
    // The time view uses tv_creat_time, an id the comic comment layout does not use, so the two
    // row layouts are not interchangeable.
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'tvCreatTime'");
    target.tvCreatTime = finder.castView(view, R.id.tv_creat_time, "field 'tvCreatTime'");
    view = finder.findRequiredView(source, R.id.comment_item_reply, "field 'commentItemReply'");
    target.commentItemReply = finder.castView(view, R.id.comment_item_reply, "field 'commentItemReply'");
    view = finder.findRequiredView(source, R.id.comment_item_touser, "field 'commentItemTouser'");
    target.commentItemTouser = finder.castView(view, R.id.comment_item_touser, "field 'commentItemTouser'");
    view = finder.findRequiredView(source, R.id.comment_item_content, "field 'commentItemContent'");
    target.commentItemContent = finder.castView(view, R.id.comment_item_content, "field 'commentItemContent'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    target.findMoodCommentFirstVip = finder.castView(view, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    target.findMoodCommentFirstCertify = finder.castView(view, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    // The last lookup; any id missing from the layout stops injection with an exception at its own
    // field.
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
    target.findMoodCommentFirstLay = finder.castView(view, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
  }

  /**
   * Clears exactly the fields inject set, dropping the holder's references to the row's views.
   */
  @Override public void reset(T target) {
    target.commentItemHead = null;
    target.commentItemName = null;
    target.tvCreatTime = null;
    target.commentItemReply = null;
    target.commentItemTouser = null;
    target.commentItemContent = null;
    target.findMoodCommentFirstVip = null;
    target.findMoodCommentFirstCertify = null;
    target.findMoodCommentFirstLay = null;
  }
}
