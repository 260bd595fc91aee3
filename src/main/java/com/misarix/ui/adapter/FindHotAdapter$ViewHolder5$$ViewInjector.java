/*
 * Binds the views of one list row layout to the fields of FindHotAdapter.ViewHolder5, and clears
 * those fields again. ButterKnife calls inject with a Finder and a source, usually the row's root
 * View. For each id, inject looks up the child view and casts it to the field's declared type.
 * reset sets the same 47 fields back to null. inject must run before the holder reads any field,
 * and after reset every field is null until inject runs again.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * Implements ButterKnife.Injector for any ViewHolder5 subtype T, so one injector serves the holder
 * and its subclasses; it keeps no state of its own between calls.
 */
public class FindHotAdapter$ViewHolder5$$ViewInjector<T extends FindHotAdapter.ViewHolder5> implements ButterKnife.Injector<T> {
    /**
     * Works through the fields in a fixed order, one lookup and one cast per field, with no
     * branches or optional bindings. If a lookup or cast throws, the fields before it are already
     * assigned and the later ones keep their old values. For example, a layout with no find_head
     * view fails at findHead, leaving only findArticleFirLay set.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View variable is reused for every lookup; each value only lives long enough to
        // be passed to the castView call that follows it.
        View view;
        // findRequiredView searches source for the id and throws when the view is absent, so every
        // one of these ids must exist in the inflated layout. The quoted text names the field;
        // ButterKnife uses it in the error message so a failure points at the holder field rather
        // than only at a numeric id.
        view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        // castView's return type is inferred from the field being assigned, so the cast target is
        // whatever type ViewHolder5 declares for findArticleFirLay. If the layout view has a
        // different class, the cast fails with the same field description instead of a bare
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
        // The title and content views are bound after the header and tag views. Order matters only
        // for how far binding gets when a view is missing; the fields are otherwise independent.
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
        // The id find_message is bound to the field find1Message, so the id and field names differ
        // here. The description string follows the field name, so error text for this id mentions
        // find1Message.
        view = finder.findRequiredView(source, R.id.find_message, "field 'find1Message'");
        target.find1Message = finder.castView(view, R.id.find_message, "field 'find1Message'");
        // The three comment head ids use the suffixes fir, two and the, and they must match the
        // layout ids exactly, since R.id references are resolved at build time. Renaming one in
        // the layout without changing it here stops the build rather than failing at run time.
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
        // find_comment_frist and the field findCommentFrist keep the spelling used in the layout
        // and in ViewHolder5. Correcting the spelling in only one place breaks the build or the
        // field assignment.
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
        // The mood comment vip, certify and layout views come in a first group and a sec group,
        // matching the first and sec comment views bound above. Each group needs all three ids
        // present.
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
        // This is the last binding, so a ViewHolder5 whose findMoodChat is non-null has had every
        // lookup in this method succeed at least once.
        view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
        target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
    }

    /**
     * Undoes inject by clearing every field it assigns, so the holder no longer holds references
     * to the row's views. It does not touch the views themselves, and code that reads a field
     * after reset without a new inject gets null.
     */
    @Override public void reset(T target) {
        // The fields are cleared in the same order inject assigns them, which makes it easy to
        // check that both methods cover the same 47 fields. A field added to inject but not here
        // would keep its view reference after reset.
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
        // find1Message is cleared under its field name, matching the assignment from the
        // find_message id in inject.
        target.find1Message = null;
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
        // After this line every field inject sets is null. Calling reset on a holder that was
        // never injected is harmless, because it only stores null.
        target.findMoodChat = null;
    }
}
