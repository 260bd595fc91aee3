/*
 * Binds the feedback screen's eight view fields to their views by resource id, and clears them
 * again. inject looks up each id in source and casts the view to the field's type. reset sets
 * every one of those fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewInjector<T extends FeedBackActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id is required. If a view is missing or has the wrong type, the finder reports the quoted
   * field description, so a layout without one of these ids fails here rather than later with a
   * null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.et_feedback_content, "field 'mEtFeedbackContent'");
    target.mEtFeedbackContent = finder.castView(view, R.id.et_feedback_content, "field 'mEtFeedbackContent'");
    view = finder.findRequiredView(source, R.id.rl_have_problem, "field 'mRlHaveProblem'");
    target.mRlHaveProblem = finder.castView(view, R.id.rl_have_problem, "field 'mRlHaveProblem'");
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.rl_send, "field 'mRlSend'");
    target.mRlSend = finder.castView(view, R.id.rl_send, "field 'mRlSend'");
    view = finder.findRequiredView(source, R.id.et_contact_way, "field 'mEtContactWay'");
    target.mEtContactWay = finder.castView(view, R.id.et_contact_way, "field 'mEtContactWay'");
  }

  @Override public void reset(T target) {
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mEtFeedbackContent = null;
    target.mRlHaveProblem = null;
    target.mList = null;
    target.mRlSend = null;
    target.mEtContactWay = null;
  }
}
