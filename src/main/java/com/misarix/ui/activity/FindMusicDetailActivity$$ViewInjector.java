/*
 * Binds the views of the music detail screen into the fields of FindMusicDetailActivity, and later
 * clears them again. Butter Knife calls inject with a Finder and a source once the content view
 * exists. Each statement looks up one required id in source, checks the view's class and stores it
 * directly in the matching target field. reset is the counterpart: it sets the same fields to null
 * in the same order. This class holds no state of its own; all state lives in the target's fields,
 * and inject must run before the activity uses any of them.
 */
package com.misarix.ui.activity;

import com.misarix.R;

/**
 * T can be FindMusicDetailActivity or any subclass of it, so a subclass reuses these bindings
 * unchanged. The assignments reach the target's fields directly from a separate class, so each of
 * those fields must stay visible inside com.misarix.ui.activity; making one private would stop
 * this class compiling. Renaming a field, or an id in the layout, requires the matching line here
 * to change too.
 */
public class FindMusicDetailActivity$$ViewInjector<T extends com.misarix.ui.activity.FindMusicDetailActivity> implements butterknife.ButterKnife.Injector<T> {
  /**
   * Every binding below uses findRequiredView, so the layout reached through source must contain
   * each of these ids. When an id is missing, Butter Knife throws with the description string,
   * such as "field 'mFindTitleBack'", which names the field to fix. Assignments run in order and
   * nothing is rolled back: if the fourth lookup throws, the first three fields are already set
   * and every later field is left as it was. source is typed Object so that the same Finder
   * contract can search an activity, a view or a dialog.
   */
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // castView takes the id and the description again only to build its error message. It checks
    // that the found view is an instance of the field's type, here ImageView, and throws with that
    // message if it is not. The outer Java cast then narrows the result for the assignment. If the
    // element type in the layout and the field type stop matching, this line fails at runtime, not
    // at build time.
    target.mFindTitleBack = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.find_title_back, "field 'mFindTitleBack'"), R.id.find_title_back, "field 'mFindTitleBack'");
    target.mTitleMore = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.title_more, "field 'mTitleMore'"), R.id.title_more, "field 'mTitleMore'");
    target.mFindMusicTitle = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.find_music_title, "field 'mFindMusicTitle'"), R.id.find_music_title, "field 'mFindMusicTitle'");
    // user_head must be declared in the layout as the de.hdodenhof CircleImageView, or a subclass
    // of it. A plain ImageView under that id passes the lookup but fails the castView check. The
    // other header ids down to mUserVip are ordinary framework widgets.
    target.mUserHead = (de.hdodenhof.circleimageview.CircleImageView) finder.castView(finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'"), R.id.user_head, "field 'mUserHead'");
    target.mUserCertify = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'"), R.id.user_certify, "field 'mUserCertify'");
    target.mUserHeadLay = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'"), R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserName = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'mUserName'"), R.id.user_name, "field 'mUserName'");
    target.mUserSex = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'"), R.id.user_sex, "field 'mUserSex'");
    target.mUserLevel = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.user_level, "field 'mUserLevel'"), R.id.user_level, "field 'mUserLevel'");
    target.mUserMoodTime = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.user_mood_time, "field 'mUserMoodTime'"), R.id.user_mood_time, "field 'mUserMoodTime'");
    target.mUserAttentAdd = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.user_attent_add, "field 'mUserAttentAdd'"), R.id.user_attent_add, "field 'mUserAttentAdd'");
    target.mUserInfo = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.user_info, "field 'mUserInfo'"), R.id.user_info, "field 'mUserInfo'");
    target.mUserVip = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'"), R.id.user_vip, "field 'mUserVip'");
    // mVideoImg and its container mRlVideoLayout form their own block, apart from the numbered
    // image groups that follow. They are bound unconditionally, so the layout must include both
    // ids whatever the activity later does with their visibility.
    target.mVideoImg = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.video_img, "field 'mVideoImg'"), R.id.video_img, "field 'mVideoImg'");
    target.mRlVideoLayout = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_video_layout, "field 'mRlVideoLayout'"), R.id.rl_video_layout, "field 'mRlVideoLayout'");
    // From here to mRlLayout9 the bindings fall into nine groups, one for each count N from one to
    // nine. Group N binds the ImageViews iv_<N>_1 through iv_<N>_N and ends with its container
    // rl_layoutN; group two, for example, binds iv_two_1, iv_two_2 and rl_layout2. Across the nine
    // groups that makes 1+2+...+9 = 45 image fields plus nine containers, and every one is
    // required.
    target.mIvOne1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_one_1, "field 'mIvOne1'"), R.id.iv_one_1, "field 'mIvOne1'");
    target.mRlLayout1 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout1, "field 'mRlLayout1'"), R.id.rl_layout1, "field 'mRlLayout1'");
    target.mIvTwo1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_two_1, "field 'mIvTwo1'"), R.id.iv_two_1, "field 'mIvTwo1'");
    target.mIvTwo2 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_two_2, "field 'mIvTwo2'"), R.id.iv_two_2, "field 'mIvTwo2'");
    target.mRlLayout2 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout2, "field 'mRlLayout2'"), R.id.rl_layout2, "field 'mRlLayout2'");
    target.mIvThree1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_three_1, "field 'mIvThree1'"), R.id.iv_three_1, "field 'mIvThree1'");
    target.mIvThree2 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_three_2, "field 'mIvThree2'"), R.id.iv_three_2, "field 'mIvThree2'");
    target.mIvThree3 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_three_3, "field 'mIvThree3'"), R.id.iv_three_3, "field 'mIvThree3'");
    target.mRlLayout3 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout3, "field 'mRlLayout3'"), R.id.rl_layout3, "field 'mRlLayout3'");
    // Groups four to nine also bind inner LinearLayouts between the images. Group four, traced
    // line by line, binds iv_four_1, iv_four_2, then ll_four, then iv_four_3 and iv_four_4, and
    // finally rl_layout4. That gives four images, one inner container and one outer container.
    // Each lookup is independent, so reordering these lines only changes which fields are already
    // set when a lookup throws.
    target.mIvFour1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_four_1, "field 'mIvFour1'"), R.id.iv_four_1, "field 'mIvFour1'");
    target.mIvFour2 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_four_2, "field 'mIvFour2'"), R.id.iv_four_2, "field 'mIvFour2'");
    target.mLlFour = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_four, "field 'mLlFour'"), R.id.ll_four, "field 'mLlFour'");
    target.mIvFour3 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_four_3, "field 'mIvFour3'"), R.id.iv_four_3, "field 'mIvFour3'");
    target.mIvFour4 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_four_4, "field 'mIvFour4'"), R.id.iv_four_4, "field 'mIvFour4'");
    target.mRlLayout4 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout4, "field 'mRlLayout4'"), R.id.rl_layout4, "field 'mRlLayout4'");
    // Group five follows the same pattern with five images. Its single inner layout, ll_five, is
    // bound after the second image, so iv_five_3 to iv_five_5 come after it.
    target.mIvFive1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_five_1, "field 'mIvFive1'"), R.id.iv_five_1, "field 'mIvFive1'");
    target.mIvFive2 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_five_2, "field 'mIvFive2'"), R.id.iv_five_2, "field 'mIvFive2'");
    target.mLlFive = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_five, "field 'mLlFive'"), R.id.ll_five, "field 'mLlFive'");
    target.mIvFive3 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_five_3, "field 'mIvFive3'"), R.id.iv_five_3, "field 'mIvFive3'");
    target.mIvFive4 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_five_4, "field 'mIvFive4'"), R.id.iv_five_4, "field 'mIvFive4'");
    target.mIvFive5 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_five_5, "field 'mIvFive5'"), R.id.iv_five_5, "field 'mIvFive5'");
    target.mRlLayout5 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout5, "field 'mRlLayout5'"), R.id.rl_layout5, "field 'mRlLayout5'");
    // Group six binds its single inner layout, ll_six, after the third image, leaving three images
    // on each side of it.
    target.mIvSix1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_six_1, "field 'mIvSix1'"), R.id.iv_six_1, "field 'mIvSix1'");
    target.mIvSix2 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_six_2, "field 'mIvSix2'"), R.id.iv_six_2, "field 'mIvSix2'");
    target.mIvSix3 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_six_3, "field 'mIvSix3'"), R.id.iv_six_3, "field 'mIvSix3'");
    target.mLlSix = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_six, "field 'mLlSix'"), R.id.ll_six, "field 'mLlSix'");
    target.mIvSix4 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_six_4, "field 'mIvSix4'"), R.id.iv_six_4, "field 'mIvSix4'");
    target.mIvSix5 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_six_5, "field 'mIvSix5'"), R.id.iv_six_5, "field 'mIvSix5'");
    target.mIvSix6 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_six_6, "field 'mIvSix6'"), R.id.iv_six_6, "field 'mIvSix6'");
    target.mRlLayout6 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout6, "field 'mRlLayout6'"), R.id.rl_layout6, "field 'mRlLayout6'");
    // Group seven binds ll_seven after the fourth image, splitting its seven images into runs of
    // four and three.
    target.mIvSeven1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_seven_1, "field 'mIvSeven1'"), R.id.iv_seven_1, "field 'mIvSeven1'");
    target.mIvSeven2 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_seven_2, "field 'mIvSeven2'"), R.id.iv_seven_2, "field 'mIvSeven2'");
    target.mIvSeven3 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_seven_3, "field 'mIvSeven3'"), R.id.iv_seven_3, "field 'mIvSeven3'");
    target.mIvSeven4 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_seven_4, "field 'mIvSeven4'"), R.id.iv_seven_4, "field 'mIvSeven4'");
    target.mLlSeven = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_seven, "field 'mLlSeven'"), R.id.ll_seven, "field 'mLlSeven'");
    target.mIvSeven5 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_seven_5, "field 'mIvSeven5'"), R.id.iv_seven_5, "field 'mIvSeven5'");
    target.mIvSeven6 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_seven_6, "field 'mIvSeven6'"), R.id.iv_seven_6, "field 'mIvSeven6'");
    target.mIvSeven7 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_seven_7, "field 'mIvSeven7'"), R.id.iv_seven_7, "field 'mIvSeven7'");
    target.mRlLayout7 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout7, "field 'mRlLayout7'"), R.id.rl_layout7, "field 'mRlLayout7'");
    // Group eight is the first group with two inner layouts. ll_eight comes after iv_eight_2 and
    // ll_eight_1 after iv_eight_5, splitting the eight images into runs of two, three and three
    // before rl_layout8.
    target.mIvEight1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_eight_1, "field 'mIvEight1'"), R.id.iv_eight_1, "field 'mIvEight1'");
    target.mIvEight2 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_eight_2, "field 'mIvEight2'"), R.id.iv_eight_2, "field 'mIvEight2'");
    target.mLlEight = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_eight, "field 'mLlEight'"), R.id.ll_eight, "field 'mLlEight'");
    target.mIvEight3 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_eight_3, "field 'mIvEight3'"), R.id.iv_eight_3, "field 'mIvEight3'");
    target.mIvEight4 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_eight_4, "field 'mIvEight4'"), R.id.iv_eight_4, "field 'mIvEight4'");
    target.mIvEight5 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_eight_5, "field 'mIvEight5'"), R.id.iv_eight_5, "field 'mIvEight5'");
    target.mLlEight1 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_eight_1, "field 'mLlEight1'"), R.id.ll_eight_1, "field 'mLlEight1'");
    target.mIvEight6 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_eight_6, "field 'mIvEight6'"), R.id.iv_eight_6, "field 'mIvEight6'");
    target.mIvEight7 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_eight_7, "field 'mIvEight7'"), R.id.iv_eight_7, "field 'mIvEight7'");
    target.mIvEight8 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_eight_8, "field 'mIvEight8'"), R.id.iv_eight_8, "field 'mIvEight8'");
    target.mRlLayout8 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout8, "field 'mRlLayout8'"), R.id.rl_layout8, "field 'mRlLayout8'");
    // Group nine also has two inner layouts: ll_nine after the third image and ll_nine_1 after the
    // sixth. That gives three runs of three images before rl_layout9.
    target.mIvNine1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_1, "field 'mIvNine1'"), R.id.iv_nine_1, "field 'mIvNine1'");
    target.mIvNine2 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_2, "field 'mIvNine2'"), R.id.iv_nine_2, "field 'mIvNine2'");
    target.mIvNine3 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_3, "field 'mIvNine3'"), R.id.iv_nine_3, "field 'mIvNine3'");
    target.mLlNine = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_nine, "field 'mLlNine'"), R.id.ll_nine, "field 'mLlNine'");
    target.mIvNine4 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_4, "field 'mIvNine4'"), R.id.iv_nine_4, "field 'mIvNine4'");
    target.mIvNine5 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_5, "field 'mIvNine5'"), R.id.iv_nine_5, "field 'mIvNine5'");
    target.mIvNine6 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_6, "field 'mIvNine6'"), R.id.iv_nine_6, "field 'mIvNine6'");
    target.mLlNine1 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_nine_1, "field 'mLlNine1'"), R.id.ll_nine_1, "field 'mLlNine1'");
    target.mIvNine7 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_7, "field 'mIvNine7'"), R.id.iv_nine_7, "field 'mIvNine7'");
    target.mIvNine8 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_8, "field 'mIvNine8'"), R.id.iv_nine_8, "field 'mIvNine8'");
    target.mIvNine9 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_nine_9, "field 'mIvNine9'"), R.id.iv_nine_9, "field 'mIvNine9'");
    target.mRlLayout9 = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout9, "field 'mRlLayout9'"), R.id.rl_layout9, "field 'mRlLayout9'");
    // mRlPhoto and mRlPhotoLayout are bound after all nine groups. Their ids are separate from
    // rl_layout1 to rl_layout9, so changing the visibility of one of these fields does not touch
    // the group fields.
    target.mRlPhoto = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_photo, "field 'mRlPhoto'"), R.id.rl_photo, "field 'mRlPhoto'");
    target.mRlPhotoLayout = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_photo_layout, "field 'mRlPhotoLayout'"), R.id.rl_photo_layout, "field 'mRlPhotoLayout'");
    target.mRlArticleTitle = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.rl_article_title, "field 'mRlArticleTitle'"), R.id.rl_article_title, "field 'mRlArticleTitle'");
    // mMoodDetailsContentLv is typed as the app's ListViewForScrollView, so the element under
    // mood_details_content_lv must be that class or a subclass. castView rejects a plain ListView
    // here even though that view would pass the lookup.
    target.mMoodDetailsContentLv = (com.misarix.ui.view.ListViewForScrollView) finder.castView(finder.findRequiredView(source, R.id.mood_details_content_lv, "field 'mMoodDetailsContentLv'"), R.id.mood_details_content_lv, "field 'mMoodDetailsContentLv'");
    target.mRlArticleLayout = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_article_layout, "field 'mRlArticleLayout'"), R.id.rl_article_layout, "field 'mRlArticleLayout'");
    target.mRlLayout = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_layout, "field 'mRlLayout'"), R.id.rl_layout, "field 'mRlLayout'");
    target.mFindMusicContent = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.find_music_content, "field 'mFindMusicContent'"), R.id.find_music_content, "field 'mFindMusicContent'");
    target.mFindMusicTagOrange = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.find_music_tag_orange, "field 'mFindMusicTagOrange'"), R.id.find_music_tag_orange, "field 'mFindMusicTagOrange'");
    target.mFindMusicTagGreen = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.find_music_tag_green, "field 'mFindMusicTagGreen'"), R.id.find_music_tag_green, "field 'mFindMusicTagGreen'");
    target.mFindMusicTagRed = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.find_music_tag_red, "field 'mFindMusicTagRed'"), R.id.find_music_tag_red, "field 'mFindMusicTagRed'");
    // The three tag TextViews and their container mFindMusicTagView are bound one by one. All four
    // ids are required, whatever the activity later shows or hides.
    target.mFindMusicTagView = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.find_music_tag_view, "field 'mFindMusicTagView'"), R.id.find_music_tag_view, "field 'mFindMusicTagView'");
    target.mIvGreenShuxian1 = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_green_shuxian_1, "field 'mIvGreenShuxian1'"), R.id.iv_green_shuxian_1, "field 'mIvGreenShuxian1'");
    target.mTvStarHot = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_star_hot, "field 'mTvStarHot'"), R.id.tv_star_hot, "field 'mTvStarHot'");
    target.mRlHotComment = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_hot_comment, "field 'mRlHotComment'"), R.id.rl_hot_comment, "field 'mRlHotComment'");
    // mCommentsListview is typed as the app's SimpleListView, so the layout must declare that
    // class under comments_listview for the cast check to pass.
    target.mCommentsListview = (com.misarix.ui.view.SimpleListView) finder.castView(finder.findRequiredView(source, R.id.comments_listview, "field 'mCommentsListview'"), R.id.comments_listview, "field 'mCommentsListview'");
    target.mFindMusicViewLinear = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.find_music_view_linear, "field 'mFindMusicViewLinear'"), R.id.find_music_view_linear, "field 'mFindMusicViewLinear'");
    // mFindMusicViewScroll is typed as PullToRefreshScrollView from the com.chen.pulltorefresh
    // library. The element under find_music_view_scroll must be that class or a subclass,
    // otherwise castView throws with "field 'mFindMusicViewScroll'".
    target.mFindMusicViewScroll = (com.chen.pulltorefresh.library.PullToRefreshScrollView) finder.castView(finder.findRequiredView(source, R.id.find_music_view_scroll, "field 'mFindMusicViewScroll'"), R.id.find_music_view_scroll, "field 'mFindMusicViewScroll'");
    // The comment input controls run from here through mRlCommentEdit. Each is a framework widget
    // type except the support-library ViewPager, and each id must resolve in source.
    target.mTvInputBox = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_input_box, "field 'mTvInputBox'"), R.id.tv_input_box, "field 'mTvInputBox'");
    target.mTvInputBoxContent = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_input_box_content, "field 'mTvInputBoxContent'"), R.id.tv_input_box_content, "field 'mTvInputBoxContent'");
    // mCommentView is declared as a plain View, so this line skips castView. Any view type under
    // comment_view is accepted; only a missing id throws.
    target.mCommentView = (android.view.View) finder.findRequiredView(source, R.id.comment_view, "field 'mCommentView'");
    target.mCommentEdit = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit'"), R.id.comment_edit, "field 'mCommentEdit'");
    target.mIvQq = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_qq, "field 'mIvQq'"), R.id.iv_qq, "field 'mIvQq'");
    target.mReadCommentSend = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.read_comment_send, "field 'mReadCommentSend'"), R.id.read_comment_send, "field 'mReadCommentSend'");
    target.mRlCommentSend = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_comment_send, "field 'mRlCommentSend'"), R.id.rl_comment_send, "field 'mRlCommentSend'");
    target.mReadCommentLay = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.read_comment_lay, "field 'mReadCommentLay'"), R.id.read_comment_lay, "field 'mReadCommentLay'");
    // ViewPager comes from the Android support library, so the element under view_pager must be
    // that class or a subclass. A pager from another package fails castView with "field
    // 'mViewPager'". The next line binds the id viewGroup, whose spelling differs from the
    // underscore style of the other ids and must be matched exactly.
    target.mViewPager = (android.support.v4.view.ViewPager) finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mViewGroup = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.viewGroup, "field 'mViewGroup'"), R.id.viewGroup, "field 'mViewGroup'");
    target.mRlEmoji = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_emoji, "field 'mRlEmoji'"), R.id.rl_emoji, "field 'mRlEmoji'");
    target.mRlReadAboutEmoji = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_read_about_emoji, "field 'mRlReadAboutEmoji'"), R.id.rl_read_about_emoji, "field 'mRlReadAboutEmoji'");
    target.mRlCommentEdit = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_comment_edit, "field 'mRlCommentEdit'"), R.id.rl_comment_edit, "field 'mRlCommentEdit'");
    // mIvNo, mTvNoData and the loading fields below are bound along with the rest of the layout.
    // They hold their views from the moment inject returns, whether or not any data has loaded.
    target.mIvNo = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'"), R.id.iv_no, "field 'mIvNo'");
    target.mTvNoData = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'"), R.id.tv_no_data, "field 'mTvNoData'");
    // mDots is typed as DotsTextView from com.misarix.ui.view.loading. The layout must declare
    // that class, or a subclass, under dots for castView to accept it.
    target.mDots = (com.misarix.ui.view.loading.DotsTextView) finder.castView(finder.findRequiredView(source, R.id.dots, "field 'mDots'"), R.id.dots, "field 'mDots'");
    target.mRlLoadingLayout = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'"), R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    // The share fields run from mShareTv to mRlMore. They include four RelativeLayout share
    // targets bound before mShareLay, four Button fields (delete, cancel, collection and report),
    // and mRlMine and mRlOther bound between those buttons. Every one of these ids is required.
    target.mShareTv = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.share_tv, "field 'mShareTv'"), R.id.share_tv, "field 'mShareTv'");
    target.mShareWechat = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.share_wechat, "field 'mShareWechat'"), R.id.share_wechat, "field 'mShareWechat'");
    target.mShareFriends = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.share_friends, "field 'mShareFriends'"), R.id.share_friends, "field 'mShareFriends'");
    target.mShareQq = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.share_qq, "field 'mShareQq'"), R.id.share_qq, "field 'mShareQq'");
    target.mShareSinaweibo = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.share_sinaweibo, "field 'mShareSinaweibo'"), R.id.share_sinaweibo, "field 'mShareSinaweibo'");
    target.mShareLay = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.share_lay, "field 'mShareLay'"), R.id.share_lay, "field 'mShareLay'");
    // mShareDelete, mShareCancel, mShareCollection and mShareReport are typed as Button. The
    // elements under their ids must be Button or a subclass; changing one to a TextView in the
    // layout makes castView throw.
    target.mShareDelete = (android.widget.Button) finder.castView(finder.findRequiredView(source, R.id.share_delete, "field 'mShareDelete'"), R.id.share_delete, "field 'mShareDelete'");
    target.mShareCancel = (android.widget.Button) finder.castView(finder.findRequiredView(source, R.id.share_cancel, "field 'mShareCancel'"), R.id.share_cancel, "field 'mShareCancel'");
    target.mRlMine = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_mine, "field 'mRlMine'"), R.id.rl_mine, "field 'mRlMine'");
    target.mShareCollection = (android.widget.Button) finder.castView(finder.findRequiredView(source, R.id.share_collection, "field 'mShareCollection'"), R.id.share_collection, "field 'mShareCollection'");
    target.mShareReport = (android.widget.Button) finder.castView(finder.findRequiredView(source, R.id.share_report, "field 'mShareReport'"), R.id.share_report, "field 'mShareReport'");
    target.mRlOther = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_other, "field 'mRlOther'"), R.id.rl_other, "field 'mRlOther'");
    target.mRlMore = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_more, "field 'mRlMore'"), R.id.rl_more, "field 'mRlMore'");
    // mActivityFindMusicDetail binds activity_find_music_detail through the same required lookup
    // as every other id. It comes late in the sequence, so a failure earlier in inject leaves it
    // unset.
    target.mActivityFindMusicDetail = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.activity_find_music_detail, "field 'mActivityFindMusicDetail'"), R.id.activity_find_music_detail, "field 'mActivityFindMusicDetail'");
    target.mTvCommentCount = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_comment_count, "field 'mTvCommentCount'"), R.id.tv_comment_count, "field 'mTvCommentCount'");
    target.mRlCommentInfo = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_comment_info, "field 'mRlCommentInfo'"), R.id.rl_comment_info, "field 'mRlCommentInfo'");
    target.mIvCollection = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'"), R.id.iv_collection, "field 'mIvCollection'");
    target.mIvShare = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'"), R.id.iv_share, "field 'mIvShare'");
    // mIvEmojiSmail binds iv_emoji_smail. The field name and the id are spelled independently, and
    // each must match its declaration exactly for this line to compile and resolve.
    target.mIvEmojiSmail = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_emoji_smail, "field 'mIvEmojiSmail'"), R.id.iv_emoji_smail, "field 'mIvEmojiSmail'");
    target.mIncludeInputBox = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.include_input_box, "field 'mIncludeInputBox'"), R.id.include_input_box, "field 'mIncludeInputBox'");
    target.mTvHotCommentCount = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_hot_comment_count, "field 'mTvHotCommentCount'"), R.id.tv_hot_comment_count, "field 'mTvHotCommentCount'");
    // mIvZan, mTvZanCount and their container mRlZan are three separate fields. Updating the count
    // text and updating the image are independent operations on different views.
    target.mIvZan = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_zan, "field 'mIvZan'"), R.id.iv_zan, "field 'mIvZan'");
    target.mTvZanCount = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_zan_count, "field 'mTvZanCount'"), R.id.tv_zan_count, "field 'mTvZanCount'");
    target.mRlZan = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_zan, "field 'mRlZan'"), R.id.rl_zan, "field 'mRlZan'");
    // The fields from mIvNoLove through mRlNoLoveBg are the last group bound. Its TextViews, its
    // LinearLayout mLlTwoBtn and its two RelativeLayouts are required like every earlier id.
    target.mIvNoLove = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_no_love, "field 'mIvNoLove'"), R.id.iv_no_love, "field 'mIvNoLove'");
    target.mLlTwoBtn = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_two_btn, "field 'mLlTwoBtn'"), R.id.ll_two_btn, "field 'mLlTwoBtn'");
    // mView, like mCommentView, is a plain View and skips the type check. Any element carrying the
    // id view satisfies this binding.
    target.mView = (android.view.View) finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvNoLoveTitle = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_love_title, "field 'mTvNoLoveTitle'"), R.id.tv_no_love_title, "field 'mTvNoLoveTitle'");
    target.mTvNoLoveAuthor = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_love_author, "field 'mTvNoLoveAuthor'"), R.id.tv_no_love_author, "field 'mTvNoLoveAuthor'");
    target.mTvNoLoveLine1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_love_line1, "field 'mTvNoLoveLine1'"), R.id.tv_no_love_line1, "field 'mTvNoLoveLine1'");
    target.mTvNoLoveContent = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_love_content, "field 'mTvNoLoveContent'"), R.id.tv_no_love_content, "field 'mTvNoLoveContent'");
    target.mTvNoLoveLine2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_love_line2, "field 'mTvNoLoveLine2'"), R.id.tv_no_love_line2, "field 'mTvNoLoveLine2'");
    target.mTvNoLoveComplete = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_love_complete, "field 'mTvNoLoveComplete'"), R.id.tv_no_love_complete, "field 'mTvNoLoveComplete'");
    target.mRlNoLove = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_no_love, "field 'mRlNoLove'"), R.id.rl_no_love, "field 'mRlNoLove'");
    // mRlNoLoveBg is the final assignment. When inject returns normally, all 146 fields bound
    // above hold their views; if any lookup threw, this line was never reached.
    target.mRlNoLoveBg = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_no_love_bg, "field 'mRlNoLoveBg'"), R.id.rl_no_love_bg, "field 'mRlNoLoveBg'");
  }

  /**
   * reset undoes inject by writing null into the same 146 fields in the same order. The target can
   * then outlive the views without holding references to them. reset does no lookups, so it cannot
   * throw for a missing id. Any code that reads one of these fields after reset gets null and
   * fails on the first method call, so inject must run again before the views are used.
   */
  @Override public void reset(T target) {
    // Setting the fields to null only drops the target's references. The view objects themselves
    // are not detached or changed, so listeners or adapters the activity set on them stay attached
    // to those views.
    target.mFindTitleBack = null;
    target.mTitleMore = null;
    target.mFindMusicTitle = null;
    target.mUserHead = null;
    target.mUserCertify = null;
    target.mUserHeadLay = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserLevel = null;
    target.mUserMoodTime = null;
    target.mUserAttentAdd = null;
    target.mUserInfo = null;
    target.mUserVip = null;
    target.mVideoImg = null;
    target.mRlVideoLayout = null;
    target.mIvOne1 = null;
    target.mRlLayout1 = null;
    target.mIvTwo1 = null;
    target.mIvTwo2 = null;
    target.mRlLayout2 = null;
    target.mIvThree1 = null;
    target.mIvThree2 = null;
    target.mIvThree3 = null;
    target.mRlLayout3 = null;
    target.mIvFour1 = null;
    target.mIvFour2 = null;
    target.mLlFour = null;
    target.mIvFour3 = null;
    target.mIvFour4 = null;
    target.mRlLayout4 = null;
    target.mIvFive1 = null;
    target.mIvFive2 = null;
    target.mLlFive = null;
    target.mIvFive3 = null;
    target.mIvFive4 = null;
    target.mIvFive5 = null;
    target.mRlLayout5 = null;
    target.mIvSix1 = null;
    target.mIvSix2 = null;
    target.mIvSix3 = null;
    target.mLlSix = null;
    target.mIvSix4 = null;
    target.mIvSix5 = null;
    target.mIvSix6 = null;
    target.mRlLayout6 = null;
    target.mIvSeven1 = null;
    target.mIvSeven2 = null;
    target.mIvSeven3 = null;
    target.mIvSeven4 = null;
    target.mLlSeven = null;
    target.mIvSeven5 = null;
    target.mIvSeven6 = null;
    target.mIvSeven7 = null;
    target.mRlLayout7 = null;
    target.mIvEight1 = null;
    target.mIvEight2 = null;
    target.mLlEight = null;
    target.mIvEight3 = null;
    target.mIvEight4 = null;
    target.mIvEight5 = null;
    target.mLlEight1 = null;
    target.mIvEight6 = null;
    target.mIvEight7 = null;
    target.mIvEight8 = null;
    target.mRlLayout8 = null;
    target.mIvNine1 = null;
    target.mIvNine2 = null;
    target.mIvNine3 = null;
    target.mLlNine = null;
    target.mIvNine4 = null;
    target.mIvNine5 = null;
    target.mIvNine6 = null;
    target.mLlNine1 = null;
    target.mIvNine7 = null;
    target.mIvNine8 = null;
    target.mIvNine9 = null;
    target.mRlLayout9 = null;
    target.mRlPhoto = null;
    target.mRlPhotoLayout = null;
    target.mRlArticleTitle = null;
    target.mMoodDetailsContentLv = null;
    target.mRlArticleLayout = null;
    target.mRlLayout = null;
    target.mFindMusicContent = null;
    target.mFindMusicTagOrange = null;
    target.mFindMusicTagGreen = null;
    target.mFindMusicTagRed = null;
    target.mFindMusicTagView = null;
    target.mIvGreenShuxian1 = null;
    target.mTvStarHot = null;
    target.mRlHotComment = null;
    target.mCommentsListview = null;
    target.mFindMusicViewLinear = null;
    target.mFindMusicViewScroll = null;
    target.mTvInputBox = null;
    target.mTvInputBoxContent = null;
    target.mCommentView = null;
    target.mCommentEdit = null;
    target.mIvQq = null;
    target.mReadCommentSend = null;
    target.mRlCommentSend = null;
    target.mReadCommentLay = null;
    target.mViewPager = null;
    target.mViewGroup = null;
    target.mRlEmoji = null;
    target.mRlReadAboutEmoji = null;
    target.mRlCommentEdit = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
    target.mShareTv = null;
    target.mShareWechat = null;
    target.mShareFriends = null;
    target.mShareQq = null;
    target.mShareSinaweibo = null;
    target.mShareLay = null;
    target.mShareDelete = null;
    target.mShareCancel = null;
    target.mRlMine = null;
    target.mShareCollection = null;
    target.mShareReport = null;
    target.mRlOther = null;
    target.mRlMore = null;
    target.mActivityFindMusicDetail = null;
    target.mTvCommentCount = null;
    target.mRlCommentInfo = null;
    target.mIvCollection = null;
    target.mIvShare = null;
    target.mIvEmojiSmail = null;
    target.mIncludeInputBox = null;
    target.mTvHotCommentCount = null;
    target.mIvZan = null;
    target.mTvZanCount = null;
    target.mRlZan = null;
    target.mIvNoLove = null;
    target.mLlTwoBtn = null;
    target.mView = null;
    target.mTvNoLoveTitle = null;
    target.mTvNoLoveAuthor = null;
    target.mTvNoLoveLine1 = null;
    target.mTvNoLoveContent = null;
    target.mTvNoLoveLine2 = null;
    target.mTvNoLoveComplete = null;
    target.mRlNoLove = null;
    // This list ends with the same field as inject. A binding added to inject without a matching
    // line here keeps that view referenced after reset.
    target.mRlNoLoveBg = null;
  }
}
