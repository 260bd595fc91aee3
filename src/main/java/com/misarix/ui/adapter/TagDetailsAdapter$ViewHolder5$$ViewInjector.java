/*
 * Binds the twelve view fields of TagDetailsAdapter.ViewHolder5, used for TYPE_5 rows, to views
 * found by id under a source, and nulls them in reset. ViewHolder5's constructor triggers inject
 * through ButterKnife.inject right after its layout is inflated. Compared with ViewHolder3, the
 * book name, author and image views are absent, but findTagIv remains for the mood picture. Both
 * methods must list the fields annotated in ViewHolder5 and no others.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class TagDetailsAdapter$ViewHolder5$$ViewInjector<T extends TagDetailsAdapter.ViewHolder5>
    implements ButterKnife.Injector<T> {
  /**
   * Each lookup must succeed. findRequiredView fails with the quoted field text when the id is not
   * under source, and castView fails when the view is not of the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // cardView is bound only so the adapter can read its measured height and give mTextView the
    // same height after layout.
    view = finder.findRequiredView(source, R.id.owntalkview, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.owntalkview, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.card_line_v, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.card_line_v, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.card_point, "field 'mPoint'");
    target.mPoint = finder.castView(view, R.id.card_point, "field 'mPoint'");
    view = finder.findRequiredView(source, R.id.card_time, "field 'cardTime'");
    target.cardTime = finder.castView(view, R.id.card_time, "field 'cardTime'");
    view = finder.findRequiredView(source, R.id.card_time1, "field 'cardTime1'");
    target.cardTime1 = finder.castView(view, R.id.card_time1, "field 'cardTime1'");
    // findTagIv receives the mood's imgUrl in getView. TYPE_5 is chosen only when that URL is
    // non-empty.
    view = finder.findRequiredView(source, R.id.find_tag_iv, "field 'findTagIv'");
    target.findTagIv = finder.castView(view, R.id.find_tag_iv, "field 'findTagIv'");
    view = finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
    target.findTagFirst = finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
    view = finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
    target.findTagSecond = finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
    view = finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
    target.findTagThird = finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
    view = finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
    target.findArticleTitle = finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
    view = finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
    target.findArticleContent = finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
    view = finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
    target.findMore = finder.castView(view, R.id.find_more, "field 'findMore'");
  }

  /**
   * Clears the same twelve fields that inject assigned, releasing the holder's references to the
   * old views.
   */
  @Override public void reset(T target) {
    target.cardView = null;
    target.mTextView = null;
    target.mPoint = null;
    target.cardTime = null;
    target.cardTime1 = null;
    target.findTagIv = null;
    target.findTagFirst = null;
    target.findTagSecond = null;
    target.findTagThird = null;
    target.findArticleTitle = null;
    target.findArticleContent = null;
    target.findMore = null;
  }
}
