/*
 * Binds the forty-six view fields of FindHotAdapter.ViewHolder6 to views found in a layout, and
 * later clears them, following the ButterKnife Injector contract. ButterKnife calls inject with a
 * Finder and a source object. Each field is filled by looking up one resource ID and casting the
 * result to that field's declared type. reset sets the same fields back to null so the holder
 * stops holding those views. inject must run before the holder reads any field, and the two
 * methods share nothing but the target's fields.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The bound on T lets this injector serve ViewHolder6 and any subclass of it, and every assignment
 * below is checked against fields that class declares. ButterKnife finds an injector by appending
 * a suffix to the target class name, so this class name must stay matched to the holder class.
 */
public class FindHotAdapter$ViewHolder6$$ViewInjector<T extends FindHotAdapter.ViewHolder6> implements ButterKnife.Injector<T>{
    /**
     * Runs the lookups in a fixed order. The first ID that cannot be found or cast ends the method
     * with an exception, so fields earlier in the list are already set and later ones stay
     * untouched.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // A single scratch variable is reused for every lookup. It only carries each found view
        // from findRequiredView to the castView call on the following line.
        View view;
        // findRequiredView searches source for the ID and throws instead of returning null when it
        // is absent. The quoted text is used only to name the field in that error message, so here
        // a failure points at findArticleFirLay.
        view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        // castView converts the found view to whatever type findArticleFirLay declares. If the
        // layout puts a different widget class under this ID, binding fails at this point with the
        // same field description, not later when the holder uses the field.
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
        // Each field costs exactly two lines: one lookup and one cast, both with the same ID and
        // description. Adding, removing or renaming a field means editing that pair here and the
        // matching line in reset together.
        view = finder.findRequiredView(source, R.id.find_info, "field 'findInfo'");
        target.findInfo = finder.castView(view, R.id.find_info, "field 'findInfo'");
        view = finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
        target.findArticleTitle = finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
        view = finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
        target.findArticleContent = finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
        view = finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
        target.findTagFirst = finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
        view = finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
        target.findTagSecond = finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
        view = finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
        target.findTagThird = finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
        view = finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
        target.findTag = finder.castView(view, R.id.find_tag, "field 'findTag'");
        // The ID constant and the field name are checked by the compiler, so a rename on only one
        // side will not build. The quoted description is not checked, and a stale one still binds
        // correctly but names the wrong field in any error.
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
        // IDs such as find_comment_head_the and find_comment_frist are used exactly as the R class
        // spells them. They must match the layout's IDs, not a corrected spelling.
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
        // Lookups run against the whole source, so each ID must occur in the inflated layout for
        // this holder type. If an ID occurs more than once, the first match the Finder returns is
        // the one bound.
        view = finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
        target.findCommentView = finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
        view = finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
        target.findCommentMore = finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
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
        // findMoodChat is the last lookup. A missing or mistyped view here therefore fails only
        // after all forty-five earlier fields have already been assigned.
        view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
        target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
    }

    /**
     * Nulls every field that inject sets, in the same order. It performs no lookups, so it cannot
     * fail because of the layout. A field added to inject but left out here keeps pointing at its
     * old view after reset.
     */
    @Override
    public void reset(T target) {
        // Assigning null only drops the holder's references; the views themselves are not changed.
        // Because each line is a plain assignment, calling reset twice, or before inject, has no
        // further effect.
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
        target.findArticleTitle = null;
        target.findArticleContent = null;
        target.findTagFirst = null;
        target.findTagSecond = null;
        target.findTagThird = null;
        target.findTag = null;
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
        // Last of the forty-six assignments. This list must mirror the fields bound in inject one
        // for one.
        target.findMoodChat = null;
    }
}
