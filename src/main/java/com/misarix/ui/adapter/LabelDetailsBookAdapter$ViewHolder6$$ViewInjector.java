/*
 * Binds the child views of one list row to the fields of a LabelDetailsBookAdapter.ViewHolder6,
 * and clears them again. inject looks up each field's view by resource id in the row, checks its
 * type, and writes it straight into the holder. reset sets the same fields back to null. The two
 * methods cover the same 40 fields in the same order, so a field added to the holder must be added
 * to both lists. Callers bind with inject before the holder's fields are read, and may call reset
 * once the row is released.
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
 * The bound on T lets ViewHolder6 or any subclass of it use this binder. Because fields are
 * assigned directly, every field named here must be visible from this package.
 */
public class LabelDetailsBookAdapter$ViewHolder6$$ViewInjector<T extends LabelDetailsBookAdapter.ViewHolder6> implements ButterKnife.Injector<T> {
    /**
     * No fields are held, so one instance can bind or clear any number of holders with no state
     * carried between calls.
     */
    public LabelDetailsBookAdapter$ViewHolder6$$ViewInjector() {
    }

    /**
     * source is handed unchanged to finder, which does each lookup in it. Lookups run one at a
     * time from top to bottom. If a required view is absent or has the wrong type, the exception
     * stops the method there: fields set above keep their views and fields below keep their old
     * values. The row layout must therefore contain all 40 ids.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView searches source for the id and fails when nothing is found. The quoted
        // "field '…'" text only names the field in that error message. castView checks the view
        // against the type on the left. The leading cast sets that type, so a layout view of
        // another class is reported here and not later.
        target.findArticleFirLay = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'"), R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        // CircleImageView comes from the hdodenhof library. The layout must declare that class, or
        // a subclass, at find_head for the cast to pass.
        target.findHead = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_head, "field 'findHead'"), R.id.find_head, "field 'findHead'");
        target.findCertify = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_certify, "field 'findCertify'"), R.id.find_certify, "field 'findCertify'");
        target.findHeadLay = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_head_lay, "field 'findHeadLay'"), R.id.find_head_lay, "field 'findHeadLay'");
        target.findName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_name, "field 'findName'"), R.id.find_name, "field 'findName'");
        target.findSex = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_sex, "field 'findSex'"), R.id.find_sex, "field 'findSex'");
        target.findLevel = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_level, "field 'findLevel'"), R.id.find_level, "field 'findLevel'");
        target.findVip = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_vip, "field 'findVip'"), R.id.find_vip, "field 'findVip'");
        target.findTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_time, "field 'findTime'"), R.id.find_time, "field 'findTime'");
        // find_attent_add is bound as a TextView, so the layout may use any TextView subclass at
        // that id, such as a Button, but not a bare View.
        target.findAttentAdd = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_attent_add, "field 'findAttentAdd'"), R.id.find_attent_add, "field 'findAttentAdd'");
        target.findMore = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_more, "field 'findMore'"), R.id.find_more, "field 'findMore'");
        target.findInfo = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_info, "field 'findInfo'"), R.id.find_info, "field 'findInfo'");
        target.findArticleTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'"), R.id.find_article_title, "field 'findArticleTitle'");
        target.findArticleContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'"), R.id.find_article_content, "field 'findArticleContent'");
        target.findTagFirst = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'"), R.id.find_tag_first, "field 'findTagFirst'");
        target.findTagSecond = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'"), R.id.find_tag_second, "field 'findTagSecond'");
        target.findTagThird = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'"), R.id.find_tag_third, "field 'findTagThird'");
        // find_tag is bound as a LinearLayout, the container of the three tag TextViews bound just
        // above. Each of the four is still looked up on its own, so nesting in the layout does not
        // affect binding.
        target.findTag = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_tag, "field 'findTag'"), R.id.find_tag, "field 'findTag'");
        target.findZanIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_zan_iv, "field 'findZanIv'"), R.id.find_zan_iv, "field 'findZanIv'");
        target.findZanCount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_zan_count, "field 'findZanCount'"), R.id.find_zan_count, "field 'findZanCount'");
        target.findZan = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_zan, "field 'findZan'"), R.id.find_zan, "field 'findZan'");
        target.findMessageIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_message_iv, "field 'findMessageIv'"), R.id.find_message_iv, "field 'findMessageIv'");
        target.findMessageCount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_message_count, "field 'findMessageCount'"), R.id.find_message_count, "field 'findMessageCount'");
        target.findMessage = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_message, "field 'findMessage'"), R.id.find_message, "field 'findMessage'");
        // Each of the three comment-head images is required, so the row must include all three
        // even when fewer are shown.
        target.findCommentHeadFir = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_head_fir, "field 'findCommentHeadFir'"), R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        target.findCommentHeadTwo = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_head_two, "field 'findCommentHeadTwo'"), R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        target.findCommentHeadThe = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_head_the, "field 'findCommentHeadThe'"), R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        target.findCommentZanNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_zan_num, "field 'findCommentZanNum'"), R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        target.findZanRelay = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_zan_relay, "field 'findZanRelay'"), R.id.find_zan_relay, "field 'findZanRelay'");
        // find_comment_first_iv is another CircleImageView. Its id differs from the three comment
        // heads above, so this field gets a view of its own.
        target.findCommentFirstIv = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'"), R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        target.findCommentFirstName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'"), R.id.find_comment_first_name, "field 'findCommentFirstName'");
        target.findCommentFirstComment = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'"), R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        // The id find_comment_frist and the field findCommentFrist must match the layout's
        // spelling exactly. Correcting one without the other breaks the lookup.
        target.findCommentFrist = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_frist, "field 'findCommentFrist'"), R.id.find_comment_frist, "field 'findCommentFrist'");
        target.findCommentSecIv = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_sec_iv, "field 'findCommentSecIv'"), R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        target.findCommentSecName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_sec_name, "field 'findCommentSecName'"), R.id.find_comment_sec_name, "field 'findCommentSecName'");
        target.findCommentSecComment = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_sec_comment, "field 'findCommentSecComment'"), R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        target.findCommentSec = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_sec, "field 'findCommentSec'"), R.id.find_comment_sec, "field 'findCommentSec'");
        // find_comment_view is bound as a RelativeLayout. If the layout changes its class, this
        // field's type and cast must change with it, or the check in castView fails.
        target.findCommentView = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'"), R.id.find_comment_view, "field 'findCommentView'");
        target.findCommentMore = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'"), R.id.find_comment_more, "field 'findCommentMore'");
        // This is the last lookup, so only when it returns is every field of the holder set for
        // the current row.
        target.findMoodChat = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'"), R.id.find_mood_chat, "field 'findMoodChat'");
    }

    /**
     * Clears every field bound by inject so the holder no longer holds the row's views. After this
     * call, code that reads these fields without binding again will get null and throw.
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
        // Reset makes no lookups and cannot fail on a missing view. Calling it on a holder that
        // was never bound only writes nulls that were already there.
        target.findMoodChat = null;
    }
}
