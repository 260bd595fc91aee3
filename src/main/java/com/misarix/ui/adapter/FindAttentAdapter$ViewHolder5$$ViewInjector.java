/*
 * Binds the child views of one list-row holder of type FindAttentAdapter.ViewHolder5 to that
 * holder's fields, and unbinds them again. ButterKnife calls inject with a Finder and a source
 * (typically the row's root View). inject looks up each resource id under that source, casts the
 * result to the field's declared type and stores it on the target. reset sets the same 47 fields
 * back to null, in the same order. The holder's fields must be bound through inject before any
 * code reads them; after reset, each of those reads yields null.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The bound on T lets every assignment below reach ViewHolder5's fields directly, so each field
 * must not be private. Renaming or retyping a field there requires the matching pair of lines
 * here, and the matching line in reset, to change with it.
 */
public class FindAttentAdapter$ViewHolder5$$ViewInjector<T extends FindAttentAdapter.ViewHolder5> implements ButterKnife.Injector<T> {
  /**
   * The Finder decides how an id is resolved against source, so the same body serves any source
   * kind the Finder supports. The quoted text passed with each id is only used to name the field
   * in the exception thrown when a lookup or cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only carries the raw View from
    // findRequiredView to castView for the next field.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the row layout.
    // Because the steps run in sequence, a missing id leaves earlier fields bound and every later
    // field untouched.
    view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    // castView casts the found View to the type this field is declared with in ViewHolder5. A
    // layout element of a different class makes this line throw, naming the field, rather than
    // storing a wrongly typed reference.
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
    // Each binding is independent of the others, so the order of these pairs does not matter. It
    // only decides which fields are already set if a later lookup throws.
    view = finder.findRequiredView(source, R.id.find_attent_add, "field 'findAttentAdd'");
    target.findAttentAdd = finder.castView(view, R.id.find_attent_add, "field 'findAttentAdd'");
    view = finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
    target.findMore = finder.castView(view, R.id.find_more, "field 'findMore'");
    view = finder.findRequiredView(source, R.id.find_info, "field 'findInfo'");
    target.findInfo = finder.castView(view, R.id.find_info, "field 'findInfo'");
    view = finder.findRequiredView(source, R.id.find_tag_iv, "field 'findTagIv'");
    target.findTagIv = finder.castView(view, R.id.find_tag_iv, "field 'findTagIv'");
    view = finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
    target.findTagFirst = finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
    view = finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
    target.findTagSecond = finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
    view = finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
    target.findTagThird = finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
    view = finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
    target.findTag = finder.castView(view, R.id.find_tag, "field 'findTag'");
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
    // The three ids here are looked up exactly like all the others. Any id in this list that the
    // inflated row lacks stops injection, even if the adapter never uses that view for some rows.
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
    // The id and the quoted field name both keep the spelling "frist". A lookup must use the id
    // exactly as the layout defines it, and the quoted text must match the field as declared, or
    // the error message names a field that does not exist.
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
    // From here on, the lookups cover the remaining ids. They follow the same rule: each id must
    // exist under source and match its field's type.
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
    // This is the last of the 47 lookups. Only when it succeeds is every field on the holder
    // non-null.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * reset clears exactly the fields that inject assigns: the same 47 fields, in the same order. It
   * drops the holder's references without changing the views themselves. After this call, code
   * that reads the fields gets null, and inject must run again before the holder can be reused.
   */
  @Override public void reset(T target) {
    // Nothing is read before it is nulled. Calling reset on a holder whose inject failed partway,
    // or never ran, just writes null over fields that may already be null.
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
    target.findTagIv = null;
    target.findTagFirst = null;
    target.findTagSecond = null;
    target.findTagThird = null;
    target.findTag = null;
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
    target.findMoodCommentFirstVip = null;
    target.findMoodCommentFirstCertify = null;
    target.findMoodCommentFirstLay = null;
    target.findMoodCommentSecVip = null;
    target.findMoodCommentSecCertify = null;
    target.findMoodCommentSecLay = null;
    // Any field added to inject needs a matching null here. Otherwise that field keeps a reference
    // to its old view after reset while all the others are cleared.
    target.findMoodChat = null;
  }
}
