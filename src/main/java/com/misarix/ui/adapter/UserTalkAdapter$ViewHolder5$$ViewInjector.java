/*
 * Binds the eleven fields of UserTalkAdapter.ViewHolder5 to a row's widgets and clears them.
 * ButterKnife.inject, called from the ViewHolder5 constructor, runs inject, which resolves each id
 * under source through the Finder, casts it and assigns it to the target. reset nulls the same
 * eleven fields. The holder has no book fields, because the adapter picks this layout when rd is
 * empty and imgUrl is not.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class UserTalkAdapter$ViewHolder5$$ViewInjector<T extends UserTalkAdapter.ViewHolder5> implements ButterKnife.Injector<T> {

  /**
   * Each lookup is required in own_talk_picture_item, the layout inflated for TYPE_5. A missing id
   * or a view of another class aborts injection with an exception naming the field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // findTagIv is the only ImageView in this holder; the adapter loads the mood imgUrl into it.
    view = (View) finder.findRequiredView(source, R.id.find_tag_iv, "field 'findTagIv'");
    target.findTagIv = (ImageView) finder.castView(view, R.id.find_tag_iv, "field 'findTagIv'");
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
   * Nulls all eleven view fields so the holder stops referring to the old row.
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
  }
}
