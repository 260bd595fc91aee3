/*
 * Binds one row holder of ReadByLableAdapter to its layout using ButterKnife's Injector contract.
 * inject looks up each view ID in source through the supplied Finder and stores the cast result in
 * the matching field of the target holder. reset later sets those same fields back to null. The
 * two methods mirror each other: every field inject assigns is cleared by reset, in the same
 * order, so a field added to one must be added to the other.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The type parameter lets one injector serve ViewHolder1 or any subclass of it. The target fields
 * are written directly, so they must stay visible to this class, which sits in the same package as
 * the adapter.
 */
public class ReadByLableAdapter$ViewHolder1$$ViewInjector<T extends ReadByLableAdapter.ViewHolder1> implements ButterKnife.Injector<T> {
  /**
   * The Finder decides how source is searched, so the same sequence of lookups works for whatever
   * root the caller passes. The lookups are independent and their order has no effect on the
   * result. The only exception is a failure: the first view that cannot be found or cast stops the
   * method, so fields above it are already set and fields below it keep their earlier values.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Each view is fetched and then cast before
    // the next lookup overwrites it.
    View view;
    // findRequiredView treats every ID here as mandatory. The quoted text names the target field
    // so that a missing view can be reported against it. castView then converts the plain View to
    // the declared type of that field.
    view = finder.findRequiredView(source, R.id.rl_video_layout, "field 'mRlVideoLayout'");
    target.mRlVideoLayout = finder.castView(view, R.id.rl_video_layout, "field 'mRlVideoLayout'");
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'");
    target.mUserVip = finder.castView(view, R.id.user_vip, "field 'mUserVip'");
    view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    view = finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserHeadLay = finder.castView(view, R.id.user_head_lay, "field 'mUserHeadLay'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'");
    target.mUserSex = finder.castView(view, R.id.user_sex, "field 'mUserSex'");
    view = finder.findRequiredView(source, R.id.user_level, "field 'mUserLevel'");
    target.mUserLevel = finder.castView(view, R.id.user_level, "field 'mUserLevel'");
    view = finder.findRequiredView(source, R.id.user_mood_time, "field 'mUserMoodTime'");
    target.mUserMoodTime = finder.castView(view, R.id.user_mood_time, "field 'mUserMoodTime'");
    view = finder.findRequiredView(source, R.id.user_attent_add, "field 'mUserAttentAdd'");
    target.mUserAttentAdd = finder.castView(view, R.id.user_attent_add, "field 'mUserAttentAdd'");
    view = finder.findRequiredView(source, R.id.user_info, "field 'mUserInfo'");
    target.mUserInfo = finder.castView(view, R.id.user_info, "field 'mUserInfo'");
    // The next fields, down to the topic tag container, are all required. A layout variant that
    // leaves any of them out makes injection fail instead of leaving that field null.
    view = finder.findRequiredView(source, R.id.video_img, "field 'mVideoImg'");
    target.mVideoImg = finder.castView(view, R.id.video_img, "field 'mVideoImg'");
    view = finder.findRequiredView(source, R.id.topic_tag_first, "field 'mTopicTagFirst'");
    target.mTopicTagFirst = finder.castView(view, R.id.topic_tag_first, "field 'mTopicTagFirst'");
    view = finder.findRequiredView(source, R.id.topic_tag_second, "field 'mTopicTagSecond'");
    target.mTopicTagSecond = finder.castView(view, R.id.topic_tag_second, "field 'mTopicTagSecond'");
    view = finder.findRequiredView(source, R.id.topic_tag_third, "field 'mTopicTagThird'");
    target.mTopicTagThird = finder.castView(view, R.id.topic_tag_third, "field 'mTopicTagThird'");
    view = finder.findRequiredView(source, R.id.topic_tag, "field 'mTopicTag'");
    target.mTopicTag = finder.castView(view, R.id.topic_tag, "field 'mTopicTag'");
    // The review view and its surrounding container are bound as separate fields, so each can be
    // handled on its own.
    view = finder.findRequiredView(source, R.id.video_review, "field 'mVideoReview'");
    target.mVideoReview = finder.castView(view, R.id.video_review, "field 'mVideoReview'");
    view = finder.findRequiredView(source, R.id.rl_video_review, "field 'mRlVideoReview'");
    target.mRlVideoReview = finder.castView(view, R.id.rl_video_review, "field 'mRlVideoReview'");
    // The next three groups have the same shape: an icon, a count, and the clickable container
    // that holds them. They are bound in that order, once each for zan, message and chat.
    view = finder.findRequiredView(source, R.id.topic_zan_iv, "field 'mTopicZanIv'");
    target.mTopicZanIv = finder.castView(view, R.id.topic_zan_iv, "field 'mTopicZanIv'");
    view = finder.findRequiredView(source, R.id.topic_count, "field 'mTopicCount'");
    target.mTopicCount = finder.castView(view, R.id.topic_count, "field 'mTopicCount'");
    view = finder.findRequiredView(source, R.id.topic_zan, "field 'mTopicZan'");
    target.mTopicZan = finder.castView(view, R.id.topic_zan, "field 'mTopicZan'");
    view = finder.findRequiredView(source, R.id.topic_message_iv, "field 'mTopicMessageIv'");
    target.mTopicMessageIv = finder.castView(view, R.id.topic_message_iv, "field 'mTopicMessageIv'");
    view = finder.findRequiredView(source, R.id.topic_message_count, "field 'mTopicMessageCount'");
    target.mTopicMessageCount = finder.castView(view, R.id.topic_message_count, "field 'mTopicMessageCount'");
    view = finder.findRequiredView(source, R.id.topic_message, "field 'mTopicMessage'");
    target.mTopicMessage = finder.castView(view, R.id.topic_message, "field 'mTopicMessage'");
    view = finder.findRequiredView(source, R.id.topic_chat_iv, "field 'mTopicChatIv'");
    target.mTopicChatIv = finder.castView(view, R.id.topic_chat_iv, "field 'mTopicChatIv'");
    view = finder.findRequiredView(source, R.id.topic_chat_count, "field 'mTopicChatCount'");
    target.mTopicChatCount = finder.castView(view, R.id.topic_chat_count, "field 'mTopicChatCount'");
    view = finder.findRequiredView(source, R.id.topic_chat, "field 'mTopicChat'");
    target.mTopicChat = finder.castView(view, R.id.topic_chat, "field 'mTopicChat'");
    view = finder.findRequiredView(source, R.id.rl_topic_more, "field 'mRlTopicMore'");
    target.mRlTopicMore = finder.castView(view, R.id.rl_topic_more, "field 'mRlTopicMore'");
    view = finder.findRequiredView(source, R.id.topic_zan_relay, "field 'mTopicZanRelay'");
    target.mTopicZanRelay = finder.castView(view, R.id.topic_zan_relay, "field 'mTopicZanRelay'");
    // The nine numbered head views are bound one by one, not as a list. Changing how many there
    // are means editing this method, the holder and reset together.
    view = finder.findRequiredView(source, R.id.user_head1, "field 'mUserHead1'");
    target.mUserHead1 = finder.castView(view, R.id.user_head1, "field 'mUserHead1'");
    view = finder.findRequiredView(source, R.id.user_head2, "field 'mUserHead2'");
    target.mUserHead2 = finder.castView(view, R.id.user_head2, "field 'mUserHead2'");
    view = finder.findRequiredView(source, R.id.user_head3, "field 'mUserHead3'");
    target.mUserHead3 = finder.castView(view, R.id.user_head3, "field 'mUserHead3'");
    view = finder.findRequiredView(source, R.id.user_head4, "field 'mUserHead4'");
    target.mUserHead4 = finder.castView(view, R.id.user_head4, "field 'mUserHead4'");
    view = finder.findRequiredView(source, R.id.user_head5, "field 'mUserHead5'");
    target.mUserHead5 = finder.castView(view, R.id.user_head5, "field 'mUserHead5'");
    view = finder.findRequiredView(source, R.id.user_head6, "field 'mUserHead6'");
    target.mUserHead6 = finder.castView(view, R.id.user_head6, "field 'mUserHead6'");
    view = finder.findRequiredView(source, R.id.user_head7, "field 'mUserHead7'");
    target.mUserHead7 = finder.castView(view, R.id.user_head7, "field 'mUserHead7'");
    view = finder.findRequiredView(source, R.id.user_head8, "field 'mUserHead8'");
    target.mUserHead8 = finder.castView(view, R.id.user_head8, "field 'mUserHead8'");
    view = finder.findRequiredView(source, R.id.user_head9, "field 'mUserHead9'");
    target.mUserHead9 = finder.castView(view, R.id.user_head9, "field 'mUserHead9'");
    // zan_user_more and its row container finish the block of nine heads.
    view = finder.findRequiredView(source, R.id.zan_user_more, "field 'mZanUserMore'");
    target.mZanUserMore = finder.castView(view, R.id.zan_user_more, "field 'mZanUserMore'");
    view = finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'");
    target.mRlZanUser = finder.castView(view, R.id.rl_zan_user, "field 'mRlZanUser'");
    // The plain numbered views are bound like every other field, so they must also exist in the
    // layout even if they only separate sections.
    view = finder.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mView1 = finder.castView(view, R.id.view_1, "field 'mView1'");
    view = finder.findRequiredView(source, R.id.user_first, "field 'mUserFirst'");
    target.mUserFirst = finder.castView(view, R.id.user_first, "field 'mUserFirst'");
    // The three comment slots repeat one pattern: user view, comment view, and row container. The
    // first, second and third slots have their own IDs, so the layout must contain all nine of
    // these views.
    view = finder.findRequiredView(source, R.id.comment_first, "field 'mCommentFirst'");
    target.mCommentFirst = finder.castView(view, R.id.comment_first, "field 'mCommentFirst'");
    view = finder.findRequiredView(source, R.id.rl_comment_first, "field 'mRlCommentFirst'");
    target.mRlCommentFirst = finder.castView(view, R.id.rl_comment_first, "field 'mRlCommentFirst'");
    view = finder.findRequiredView(source, R.id.user_second, "field 'mUserSecond'");
    target.mUserSecond = finder.castView(view, R.id.user_second, "field 'mUserSecond'");
    view = finder.findRequiredView(source, R.id.comment_second, "field 'mCommentSecond'");
    target.mCommentSecond = finder.castView(view, R.id.comment_second, "field 'mCommentSecond'");
    view = finder.findRequiredView(source, R.id.rl_comment_second, "field 'mRlCommentSecond'");
    target.mRlCommentSecond = finder.castView(view, R.id.rl_comment_second, "field 'mRlCommentSecond'");
    view = finder.findRequiredView(source, R.id.user_third, "field 'mUserThird'");
    target.mUserThird = finder.castView(view, R.id.user_third, "field 'mUserThird'");
    view = finder.findRequiredView(source, R.id.comment_third, "field 'mCommentThird'");
    target.mCommentThird = finder.castView(view, R.id.comment_third, "field 'mCommentThird'");
    view = finder.findRequiredView(source, R.id.rl_comment_third, "field 'mRlCommentThird'");
    target.mRlCommentThird = finder.castView(view, R.id.rl_comment_third, "field 'mRlCommentThird'");
    // The "more" view, the comment area and the input views that follow are also required. They
    // are bound after the three comment slots, but nothing depends on that order.
    view = finder.findRequiredView(source, R.id.comment_more, "field 'mCommentMore'");
    target.mCommentMore = finder.castView(view, R.id.comment_more, "field 'mCommentMore'");
    view = finder.findRequiredView(source, R.id.topic_comment_view, "field 'mTopicCommentView'");
    target.mTopicCommentView = finder.castView(view, R.id.topic_comment_view, "field 'mTopicCommentView'");
    view = finder.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit'");
    target.mCommentEdit = finder.castView(view, R.id.comment_edit, "field 'mCommentEdit'");
    view = finder.findRequiredView(source, R.id.view_2, "field 'mView2'");
    target.mView2 = finder.castView(view, R.id.view_2, "field 'mView2'");
    view = finder.findRequiredView(source, R.id.edit_keyboard, "field 'mEditKeyboard'");
    target.mEditKeyboard = finder.castView(view, R.id.edit_keyboard, "field 'mEditKeyboard'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'");
    target.mRlComment = finder.castView(view, R.id.rl_comment, "field 'mRlComment'");
    // The field name MView3 starts with a capital M, unlike the other fields. The description
    // string uses the same spelling, so errors name the field as it is declared.
    view = finder.findRequiredView(source, R.id.view_3, "field 'MView3'");
    target.MView3 = finder.castView(view, R.id.view_3, "field 'MView3'");
  }

  /**
   * Clears every reference that inject stored, so the holder stops pointing at views from its old
   * layout. Only the fields are touched; the views themselves are left as they are. Calling it
   * before inject, or calling it twice, just writes null again.
   */
  @Override public void reset(T target) {
    // The assignments run in the same order as in inject, so each entry here can be checked
    // against its lookup above.
    target.mRlVideoLayout = null;
    target.mUserHead = null;
    target.mUserVip = null;
    target.mUserCertify = null;
    target.mUserHeadLay = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserLevel = null;
    target.mUserMoodTime = null;
    target.mUserAttentAdd = null;
    target.mUserInfo = null;
    target.mVideoImg = null;
    target.mTopicTagFirst = null;
    target.mTopicTagSecond = null;
    target.mTopicTagThird = null;
    target.mTopicTag = null;
    target.mVideoReview = null;
    target.mRlVideoReview = null;
    target.mTopicZanIv = null;
    target.mTopicCount = null;
    target.mTopicZan = null;
    target.mTopicMessageIv = null;
    target.mTopicMessageCount = null;
    target.mTopicMessage = null;
    target.mTopicChatIv = null;
    target.mTopicChatCount = null;
    target.mTopicChat = null;
    target.mRlTopicMore = null;
    target.mTopicZanRelay = null;
    target.mUserHead1 = null;
    target.mUserHead2 = null;
    target.mUserHead3 = null;
    target.mUserHead4 = null;
    target.mUserHead5 = null;
    target.mUserHead6 = null;
    target.mUserHead7 = null;
    target.mUserHead8 = null;
    target.mUserHead9 = null;
    target.mZanUserMore = null;
    target.mRlZanUser = null;
    target.mView1 = null;
    target.mUserFirst = null;
    target.mCommentFirst = null;
    target.mRlCommentFirst = null;
    target.mUserSecond = null;
    target.mCommentSecond = null;
    target.mRlCommentSecond = null;
    target.mUserThird = null;
    target.mCommentThird = null;
    target.mRlCommentThird = null;
    target.mCommentMore = null;
    target.mTopicCommentView = null;
    target.mCommentEdit = null;
    target.mView2 = null;
    target.mEditKeyboard = null;
    target.mRlComment = null;
    // This is the last of the 57 fields that inject binds. The counts in the two methods must stay
    // equal.
    target.MView3 = null;
  }
}
