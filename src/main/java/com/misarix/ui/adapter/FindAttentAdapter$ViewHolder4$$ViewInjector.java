/*
 * Connects the views of one list-item layout to the fields of FindAttentAdapter.ViewHolder4
 * through ButterKnife, and later clears those fields. The library calls inject with a Finder and a
 * source object, usually the item's root View. For each of the 51 fields, inject looks up the view
 * by its R.id, casts it to the field's declared type and stores it on the target. reset writes
 * null back into the same 51 fields, in the same order, so the holder no longer keeps those views
 * reachable. The two methods must stay in step: a field bound in inject but left out of reset
 * keeps its view alive after reset.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * Because of the type parameter, this injector also serves any subclass of ViewHolder4, but it
 * only writes fields declared on ViewHolder4. Those fields must not be private, or the direct
 * assignments below would not compile from this class.
 */
public class FindAttentAdapter$ViewHolder4$$ViewInjector<T extends FindAttentAdapter.ViewHolder4> implements ButterKnife.Injector<T> {
  /**
   * Every lookup here is required. findRequiredView throws an IllegalStateException that names the
   * quoted field when the id is missing from source, so a layout without any one of these ids
   * fails at bind time instead of leaving a null field. The lookups run top to bottom, so a
   * failure partway leaves the earlier fields assigned and the later ones unchanged.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch space for every lookup; only the cast result is kept, on the target.
    View view;
    // The third argument is only the text used in error messages. If the field is renamed, keep
    // this text in step so a failure still names the right binding.
    view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    // castView converts the found View to the type of the field being assigned, which is inferred
    // from the left-hand side. If the layout uses a different widget class for this id,
    // ButterKnife reports a wrong-type error with the same description instead of a bare
    // ClassCastException.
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
    // Like every other id here, this one is looked up only inside source, so the same id in
    // another layout or in the activity's own view does not satisfy it.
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
    // Each tag id gets its own field. Adding another tag means a new id in the layout, a new
    // lookup-and-cast pair here and a matching null in reset.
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
    view = finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
    target.findArticleTitle = finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
    view = finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
    target.findArticleContent = finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
    // The zan icon, its count and its wrapper are three separate required ids, so the item layout
    // must contain all three even if one of them is never shown.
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
    // All three comment-head ids are required. A layout that shows fewer heads must still contain
    // all three views, perhaps hidden, or inject throws.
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
    // The first-comment icon, name and text are bound one by one before their container. The order
    // does not matter for lookup, because each id is searched from source rather than from the
    // previous view.
    view = finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
    target.findCommentFirstIv = finder.castView(view, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
    view = finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'");
    target.findCommentFirstName = finder.castView(view, R.id.find_comment_first_name, "field 'findCommentFirstName'");
    view = finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
    target.findCommentFirstComment = finder.castView(view, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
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
    // The comment container and the more-comments view come after both comment rows. Removing
    // either from the layout breaks inject for the whole holder, not just for the comment section.
    view = finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
    target.findCommentView = finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
    view = finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
    target.findCommentMore = finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
    // The mood-comment ids are looked up in the same source as everything else, so they must sit
    // in this item's layout rather than in an included layout that is inflated somewhere else.
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    target.findMoodCommentFirstVip = finder.castView(view, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    target.findMoodCommentFirstCertify = finder.castView(view, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
    target.findMoodCommentFirstLay = finder.castView(view, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
    target.findMoodCommentSecVip = finder.castView(view, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
    target.findMoodCommentSecCertify = finder.castView(view, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
    target.findMoodCommentSecLay = finder.castView(view, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
    // This is the last binding. A field added to ViewHolder4 without a pair here is never assigned
    // by inject.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * Drops the holder's references without touching the views themselves or their parents. After
   * reset, any code that reads these fields gets null until inject runs again on a new source.
   */
  @Override public void reset(T target) {
    // Each line here mirrors one binding in inject; both lists cover the same 51 fields in the
    // same order.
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
    target.findTagFirst = null;
    target.findTagSecond = null;
    target.findTagThird = null;
    target.findTag = null;
    target.findBookView = null;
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
    // reset does not check whether inject ever ran or finished. On a holder that was only partly
    // bound it simply writes null to every field, including ones that were never set.
    target.findMoodCommentFirstVip = null;
    target.findMoodCommentFirstCertify = null;
    target.findMoodCommentFirstLay = null;
    target.findMoodCommentSecVip = null;
    target.findMoodCommentSecCertify = null;
    target.findMoodCommentSecLay = null;
    // This must remain the last of the 51 assignments. Leaving a field out here keeps its view
    // reachable through the holder after reset.
    target.findMoodChat = null;
  }
}
