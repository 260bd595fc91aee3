/*
 * Binds the views of a ViewHolder4 row in ReadByLableAdapter to that holder's fields and clears
 * them again. inject looks up each layout id in source through the ButterKnife Finder, casts the
 * result to the field's declared type and stores it on the target. reset sets the same fields back
 * to null. inject must run before the holder reads any of these fields, and both methods must name
 * the same set of fields, or reset leaves some view references behind.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter is bounded by ViewHolder4 so the fields can be assigned directly. That only
 * works while every bound field is visible from this package rather than private.
 * ButterKnife.Injector is the contract the library calls for inject and reset.
 */
public class ReadByLableAdapter$ViewHolder4$$ViewInjector<T extends com.misarix.ui.adapter.ReadByLableAdapter.ViewHolder4> implements ButterKnife.Injector<T> {
  /**
   * Every id here is required. findRequiredView raises an error naming the quoted field when
   * source has no view with that id, and castView raises one when the view's class does not match
   * the field type. Lookups run in the listed order, so a failure part way through leaves the
   * earlier fields set and the later ones untouched.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the untyped result from a find to the
    // matching cast.
    View view;
    // The third argument is only the text used in error messages. It quotes the target field name,
    // so renaming a field means editing both the assignment and this string.
    view = (View) finder.findRequiredView(source, R.id.rl_text_layout, "field 'mRlTextLayout'");
    // castView returns the generic type inferred from the assignment, so the cast target comes
    // from the declared type of mRlTextLayout, not from the id.
    target.mRlTextLayout = finder.castView(view, R.id.rl_text_layout, "field 'mRlTextLayout'");
    // The user_ ids from user_head through user_info fill the author area fields, each with its
    // own find and cast pair.
    view = (View) finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
    view = (View) finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'");
    target.mUserVip = finder.castView(view, R.id.user_vip, "field 'mUserVip'");
    view = (View) finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    view = (View) finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserHeadLay = finder.castView(view, R.id.user_head_lay, "field 'mUserHeadLay'");
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = (View) finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'");
    target.mUserSex = finder.castView(view, R.id.user_sex, "field 'mUserSex'");
    view = (View) finder.findRequiredView(source, R.id.user_level, "field 'mUserLevel'");
    target.mUserLevel = finder.castView(view, R.id.user_level, "field 'mUserLevel'");
    view = (View) finder.findRequiredView(source, R.id.user_mood_time, "field 'mUserMoodTime'");
    target.mUserMoodTime = finder.castView(view, R.id.user_mood_time, "field 'mUserMoodTime'");
    view = (View) finder.findRequiredView(source, R.id.user_attent_add, "field 'mUserAttentAdd'");
    target.mUserAttentAdd = finder.castView(view, R.id.user_attent_add, "field 'mUserAttentAdd'");
    view = (View) finder.findRequiredView(source, R.id.user_info, "field 'mUserInfo'");
    target.mUserInfo = finder.castView(view, R.id.user_info, "field 'mUserInfo'");
    // The bare id R.id.view is bound to mView. A layout that drops or renames this id fails the
    // whole inject at this point.
    view = (View) finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = finder.castView(view, R.id.view, "field 'mView'");
    // text_review and rl_text_review are bound as a separate pair, so each needs its own id in the
    // row layout.
    view = (View) finder.findRequiredView(source, R.id.text_review, "field 'mTextReview'");
    target.mTextReview = finder.castView(view, R.id.text_review, "field 'mTextReview'");
    view = (View) finder.findRequiredView(source, R.id.rl_text_review, "field 'mRlTextReview'");
    target.mRlTextReview = finder.castView(view, R.id.rl_text_review, "field 'mRlTextReview'");
    // The three numbered tag ids and topic_tag are looked up one by one. None is optional, so all
    // four must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.topic_tag_first, "field 'mTopicTagFirst'");
    target.mTopicTagFirst = finder.castView(view, R.id.topic_tag_first, "field 'mTopicTagFirst'");
    view = (View) finder.findRequiredView(source, R.id.topic_tag_second, "field 'mTopicTagSecond'");
    target.mTopicTagSecond = finder.castView(view, R.id.topic_tag_second, "field 'mTopicTagSecond'");
    view = (View) finder.findRequiredView(source, R.id.topic_tag_third, "field 'mTopicTagThird'");
    target.mTopicTagThird = finder.castView(view, R.id.topic_tag_third, "field 'mTopicTagThird'");
    view = (View) finder.findRequiredView(source, R.id.topic_tag, "field 'mTopicTag'");
    target.mTopicTag = finder.castView(view, R.id.topic_tag, "field 'mTopicTag'");
    // The zan, message and chat groups each bind an icon (_iv), a count and the group view, in
    // that order. rl_topic_more and topic_zan_relay close this section.
    view = (View) finder.findRequiredView(source, R.id.topic_zan_iv, "field 'mTopicZanIv'");
    target.mTopicZanIv = finder.castView(view, R.id.topic_zan_iv, "field 'mTopicZanIv'");
    view = (View) finder.findRequiredView(source, R.id.topic_count, "field 'mTopicCount'");
    target.mTopicCount = finder.castView(view, R.id.topic_count, "field 'mTopicCount'");
    view = (View) finder.findRequiredView(source, R.id.topic_zan, "field 'mTopicZan'");
    target.mTopicZan = finder.castView(view, R.id.topic_zan, "field 'mTopicZan'");
    view = (View) finder.findRequiredView(source, R.id.topic_message_iv, "field 'mTopicMessageIv'");
    target.mTopicMessageIv = finder.castView(view, R.id.topic_message_iv, "field 'mTopicMessageIv'");
    view = (View) finder.findRequiredView(source, R.id.topic_message_count, "field 'mTopicMessageCount'");
    target.mTopicMessageCount = finder.castView(view, R.id.topic_message_count, "field 'mTopicMessageCount'");
    view = (View) finder.findRequiredView(source, R.id.topic_message, "field 'mTopicMessage'");
    target.mTopicMessage = finder.castView(view, R.id.topic_message, "field 'mTopicMessage'");
    view = (View) finder.findRequiredView(source, R.id.topic_chat_iv, "field 'mTopicChatIv'");
    target.mTopicChatIv = finder.castView(view, R.id.topic_chat_iv, "field 'mTopicChatIv'");
    view = (View) finder.findRequiredView(source, R.id.topic_chat_count, "field 'mTopicChatCount'");
    target.mTopicChatCount = finder.castView(view, R.id.topic_chat_count, "field 'mTopicChatCount'");
    view = (View) finder.findRequiredView(source, R.id.topic_chat, "field 'mTopicChat'");
    target.mTopicChat = finder.castView(view, R.id.topic_chat, "field 'mTopicChat'");
    view = (View) finder.findRequiredView(source, R.id.rl_topic_more, "field 'mRlTopicMore'");
    target.mRlTopicMore = finder.castView(view, R.id.rl_topic_more, "field 'mRlTopicMore'");
    view = (View) finder.findRequiredView(source, R.id.topic_zan_relay, "field 'mTopicZanRelay'");
    target.mTopicZanRelay = finder.castView(view, R.id.topic_zan_relay, "field 'mTopicZanRelay'");
    // Nine avatar slots are bound one by one as mUserHead1 through mUserHead9. There is no array,
    // so changing the number of slots means editing the layout, the holder fields, this method and
    // reset together.
    view = (View) finder.findRequiredView(source, R.id.user_head1, "field 'mUserHead1'");
    target.mUserHead1 = finder.castView(view, R.id.user_head1, "field 'mUserHead1'");
    view = (View) finder.findRequiredView(source, R.id.user_head2, "field 'mUserHead2'");
    target.mUserHead2 = finder.castView(view, R.id.user_head2, "field 'mUserHead2'");
    view = (View) finder.findRequiredView(source, R.id.user_head3, "field 'mUserHead3'");
    target.mUserHead3 = finder.castView(view, R.id.user_head3, "field 'mUserHead3'");
    view = (View) finder.findRequiredView(source, R.id.user_head4, "field 'mUserHead4'");
    target.mUserHead4 = finder.castView(view, R.id.user_head4, "field 'mUserHead4'");
    view = (View) finder.findRequiredView(source, R.id.user_head5, "field 'mUserHead5'");
    target.mUserHead5 = finder.castView(view, R.id.user_head5, "field 'mUserHead5'");
    view = (View) finder.findRequiredView(source, R.id.user_head6, "field 'mUserHead6'");
    target.mUserHead6 = finder.castView(view, R.id.user_head6, "field 'mUserHead6'");
    view = (View) finder.findRequiredView(source, R.id.user_head7, "field 'mUserHead7'");
    target.mUserHead7 = finder.castView(view, R.id.user_head7, "field 'mUserHead7'");
    view = (View) finder.findRequiredView(source, R.id.user_head8, "field 'mUserHead8'");
    target.mUserHead8 = finder.castView(view, R.id.user_head8, "field 'mUserHead8'");
    view = (View) finder.findRequiredView(source, R.id.user_head9, "field 'mUserHead9'");
    target.mUserHead9 = finder.castView(view, R.id.user_head9, "field 'mUserHead9'");
    // zan_user_more and rl_zan_user follow the nine slots and are required like the rest.
    view = (View) finder.findRequiredView(source, R.id.zan_user_more, "field 'mZanUserMore'");
    target.mZanUserMore = finder.castView(view, R.id.zan_user_more, "field 'mZanUserMore'");
    view = (View) finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'");
    target.mRlZanUser = finder.castView(view, R.id.rl_zan_user, "field 'mRlZanUser'");
    // view_1, view_2 and view_3 are bound to mView1, mView2 and MView3, each at a different point
    // in the sequence.
    view = (View) finder.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mView1 = finder.castView(view, R.id.view_1, "field 'mView1'");
    // Three comment rows repeat the same triple of user, comment and rl_ ids, for first, second
    // and third in turn.
    view = (View) finder.findRequiredView(source, R.id.user_first, "field 'mUserFirst'");
    target.mUserFirst = finder.castView(view, R.id.user_first, "field 'mUserFirst'");
    view = (View) finder.findRequiredView(source, R.id.comment_first, "field 'mCommentFirst'");
    target.mCommentFirst = finder.castView(view, R.id.comment_first, "field 'mCommentFirst'");
    view = (View) finder.findRequiredView(source, R.id.rl_comment_first, "field 'mRlCommentFirst'");
    target.mRlCommentFirst = finder.castView(view, R.id.rl_comment_first, "field 'mRlCommentFirst'");
    view = (View) finder.findRequiredView(source, R.id.user_second, "field 'mUserSecond'");
    target.mUserSecond = finder.castView(view, R.id.user_second, "field 'mUserSecond'");
    view = (View) finder.findRequiredView(source, R.id.comment_second, "field 'mCommentSecond'");
    target.mCommentSecond = finder.castView(view, R.id.comment_second, "field 'mCommentSecond'");
    view = (View) finder.findRequiredView(source, R.id.rl_comment_second, "field 'mRlCommentSecond'");
    target.mRlCommentSecond = finder.castView(view, R.id.rl_comment_second, "field 'mRlCommentSecond'");
    view = (View) finder.findRequiredView(source, R.id.user_third, "field 'mUserThird'");
    target.mUserThird = finder.castView(view, R.id.user_third, "field 'mUserThird'");
    view = (View) finder.findRequiredView(source, R.id.comment_third, "field 'mCommentThird'");
    target.mCommentThird = finder.castView(view, R.id.comment_third, "field 'mCommentThird'");
    view = (View) finder.findRequiredView(source, R.id.rl_comment_third, "field 'mRlCommentThird'");
    target.mRlCommentThird = finder.castView(view, R.id.rl_comment_third, "field 'mRlCommentThird'");
    // comment_more, topic_comment_view, comment_edit, view_2, edit_keyboard and rl_comment are the
    // bindings that remain before view_3.
    view = (View) finder.findRequiredView(source, R.id.comment_more, "field 'mCommentMore'");
    target.mCommentMore = finder.castView(view, R.id.comment_more, "field 'mCommentMore'");
    view = (View) finder.findRequiredView(source, R.id.topic_comment_view, "field 'mTopicCommentView'");
    target.mTopicCommentView = finder.castView(view, R.id.topic_comment_view, "field 'mTopicCommentView'");
    view = (View) finder.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit'");
    target.mCommentEdit = finder.castView(view, R.id.comment_edit, "field 'mCommentEdit'");
    view = (View) finder.findRequiredView(source, R.id.view_2, "field 'mView2'");
    target.mView2 = finder.castView(view, R.id.view_2, "field 'mView2'");
    view = (View) finder.findRequiredView(source, R.id.edit_keyboard, "field 'mEditKeyboard'");
    target.mEditKeyboard = finder.castView(view, R.id.edit_keyboard, "field 'mEditKeyboard'");
    view = (View) finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'");
    target.mRlComment = finder.castView(view, R.id.rl_comment, "field 'mRlComment'");
    // MView3 starts with a capital M in the holder, and the quoted message matches that exact
    // spelling.
    view = (View) finder.findRequiredView(source, R.id.view_3, "field 'MView3'");
    target.MView3 = finder.castView(view, R.id.view_3, "field 'MView3'");
  }

  /**
   * Clears every field assigned in inject so the holder no longer refers to the row's views. It
   * performs no lookups and cannot fail on a missing id. A field added to inject but not here
   * would keep its view reference after reset.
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
    // The list follows inject's order, which makes a missing entry easy to spot when the two
    // methods are compared side by side.
    target.MView3 = null;
  }
}
