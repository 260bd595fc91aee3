/*
 * Binds the view fields of LabelDetailsBookAdapter.ViewHolder3 to child views found by resource ID
 * under a source object, and later clears those fields again. ButterKnife calls inject with a
 * Finder that looks the IDs up in the source, and each found view is cast and stored on the target
 * holder. reset undoes the same set of assignments by nulling each field. The holder's fields are
 * filled only after inject has run, and they read null again after reset, so code using them must
 * run between the two calls. The two methods must name the same fields, or a field could keep a
 * view after reset or never be bound.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The bound T extends ViewHolder3 lets this injector fill a ViewHolder3 or any subclass of it,
 * because the fields are reached through that type.
 */
public class LabelDetailsBookAdapter$ViewHolder3$$ViewInjector<T extends LabelDetailsBookAdapter.ViewHolder3> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView returns the view for the ID or throws, naming the
   * field through the description string. castView then converts it to the field's declared type
   * and throws with the same description if the view is of another class. Lookups run top to
   * bottom, so if a layout lacks, say, find_tag, the fields before it are already set and the ones
   * after it stay as they were.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so it only ever holds the most recently found view and
    // is not needed after its cast.
    View view;
    // The outermost layout of the item is bound first, but the order matters only for which
    // failure is reported first, since each lookup searches the same source.
    view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    target.findArticleFirLay = finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    view = finder.findRequiredView(source, R.id.find_head, "field 'findHead'");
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
    // The three tag views and their container are separate IDs, so the layout must define all four
    // even if a row shows fewer tags.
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
    view = finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
    target.findArticleTitle = finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
    view = finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
    target.findArticleContent = finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
    // Each count (likes, then messages) is bound as an icon, a count view and a wrapping view,
    // giving three fields per counter that the adapter can set apart.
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
    // Three separate head IDs are bound, not a list, so the holder can show at most three comment
    // heads without a layout change.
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
    // The first and second comment previews each bind an icon, a name, the text and a wrapper, in
    // the same order, so changing one preview's layout means checking the other's IDs too.
    view = finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
    target.findCommentFirstIv = finder.castView(view, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
    view = finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'");
    target.findCommentFirstName = finder.castView(view, R.id.find_comment_first_name, "field 'findCommentFirstName'");
    view = finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
    target.findCommentFirstComment = finder.castView(view, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
    // The field keeps the spelling findCommentFrist, and the ID find_comment_frist must match it
    // exactly, or findRequiredView will not find it.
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
    // The comment area wrapper and the more-comments view are bound after both previews, so a
    // missing preview ID is reported before these.
    view = finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
    target.findCommentView = finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
    view = finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
    target.findCommentMore = finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
    // Last binding; if it succeeds, every field listed in reset has been assigned.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * Sets every field that inject assigned back to null, in the same order, so the holder drops its
   * references to the item's views. Nothing checks that inject ran first, and calling reset twice
   * just assigns null again.
   */
  @Override public void reset(T target) {
    // Nulling these does not touch the views themselves or the layout. It only clears what this
    // holder points to, so other holders of the same item view keep theirs.
    target.findArticleFirLay = null;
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
    // The tag fields are cleared as a group like in inject, so after reset a holder cannot show a
    // partly bound tag row.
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
    // The comment head and preview fields follow; reading any of them after this point yields null
    // until inject runs again on a new source.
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
    // Matches the final assignment in inject, which keeps the two field lists the same length.
    target.findMoodChat = null;
  }
}
