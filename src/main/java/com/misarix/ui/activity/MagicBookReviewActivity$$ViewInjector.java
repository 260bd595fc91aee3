/*
 * Binds the eighteen views of MagicBookReviewActivity. inject looks up each view by its resource
 * id in source through the ButterKnife Finder, casts it and stores it in the matching field of the
 * target. reset sets the same fields back to null. findRequiredView throws when an id is absent,
 * so the layout set before ButterKnife.inject must contain every id listed here.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound T extends MagicBookReviewActivity, and the injector writes the activity's fields
 * directly, so those fields have to stay visible to this package and cannot be private.
 */
public class MagicBookReviewActivity$$ViewInjector<T extends MagicBookReviewActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair finds the view, then casts it to the declared type of the field. The description
   * string names the field, not the id, so an error from a failed lookup or cast points at the
   * Java field to check.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.title_draft, "field 'titleDraft'");
    target.titleDraft = finder.castView(view, R.id.title_draft, "field 'titleDraft'");
    view = finder.findRequiredView(source, R.id.title_send, "field 'titleSend'");
    target.titleSend = finder.castView(view, R.id.title_send, "field 'titleSend'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.article_title, "field 'articleTitle'");
    target.articleTitle = finder.castView(view, R.id.article_title, "field 'articleTitle'");
    // The article_content id is bound to mEditor, a RichEditor, so this is the one binding whose
    // field name does not follow its id.
    view = finder.findRequiredView(source, R.id.article_content, "field 'mEditor'");
    target.mEditor = finder.castView(view, R.id.article_content, "field 'mEditor'");
    view = finder.findRequiredView(source, R.id.article_tag, "field 'articleTag'");
    target.articleTag = finder.castView(view, R.id.article_tag, "field 'articleTag'");
    view = finder.findRequiredView(source, R.id.article_image, "field 'articleImage'");
    target.articleImage = finder.castView(view, R.id.article_image, "field 'articleImage'");
    view = finder.findRequiredView(source, R.id.article_book, "field 'articleBook'");
    target.articleBook = finder.castView(view, R.id.article_book, "field 'articleBook'");
    view = finder.findRequiredView(source, R.id.article_bottom, "field 'articleBottom'");
    target.articleBottom = finder.castView(view, R.id.article_bottom, "field 'articleBottom'");
    view = finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
    target.findTagFirst = finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
    view = finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
    target.findTagSecond = finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
    view = finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
    target.findTagThird = finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
    view = finder.findRequiredView(source, R.id.article_tag_view, "field 'articleTagView'");
    target.articleTagView = finder.castView(view, R.id.article_tag_view, "field 'articleTagView'");
    view = finder.findRequiredView(source, R.id.book, "field 'book'");
    target.book = finder.castView(view, R.id.book, "field 'book'");
    view = finder.findRequiredView(source, R.id.book_x, "field 'bookX'");
    target.bookX = finder.castView(view, R.id.book_x, "field 'bookX'");
    view = finder.findRequiredView(source, R.id.delete_article_pic, "field 'deleteArticlePic'");
    target.deleteArticlePic = finder.castView(view, R.id.delete_article_pic, "field 'deleteArticlePic'");
    view = finder.findRequiredView(source, R.id.find_tag_add, "field 'findTagAdd'");
    target.findTagAdd = finder.castView(view, R.id.find_tag_add, "field 'findTagAdd'");
  }

  /**
   * Drops the view references in the same order inject set them. Listeners attached elsewhere are
   * not removed here, only the fields are cleared.
   */
  @Override public void reset(T target) {
    target.titleBack = null;
    target.titleDraft = null;
    target.titleSend = null;
    target.title = null;
    target.articleTitle = null;
    target.mEditor = null;
    target.articleTag = null;
    target.articleImage = null;
    target.articleBook = null;
    target.articleBottom = null;
    target.findTagFirst = null;
    target.findTagSecond = null;
    target.findTagThird = null;
    target.articleTagView = null;
    target.book = null;
    target.bookX = null;
    target.deleteArticlePic = null;
    target.findTagAdd = null;
  }
}
