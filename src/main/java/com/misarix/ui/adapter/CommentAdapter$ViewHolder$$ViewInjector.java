/*
 * Looks up the six views of a comment row by id, casts each one to its widget type and stores it
 * on the holder; reset nulls the same fields.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class CommentAdapter$ViewHolder$$ViewInjector<T extends CommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error built from the quoted field description when an id is
   * missing from the inflated row, so the layout must contain every id listed here. castView
   * likewise reports a view whose type does not match the field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_item_head, "field 'commentItemHead'");
    target.commentItemHead = (ImageView) finder.castView(view, R.id.comment_item_head, "field 'commentItemHead'");
    view = finder.findRequiredView(source, R.id.comment_item_name, "field 'commentItemName'");
    target.commentItemName = (TextView) finder.castView(view, R.id.comment_item_name, "field 'commentItemName'");
    view = finder.findRequiredView(source, R.id.comment_item_content, "field 'commentItemContent'");
    target.commentItemContent = (TextView) finder.castView(view, R.id.comment_item_content, "field 'commentItemContent'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    target.findMoodCommentFirstVip = (ImageView) finder.castView(view, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    target.findMoodCommentFirstCertify = (ImageView) finder.castView(view, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
    target.findMoodCommentFirstLay = (RelativeLayout) finder.castView(view, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
  }

  /**
   * Clears every field that inject set, so the holder keeps no references to the row's views after
   * unbinding.
   */
  @Override public void reset(T target) {
    target.commentItemHead = null;
    target.commentItemName = null;
    target.commentItemContent = null;
    target.findMoodCommentFirstVip = null;
    target.findMoodCommentFirstCertify = null;
    target.findMoodCommentFirstLay = null;
  }
}
