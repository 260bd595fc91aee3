/*
 * Copies views out of an inflated layout into the fields of a MagicMoodActivity, and clears them
 * again. inject looks up each view by its layout id through the Finder and stores it, cast to the
 * field's declared type, on the target. reset sets the same fields back to null. The target's
 * fields must be visible from this package, and each id must exist in the layout given as source,
 * or inject stops at the first missing one.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * ButterKnife.inject(this) in the activity reaches this class through its name, which is the
 * activity class name plus $$ViewInjector, so renaming either side breaks the binding.
 */
public class MagicMoodActivity$$ViewInjector<T extends MagicMoodActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is absent. castView
    // raises one when the view is not of the field's type, such as an ImageView field bound to a
    // TextView.
    view = finder.findRequiredView(source, R.id.issue_mood_back, "field 'issueMoodBack'");
    target.issueMoodBack = finder.castView(view, R.id.issue_mood_back, "field 'issueMoodBack'");
    view = finder.findRequiredView(source, R.id.issue_mood_send, "field 'issueMoodSend'");
    target.issueMoodSend = finder.castView(view, R.id.issue_mood_send, "field 'issueMoodSend'");
    view = finder.findRequiredView(source, R.id.issue_mood_title, "field 'issueMoodTitle'");
    target.issueMoodTitle = finder.castView(view, R.id.issue_mood_title, "field 'issueMoodTitle'");
    view = finder.findRequiredView(source, R.id.mood_tag_iv, "field 'moodTagIv'");
    target.moodTagIv = finder.castView(view, R.id.mood_tag_iv, "field 'moodTagIv'");
    view = finder.findRequiredView(source, R.id.issue_mood_tag_addtag, "field 'issueMoodTagAddtag'");
    target.issueMoodTagAddtag = finder.castView(view, R.id.issue_mood_tag_addtag, "field 'issueMoodTagAddtag'");
    view = finder.findRequiredView(source, R.id.issue_mood_tag, "field 'issueMoodTag'");
    target.issueMoodTag = finder.castView(view, R.id.issue_mood_tag, "field 'issueMoodTag'");
    view = finder.findRequiredView(source, R.id.issue_view, "field 'issueView'");
    // issueView is declared as a plain View, so the found view is assigned without a cast.
    target.issueView = view;
    view = finder.findRequiredView(source, R.id.issue_mood_img, "field 'issueMoodImg'");
    target.issueMoodImg = finder.castView(view, R.id.issue_mood_img, "field 'issueMoodImg'");
    view = finder.findRequiredView(source, R.id.issue_mood_tag_fir, "field 'issueMoodTagFir'");
    target.issueMoodTagFir = finder.castView(view, R.id.issue_mood_tag_fir, "field 'issueMoodTagFir'");
    view = finder.findRequiredView(source, R.id.issue_mood_tag_sec, "field 'issueMoodTagSec'");
    target.issueMoodTagSec = finder.castView(view, R.id.issue_mood_tag_sec, "field 'issueMoodTagSec'");
    view = finder.findRequiredView(source, R.id.issue_mood_tag_thi, "field 'issueMoodTagThi'");
    target.issueMoodTagThi = finder.castView(view, R.id.issue_mood_tag_thi, "field 'issueMoodTagThi'");
    view = finder.findRequiredView(source, R.id.issue_mood_edit, "field 'issueMoodEdit'");
    target.issueMoodEdit = finder.castView(view, R.id.issue_mood_edit, "field 'issueMoodEdit'");
    view = finder.findRequiredView(source, R.id.issue_mood_title_name, "field 'issueMoodTitleName'");
    target.issueMoodTitleName = finder.castView(view, R.id.issue_mood_title_name, "field 'issueMoodTitleName'");
    view = finder.findRequiredView(source, R.id.textcount, "field 'textcount'");
    target.textcount = finder.castView(view, R.id.textcount, "field 'textcount'");
    view = finder.findRequiredView(source, R.id.issue_mood_add, "field 'issueMoodAdd'");
    target.issueMoodAdd = finder.castView(view, R.id.issue_mood_add, "field 'issueMoodAdd'");
  }

  /**
   * Nulls all fifteen fields bound in inject, so the target no longer holds the view hierarchy;
   * adding a binding means adding its field here too.
   */
  @Override public void reset(T target) {
    target.issueMoodBack = null;
    target.issueMoodSend = null;
    target.issueMoodTitle = null;
    target.moodTagIv = null;
    target.issueMoodTagAddtag = null;
    target.issueMoodTag = null;
    target.issueView = null;
    target.issueMoodImg = null;
    target.issueMoodTagFir = null;
    target.issueMoodTagSec = null;
    target.issueMoodTagThi = null;
    target.issueMoodEdit = null;
    target.issueMoodTitleName = null;
    target.textcount = null;
    target.issueMoodAdd = null;
  }
}
