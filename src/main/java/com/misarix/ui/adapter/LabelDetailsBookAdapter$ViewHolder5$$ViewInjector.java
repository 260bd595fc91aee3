/*
 * Binds the widgets of one LabelDetailsBookAdapter.ViewHolder5 row: each field is filled by
 * looking up a required view by resource id and casting it to the field's type. inject fills all
 * 41 fields and reset nulls the same 41. The list matches ViewHolder4's except that it has no book
 * block and adds the ImageView findTagIv, so this row's layout needs no book views. inject must
 * run before the adapter reads the fields, and reset afterwards drops the holder's view
 * references.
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
 * The generic bound lets subclasses of ViewHolder5 reuse this injector, because it only writes
 * fields declared on ViewHolder5.
 */
public class LabelDetailsBookAdapter$ViewHolder5$$ViewInjector<T extends LabelDetailsBookAdapter.ViewHolder5> implements ButterKnife.Injector<T> {
    /**
     * Each id is required. The first missing or wrongly typed view makes ButterKnife raise an
     * exception; fields assigned before it stay set and the rest are left unchanged.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView locates the view in source or fails, and castView checks it against the
        // field's declared type. The quoted field description is used only in the failure message.
        View view = (View) finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        target.findArticleFirLay = (RelativeLayout) finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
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
        // findTagIv takes the place the book widgets have in the other holder. It is bound before
        // the three tag TextViews and their LinearLayout container, so a layout without this icon
        // fails before any tag field is set.
        view = (View) finder.findRequiredView(source, R.id.find_tag_iv, "field 'findTagIv'");
        target.findTagIv = (ImageView) finder.castView(view, R.id.find_tag_iv, "field 'findTagIv'");
        view = (View) finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
        target.findTagFirst = (TextView) finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
        view = (View) finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
        target.findTagSecond = (TextView) finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
        view = (View) finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
        target.findTagThird = (TextView) finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
        // findTag is the LinearLayout holding the tag texts. It is looked up by its own id, not
        // reached through its children.
        view = (View) finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
        target.findTag = (LinearLayout) finder.castView(view, R.id.find_tag, "field 'findTag'");
        // Title and content follow the tag block directly because this row has no book section in
        // between.
        view = (View) finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
        target.findArticleTitle = (TextView) finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
        view = (View) finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
        target.findArticleContent = (TextView) finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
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
        // The find_message id fills the field find1Message. The link is the explicit id in this
        // pair, not the field name.
        view = (View) finder.findRequiredView(source, R.id.find_message, "field 'find1Message'");
        target.find1Message = (RelativeLayout) finder.castView(view, R.id.find_message, "field 'find1Message'");
        // The strip of three avatars, the zan number and the findZanRelay wrapper are all
        // required. A row layout without any one of them cannot be bound by this injector.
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
        // The first comment preview: avatar, name, body, then the wrapper findCommentFrist, whose
        // spelling the id shares.
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        target.findCommentFirstIv = (CircleImageView) finder.castView(view, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        target.findCommentFirstName = (TextView) finder.castView(view, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        target.findCommentFirstComment = (TextView) finder.castView(view, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_frist, "field 'findCommentFrist'");
        target.findCommentFrist = (RelativeLayout) finder.castView(view, R.id.find_comment_frist, "field 'findCommentFrist'");
        // The second comment preview repeats the first one's four-part pattern with sec ids.
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        target.findCommentSecIv = (CircleImageView) finder.castView(view, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        target.findCommentSecName = (TextView) finder.castView(view, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        target.findCommentSecComment = (TextView) finder.castView(view, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec, "field 'findCommentSec'");
        target.findCommentSec = (RelativeLayout) finder.castView(view, R.id.find_comment_sec, "field 'findCommentSec'");
        // The outer comment container and the "more" TextView are bound separately from the
        // previews they enclose.
        view = (View) finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
        target.findCommentView = (RelativeLayout) finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
        target.findCommentMore = (TextView) finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
        // The last lookup. After it returns, all 41 fields refer to views in this row.
        view = (View) finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
        target.findMoodChat = (RelativeLayout) finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
    }

    /**
     * Nulls each field inject assigned, in the same order, and leaves the views untouched. Keeping
     * this list in step with inject is the only thing that stops a stale view reference from
     * surviving reset.
     */
    public void reset(T target) {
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
        // findTagIv appears here as well, since reset must clear the one field this holder has
        // that ViewHolder4 does not.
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
        // find1Message is cleared under its field name, matching the find_message lookup.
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
        // Clearing ends with findMoodChat, the same field inject bound last, so every field inject
        // writes is covered.
        target.findMoodChat = null;
    }
}
