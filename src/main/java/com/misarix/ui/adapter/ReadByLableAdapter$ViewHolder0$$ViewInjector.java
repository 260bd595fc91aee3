/*
 * Binds the view fields of a ReadByLableAdapter.ViewHolder0 to views found by resource id, and
 * later clears them. ButterKnife calls inject with a Finder that knows how to search the given
 * source object, and each field receives the view whose id matches it. reset is the counterpart
 * and nulls the same fields in the same order. The two methods must stay in step: any field added
 * to or removed from inject needs the matching change in reset.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * T is bounded by ViewHolder0 so the injector also accepts subclasses of that holder. Because the
 * fields are assigned directly from this class in the same package, none of them may be private in
 * ViewHolder0.
 */
public class ReadByLableAdapter$ViewHolder0$$ViewInjector<T extends ReadByLableAdapter.ViewHolder0> implements ButterKnife.Injector<T> {
  /**
   * The source is the object the finder searches, such as the row's root view. findRequiredView
   * fails with an exception when an id is not found, so the first missing id stops the method.
   * Fields assigned before that point stay set, and all later fields stay as they were.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each line passes the id twice: once to look the view up and once to castView, which returns
    // it typed for the field. The quoted "field '...'" text only labels error messages, so
    // renaming a field should also update this string to keep those messages accurate.
    target.mRlBookLayout = finder.castView((View) finder.findRequiredView(source, R.id.rl_book_layout, "field 'mRlBookLayout'"), R.id.rl_book_layout, "field 'mRlBookLayout'");
    // The user header block runs from user_head through user_info. Every entry is required, so
    // hiding one of these views at runtime is fine, but removing it from the layout is not.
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
    // The ids view, view_1, view_2 and view_3 map to mView, mView1, mView2 and MView3. These names
    // are used exactly as ViewHolder0 declares them.
    target.mView = finder.castView((View) finder.findRequiredView(source, R.id.view, "field 'mView'"), R.id.view, "field 'mView'");
    // The book block covers the cover image, its background, the name, info and author text,
    // read_listen, and the review area.
    target.mBookImg = finder.castView((View) finder.findRequiredView(source, R.id.book_img, "field 'mBookImg'"), R.id.book_img, "field 'mBookImg'");
    target.mBookImgBg = finder.castView((View) finder.findRequiredView(source, R.id.book_img_bg, "field 'mBookImgBg'"), R.id.book_img_bg, "field 'mBookImgBg'");
    target.mBookName = finder.castView((View) finder.findRequiredView(source, R.id.book_name, "field 'mBookName'"), R.id.book_name, "field 'mBookName'");
    target.mBookInfo = finder.castView((View) finder.findRequiredView(source, R.id.book_info, "field 'mBookInfo'"), R.id.book_info, "field 'mBookInfo'");
    target.mBookAuthor = finder.castView((View) finder.findRequiredView(source, R.id.book_author, "field 'mBookAuthor'"), R.id.book_author, "field 'mBookAuthor'");
    target.mReadListen = finder.castView((View) finder.findRequiredView(source, R.id.read_listen, "field 'mReadListen'"), R.id.read_listen, "field 'mReadListen'");
    target.mRlBookBg = finder.castView((View) finder.findRequiredView(source, R.id.rl_book_bg, "field 'mRlBookBg'"), R.id.rl_book_bg, "field 'mRlBookBg'");
    target.mBookReview = finder.castView((View) finder.findRequiredView(source, R.id.book_review, "field 'mBookReview'"), R.id.book_review, "field 'mBookReview'");
    target.mRlBookReview = finder.castView((View) finder.findRequiredView(source, R.id.rl_book_review, "field 'mRlBookReview'"), R.id.rl_book_review, "field 'mRlBookReview'");
    // There are three numbered tag views plus a separate topic_tag. All four are looked up
    // unconditionally, whether or not a row has any tags.
    target.mTopicTagFirst = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_first, "field 'mTopicTagFirst'"), R.id.topic_tag_first, "field 'mTopicTagFirst'");
    target.mTopicTagSecond = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_second, "field 'mTopicTagSecond'"), R.id.topic_tag_second, "field 'mTopicTagSecond'");
    target.mTopicTagThird = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_third, "field 'mTopicTagThird'"), R.id.topic_tag_third, "field 'mTopicTagThird'");
    target.mTopicTag = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag, "field 'mTopicTag'"), R.id.topic_tag, "field 'mTopicTag'");
    // Each counter group follows the same shape: an icon view, a count view, and an outer view.
    // That pattern holds for zan, message and chat alike.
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
    // All nine avatar slots, user_head1 to user_head9, are required. The layout must therefore
    // contain all nine even when a row shows fewer liked users.
    target.mUserHead1 = finder.castView((View) finder.findRequiredView(source, R.id.user_head1, "field 'mUserHead1'"), R.id.user_head1, "field 'mUserHead1'");
    target.mUserHead2 = finder.castView((View) finder.findRequiredView(source, R.id.user_head2, "field 'mUserHead2'"), R.id.user_head2, "field 'mUserHead2'");
    target.mUserHead3 = finder.castView((View) finder.findRequiredView(source, R.id.user_head3, "field 'mUserHead3'"), R.id.user_head3, "field 'mUserHead3'");
    target.mUserHead4 = finder.castView((View) finder.findRequiredView(source, R.id.user_head4, "field 'mUserHead4'"), R.id.user_head4, "field 'mUserHead4'");
    target.mUserHead5 = finder.castView((View) finder.findRequiredView(source, R.id.user_head5, "field 'mUserHead5'"), R.id.user_head5, "field 'mUserHead5'");
    target.mUserHead6 = finder.castView((View) finder.findRequiredView(source, R.id.user_head6, "field 'mUserHead6'"), R.id.user_head6, "field 'mUserHead6'");
    target.mUserHead7 = finder.castView((View) finder.findRequiredView(source, R.id.user_head7, "field 'mUserHead7'"), R.id.user_head7, "field 'mUserHead7'");
    target.mUserHead8 = finder.castView((View) finder.findRequiredView(source, R.id.user_head8, "field 'mUserHead8'"), R.id.user_head8, "field 'mUserHead8'");
    target.mUserHead9 = finder.castView((View) finder.findRequiredView(source, R.id.user_head9, "field 'mUserHead9'"), R.id.user_head9, "field 'mUserHead9'");
    // zan_user_more and rl_zan_user close the liked-users strip that follows the nine avatars.
    target.mZanUserMore = finder.castView((View) finder.findRequiredView(source, R.id.zan_user_more, "field 'mZanUserMore'"), R.id.zan_user_more, "field 'mZanUserMore'");
    target.mRlZanUser = finder.castView((View) finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'"), R.id.rl_zan_user, "field 'mRlZanUser'");
    target.mView1 = finder.castView((View) finder.findRequiredView(source, R.id.view_1, "field 'mView1'"), R.id.view_1, "field 'mView1'");
    // Three comment rows (first, second, third) each bind a user view, a comment view and an rl_
    // container view. Each row's three ids are fetched together.
    target.mUserFirst = finder.castView((View) finder.findRequiredView(source, R.id.user_first, "field 'mUserFirst'"), R.id.user_first, "field 'mUserFirst'");
    target.mCommentFirst = finder.castView((View) finder.findRequiredView(source, R.id.comment_first, "field 'mCommentFirst'"), R.id.comment_first, "field 'mCommentFirst'");
    target.mRlCommentFirst = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment_first, "field 'mRlCommentFirst'"), R.id.rl_comment_first, "field 'mRlCommentFirst'");
    target.mUserSecond = finder.castView((View) finder.findRequiredView(source, R.id.user_second, "field 'mUserSecond'"), R.id.user_second, "field 'mUserSecond'");
    target.mCommentSecond = finder.castView((View) finder.findRequiredView(source, R.id.comment_second, "field 'mCommentSecond'"), R.id.comment_second, "field 'mCommentSecond'");
    target.mRlCommentSecond = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment_second, "field 'mRlCommentSecond'"), R.id.rl_comment_second, "field 'mRlCommentSecond'");
    target.mUserThird = finder.castView((View) finder.findRequiredView(source, R.id.user_third, "field 'mUserThird'"), R.id.user_third, "field 'mUserThird'");
    target.mCommentThird = finder.castView((View) finder.findRequiredView(source, R.id.comment_third, "field 'mCommentThird'"), R.id.comment_third, "field 'mCommentThird'");
    target.mRlCommentThird = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment_third, "field 'mRlCommentThird'"), R.id.rl_comment_third, "field 'mRlCommentThird'");
    // comment_more and topic_comment_view come after the three fixed comment rows and are bound
    // separately from them.
    target.mCommentMore = finder.castView((View) finder.findRequiredView(source, R.id.comment_more, "field 'mCommentMore'"), R.id.comment_more, "field 'mCommentMore'");
    target.mTopicCommentView = finder.castView((View) finder.findRequiredView(source, R.id.topic_comment_view, "field 'mTopicCommentView'"), R.id.topic_comment_view, "field 'mTopicCommentView'");
    // The comment input area is made up of comment_edit, the view_2 divider, edit_keyboard and its
    // rl_comment container.
    target.mCommentEdit = finder.castView((View) finder.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit'"), R.id.comment_edit, "field 'mCommentEdit'");
    target.mView2 = finder.castView((View) finder.findRequiredView(source, R.id.view_2, "field 'mView2'"), R.id.view_2, "field 'mView2'");
    target.mEditKeyboard = finder.castView((View) finder.findRequiredView(source, R.id.edit_keyboard, "field 'mEditKeyboard'"), R.id.edit_keyboard, "field 'mEditKeyboard'");
    target.mRlComment = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'"), R.id.rl_comment, "field 'mRlComment'");
    // This field name starts with a capital M, unlike its siblings. Both the assignment and its
    // description string must match that spelling, or the code will not compile against
    // ViewHolder0.
    target.MView3 = finder.castView((View) finder.findRequiredView(source, R.id.view_3, "field 'MView3'"), R.id.view_3, "field 'MView3'");
  }

  /**
   * reset drops every reference that inject stored, so the holder no longer points at views after
   * being unbound. It only nulls the holder's fields and does nothing to the views themselves. Any
   * use of these fields after reset and before the next inject sees null.
   */
  @Override public void reset(T target) {
    // The order here mirrors inject line for line, from mRlBookLayout down to MView3. Keeping the
    // two lists aligned makes it easy to check that no field is left holding a view.
    target.mRlBookLayout = null;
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
    target.mBookImg = null;
    target.mBookImgBg = null;
    target.mBookName = null;
    target.mBookInfo = null;
    target.mBookAuthor = null;
    target.mReadListen = null;
    target.mRlBookBg = null;
    target.mBookReview = null;
    target.mRlBookReview = null;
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
    // The nine avatar fields are cleared just like the single-view fields. Nothing here depends on
    // how many avatars were actually shown.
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
    // Each comment row's user, comment and container fields are cleared as a group of three,
    // matching how inject set them.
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
    // This is the last field that inject assigns. Any field added after it in inject needs its own
    // null assignment here.
    target.MView3 = null;
  }
}
