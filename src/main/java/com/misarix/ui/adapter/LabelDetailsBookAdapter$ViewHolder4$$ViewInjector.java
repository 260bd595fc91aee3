/*
 * Binds every widget that one LabelDetailsBookAdapter.ViewHolder4 row uses: for each field, it
 * finds a view by resource id in the row and casts it to the field's widget type. inject and reset
 * work as a pair on the same holder, and both use the same 45 fields in the same order. inject
 * must run before the adapter touches any of these fields. reset then clears every field so the
 * holder no longer holds the row's views. There is no other shared state; each call works only on
 * the target it is given.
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
 * T is bound to ViewHolder4, so this injector also serves subclasses of that holder; it writes
 * their inherited fields directly and needs no reflection.
 */
public class LabelDetailsBookAdapter$ViewHolder4$$ViewInjector<T extends LabelDetailsBookAdapter.ViewHolder4> implements ButterKnife.Injector<T> {
    /**
     * Walks the ids in a fixed order, and each id is required. If a lookup or cast fails,
     * ButterKnife raises an exception and the rest of the walk stops. Fields set before the
     * failure keep their values, and later fields stay as they were, so the holder is only partly
     * bound.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each field takes two steps: findRequiredView fetches the view from source or fails, and
        // castView checks that it is the field's type. The quoted text appears only in the error
        // message, so it should match the field name to keep failures readable.
        View view = (View) finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        // A RelativeLayout here and a CircleImageView on the next pair show that castView converts
        // the found View to whatever type the target field declares. A layout whose widget is of
        // another class fails at this cast rather than later in the adapter.
        target.findArticleFirLay = (RelativeLayout) finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        // The local view variable is reused for every lookup. Only the matching castView line
        // stores anything on the holder, so the order of the pairs matters only when deciding
        // which fields are set before a failure.
        view = (View) finder.findRequiredView(source, R.id.find_head, "field 'findHead'");
        target.findHead = (CircleImageView) finder.castView(view, R.id.find_head, "field 'findHead'");
        view = (View) finder.findRequiredView(source, R.id.find_certify, "field 'findCertify'");
        target.findCertify = (ImageView) finder.castView(view, R.id.find_certify, "field 'findCertify'");
        view = (View) finder.findRequiredView(source, R.id.find_head_lay, "field 'findHeadLay'");
        target.findHeadLay = (RelativeLayout) finder.castView(view, R.id.find_head_lay, "field 'findHeadLay'");
        view = (View) finder.findRequiredView(source, R.id.find_name, "field 'findName'");
        target.findName = (TextView) finder.castView(view, R.id.find_name, "field 'findName'");
        view = (View) finder.findRequiredView(source, R.id.find_sex, "field 'findSex'");
        target.findSex = (ImageView) finder.castView(view, R.id.find_sex, "field 'findSex'");
        view = (View) finder.findRequiredView(source, R.id.find_level, "field 'findLevel'");
        target.findLevel = (TextView) finder.castView(view, R.id.find_level, "field 'findLevel'");
        view = (View) finder.findRequiredView(source, R.id.find_vip, "field 'findVip'");
        target.findVip = (ImageView) finder.castView(view, R.id.find_vip, "field 'findVip'");
        view = (View) finder.findRequiredView(source, R.id.find_time, "field 'findTime'");
        target.findTime = (TextView) finder.castView(view, R.id.find_time, "field 'findTime'");
        view = (View) finder.findRequiredView(source, R.id.find_attent_add, "field 'findAttentAdd'");
        target.findAttentAdd = (TextView) finder.castView(view, R.id.find_attent_add, "field 'findAttentAdd'");
        view = (View) finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
        target.findMore = (ImageView) finder.castView(view, R.id.find_more, "field 'findMore'");
        view = (View) finder.findRequiredView(source, R.id.find_info, "field 'findInfo'");
        target.findInfo = (RelativeLayout) finder.castView(view, R.id.find_info, "field 'findInfo'");
        // This block (findBookName, findBookAuthor, findBook, findBookViewT and the findBookView
        // container below) is the part ViewHolder5 lacks. This layout must therefore contain a
        // book section, or injection stops here.
        view = (View) finder.findRequiredView(source, R.id.find_book_name, "field 'findBookName'");
        target.findBookName = (TextView) finder.castView(view, R.id.find_book_name, "field 'findBookName'");
        view = (View) finder.findRequiredView(source, R.id.find_book_author, "field 'findBookAuthor'");
        target.findBookAuthor = (TextView) finder.castView(view, R.id.find_book_author, "field 'findBookAuthor'");
        view = (View) finder.findRequiredView(source, R.id.find_book, "field 'findBook'");
        target.findBook = (ImageView) finder.castView(view, R.id.find_book, "field 'findBook'");
        view = (View) finder.findRequiredView(source, R.id.find_book_view_t, "field 'findBookViewT'");
        target.findBookViewT = (TextView) finder.castView(view, R.id.find_book_view_t, "field 'findBookViewT'");
        // The three tag TextViews are bound before their LinearLayout container findTag. Each id
        // is looked up in source on its own, so the order of children and parents does not affect
        // the result.
        view = (View) finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
        target.findTagFirst = (TextView) finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
        view = (View) finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
        target.findTagSecond = (TextView) finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
        view = (View) finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
        target.findTagThird = (TextView) finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
        view = (View) finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
        target.findTag = (LinearLayout) finder.castView(view, R.id.find_tag, "field 'findTag'");
        view = (View) finder.findRequiredView(source, R.id.find_book_view, "field 'findBookView'");
        target.findBookView = (RelativeLayout) finder.castView(view, R.id.find_book_view, "field 'findBookView'");
        // Article title and content are plain TextViews. Any text-setting subclass also passes
        // castView because the check is an assignability test.
        view = (View) finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
        target.findArticleTitle = (TextView) finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
        view = (View) finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
        target.findArticleContent = (TextView) finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
        // The zan group binds an icon, a count and its RelativeLayout wrapper. The message group
        // after it has the same three-part shape.
        view = (View) finder.findRequiredView(source, R.id.find_zan_iv, "field 'findZanIv'");
        target.findZanIv = (ImageView) finder.castView(view, R.id.find_zan_iv, "field 'findZanIv'");
        view = (View) finder.findRequiredView(source, R.id.find_zan_count, "field 'findZanCount'");
        target.findZanCount = (TextView) finder.castView(view, R.id.find_zan_count, "field 'findZanCount'");
        view = (View) finder.findRequiredView(source, R.id.find_zan, "field 'findZan'");
        target.findZan = (RelativeLayout) finder.castView(view, R.id.find_zan, "field 'findZan'");
        view = (View) finder.findRequiredView(source, R.id.find_message_iv, "field 'findMessageIv'");
        target.findMessageIv = (ImageView) finder.castView(view, R.id.find_message_iv, "field 'findMessageIv'");
        view = (View) finder.findRequiredView(source, R.id.find_message_count, "field 'findMessageCount'");
        target.findMessageCount = (TextView) finder.castView(view, R.id.find_message_count, "field 'findMessageCount'");
        // The id find_message is stored in a field spelled find1Message, and the description names
        // that field too. The id and the field name need not match, since only R.id and the
        // assignment link them.
        view = (View) finder.findRequiredView(source, R.id.find_message, "field 'find1Message'");
        target.find1Message = (RelativeLayout) finder.castView(view, R.id.find_message, "field 'find1Message'");
        // Three small CircleImageViews (fir, two, the) plus a count TextView and their
        // RelativeLayout findZanRelay form one strip. All five must exist in the row.
        view = (View) finder.findRequiredView(source, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        target.findCommentHeadFir = (CircleImageView) finder.castView(view, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        target.findCommentHeadTwo = (CircleImageView) finder.castView(view, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        target.findCommentHeadThe = (CircleImageView) finder.castView(view, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        target.findCommentZanNum = (TextView) finder.castView(view, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        view = (View) finder.findRequiredView(source, R.id.find_zan_relay, "field 'findZanRelay'");
        target.findZanRelay = (RelativeLayout) finder.castView(view, R.id.find_zan_relay, "field 'findZanRelay'");
        // The first and second comment previews each bind an avatar, a name, a body and a wrapper
        // RelativeLayout in the same order. The first wrapper's id and field are spelled
        // find_comment_frist and findCommentFrist.
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        target.findCommentFirstIv = (CircleImageView) finder.castView(view, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        target.findCommentFirstName = (TextView) finder.castView(view, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        target.findCommentFirstComment = (TextView) finder.castView(view, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_frist, "field 'findCommentFrist'");
        target.findCommentFrist = (RelativeLayout) finder.castView(view, R.id.find_comment_frist, "field 'findCommentFrist'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        target.findCommentSecIv = (CircleImageView) finder.castView(view, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        target.findCommentSecName = (TextView) finder.castView(view, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        target.findCommentSecComment = (TextView) finder.castView(view, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec, "field 'findCommentSec'");
        target.findCommentSec = (RelativeLayout) finder.castView(view, R.id.find_comment_sec, "field 'findCommentSec'");
        // findCommentView is the outer container for both comment previews, and findCommentMore is
        // the TextView beneath them. These lookups are separate from the children above, so the
        // containers are bound independently.
        view = (View) finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
        target.findCommentView = (RelativeLayout) finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
        target.findCommentMore = (TextView) finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
        // The last required lookup. When it succeeds, all 45 fields of the holder are non-null.
        view = (View) finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
        target.findMoodChat = (RelativeLayout) finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
    }

    /**
     * Sets every field inject assigned back to null and nothing else; it does not change the views
     * themselves. A field added to inject must also be added here, or the holder keeps a reference
     * to the old view after reset.
     */
    public void reset(T target) {
        // The clearing order mirrors inject, which makes it easy to check the two lists line by
        // line. The order itself has no effect because each assignment is independent.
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
        // find1Message is cleared under its field name, the counterpart of the find_message id
        // bound in inject.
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
        // After this line every bound field is null, so code that reads a field after reset
        // without calling inject again will get a NullPointerException.
        target.findMoodChat = null;
    }
}
