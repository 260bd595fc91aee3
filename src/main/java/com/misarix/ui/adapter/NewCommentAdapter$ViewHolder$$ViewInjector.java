/*
 * Binds the nine row views of a NewCommentAdapter holder for ButterKnife: inject looks up each
 * view by its resource id inside the source, casts it to the field's type and assigns it to the
 * target, and reset sets the same nine fields back to null. Because every lookup goes through
 * findRequiredView, a layout that lacks any of these ids fails during inject instead of leaving a
 * null field behind.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class NewCommentAdapter$ViewHolder$$ViewInjector<T extends NewCommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * In this code the source is the row view handed to ButterKnife.inject by the holder's
   * constructor. Each lookup is independent of the others, so the order of the assignments carries
   * no meaning. The string passed with each id names the field, so a failure can point to it.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.commentItemHead = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.comment_item_head, "field 'commentItemHead'"), R.id.comment_item_head, "field 'commentItemHead'");
    target.commentItemName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment_item_name, "field 'commentItemName'"), R.id.comment_item_name, "field 'commentItemName'");
    target.tvCreatTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_creat_time, "field 'tvCreatTime'"), R.id.tv_creat_time, "field 'tvCreatTime'");
    target.commentItemReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment_item_reply, "field 'commentItemReply'"), R.id.comment_item_reply, "field 'commentItemReply'");
    target.commentItemTouser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment_item_touser, "field 'commentItemTouser'"), R.id.comment_item_touser, "field 'commentItemTouser'");
    target.commentItemContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment_item_content, "field 'commentItemContent'"), R.id.comment_item_content, "field 'commentItemContent'");
    target.findMoodCommentFirstVip = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'"), R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    target.findMoodCommentFirstCertify = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'"), R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    target.findMoodCommentFirstLay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'"), R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
  }

  /**
   * Clears exactly the fields that inject fills. This list has to stay in step with inject and
   * with the holder's annotated fields, or a released holder keeps a view reference.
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
