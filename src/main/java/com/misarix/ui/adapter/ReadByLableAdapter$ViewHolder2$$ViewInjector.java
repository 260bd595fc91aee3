/*
 * Binds the views of one ReadByLableAdapter.ViewHolder2 row to that holder's fields, and can clear
 * them again. inject looks up each resource id in a source object through a ButterKnife Finder,
 * casts the found view to the declared type of the matching field, and stores it there. reset sets
 * the same fields back to null. Both methods touch the identical set of fields, so the two lists
 * must change together whenever a field or id is added, renamed or removed. inject must run before
 * the holder reads any of these fields, since until then they keep whatever value they had before.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * ButterKnife finds this class at runtime by appending "$$ViewInjector" to the binary name of the
 * holder class. The class name and package must therefore match the holder exactly, and renaming
 * either breaks the lookup only at runtime, not at compile time. The bound T extends ViewHolder2
 * lets a holder of that type or of a subclass be passed in.
 */
public class ReadByLableAdapter$ViewHolder2$$ViewInjector<T extends ReadByLableAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
  /**
   * source is whatever the Finder knows how to search: a View, an Activity or a Dialog, depending
   * on which Finder ButterKnife passes. Each line calls findRequiredView, which throws
   * IllegalStateException when the id is absent, and then castView, which throws the same way when
   * the view is not of the field's type. The quoted "field '...'" text only feeds those error
   * messages. Fields are set one after another, so a failure partway leaves the earlier fields
   * bound and the later ones unchanged.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The id must exist inside the layout that source holds. R.id.rl_text_layout only guarantees
    // that the id is declared somewhere in the app's resources, not that this layout contains it,
    // so a mismatch shows up only when a row is bound.
    target.mRlTextLayout = finder.castView((View) finder.findRequiredView(source, R.id.rl_text_layout, "field 'mRlTextLayout'"), R.id.rl_text_layout, "field 'mRlTextLayout'");
    target.mUserHead = finder.castView((View) finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'"), R.id.user_head, "field 'mUserHead'");
    target.mUserVip = finder.castView((View) finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'"), R.id.user_vip, "field 'mUserVip'");
    target.mUserCertify = finder.castView((View) finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'"), R.id.user_certify, "field 'mUserCertify'");
    target.mUserHeadLay = finder.castView((View) finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'"), R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserName = finder.castView((View) finder.findRequiredView(source, R.id.user_name, "field 'mUserName'"), R.id.user_name, "field 'mUserName'");
    target.mUserSex = finder.castView((View) finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'"), R.id.user_sex, "field 'mUserSex'");
    target.mUserLevel = finder.castView((View) finder.findRequiredView(source, R.id.user_level, "field 'mUserLevel'"), R.id.user_level, "field 'mUserLevel'");
    target.mUserMoodTime = finder.castView((View) finder.findRequiredView(source, R.id.user_mood_time, "field 'mUserMoodTime'"), R.id.user_mood_time, "field 'mUserMoodTime'");
    target.mUserAttentAdd = finder.castView((View) finder.findRequiredView(source, R.id.user_attent_add, "field 'mUserAttentAdd'"), R.id.user_attent_add, "field 'mUserAttentAdd'");
    target.mUserInfo = finder.castView((View) finder.findRequiredView(source, R.id.user_info, "field 'mUserInfo'"), R.id.user_info, "field 'mUserInfo'");
    // The target type of castView is inferred from the field being assigned. Changing a field's
    // declared type, for example from a plain View to a TextView, needs no edit here, but the
    // layout element must then really be of that type.
    target.mView = finder.castView((View) finder.findRequiredView(source, R.id.view, "field 'mView'"), R.id.view, "field 'mView'");
    target.mTextReview = finder.castView((View) finder.findRequiredView(source, R.id.text_review, "field 'mTextReview'"), R.id.text_review, "field 'mTextReview'");
    target.mRlTextReview = finder.castView((View) finder.findRequiredView(source, R.id.rl_text_review, "field 'mRlTextReview'"), R.id.rl_text_review, "field 'mRlTextReview'");
    target.mTopicTagFirst = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_first, "field 'mTopicTagFirst'"), R.id.topic_tag_first, "field 'mTopicTagFirst'");
    target.mTopicTagSecond = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_second, "field 'mTopicTagSecond'"), R.id.topic_tag_second, "field 'mTopicTagSecond'");
    target.mTopicTagThird = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_third, "field 'mTopicTagThird'"), R.id.topic_tag_third, "field 'mTopicTagThird'");
    target.mTopicTag = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag, "field 'mTopicTag'"), R.id.topic_tag, "field 'mTopicTag'");
    target.mTopicZanIv = finder.castView((View) finder.findRequiredView(source, R.id.topic_zan_iv, "field 'mTopicZanIv'"), R.id.topic_zan_iv, "field 'mTopicZanIv'");
    target.mTopicCount = finder.castView((View) finder.findRequiredView(source, R.id.topic_count, "field 'mTopicCount'"), R.id.topic_count, "field 'mTopicCount'");
    target.mTopicZan = finder.castView((View) finder.findRequiredView(source, R.id.topic_zan, "field 'mTopicZan'"), R.id.topic_zan, "field 'mTopicZan'");
    target.mTopicMessageIv = finder.castView((View) finder.findRequiredView(source, R.id.topic_message_iv, "field 'mTopicMessageIv'"), R.id.topic_message_iv, "field 'mTopicMessageIv'");
    target.mTopicMessageCount = finder.castView((View) finder.findRequiredView(source, R.id.topic_message_count, "field 'mTopicMessageCount'"), R.id.topic_message_count, "field 'mTopicMessageCount'");
    target.mTopicMessage = finder.castView((View) finder.findRequiredView(source, R.id.topic_message, "field 'mTopicMessage'"), R.id.topic_message, "field 'mTopicMessage'");
    target.mTopicChatIv = finder.castView((View) finder.findRequiredView(source, R.id.topic_chat_iv, "field 'mTopicChatIv'"), R.id.topic_chat_iv, "field 'mTopicChatIv'");
    target.mTopicChatCount = finder.castView((View) finder.findRequiredView(source, R.id.topic_chat_count, "field 'mTopicChatCount'"), R.id.topic_chat_count, "field 'mTopicChatCount'");
    target.mTopicChat = finder.castView((View) finder.findRequiredView(source, R.id.topic_chat, "field 'mTopicChat'"), R.id.topic_chat, "field 'mTopicChat'");
    target.mRlTopicMore = finder.castView((View) finder.findRequiredView(source, R.id.rl_topic_more, "field 'mRlTopicMore'"), R.id.rl_topic_more, "field 'mRlTopicMore'");
    target.mTopicZanRelay = finder.castView((View) finder.findRequiredView(source, R.id.topic_zan_relay, "field 'mTopicZanRelay'"), R.id.topic_zan_relay, "field 'mTopicZanRelay'");
    // The nine user_head ids are bound to nine separate fields rather than a collection. Adding a
    // tenth slot therefore means a new id in the layout, a new field on the holder, a line here
    // and a matching line in reset.
    target.mUserHead1 = finder.castView((View) finder.findRequiredView(source, R.id.user_head1, "field 'mUserHead1'"), R.id.user_head1, "field 'mUserHead1'");
    target.mUserHead2 = finder.castView((View) finder.findRequiredView(source, R.id.user_head2, "field 'mUserHead2'"), R.id.user_head2, "field 'mUserHead2'");
    target.mUserHead3 = finder.castView((View) finder.findRequiredView(source, R.id.user_head3, "field 'mUserHead3'"), R.id.user_head3, "field 'mUserHead3'");
    target.mUserHead4 = finder.castView((View) finder.findRequiredView(source, R.id.user_head4, "field 'mUserHead4'"), R.id.user_head4, "field 'mUserHead4'");
    target.mUserHead5 = finder.castView((View) finder.findRequiredView(source, R.id.user_head5, "field 'mUserHead5'"), R.id.user_head5, "field 'mUserHead5'");
    target.mUserHead6 = finder.castView((View) finder.findRequiredView(source, R.id.user_head6, "field 'mUserHead6'"), R.id.user_head6, "field 'mUserHead6'");
    target.mUserHead7 = finder.castView((View) finder.findRequiredView(source, R.id.user_head7, "field 'mUserHead7'"), R.id.user_head7, "field 'mUserHead7'");
    target.mUserHead8 = finder.castView((View) finder.findRequiredView(source, R.id.user_head8, "field 'mUserHead8'"), R.id.user_head8, "field 'mUserHead8'");
    target.mUserHead9 = finder.castView((View) finder.findRequiredView(source, R.id.user_head9, "field 'mUserHead9'"), R.id.user_head9, "field 'mUserHead9'");
    target.mZanUserMore = finder.castView((View) finder.findRequiredView(source, R.id.zan_user_more, "field 'mZanUserMore'"), R.id.zan_user_more, "field 'mZanUserMore'");
    target.mRlZanUser = finder.castView((View) finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'"), R.id.rl_zan_user, "field 'mRlZanUser'");
    target.mView1 = finder.castView((View) finder.findRequiredView(source, R.id.view_1, "field 'mView1'"), R.id.view_1, "field 'mView1'");
    // The first, second and third comment rows each use three ids in the same pattern, and every
    // one of them is required. A layout variant that drops a row must still keep those views, for
    // instance hidden, or inject will throw.
    target.mUserFirst = finder.castView((View) finder.findRequiredView(source, R.id.user_first, "field 'mUserFirst'"), R.id.user_first, "field 'mUserFirst'");
    target.mCommentFirst = finder.castView((View) finder.findRequiredView(source, R.id.comment_first, "field 'mCommentFirst'"), R.id.comment_first, "field 'mCommentFirst'");
    target.mRlCommentFirst = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment_first, "field 'mRlCommentFirst'"), R.id.rl_comment_first, "field 'mRlCommentFirst'");
    target.mUserSecond = finder.castView((View) finder.findRequiredView(source, R.id.user_second, "field 'mUserSecond'"), R.id.user_second, "field 'mUserSecond'");
    target.mCommentSecond = finder.castView((View) finder.findRequiredView(source, R.id.comment_second, "field 'mCommentSecond'"), R.id.comment_second, "field 'mCommentSecond'");
    target.mRlCommentSecond = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment_second, "field 'mRlCommentSecond'"), R.id.rl_comment_second, "field 'mRlCommentSecond'");
    target.mUserThird = finder.castView((View) finder.findRequiredView(source, R.id.user_third, "field 'mUserThird'"), R.id.user_third, "field 'mUserThird'");
    target.mCommentThird = finder.castView((View) finder.findRequiredView(source, R.id.comment_third, "field 'mCommentThird'"), R.id.comment_third, "field 'mCommentThird'");
    target.mRlCommentThird = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment_third, "field 'mRlCommentThird'"), R.id.rl_comment_third, "field 'mRlCommentThird'");
    target.mCommentMore = finder.castView((View) finder.findRequiredView(source, R.id.comment_more, "field 'mCommentMore'"), R.id.comment_more, "field 'mCommentMore'");
    target.mTopicCommentView = finder.castView((View) finder.findRequiredView(source, R.id.topic_comment_view, "field 'mTopicCommentView'"), R.id.topic_comment_view, "field 'mTopicCommentView'");
    target.mCommentEdit = finder.castView((View) finder.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit'"), R.id.comment_edit, "field 'mCommentEdit'");
    target.mView2 = finder.castView((View) finder.findRequiredView(source, R.id.view_2, "field 'mView2'"), R.id.view_2, "field 'mView2'");
    target.mEditKeyboard = finder.castView((View) finder.findRequiredView(source, R.id.edit_keyboard, "field 'mEditKeyboard'"), R.id.edit_keyboard, "field 'mEditKeyboard'");
    target.mRlComment = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'"), R.id.rl_comment, "field 'mRlComment'");
    // Field names are used exactly as declared on the holder, including the capitalised MView3.
    // The description string repeats that name so the error message points at the right field.
    target.MView3 = finder.castView((View) finder.findRequiredView(source, R.id.view_3, "field 'MView3'"), R.id.view_3, "field 'MView3'");
  }

  /**
   * Drops every reference set by inject, so the holder no longer keeps its row views reachable. It
   * looks nothing up, so a holder whose inject stopped partway can still be reset. After this call
   * each of these fields reads as null until inject runs again.
   */
  @Override public void reset(T target) {
    target.mRlTextLayout = null;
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
    target.mView = null;
    target.mTextReview = null;
    target.mRlTextReview = null;
    target.mTopicTagFirst = null;
    target.mTopicTagSecond = null;
    target.mTopicTagThird = null;
    target.mTopicTag = null;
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
    // This list must mirror the inject list exactly. A field left out here keeps its old view
    // after reset, and a field cleared here but never bound in inject stays null even after the
    // next inject.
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
    // This is also the last field bound in inject. Keeping both lists in the same order makes it
    // easy to check line by line that no field is missing from either.
    target.MView3 = null;
  }
}
