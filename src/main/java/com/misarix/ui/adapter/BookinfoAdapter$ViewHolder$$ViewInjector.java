/*
 * Binds the thirty row widgets of BookinfoAdapter.ViewHolder to views found in an inflated row,
 * and clears those references again. ButterKnife.inject, called from the ViewHolder constructor,
 * finds this injector by its class name and calls inject with the row view as source; reset undoes
 * that binding. Each field is looked up by its R.id, cast to the field's declared type and
 * assigned. The row layout, this class and the ViewHolder field declarations must therefore agree
 * on every id and widget type.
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
 * The type bound limits the injector to ViewHolder or a subclass, which is what lets inject and
 * reset write the holder's package-private fields directly from the same package.
 */
public class BookinfoAdapter$ViewHolder$$ViewInjector<T extends BookinfoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, which throws when the id is not found under source
   * instead of leaving the field null. castView then throws when the widget has another class, and
   * the quoted string names the field in either error. So once inject returns, every field is
   * non-null. The Finder decides how source is searched; for a ViewHolder it is the row view
   * passed to ButterKnife.inject.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it holds the raw View only until the cast
    // that follows.
    View view;
    // find_head, like the three find_comment_head_* ids below, must be a CircleImageView in the
    // layout, because the cast here is to that class rather than to ImageView.
    view = finder.findRequiredView(source, R.id.find_head, "field 'findHead'");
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
    view = finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
    target.findMore = (ImageView) finder.castView(view, R.id.find_more, "field 'findMore'");
    view = finder.findRequiredView(source, R.id.find_info, "field 'findInfo'");
    target.findInfo = (RelativeLayout) finder.castView(view, R.id.find_info, "field 'findInfo'");
    view = finder.findRequiredView(source, R.id.find_tag_iv, "field 'findTagIv'");
    target.findTagIv = (ImageView) finder.castView(view, R.id.find_tag_iv, "field 'findTagIv'");
    view = finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
    target.findTagFirst = (TextView) finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
    view = finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
    target.findTagSecond = (TextView) finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
    view = finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
    target.findTagThird = (TextView) finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
    // find_tag is cast to LinearLayout while the other containers here are RelativeLayout.
    // Changing a container type in the row layout means changing its cast here and its ViewHolder
    // field together.
    view = finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
    target.findTag = (LinearLayout) finder.castView(view, R.id.find_tag, "field 'findTag'");
    view = finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
    target.findArticleTitle = (TextView) finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
    view = finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
    target.findArticleContent = (TextView) finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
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
    view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    target.findArticleFirLay = (RelativeLayout) finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    // This last pair must stay in step with the final null assignment in reset: every field set in
    // inject has a matching line there.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = (RelativeLayout) finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * Sets to null, in the same order, all thirty fields that inject assigned, so the holder stops
   * referring to the row's views; the views themselves are not touched. After reset the fields are
   * null, so code that reads them must not run until inject is called again.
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
