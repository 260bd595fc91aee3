/*
 * Binds the nine view fields of SendMoodArticleActivity to views looked up by resource id, and
 * clears them again. inject asks the ButterKnife finder for each required view in the source, then
 * casts it to the field's declared type; reset sets those same fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound lets one injector serve the activity and its subclasses, and it writes their
 * package-visible fields directly, so those fields cannot be private.
 */
public class SendMoodArticleActivity$$ViewInjector<T extends com.misarix.ui.activity.SendMoodArticleActivity> implements ButterKnife.Injector<T> {
  /**
   * The single view local is reused for every lookup. Each find and cast pair must use the same id
   * and field text, because that text is what a failure message names when a view is missing or of
   * the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_mood_article_canel, "field 'sendMoodArticleCanel'");
    target.sendMoodArticleCanel = finder.castView(view, R.id.send_mood_article_canel, "field 'sendMoodArticleCanel'");
    view = finder.findRequiredView(source, R.id.send_mood_article_title, "field 'sendMoodArticleTitle'");
    target.sendMoodArticleTitle = finder.castView(view, R.id.send_mood_article_title, "field 'sendMoodArticleTitle'");
    view = finder.findRequiredView(source, R.id.send_mood_article_send, "field 'sendMoodArticleSend'");
    target.sendMoodArticleSend = finder.castView(view, R.id.send_mood_article_send, "field 'sendMoodArticleSend'");
    view = finder.findRequiredView(source, R.id.send_mood_article_title_main, "field 'sendMoodArticleTitleMain'");
    target.sendMoodArticleTitleMain = finder.castView(view, R.id.send_mood_article_title_main, "field 'sendMoodArticleTitleMain'");
    view = finder.findRequiredView(source, R.id.send_mood_article_content, "field 'sendMoodArticleContent'");
    target.sendMoodArticleContent = finder.castView(view, R.id.send_mood_article_content, "field 'sendMoodArticleContent'");
    view = finder.findRequiredView(source, R.id.send_mood_article_add_tag, "field 'sendMoodArticleAddTag'");
    target.sendMoodArticleAddTag = finder.castView(view, R.id.send_mood_article_add_tag, "field 'sendMoodArticleAddTag'");
    view = finder.findRequiredView(source, R.id.send_mood_article_fir_tag, "field 'sendMoodArticleFirTag'");
    target.sendMoodArticleFirTag = finder.castView(view, R.id.send_mood_article_fir_tag, "field 'sendMoodArticleFirTag'");
    view = finder.findRequiredView(source, R.id.send_mood_article_two_tag, "field 'sendMoodArticleTwoTag'");
    target.sendMoodArticleTwoTag = finder.castView(view, R.id.send_mood_article_two_tag, "field 'sendMoodArticleTwoTag'");
    view = finder.findRequiredView(source, R.id.send_mood_article_thr_tag, "field 'sendMoodArticleThrTag'");
    target.sendMoodArticleThrTag = finder.castView(view, R.id.send_mood_article_thr_tag, "field 'sendMoodArticleThrTag'");
  }

  /**
   * Nulls exactly the fields that inject sets. A field added to one method must also be added to
   * the other, or the activity keeps a reference to a view after reset.
   */
  @Override public void reset(T target) {
    target.sendMoodArticleCanel = null;
    target.sendMoodArticleTitle = null;
    target.sendMoodArticleSend = null;
    target.sendMoodArticleTitleMain = null;
    target.sendMoodArticleContent = null;
    target.sendMoodArticleAddTag = null;
    target.sendMoodArticleFirTag = null;
    target.sendMoodArticleTwoTag = null;
    target.sendMoodArticleThrTag = null;
  }
}
