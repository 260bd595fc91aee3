/*
 * Binds the views of MagicArticleActivity's layout to the activity's fields and later clears them.
 * inject asks the ButterKnife finder for each id in the source, casts the view to the field's
 * declared widget type and stores it on the target. reset sets the same eighteen fields back to
 * null. The activity calls ButterKnife.inject(this) right after setContentView, which is the first
 * point where these lookups can find their views.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound accepts MagicArticleActivity or any subclass, and the fields are assigned
 * directly, so they must stay non-private and in this package.
 */
public class MagicArticleActivity$$ViewInjector<T extends com.misarix.ui.activity.MagicArticleActivity> implements ButterKnife.Injector<T> {

    /**
     * source is the object the finder searches, the activity itself when reached through
     * ButterKnife.inject(this). If an id is absent or its view is of another type, the finder
     * fails with a message that names the field, so every id listed here must exist in the
     * inflated layout.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // view is reused as scratch for each lookup; only the cast result is kept on the target.
        view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");
        target.titleBack = (android.widget.ImageView) finder.castView(view, R.id.title_back, "field 'titleBack'");
        view = finder.findRequiredView(source, R.id.title_draft, "field 'titleDraft'");
        target.titleDraft = (android.widget.TextView) finder.castView(view, R.id.title_draft, "field 'titleDraft'");
        view = finder.findRequiredView(source, R.id.title_send, "field 'titleSend'");
        target.titleSend = (android.widget.TextView) finder.castView(view, R.id.title_send, "field 'titleSend'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (android.widget.RelativeLayout) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.article_title, "field 'articleTitle'");
        target.articleTitle = (android.widget.EditText) finder.castView(view, R.id.article_title, "field 'articleTitle'");
        // The article_content id feeds the field mEditor rather than a name built from the id, so
        // the description string names the field, not the id.
        view = finder.findRequiredView(source, R.id.article_content, "field 'mEditor'");
        // The cast is to the rich text editor class from the wasabeef library, the same type the
        // activity declares for mEditor.
        target.mEditor = (jp.wasabeef.richeditor.RichEditor) finder.castView(view, R.id.article_content, "field 'mEditor'");
        view = finder.findRequiredView(source, R.id.article_tag, "field 'articleTag'");
        target.articleTag = (android.widget.ImageView) finder.castView(view, R.id.article_tag, "field 'articleTag'");
        view = finder.findRequiredView(source, R.id.article_image, "field 'articleImage'");
        target.articleImage = (android.widget.ImageView) finder.castView(view, R.id.article_image, "field 'articleImage'");
        view = finder.findRequiredView(source, R.id.article_book, "field 'articleBook'");
        target.articleBook = (android.widget.ImageView) finder.castView(view, R.id.article_book, "field 'articleBook'");
        view = finder.findRequiredView(source, R.id.article_bottom, "field 'articleBottom'");
        target.articleBottom = (android.widget.RelativeLayout) finder.castView(view, R.id.article_bottom, "field 'articleBottom'");
        view = finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
        target.findTagFirst = (android.widget.TextView) finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
        view = finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
        target.findTagSecond = (android.widget.TextView) finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
        view = finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
        target.findTagThird = (android.widget.TextView) finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
        view = finder.findRequiredView(source, R.id.article_tag_view, "field 'articleTagView'");
        target.articleTagView = (android.widget.RelativeLayout) finder.castView(view, R.id.article_tag_view, "field 'articleTagView'");
        view = finder.findRequiredView(source, R.id.book, "field 'book'");
        target.book = (android.widget.ImageView) finder.castView(view, R.id.book, "field 'book'");
        view = finder.findRequiredView(source, R.id.book_x, "field 'bookX'");
        target.bookX = (android.widget.ImageView) finder.castView(view, R.id.book_x, "field 'bookX'");
        view = finder.findRequiredView(source, R.id.delete_article_pic, "field 'deleteArticlePic'");
        target.deleteArticlePic = (android.widget.ImageView) finder.castView(view, R.id.delete_article_pic, "field 'deleteArticlePic'");
        view = finder.findRequiredView(source, R.id.find_tag_add, "field 'findTagAdd'");
        target.findTagAdd = (android.widget.ImageView) finder.castView(view, R.id.find_tag_add, "field 'findTagAdd'");
    }

    /**
     * Clears exactly the eighteen fields inject assigned, so the target holds no view references
     * afterwards; touching any of them again needs a fresh inject.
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
