/*
 * Binds each widget field of BookInfoMoreAdapter.ViewHolder to the view with the matching id
 * inside a row layout, and clears those fields again. ButterKnife finds this class by its name
 * when ViewHolder's constructor calls ButterKnife.inject(this, root), then calls inject with root
 * as the source. reset is the reverse step and drops every view reference. Both methods handle the
 * same thirty fields, so a field added to or removed from ViewHolder has to be added to or removed
 * from both methods here, paired with its R.id.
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

/** ViewInjector for {@link BookInfoMoreAdapter.ViewHolder ViewHolder}. */
@SuppressWarnings("unchecked")
public class BookInfoMoreAdapter$ViewHolder$$ViewInjector<T extends BookInfoMoreAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups in the order the fields are declared. findRequiredView fails with an error
   * naming the quoted field when the id is absent from source, so a row layout missing any of
   * these ids stops injection at that field and does not leave a null behind. castView then hands
   * back the found view as the field's declared type, which is why the class suppresses unchecked
   * warnings.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries a view from findRequiredView to the castView call
    // that follows.
    View view;
    // The quoted text is only a description used in failure messages, so it should stay equal to
    // the target field name for errors to point at the right field.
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
    // The adapter swaps the icon, text color and background of these like views according to the
    // row's hadThumbsUp value.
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
    // Three avatar slots for users who liked the post. The adapter fills them starting from
    // findCommentHeadThe, so with one like only that slot is shown.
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
    view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    target.findArticleFirLay = finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    // Last binding. The adapter hides findMoodChat on rows posted by the signed-in user.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * Sets every injected field back to null so the holder holds no reference to the row's views.
   * Any code that touches these fields afterwards gets null until inject runs again.
   */
  @Override public void reset(T target) {
    target.findHead = null;
    target.findCertify = null;
    target.findHeadLay = null;
    target.findName = null;
    target.findSex = null;
    target.findLevel = null;
    target.findVip = null;
    target.findTime = null;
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
    target.findArticleFirLay = null;
    target.findMoodChat = null;
  }
}
