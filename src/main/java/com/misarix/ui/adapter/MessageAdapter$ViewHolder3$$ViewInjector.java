/*
 * Binds the views of one MessageAdapter.ViewHolder3 item layout into the holder's fields, and
 * clears them again. inject looks up each view by its R.id through the given ButterKnife.Finder,
 * casts it to the type of the matching field and stores it on the target. reset sets those same
 * fields back to null. inject must run before the holder's fields are read, and after reset they
 * stay null until inject runs again. Both methods handle the same 45 fields in the same order, so
 * a field added to one must be added to the other.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The type parameter T lets the holder and its subclasses share one binder. The holder's fields
 * are assigned directly from this class in the same package, so they cannot be private.
 */
public class MessageAdapter$ViewHolder3$$ViewInjector<T extends MessageAdapter.ViewHolder3> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches, such as a row's root view. The finder decides how
   * the lookup is done, so this one body serves any kind of source the finder supports.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines below overwrites it, so it only
    // ever holds the view just found.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error. A layout that drops any of these ids stops binding at the first absent
    // one and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.find_head, "field 'findHead'");
    // castView takes its result type from the field being assigned. If the layout's view class
    // does not fit the field's declared type, the cast fails here and the error again names the
    // field text.
    target.findHead = finder.castView(view, R.id.find_head, "field 'findHead'");
    view = finder.findRequiredView(source, R.id.find_certify, "field 'findCertify'");
    target.findCertify = finder.castView(view, R.id.find_certify, "field 'findCertify'");
    view = finder.findRequiredView(source, R.id.find_head_lay, "field 'findHeadLay'");
    target.findHeadLay = finder.castView(view, R.id.find_head_lay, "field 'findHeadLay'");
    view = finder.findRequiredView(source, R.id.find_name, "field 'findName'");
    target.findName = finder.castView(view, R.id.find_name, "field 'findName'");
    view = finder.findRequiredView(source, R.id.find_sex, "field 'findSex'");
    target.findSex = finder.castView(view, R.id.find_sex, "field 'findSex'");
    view = finder.findRequiredView(source, R.id.find_level, "field 'findLevel'");
    target.findLevel = finder.castView(view, R.id.find_level, "field 'findLevel'");
    view = finder.findRequiredView(source, R.id.find_vip, "field 'findVip'");
    target.findVip = finder.castView(view, R.id.find_vip, "field 'findVip'");
    view = finder.findRequiredView(source, R.id.find_time, "field 'findTime'");
    target.findTime = finder.castView(view, R.id.find_time, "field 'findTime'");
    view = finder.findRequiredView(source, R.id.find_attent_add, "field 'findAttentAdd'");
    target.findAttentAdd = finder.castView(view, R.id.find_attent_add, "field 'findAttentAdd'");
    view = finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
    target.findMore = finder.castView(view, R.id.find_more, "field 'findMore'");
    view = finder.findRequiredView(source, R.id.find_info, "field 'findInfo'");
    target.findInfo = finder.castView(view, R.id.find_info, "field 'findInfo'");
    view = finder.findRequiredView(source, R.id.find_book_name, "field 'findBookName'");
    target.findBookName = finder.castView(view, R.id.find_book_name, "field 'findBookName'");
    view = finder.findRequiredView(source, R.id.find_book_author, "field 'findBookAuthor'");
    target.findBookAuthor = finder.castView(view, R.id.find_book_author, "field 'findBookAuthor'");
    view = finder.findRequiredView(source, R.id.find_book, "field 'findBook'");
    target.findBook = finder.castView(view, R.id.find_book, "field 'findBook'");
    view = finder.findRequiredView(source, R.id.find_book_view_t, "field 'findBookViewT'");
    target.findBookViewT = finder.castView(view, R.id.find_book_view_t, "field 'findBookViewT'");
    // The three tag views and their container findTag are each looked up from source directly, not
    // through the container field. Each id only has to exist somewhere under source.
    view = finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
    target.findTagFirst = finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
    view = finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
    target.findTagSecond = finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
    view = finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
    target.findTagThird = finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
    view = finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
    target.findTag = finder.castView(view, R.id.find_tag, "field 'findTag'");
    view = finder.findRequiredView(source, R.id.find_book_view, "field 'findBookView'");
    target.findBookView = finder.castView(view, R.id.find_book_view, "field 'findBookView'");
    view = finder.findRequiredView(source, R.id.find_tag_iv, "field 'findTagIv'");
    target.findTagIv = finder.castView(view, R.id.find_tag_iv, "field 'findTagIv'");
    // Presence is all that is checked, not visibility. A row that hides the article title or
    // content must still contain both ids, or binding fails for every row of this holder type.
    view = finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
    target.findArticleTitle = finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
    view = finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
    target.findArticleContent = finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
    view = finder.findRequiredView(source, R.id.find_zan_iv, "field 'findZanIv'");
    target.findZanIv = finder.castView(view, R.id.find_zan_iv, "field 'findZanIv'");
    view = finder.findRequiredView(source, R.id.find_zan_count, "field 'findZanCount'");
    target.findZanCount = finder.castView(view, R.id.find_zan_count, "field 'findZanCount'");
    view = finder.findRequiredView(source, R.id.find_zan, "field 'findZan'");
    target.findZan = finder.castView(view, R.id.find_zan, "field 'findZan'");
    view = finder.findRequiredView(source, R.id.find_message_iv, "field 'findMessageIv'");
    target.findMessageIv = finder.castView(view, R.id.find_message_iv, "field 'findMessageIv'");
    view = finder.findRequiredView(source, R.id.find_message_count, "field 'findMessageCount'");
    target.findMessageCount = finder.castView(view, R.id.find_message_count, "field 'findMessageCount'");
    view = finder.findRequiredView(source, R.id.find_message, "field 'findMessage'");
    target.findMessage = finder.castView(view, R.id.find_message, "field 'findMessage'");
    // Three separate fields, not an array, hold these comment head views. Any per-slot logic has
    // to name findCommentHeadFir, findCommentHeadTwo and findCommentHeadThe one by one.
    view = finder.findRequiredView(source, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
    target.findCommentHeadFir = finder.castView(view, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
    view = finder.findRequiredView(source, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
    target.findCommentHeadTwo = finder.castView(view, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
    view = finder.findRequiredView(source, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
    target.findCommentHeadThe = finder.castView(view, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
    view = finder.findRequiredView(source, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
    target.findCommentZanNum = finder.castView(view, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
    view = finder.findRequiredView(source, R.id.find_zan_relay, "field 'findZanRelay'");
    target.findZanRelay = finder.castView(view, R.id.find_zan_relay, "field 'findZanRelay'");
    view = finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
    target.findCommentFirstIv = finder.castView(view, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
    view = finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'");
    target.findCommentFirstName = finder.castView(view, R.id.find_comment_first_name, "field 'findCommentFirstName'");
    view = finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
    target.findCommentFirstComment = finder.castView(view, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
    // The id, the field and the quoted text all use the spelling frist. The quoted string has to
    // match the field name so that an error points at the right field.
    view = finder.findRequiredView(source, R.id.find_comment_frist, "field 'findCommentFrist'");
    target.findCommentFrist = finder.castView(view, R.id.find_comment_frist, "field 'findCommentFrist'");
    view = finder.findRequiredView(source, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
    target.findCommentSecIv = finder.castView(view, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
    view = finder.findRequiredView(source, R.id.find_comment_sec_name, "field 'findCommentSecName'");
    target.findCommentSecName = finder.castView(view, R.id.find_comment_sec_name, "field 'findCommentSecName'");
    view = finder.findRequiredView(source, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
    target.findCommentSecComment = finder.castView(view, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
    view = finder.findRequiredView(source, R.id.find_comment_sec, "field 'findCommentSec'");
    target.findCommentSec = finder.castView(view, R.id.find_comment_sec, "field 'findCommentSec'");
    view = finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
    target.findCommentView = finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
    view = finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
    target.findCommentMore = finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
    // This is the last binding. A new view field on the holder needs a pair of lines here and a
    // null assignment in reset. Without them it stays null after inject, or keeps its view after
    // reset.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * reset only drops the references the holder keeps and leaves the views themselves untouched.
   * The layout tree stays as it was; the holder just stops pointing into it.
   */
  @Override public void reset(T target) {
    // Clearing follows the same order in which inject assigns, so the two lists can be compared
    // line by line.
    target.findHead = null;
    target.findCertify = null;
    target.findHeadLay = null;
    target.findName = null;
    target.findSex = null;
    target.findLevel = null;
    target.findVip = null;
    target.findTime = null;
    target.findAttentAdd = null;
    target.findMore = null;
    target.findInfo = null;
    target.findBookName = null;
    target.findBookAuthor = null;
    target.findBook = null;
    target.findBookViewT = null;
    target.findTagFirst = null;
    target.findTagSecond = null;
    target.findTagThird = null;
    target.findTag = null;
    target.findBookView = null;
    target.findTagIv = null;
    target.findArticleTitle = null;
    target.findArticleContent = null;
    target.findZanIv = null;
    target.findZanCount = null;
    target.findZan = null;
    target.findMessageIv = null;
    target.findMessageCount = null;
    target.findMessage = null;
    target.findCommentHeadFir = null;
    target.findCommentHeadTwo = null;
    target.findCommentHeadThe = null;
    target.findCommentZanNum = null;
    target.findZanRelay = null;
    target.findCommentFirstIv = null;
    target.findCommentFirstName = null;
    target.findCommentFirstComment = null;
    target.findCommentFrist = null;
    target.findCommentSecIv = null;
    target.findCommentSecName = null;
    target.findCommentSecComment = null;
    target.findCommentSec = null;
    target.findCommentView = null;
    target.findCommentMore = null;
    // After this line every field set by inject is null again. A later inject with a fresh source
    // rebinds all 45.
    target.findMoodChat = null;
  }
}
