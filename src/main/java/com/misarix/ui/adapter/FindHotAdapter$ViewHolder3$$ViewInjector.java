/*
 * Wires the 52 widget fields of FindHotAdapter.ViewHolder3 to the views of one inflated layout,
 * and later clears them. inject takes a ButterKnife Finder, which hides whether the source is a
 * View, an Activity or a Dialog. For each field it looks up the required view by its R.id, then
 * casts it to the field's declared type, with a description string naming the field for error
 * messages. reset sets the same 52 fields back to null. Holder code may read these fields only
 * after inject returns, and must not read them after reset.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound ties the injector to ViewHolder3 or a subclass, so every assignment below can
 * write straight into the holder's fields; those fields must not be private, or the writes would
 * not compile.
 */
public class FindHotAdapter$ViewHolder3$$ViewInjector<T extends FindHotAdapter.ViewHolder3> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch reference, reused for every lookup. It holds a found view only until
        // the next line casts it and stores it in the holder, so nothing else keeps these views
        // alive.
        View view;
        // Each field takes two calls. findRequiredView fails with an error that quotes the
        // description when the id is absent from the source, so a layout without
        // find_article_fir_lay stops here with a message naming findArticleFirLay. castView then
        // checks that the found view is a RelativeLayout.
        view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        target.findArticleFirLay = (RelativeLayout) finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        view = finder.findRequiredView(source, R.id.find_head, "field 'findHead'");
        // The cast target here is CircleImageView from the de.hdodenhof library, not a platform
        // class. The layout must declare that exact widget, or a subclass of it, at find_head. A
        // plain ImageView at that id passes the lookup on the line above but fails this cast.
        target.findHead = (CircleImageView) finder.castView(view, R.id.find_head, "field 'findHead'");
        view = finder.findRequiredView(source, R.id.find_certify, "field 'findCertify'");
        target.findCertify = (ImageView) finder.castView(view, R.id.find_certify, "field 'findCertify'");
        view = finder.findRequiredView(source, R.id.find_head_lay, "field 'findHeadLay'");
        target.findHeadLay = (RelativeLayout) finder.castView(view, R.id.find_head_lay, "field 'findHeadLay'");
        view = finder.findRequiredView(source, R.id.find_name, "field 'findName'");
        target.findName = (TextView) finder.castView(view, R.id.find_name, "field 'findName'");
        view = finder.findRequiredView(source, R.id.find_sex, "field 'findSex'");
        target.findSex = (ImageView) finder.castView(view, R.id.find_sex, "field 'findSex'");
        view = finder.findRequiredView(source, R.id.find_level, "field 'findLevel'");
        target.findLevel = (TextView) finder.castView(view, R.id.find_level, "field 'findLevel'");
        view = finder.findRequiredView(source, R.id.find_vip, "field 'findVip'");
        target.findVip = (ImageView) finder.castView(view, R.id.find_vip, "field 'findVip'");
        view = finder.findRequiredView(source, R.id.find_time, "field 'findTime'");
        target.findTime = (TextView) finder.castView(view, R.id.find_time, "field 'findTime'");
        // findAttentAdd is bound as a TextView, while the row's other icons are ImageViews. If the
        // layout changes this widget to another type, the cast type here and the field type in
        // ViewHolder3 must change with it.
        view = finder.findRequiredView(source, R.id.find_attent_add, "field 'findAttentAdd'");
        target.findAttentAdd = (TextView) finder.castView(view, R.id.find_attent_add, "field 'findAttentAdd'");
        view = finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
        target.findMore = (ImageView) finder.castView(view, R.id.find_more, "field 'findMore'");
        view = finder.findRequiredView(source, R.id.find_info, "field 'findInfo'");
        target.findInfo = (RelativeLayout) finder.castView(view, R.id.find_info, "field 'findInfo'");
        view = finder.findRequiredView(source, R.id.find_book_name, "field 'findBookName'");
        target.findBookName = (TextView) finder.castView(view, R.id.find_book_name, "field 'findBookName'");
        view = finder.findRequiredView(source, R.id.find_book_author, "field 'findBookAuthor'");
        target.findBookAuthor = (TextView) finder.castView(view, R.id.find_book_author, "field 'findBookAuthor'");
        view = finder.findRequiredView(source, R.id.find_book, "field 'findBook'");
        target.findBook = (ImageView) finder.castView(view, R.id.find_book, "field 'findBook'");
        view = finder.findRequiredView(source, R.id.find_book_view_t, "field 'findBookViewT'");
        target.findBookViewT = (TextView) finder.castView(view, R.id.find_book_view_t, "field 'findBookViewT'");
        // The three tag text views are looked up one by one, and before their containing
        // LinearLayout find_tag. Order has no effect on the result when all lookups succeed, but a
        // lookup error reports only the first missing id in this sequence.
        view = finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
        target.findTagFirst = (TextView) finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
        view = finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
        target.findTagSecond = (TextView) finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
        view = finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
        target.findTagThird = (TextView) finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
        view = finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
        target.findTag = (LinearLayout) finder.castView(view, R.id.find_tag, "field 'findTag'");
        view = finder.findRequiredView(source, R.id.find_book_view, "field 'findBookView'");
        target.findBookView = (RelativeLayout) finder.castView(view, R.id.find_book_view, "field 'findBookView'");
        view = finder.findRequiredView(source, R.id.find_tag_iv, "field 'findTagIv'");
        target.findTagIv = (ImageView) finder.castView(view, R.id.find_tag_iv, "field 'findTagIv'");
        view = finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
        target.findArticleTitle = (TextView) finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
        view = finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
        target.findArticleContent = (TextView) finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
        // The zan and message groups follow the same pattern: an icon, a count text and a
        // RelativeLayout container each get their own id. All three must exist in the layout even
        // if the holder never shows them, because every lookup here is required.
        view = finder.findRequiredView(source, R.id.find_zan_iv, "field 'findZanIv'");
        target.findZanIv = (ImageView) finder.castView(view, R.id.find_zan_iv, "field 'findZanIv'");
        view = finder.findRequiredView(source, R.id.find_zan_count, "field 'findZanCount'");
        target.findZanCount = (TextView) finder.castView(view, R.id.find_zan_count, "field 'findZanCount'");
        view = finder.findRequiredView(source, R.id.find_zan, "field 'findZan'");
        target.findZan = (RelativeLayout) finder.castView(view, R.id.find_zan, "field 'findZan'");
        view = finder.findRequiredView(source, R.id.find_message_iv, "field 'findMessageIv'");
        target.findMessageIv = (ImageView) finder.castView(view, R.id.find_message_iv, "field 'findMessageIv'");
        view = finder.findRequiredView(source, R.id.find_message_count, "field 'findMessageCount'");
        target.findMessageCount = (TextView) finder.castView(view, R.id.find_message_count, "field 'findMessageCount'");
        view = finder.findRequiredView(source, R.id.find_message, "field 'findMessage'");
        target.findMessage = (RelativeLayout) finder.castView(view, R.id.find_message, "field 'findMessage'");
        // Three separate CircleImageView ids, fir, two and the, fill three distinct holder fields.
        // Giving two of these fields the same id would make them point to one view, and no error
        // would be raised.
        view = finder.findRequiredView(source, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        target.findCommentHeadFir = (CircleImageView) finder.castView(view, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        view = finder.findRequiredView(source, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        target.findCommentHeadTwo = (CircleImageView) finder.castView(view, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        view = finder.findRequiredView(source, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        target.findCommentHeadThe = (CircleImageView) finder.castView(view, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        view = finder.findRequiredView(source, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        target.findCommentZanNum = (TextView) finder.castView(view, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        view = finder.findRequiredView(source, R.id.find_zan_relay, "field 'findZanRelay'");
        target.findZanRelay = (RelativeLayout) finder.castView(view, R.id.find_zan_relay, "field 'findZanRelay'");
        // The first inline comment block has an avatar, a name, a text and its container
        // find_comment_frist. The id and field keep the spelling frist, so any rename must change
        // the layout, R.id and the holder field together.
        view = finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        target.findCommentFirstIv = (CircleImageView) finder.castView(view, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        view = finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        target.findCommentFirstName = (TextView) finder.castView(view, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        view = finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        target.findCommentFirstComment = (TextView) finder.castView(view, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        view = finder.findRequiredView(source, R.id.find_comment_frist, "field 'findCommentFrist'");
        target.findCommentFrist = (RelativeLayout) finder.castView(view, R.id.find_comment_frist, "field 'findCommentFrist'");
        // The second comment block mirrors the first with the sec ids. A layout that drops the
        // second comment row still fails inject here, because these lookups are required.
        view = finder.findRequiredView(source, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        target.findCommentSecIv = (CircleImageView) finder.castView(view, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        view = finder.findRequiredView(source, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        target.findCommentSecName = (TextView) finder.castView(view, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        view = finder.findRequiredView(source, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        target.findCommentSecComment = (TextView) finder.castView(view, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        view = finder.findRequiredView(source, R.id.find_comment_sec, "field 'findCommentSec'");
        target.findCommentSec = (RelativeLayout) finder.castView(view, R.id.find_comment_sec, "field 'findCommentSec'");
        view = finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
        target.findCommentView = (RelativeLayout) finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
        view = finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
        target.findCommentMore = (TextView) finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
        // The mood comment badges and containers for the first and second comment are bound after
        // the comment blocks. Their ids carry a mood prefix, separate from the find_comment ids
        // above, so both sets must be present in the same row layout.
        view = finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
        target.findMoodCommentFirstVip = (ImageView) finder.castView(view, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
        target.findMoodCommentFirstCertify = (ImageView) finder.castView(view, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
        target.findMoodCommentFirstLay = (RelativeLayout) finder.castView(view, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
        target.findMoodCommentSecVip = (ImageView) finder.castView(view, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
        target.findMoodCommentSecCertify = (ImageView) finder.castView(view, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
        target.findMoodCommentSecLay = (RelativeLayout) finder.castView(view, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
        // This is the last lookup. The holder is fully bound only once this assignment completes,
        // and any failure above leaves this field unset.
        view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
        target.findMoodChat = (RelativeLayout) finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
    }

    @Override
    public void reset(T target) {
        // Clearing is plain field assignment, with no lookups or casts, so it cannot fail on a
        // missing id. It does need a non-null target, since the first write dereferences it.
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
        target.findMoodCommentFirstVip = null;
        target.findMoodCommentFirstCertify = null;
        target.findMoodCommentFirstLay = null;
        target.findMoodCommentSecVip = null;
        target.findMoodCommentSecCertify = null;
        target.findMoodCommentSecLay = null;
        // When a field is added to or removed from inject, the matching null assignment must be
        // added or removed here too. Otherwise a field left out of reset keeps its view alive
        // after the holder is cleared.
        target.findMoodChat = null;
    }
}
