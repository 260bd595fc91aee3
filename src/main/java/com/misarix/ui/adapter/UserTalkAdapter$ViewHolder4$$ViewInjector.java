/*
 * Wires the thirteen fields of UserTalkAdapter.ViewHolder4 to the widgets of a row and clears them
 * afterwards. ButterKnife.inject, called from the ViewHolder4 constructor, invokes inject, which
 * finds each id under source, casts the view and stores it on the target. reset nulls the same
 * fields. The set matches ViewHolder3 without findTagIv, because the adapter uses this layout when
 * rd is non-empty but imgUrl is empty, so there is no mood image to show.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class UserTalkAdapter$ViewHolder4$$ViewInjector<T extends UserTalkAdapter.ViewHolder4> implements ButterKnife.Injector<T> {

  /**
   * The ids are required lookups against own_talk_book_item, the layout inflated for TYPE_4.
   * Removing one of them, or changing a widget's class, makes injection throw with the quoted
   * field name in the message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // cardView has to be a RelativeLayout. The adapter measures it after layout to size the
    // vertical mTextView line.
    view = (View) finder.findRequiredView(source, R.id.owntalkview, "field 'cardView'");
    target.cardView = (RelativeLayout) finder.castView(view, R.id.owntalkview, "field 'cardView'");
    view = (View) finder.findRequiredView(source, R.id.card_line_v, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.card_line_v, "field 'mTextView'");
    view = (View) finder.findRequiredView(source, R.id.card_point, "field 'mPoint'");
    target.mPoint = (TextView) finder.castView(view, R.id.card_point, "field 'mPoint'");
    view = (View) finder.findRequiredView(source, R.id.card_time, "field 'cardTime'");
    target.cardTime = (TextView) finder.castView(view, R.id.card_time, "field 'cardTime'");
    view = (View) finder.findRequiredView(source, R.id.card_time1, "field 'cardTime1'");
    target.cardTime1 = (TextView) finder.castView(view, R.id.card_time1, "field 'cardTime1'");
    view = (View) finder.findRequiredView(source, R.id.find_book_name, "field 'findBookName'");
    target.findBookName = (TextView) finder.castView(view, R.id.find_book_name, "field 'findBookName'");
    view = (View) finder.findRequiredView(source, R.id.find_book_author, "field 'findBookAuthor'");
    target.findBookAuthor = (TextView) finder.castView(view, R.id.find_book_author, "field 'findBookAuthor'");
    // findBook is the only ImageView here; the adapter loads the item's resImgUrl into it.
    view = (View) finder.findRequiredView(source, R.id.find_book, "field 'findBook'");
    target.findBook = (ImageView) finder.castView(view, R.id.find_book, "field 'findBook'");
    view = (View) finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
    target.findTagFirst = (TextView) finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
    view = (View) finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
    target.findTagSecond = (TextView) finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
    view = (View) finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
    target.findTagThird = (TextView) finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
    view = (View) finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
    target.findArticleTitle = (TextView) finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
    view = (View) finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
    target.findArticleContent = (TextView) finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
  }

  /**
   * Releases all thirteen references, so a holder that is still reachable no longer keeps its
   * former views alive.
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
  }
}
