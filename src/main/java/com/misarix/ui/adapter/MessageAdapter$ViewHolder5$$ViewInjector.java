/*
 * Binds the 40 view fields of a MessageAdapter.ViewHolder5 to child views found in a layout, then
 * clears them on reset. inject resolves each id through the Finder, casts the view to the field's
 * declared type, and writes it straight into the holder, so those fields must be reachable from
 * this package. reset nulls exactly the same 40 fields. Compared with the ViewHolder4 injector
 * above, this one adds find_tag_iv and has no book views; every other id is shared.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The class name is the holder's binary name plus $$ViewInjector, which is how ButterKnife finds
 * it at run time. This class and MessageAdapter.ViewHolder5 therefore have to be renamed together.
 * T is bounded to ViewHolder5 so the holder's fields can be assigned directly, without casts.
 */
public class MessageAdapter$ViewHolder5$$ViewInjector<T extends MessageAdapter.ViewHolder5> implements ButterKnife.Injector<T> {

    /**
     * Runs the lookups in a fixed order, reusing one View local for each. An exception from any
     * step ends the method, so a caller that catches the error is left with a partially bound
     * holder.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw IllegalStateException, and a view of the wrong
        // class makes castView throw. The "field 'findHead'" text only labels that failure.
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
        // find_tag_iv is required only by this holder, so its layout must include that id.
        // Example: if the id is absent, inject throws here after the 11 fields above were set.
        // findTagIv and the 28 fields after it then keep their earlier values.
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
        // Here the article title and content follow the tags directly, with no book block in
        // between. A layout lacking every find_book id still gets through injection for this
        // holder.
        view = finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
        target.findArticleTitle = finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
        view = finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
        target.findArticleContent = finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
        // The zan and message groups bind three ids each. All six must exist for injection to
        // continue past this point.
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
        // The id find_message goes into find1Message, and the description uses the field name, so
        // failures here report find1Message rather than the id.
        view = finder.findRequiredView(source, R.id.find_message, "field 'find1Message'");
        target.find1Message = finder.castView(view, R.id.find_message, "field 'find1Message'");
        // Every comment-area view from here through find_mood_chat is required, whether or not the
        // row has comments to show.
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
        view = finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
        target.findCommentView = finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
        view = finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
        target.findCommentMore = finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
        view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
        target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
    }

    /**
     * Nulls each of the 40 fields set by inject so the holder stops referencing its views; the
     * views themselves are left as they are. ButterKnife's reset for a ViewHolder5 target lands
     * here. Any binding added above needs a matching line below, or that view stays referenced.
     */
    @Override
    public void reset(T target) {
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
        // findTagIv is cleared here because this holder binds it while the ViewHolder4 injector
        // does not. Leaving this line out would keep that view referenced after reset.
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
        // This final clear pairs with the last binding in inject. The assignments are independent,
        // so their order here is free.
        target.findMoodChat = null;
    }

}
