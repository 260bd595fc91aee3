/*
 * Fills the view fields of one adapter row holder from an inflated layout, and later empties them
 * again; those fields are the only state either method touches. inject takes a Finder, the holder
 * and a source object. For each of 119 fields, in a fixed order, it asks the finder for the view
 * under one id, casts that view to the field's declared type and stores it. reset takes only the
 * holder and sets the same 119 fields to null in the same order, so it neither reads the layout
 * nor touches the views. The fields hold views only after inject returns and until reset runs.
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
 * Binds every view field of ReadByLableAdapter.ViewHolder3 to its view in a given layout, and
 * clears them again. The generic bound lets the same binder serve ViewHolder3 and any subclass of
 * it. Each field is paired with one resource id of R from com.misarix.ui.activity, so the layout
 * the holder is inflated from must declare all of these ids. Renaming, removing or retyping a view
 * in that layout without changing this class breaks binding at run time, not at compile time.
 */
public class ReadByLableAdapter$ViewHolder3$$ViewInjector<T extends ReadByLableAdapter.ViewHolder3>
  implements ButterKnife.Injector<T>
{
  /**
   * Runs 119 lookups, one statement per field, with no loop or branch, so every call binds every
   * field. The source goes untouched to the finder, which decides how to search it; the holder is
   * only written to. Nothing is caught, so the first lookup or cast that throws ends the call. At
   * that point the fields above it are already assigned and those below it still hold whatever
   * they held before.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    // Each statement follows the same pattern. findRequiredView looks up the id in the source and
    // throws if it is absent. castView then checks the view against the field's type and throws if
    // it is of another type. The string "field 'mRlPhotoLayout'" only describes the field in those
    // error messages, so it should match the field name. The id is passed twice so that the cast
    // error can name it as well.
    holder.mRlPhotoLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_photo_layout, "field 'mRlPhotoLayout'"), R.id.rl_photo_layout, "field 'mRlPhotoLayout'"));
    // CircleImageView is an ImageView subclass from the de.hdodenhof library. castView accepts the
    // found view only if it is that class or a subclass of it, so a plain ImageView declared under
    // user_head fails here.
    holder.mUserHead = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'"), R.id.user_head, "field 'mUserHead'"));
    holder.mUserVip = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'"), R.id.user_vip, "field 'mUserVip'"));
    holder.mUserCertify = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'"), R.id.user_certify, "field 'mUserCertify'"));
    // The container user_head_lay is bound after user_head, user_vip and user_certify. Each call
    // looks up its own id independently of the others, so the statement order need not follow how
    // the views nest in the layout.
    holder.mUserHeadLay = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'"), R.id.user_head_lay, "field 'mUserHeadLay'"));
    holder.mUserName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_name, "field 'mUserName'"), R.id.user_name, "field 'mUserName'"));
    holder.mUserSex = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'"), R.id.user_sex, "field 'mUserSex'"));
    holder.mUserLevel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_level, "field 'mUserLevel'"), R.id.user_level, "field 'mUserLevel'"));
    holder.mUserMoodTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_mood_time, "field 'mUserMoodTime'"), R.id.user_mood_time, "field 'mUserMoodTime'"));
    holder.mUserAttentAdd = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_attent_add, "field 'mUserAttentAdd'"), R.id.user_attent_add, "field 'mUserAttentAdd'"));
    holder.mUserInfo = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.user_info, "field 'mUserInfo'"), R.id.user_info, "field 'mUserInfo'"));
    // Nine image groups follow. Group n binds n ImageViews, named iv_<word>_1 to iv_<word>_n, and
    // ends with the RelativeLayout rl_layoutn. That makes 45 ImageViews and 9 RelativeLayouts in
    // all; group one is the single image iv_one_1.
    holder.mIvOne1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_one_1, "field 'mIvOne1'"), R.id.iv_one_1, "field 'mIvOne1'"));
    holder.mRlLayout1 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout1, "field 'mRlLayout1'"), R.id.rl_layout1, "field 'mRlLayout1'"));
    // Group two is the first with more than one image: iv_two_1 and iv_two_2, then rl_layout2.
    holder.mIvTwo1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_two_1, "field 'mIvTwo1'"), R.id.iv_two_1, "field 'mIvTwo1'"));
    holder.mIvTwo2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_two_2, "field 'mIvTwo2'"), R.id.iv_two_2, "field 'mIvTwo2'"));
    holder.mRlLayout2 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout2, "field 'mRlLayout2'"), R.id.rl_layout2, "field 'mRlLayout2'"));
    holder.mIvThree1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_three_1, "field 'mIvThree1'"), R.id.iv_three_1, "field 'mIvThree1'"));
    holder.mIvThree2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_three_2, "field 'mIvThree2'"), R.id.iv_three_2, "field 'mIvThree2'"));
    holder.mIvThree3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_three_3, "field 'mIvThree3'"), R.id.iv_three_3, "field 'mIvThree3'"));
    holder.mRlLayout3 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout3, "field 'mRlLayout3'"), R.id.rl_layout3, "field 'mRlLayout3'"));
    // From group four on, a LinearLayout is bound partway through the images: here two images,
    // then ll_four, then two more. Its place among the statements does not change the result. It
    // matters only for which fields are already set if an earlier lookup throws.
    holder.mIvFour1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_four_1, "field 'mIvFour1'"), R.id.iv_four_1, "field 'mIvFour1'"));
    holder.mIvFour2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_four_2, "field 'mIvFour2'"), R.id.iv_four_2, "field 'mIvFour2'"));
    holder.mLlFour = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_four, "field 'mLlFour'"), R.id.ll_four, "field 'mLlFour'"));
    holder.mIvFour3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_four_3, "field 'mIvFour3'"), R.id.iv_four_3, "field 'mIvFour3'"));
    holder.mIvFour4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_four_4, "field 'mIvFour4'"), R.id.iv_four_4, "field 'mIvFour4'"));
    holder.mRlLayout4 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout4, "field 'mRlLayout4'"), R.id.rl_layout4, "field 'mRlLayout4'"));
    // Group five splits its five images 2 and 3 around ll_five before closing with rl_layout5.
    holder.mIvFive1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_five_1, "field 'mIvFive1'"), R.id.iv_five_1, "field 'mIvFive1'"));
    holder.mIvFive2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_five_2, "field 'mIvFive2'"), R.id.iv_five_2, "field 'mIvFive2'"));
    holder.mLlFive = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_five, "field 'mLlFive'"), R.id.ll_five, "field 'mLlFive'"));
    holder.mIvFive3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_five_3, "field 'mIvFive3'"), R.id.iv_five_3, "field 'mIvFive3'"));
    holder.mIvFive4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_five_4, "field 'mIvFive4'"), R.id.iv_five_4, "field 'mIvFive4'"));
    holder.mIvFive5 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_five_5, "field 'mIvFive5'"), R.id.iv_five_5, "field 'mIvFive5'"));
    holder.mRlLayout5 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout5, "field 'mRlLayout5'"), R.id.rl_layout5, "field 'mRlLayout5'"));
    // Group six splits its six images 3 and 3 around ll_six.
    holder.mIvSix1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_six_1, "field 'mIvSix1'"), R.id.iv_six_1, "field 'mIvSix1'"));
    holder.mIvSix2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_six_2, "field 'mIvSix2'"), R.id.iv_six_2, "field 'mIvSix2'"));
    holder.mIvSix3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_six_3, "field 'mIvSix3'"), R.id.iv_six_3, "field 'mIvSix3'"));
    holder.mLlSix = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_six, "field 'mLlSix'"), R.id.ll_six, "field 'mLlSix'"));
    holder.mIvSix4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_six_4, "field 'mIvSix4'"), R.id.iv_six_4, "field 'mIvSix4'"));
    holder.mIvSix5 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_six_5, "field 'mIvSix5'"), R.id.iv_six_5, "field 'mIvSix5'"));
    holder.mIvSix6 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_six_6, "field 'mIvSix6'"), R.id.iv_six_6, "field 'mIvSix6'"));
    holder.mRlLayout6 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout6, "field 'mRlLayout6'"), R.id.rl_layout6, "field 'mRlLayout6'"));
    // Group seven splits its seven images 4 and 3 around ll_seven.
    holder.mIvSeven1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_seven_1, "field 'mIvSeven1'"), R.id.iv_seven_1, "field 'mIvSeven1'"));
    holder.mIvSeven2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_seven_2, "field 'mIvSeven2'"), R.id.iv_seven_2, "field 'mIvSeven2'"));
    holder.mIvSeven3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_seven_3, "field 'mIvSeven3'"), R.id.iv_seven_3, "field 'mIvSeven3'"));
    holder.mIvSeven4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_seven_4, "field 'mIvSeven4'"), R.id.iv_seven_4, "field 'mIvSeven4'"));
    holder.mLlSeven = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_seven, "field 'mLlSeven'"), R.id.ll_seven, "field 'mLlSeven'"));
    holder.mIvSeven5 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_seven_5, "field 'mIvSeven5'"), R.id.iv_seven_5, "field 'mIvSeven5'"));
    holder.mIvSeven6 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_seven_6, "field 'mIvSeven6'"), R.id.iv_seven_6, "field 'mIvSeven6'"));
    holder.mIvSeven7 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_seven_7, "field 'mIvSeven7'"), R.id.iv_seven_7, "field 'mIvSeven7'"));
    holder.mRlLayout7 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout7, "field 'mRlLayout7'"), R.id.rl_layout7, "field 'mRlLayout7'"));
    // Groups eight and nine are the only ones with two LinearLayouts. Eight splits its images 2, 3
    // and 3 around ll_eight and ll_eight_1.
    holder.mIvEight1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_eight_1, "field 'mIvEight1'"), R.id.iv_eight_1, "field 'mIvEight1'"));
    holder.mIvEight2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_eight_2, "field 'mIvEight2'"), R.id.iv_eight_2, "field 'mIvEight2'"));
    holder.mLlEight = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_eight, "field 'mLlEight'"), R.id.ll_eight, "field 'mLlEight'"));
    holder.mIvEight3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_eight_3, "field 'mIvEight3'"), R.id.iv_eight_3, "field 'mIvEight3'"));
    holder.mIvEight4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_eight_4, "field 'mIvEight4'"), R.id.iv_eight_4, "field 'mIvEight4'"));
    holder.mIvEight5 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_eight_5, "field 'mIvEight5'"), R.id.iv_eight_5, "field 'mIvEight5'"));
    holder.mLlEight1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_eight_1, "field 'mLlEight1'"), R.id.ll_eight_1, "field 'mLlEight1'"));
    holder.mIvEight6 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_eight_6, "field 'mIvEight6'"), R.id.iv_eight_6, "field 'mIvEight6'"));
    holder.mIvEight7 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_eight_7, "field 'mIvEight7'"), R.id.iv_eight_7, "field 'mIvEight7'"));
    holder.mIvEight8 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_eight_8, "field 'mIvEight8'"), R.id.iv_eight_8, "field 'mIvEight8'"));
    holder.mRlLayout8 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout8, "field 'mRlLayout8'"), R.id.rl_layout8, "field 'mRlLayout8'"));
    // Group nine splits its nine images 3, 3 and 3 around ll_nine and ll_nine_1. With this group,
    // the images number 1+2+…+9 = 45.
    holder.mIvNine1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_1, "field 'mIvNine1'"), R.id.iv_nine_1, "field 'mIvNine1'"));
    holder.mIvNine2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_2, "field 'mIvNine2'"), R.id.iv_nine_2, "field 'mIvNine2'"));
    holder.mIvNine3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_3, "field 'mIvNine3'"), R.id.iv_nine_3, "field 'mIvNine3'"));
    holder.mLlNine = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_nine, "field 'mLlNine'"), R.id.ll_nine, "field 'mLlNine'"));
    holder.mIvNine4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_4, "field 'mIvNine4'"), R.id.iv_nine_4, "field 'mIvNine4'"));
    holder.mIvNine5 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_5, "field 'mIvNine5'"), R.id.iv_nine_5, "field 'mIvNine5'"));
    holder.mIvNine6 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_6, "field 'mIvNine6'"), R.id.iv_nine_6, "field 'mIvNine6'"));
    holder.mLlNine1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_nine_1, "field 'mLlNine1'"), R.id.ll_nine_1, "field 'mLlNine1'"));
    holder.mIvNine7 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_7, "field 'mIvNine7'"), R.id.iv_nine_7, "field 'mIvNine7'"));
    holder.mIvNine8 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_8, "field 'mIvNine8'"), R.id.iv_nine_8, "field 'mIvNine8'"));
    holder.mIvNine9 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nine_9, "field 'mIvNine9'"), R.id.iv_nine_9, "field 'mIvNine9'"));
    holder.mRlLayout9 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_layout9, "field 'mRlLayout9'"), R.id.rl_layout9, "field 'mRlLayout9'"));
    // rl_photo, photo_review and rl_photo_review come after all nine groups, so a missing id in
    // any group stops inject before these are reached.
    holder.mRlPhoto = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_photo, "field 'mRlPhoto'"), R.id.rl_photo, "field 'mRlPhoto'"));
    holder.mPhotoReview = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.photo_review, "field 'mPhotoReview'"), R.id.photo_review, "field 'mPhotoReview'"));
    holder.mRlPhotoReview = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_photo_review, "field 'mRlPhotoReview'"), R.id.rl_photo_review, "field 'mRlPhotoReview'"));
    // The three tag TextViews are bound before their LinearLayout topic_tag, which is the same
    // child-before-container order used elsewhere in this method.
    holder.mTopicTagFirst = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.topic_tag_first, "field 'mTopicTagFirst'"), R.id.topic_tag_first, "field 'mTopicTagFirst'"));
    holder.mTopicTagSecond = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.topic_tag_second, "field 'mTopicTagSecond'"), R.id.topic_tag_second, "field 'mTopicTagSecond'"));
    holder.mTopicTagThird = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.topic_tag_third, "field 'mTopicTagThird'"), R.id.topic_tag_third, "field 'mTopicTagThird'"));
    holder.mTopicTag = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.topic_tag, "field 'mTopicTag'"), R.id.topic_tag, "field 'mTopicTag'"));
    // Three trios follow, each an ImageView, a TextView and then a RelativeLayout: topic_zan,
    // topic_message and topic_chat. The text of the first trio sits under topic_count, not a
    // topic_zan name, so searching the ids by prefix misses it.
    holder.mTopicZanIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.topic_zan_iv, "field 'mTopicZanIv'"), R.id.topic_zan_iv, "field 'mTopicZanIv'"));
    holder.mTopicCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.topic_count, "field 'mTopicCount'"), R.id.topic_count, "field 'mTopicCount'"));
    holder.mTopicZan = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.topic_zan, "field 'mTopicZan'"), R.id.topic_zan, "field 'mTopicZan'"));
    holder.mTopicMessageIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.topic_message_iv, "field 'mTopicMessageIv'"), R.id.topic_message_iv, "field 'mTopicMessageIv'"));
    holder.mTopicMessageCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.topic_message_count, "field 'mTopicMessageCount'"), R.id.topic_message_count, "field 'mTopicMessageCount'"));
    holder.mTopicMessage = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.topic_message, "field 'mTopicMessage'"), R.id.topic_message, "field 'mTopicMessage'"));
    holder.mTopicChatIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.topic_chat_iv, "field 'mTopicChatIv'"), R.id.topic_chat_iv, "field 'mTopicChatIv'"));
    holder.mTopicChatCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.topic_chat_count, "field 'mTopicChatCount'"), R.id.topic_chat_count, "field 'mTopicChatCount'"));
    holder.mTopicChat = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.topic_chat, "field 'mTopicChat'"), R.id.topic_chat, "field 'mTopicChat'"));
    holder.mRlTopicMore = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_topic_more, "field 'mRlTopicMore'"), R.id.rl_topic_more, "field 'mRlTopicMore'"));
    // topic_zan_relay is a separate RelativeLayout from topic_zan above, and each needs its own id
    // in the layout.
    holder.mTopicZanRelay = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.topic_zan_relay, "field 'mTopicZanRelay'"), R.id.topic_zan_relay, "field 'mTopicZanRelay'"));
    // Nine more CircleImageViews, user_head1 to user_head9, are bound here, separate from
    // user_head. With it they make ten fields of that type, and each needs a CircleImageView or
    // subclass in the layout, or castView throws.
    holder.mUserHead1 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head1, "field 'mUserHead1'"), R.id.user_head1, "field 'mUserHead1'"));
    holder.mUserHead2 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head2, "field 'mUserHead2'"), R.id.user_head2, "field 'mUserHead2'"));
    holder.mUserHead3 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head3, "field 'mUserHead3'"), R.id.user_head3, "field 'mUserHead3'"));
    holder.mUserHead4 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head4, "field 'mUserHead4'"), R.id.user_head4, "field 'mUserHead4'"));
    holder.mUserHead5 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head5, "field 'mUserHead5'"), R.id.user_head5, "field 'mUserHead5'"));
    holder.mUserHead6 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head6, "field 'mUserHead6'"), R.id.user_head6, "field 'mUserHead6'"));
    holder.mUserHead7 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head7, "field 'mUserHead7'"), R.id.user_head7, "field 'mUserHead7'"));
    holder.mUserHead8 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head8, "field 'mUserHead8'"), R.id.user_head8, "field 'mUserHead8'"));
    holder.mUserHead9 = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_head9, "field 'mUserHead9'"), R.id.user_head9, "field 'mUserHead9'"));
    holder.mZanUserMore = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.zan_user_more, "field 'mZanUserMore'"), R.id.zan_user_more, "field 'mZanUserMore'"));
    holder.mRlZanUser = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'"), R.id.rl_zan_user, "field 'mRlZanUser'"));
    // view_1 is cast to TextView, view_2 below to ImageView and view_3 to TextView. The id name
    // therefore says nothing about the type each field requires; check the cast before changing
    // the view's class in the layout.
    holder.mView1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_1, "field 'mView1'"), R.id.view_1, "field 'mView1'"));
    // Three rows follow, first, second and third. Each is a user TextView, a comment TextView and
    // the RelativeLayout rl_comment_<ordinal> bound after them.
    holder.mUserFirst = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_first, "field 'mUserFirst'"), R.id.user_first, "field 'mUserFirst'"));
    holder.mCommentFirst = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.comment_first, "field 'mCommentFirst'"), R.id.comment_first, "field 'mCommentFirst'"));
    holder.mRlCommentFirst = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_comment_first, "field 'mRlCommentFirst'"), R.id.rl_comment_first, "field 'mRlCommentFirst'"));
    holder.mUserSecond = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_second, "field 'mUserSecond'"), R.id.user_second, "field 'mUserSecond'"));
    holder.mCommentSecond = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.comment_second, "field 'mCommentSecond'"), R.id.comment_second, "field 'mCommentSecond'"));
    holder.mRlCommentSecond = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_comment_second, "field 'mRlCommentSecond'"), R.id.rl_comment_second, "field 'mRlCommentSecond'"));
    holder.mUserThird = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_third, "field 'mUserThird'"), R.id.user_third, "field 'mUserThird'"));
    holder.mCommentThird = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.comment_third, "field 'mCommentThird'"), R.id.comment_third, "field 'mCommentThird'"));
    holder.mRlCommentThird = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_comment_third, "field 'mRlCommentThird'"), R.id.rl_comment_third, "field 'mRlCommentThird'"));
    holder.mCommentMore = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.comment_more, "field 'mCommentMore'"), R.id.comment_more, "field 'mCommentMore'"));
    holder.mTopicCommentView = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.topic_comment_view, "field 'mTopicCommentView'"), R.id.topic_comment_view, "field 'mTopicCommentView'"));
    // Any TextView subclass declared under comment_edit, such as an EditText, passes this cast,
    // since castView accepts subclasses of the target type.
    holder.mCommentEdit = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit'"), R.id.comment_edit, "field 'mCommentEdit'"));
    holder.mView2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.view_2, "field 'mView2'"), R.id.view_2, "field 'mView2'"));
    holder.mEditKeyboard = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.edit_keyboard, "field 'mEditKeyboard'"), R.id.edit_keyboard, "field 'mEditKeyboard'"));
    holder.mRlComment = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'"), R.id.rl_comment, "field 'mRlComment'"));
    // The field is MView3 with a capital M, and its description string uses the same spelling.
    // Renaming the field means changing the assignment, the string and the null in reset together.
    // Once this last statement returns, all 119 fields are set.
    holder.MView3 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_3, "field 'MView3'"), R.id.view_3, "field 'MView3'"));
  }

  /**
   * Sets all 119 fields back to null so the holder stops referencing the views. It does not check
   * whether inject ran or completed, so calling it on a partly injected or never injected holder
   * just writes nulls. Every field assigned in inject has a matching line here. A field added to
   * inject without one would keep its view after reset.
   */
  @Override
  public void reset(T holder)
  {
    // The nulls run in the same order as the assignments in inject, which makes the two lists easy
    // to compare. The order has no other effect, since each line writes one field and reads
    // nothing.
    holder.mRlPhotoLayout = null;
    holder.mUserHead = null;
    holder.mUserVip = null;
    holder.mUserCertify = null;
    holder.mUserHeadLay = null;
    holder.mUserName = null;
    holder.mUserSex = null;
    holder.mUserLevel = null;
    holder.mUserMoodTime = null;
    holder.mUserAttentAdd = null;
    holder.mUserInfo = null;
    // The nine image groups are cleared here in full, just as they were bound. That covers the 45
    // ImageViews, the eight LinearLayouts from ll_four to ll_nine_1, and rl_layout1 to rl_layout9.
    holder.mIvOne1 = null;
    holder.mRlLayout1 = null;
    holder.mIvTwo1 = null;
    holder.mIvTwo2 = null;
    holder.mRlLayout2 = null;
    holder.mIvThree1 = null;
    holder.mIvThree2 = null;
    holder.mIvThree3 = null;
    holder.mRlLayout3 = null;
    holder.mIvFour1 = null;
    holder.mIvFour2 = null;
    holder.mLlFour = null;
    holder.mIvFour3 = null;
    holder.mIvFour4 = null;
    holder.mRlLayout4 = null;
    holder.mIvFive1 = null;
    holder.mIvFive2 = null;
    holder.mLlFive = null;
    holder.mIvFive3 = null;
    holder.mIvFive4 = null;
    holder.mIvFive5 = null;
    holder.mRlLayout5 = null;
    holder.mIvSix1 = null;
    holder.mIvSix2 = null;
    holder.mIvSix3 = null;
    holder.mLlSix = null;
    holder.mIvSix4 = null;
    holder.mIvSix5 = null;
    holder.mIvSix6 = null;
    holder.mRlLayout6 = null;
    holder.mIvSeven1 = null;
    holder.mIvSeven2 = null;
    holder.mIvSeven3 = null;
    holder.mIvSeven4 = null;
    holder.mLlSeven = null;
    holder.mIvSeven5 = null;
    holder.mIvSeven6 = null;
    holder.mIvSeven7 = null;
    holder.mRlLayout7 = null;
    holder.mIvEight1 = null;
    holder.mIvEight2 = null;
    holder.mLlEight = null;
    holder.mIvEight3 = null;
    holder.mIvEight4 = null;
    holder.mIvEight5 = null;
    holder.mLlEight1 = null;
    holder.mIvEight6 = null;
    holder.mIvEight7 = null;
    holder.mIvEight8 = null;
    holder.mRlLayout8 = null;
    holder.mIvNine1 = null;
    holder.mIvNine2 = null;
    holder.mIvNine3 = null;
    holder.mLlNine = null;
    holder.mIvNine4 = null;
    holder.mIvNine5 = null;
    holder.mIvNine6 = null;
    holder.mLlNine1 = null;
    holder.mIvNine7 = null;
    holder.mIvNine8 = null;
    holder.mIvNine9 = null;
    holder.mRlLayout9 = null;
    holder.mRlPhoto = null;
    holder.mPhotoReview = null;
    holder.mRlPhotoReview = null;
    // The tags, the three trios and topic_zan_relay are cleared in the order they were bound.
    holder.mTopicTagFirst = null;
    holder.mTopicTagSecond = null;
    holder.mTopicTagThird = null;
    holder.mTopicTag = null;
    holder.mTopicZanIv = null;
    holder.mTopicCount = null;
    holder.mTopicZan = null;
    holder.mTopicMessageIv = null;
    holder.mTopicMessageCount = null;
    holder.mTopicMessage = null;
    holder.mTopicChatIv = null;
    holder.mTopicChatCount = null;
    holder.mTopicChat = null;
    holder.mRlTopicMore = null;
    holder.mTopicZanRelay = null;
    // user_head1 to user_head9 are cleared here; user_head itself was cleared near the top with
    // the other user fields.
    holder.mUserHead1 = null;
    holder.mUserHead2 = null;
    holder.mUserHead3 = null;
    holder.mUserHead4 = null;
    holder.mUserHead5 = null;
    holder.mUserHead6 = null;
    holder.mUserHead7 = null;
    holder.mUserHead8 = null;
    holder.mUserHead9 = null;
    holder.mZanUserMore = null;
    holder.mRlZanUser = null;
    // view_1, the three comment rows and the comment input fields are cleared here, matching the
    // tail of inject.
    holder.mView1 = null;
    holder.mUserFirst = null;
    holder.mCommentFirst = null;
    holder.mRlCommentFirst = null;
    holder.mUserSecond = null;
    holder.mCommentSecond = null;
    holder.mRlCommentSecond = null;
    holder.mUserThird = null;
    holder.mCommentThird = null;
    holder.mRlCommentThird = null;
    holder.mCommentMore = null;
    holder.mTopicCommentView = null;
    holder.mCommentEdit = null;
    holder.mView2 = null;
    holder.mEditKeyboard = null;
    holder.mRlComment = null;
    // This is the last of the 119. After this line no field bound by inject still references a
    // view, and reading any of them before the next inject gives null.
    holder.MView3 = null;
  }
}
