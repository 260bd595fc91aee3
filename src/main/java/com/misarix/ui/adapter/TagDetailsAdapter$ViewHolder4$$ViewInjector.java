/*
 * Binds the fourteen view fields of TagDetailsAdapter.ViewHolder4, used for TYPE_4 rows, to views
 * found by id under a source, and nulls them in reset. ViewHolder4's constructor triggers inject
 * through ButterKnife.inject right after inflation, and getView then fills the fields. The set
 * matches ViewHolder3's except that there is no findTagIv, because TYPE_4 moods have an empty
 * imgUrl and show no mood picture. Both methods must list the same fields as ViewHolder4's
 * @InjectView annotations.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class TagDetailsAdapter$ViewHolder4$$ViewInjector<T extends TagDetailsAdapter.ViewHolder4>
    implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field text when an id is missing under source. castView
   * fails when the found view is not the field's type. Either way, binding stops at that field
   * instead of leaving it null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // cardView is the view whose height the adapter later copies onto mTextView, which is why it
    // is bound even though no data is written into it.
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
    // The book views hold the bracketed resName, the author line and the image loaded from
    // resImgUrl, as getView fills them for TYPE_4.
    view = finder.findRequiredView(source, R.id.find_book_name, "field 'findBookName'");
    target.findBookName = finder.castView(view, R.id.find_book_name, "field 'findBookName'");
    view = finder.findRequiredView(source, R.id.find_book_author, "field 'findBookAuthor'");
    target.findBookAuthor = finder.castView(view, R.id.find_book_author, "field 'findBookAuthor'");
    view = finder.findRequiredView(source, R.id.find_book, "field 'findBook'");
    target.findBook = finder.castView(view, R.id.find_book, "field 'findBook'");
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
   * Nulls every field inject set, in the same set, so the holder holds no views from the old
   * layout afterwards.
   */
  @Override public void reset(T target) {
    target.cardView = null;
    target.mTextView = null;
    target.mPoint = null;
    target.cardTime = null;
    target.cardTime1 = null;
    target.findBookName = null;
    target.findBookAuthor = null;
    target.findBook = null;
    target.findTagFirst = null;
    target.findTagSecond = null;
    target.findTagThird = null;
    target.findArticleTitle = null;
    target.findArticleContent = null;
    target.findMore = null;
  }
}
