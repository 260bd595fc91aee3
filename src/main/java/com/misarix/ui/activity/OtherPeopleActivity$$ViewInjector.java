/*
 * Binds the views of OtherPeopleActivity's layout to the activity's fields and later clears them
 * again, as the ButterKnife Injector for that activity. inject looks up each resource id in the
 * source through the ButterKnife Finder, casts the view to the declared type of its field and
 * assigns it. reset sets the same fields back to null. ButterKnife.inject(this) in the activity's
 * onCreate is what reaches inject. It must come after setContentView, because every lookup here is
 * a required one.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Implements ButterKnife's Injector contract for OtherPeopleActivity and any subclass T. The
 * fields are written directly on target, so in the activity they must stay non-private and this
 * class must stay in the same package.
 */
public class OtherPeopleActivity$$ViewInjector<T extends OtherPeopleActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines finds one id under source and stores it in one target field, cast to that
   * field's type. findRequiredView fails when the inflated layout has no view with that id, and
   * castView fails when the view is of another class. The quoted "field '...'" text is what those
   * failures report. A renamed layout id or a changed widget type therefore breaks here, at inject
   * time, rather than later as a null field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and only its value between a find and the
    // following cast matters.
    View view;
    // For an Activity target, ButterKnife passes the activity itself as source, so the search runs
    // over its content view; setContentView must have run before this.
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    // castView takes its result type from the assignment, here CircleImageView. Any other view
    // class under user_head fails the cast.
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
    view = finder.findRequiredView(source, R.id.user_vip_lv, "field 'mUserVipLv'");
    target.mUserVipLv = finder.castView(view, R.id.user_vip_lv, "field 'mUserVipLv'");
    view = finder.findRequiredView(source, R.id.rl_user_name_sex_viplv, "field 'mRlUserNameSexViplv'");
    target.mRlUserNameSexViplv = finder.castView(view, R.id.rl_user_name_sex_viplv, "field 'mRlUserNameSexViplv'");
    view = finder.findRequiredView(source, R.id.user_first_tag, "field 'mUserFirstTag'");
    target.mUserFirstTag = finder.castView(view, R.id.user_first_tag, "field 'mUserFirstTag'");
    view = finder.findRequiredView(source, R.id.user_second_tag, "field 'mUserSecondTag'");
    target.mUserSecondTag = finder.castView(view, R.id.user_second_tag, "field 'mUserSecondTag'");
    view = finder.findRequiredView(source, R.id.user_third_tag, "field 'mUserThirdTag'");
    target.mUserThirdTag = finder.castView(view, R.id.user_third_tag, "field 'mUserThirdTag'");
    view = finder.findRequiredView(source, R.id.user_tag, "field 'mUserTag'");
    target.mUserTag = finder.castView(view, R.id.user_tag, "field 'mUserTag'");
    view = finder.findRequiredView(source, R.id.iv_certify, "field 'mIvCertify'");
    target.mIvCertify = finder.castView(view, R.id.iv_certify, "field 'mIvCertify'");
    view = finder.findRequiredView(source, R.id.tv_certify, "field 'mTvCertify'");
    target.mTvCertify = finder.castView(view, R.id.tv_certify, "field 'mTvCertify'");
    view = finder.findRequiredView(source, R.id.rl_certify, "field 'mRlCertify'");
    target.mRlCertify = finder.castView(view, R.id.rl_certify, "field 'mRlCertify'");
    view = finder.findRequiredView(source, R.id.individuality_signature, "field 'mIndividualitySignature'");
    target.mIndividualitySignature = finder.castView(view, R.id.individuality_signature, "field 'mIndividualitySignature'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention'");
    target.mTvAttention = finder.castView(view, R.id.tv_attention, "field 'mTvAttention'");
    view = finder.findRequiredView(source, R.id.rl_user_info, "field 'mRlUserInfo'");
    target.mRlUserInfo = finder.castView(view, R.id.rl_user_info, "field 'mRlUserInfo'");
    view = finder.findRequiredView(source, R.id.topic_count, "field 'mTopicCount'");
    target.mTopicCount = finder.castView(view, R.id.topic_count, "field 'mTopicCount'");
    view = finder.findRequiredView(source, R.id.topic, "field 'mTopic'");
    target.mTopic = finder.castView(view, R.id.topic, "field 'mTopic'");
    view = finder.findRequiredView(source, R.id.rl_topic, "field 'mRlTopic'");
    target.mRlTopic = finder.castView(view, R.id.rl_topic, "field 'mRlTopic'");
    view = finder.findRequiredView(source, R.id.attent_count, "field 'mAttentCount'");
    target.mAttentCount = finder.castView(view, R.id.attent_count, "field 'mAttentCount'");
    view = finder.findRequiredView(source, R.id.attent, "field 'mAttent'");
    target.mAttent = finder.castView(view, R.id.attent, "field 'mAttent'");
    view = finder.findRequiredView(source, R.id.rl_attent, "field 'mRlAttent'");
    target.mRlAttent = finder.castView(view, R.id.rl_attent, "field 'mRlAttent'");
    view = finder.findRequiredView(source, R.id.fans_count, "field 'mFansCount'");
    target.mFansCount = finder.castView(view, R.id.fans_count, "field 'mFansCount'");
    view = finder.findRequiredView(source, R.id.fans, "field 'mFans'");
    target.mFans = finder.castView(view, R.id.fans, "field 'mFans'");
    view = finder.findRequiredView(source, R.id.rl_fans, "field 'mRlFans'");
    target.mRlFans = finder.castView(view, R.id.rl_fans, "field 'mRlFans'");
    view = finder.findRequiredView(source, R.id.other_three_button, "field 'mOtherThreeButton'");
    target.mOtherThreeButton = finder.castView(view, R.id.other_three_button, "field 'mOtherThreeButton'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    // mGrid is a GridViewForScrollView, so the grid id in the layout must use that class and not a
    // plain GridView, or the cast fails.
    view = finder.findRequiredView(source, R.id.grid, "field 'mGrid'");
    target.mGrid = finder.castView(view, R.id.grid, "field 'mGrid'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_other_more, "field 'mRlOtherMore'");
    target.mRlOtherMore = finder.castView(view, R.id.rl_other_more, "field 'mRlOtherMore'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.main_attent, "field 'mMainAttent'");
    target.mMainAttent = finder.castView(view, R.id.main_attent, "field 'mMainAttent'");
    view = finder.findRequiredView(source, R.id.main_donotlook, "field 'mMainDonotlook'");
    target.mMainDonotlook = finder.castView(view, R.id.main_donotlook, "field 'mMainDonotlook'");
    view = finder.findRequiredView(source, R.id.main_letgo, "field 'mMainLetgo'");
    target.mMainLetgo = finder.castView(view, R.id.main_letgo, "field 'mMainLetgo'");
    view = finder.findRequiredView(source, R.id.main_delete_cancel, "field 'mMainDeleteCancel'");
    target.mMainDeleteCancel = finder.castView(view, R.id.main_delete_cancel, "field 'mMainDeleteCancel'");
    view = finder.findRequiredView(source, R.id.main_delete, "field 'mMainDelete'");
    target.mMainDelete = finder.castView(view, R.id.main_delete, "field 'mMainDelete'");
    view = finder.findRequiredView(source, R.id.chat_her, "field 'mChatHer'");
    target.mChatHer = finder.castView(view, R.id.chat_her, "field 'mChatHer'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'mIvNoData'");
    target.mIvNoData = finder.castView(view, R.id.iv_no_data, "field 'mIvNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    // The view under pull_scrollview must be a PullToRefreshScrollView. The activity calls
    // setOnRefreshListener and onRefreshComplete on this field.
    view = finder.findRequiredView(source, R.id.pull_scrollview, "field 'mPullScrollview'");
    target.mPullScrollview = finder.castView(view, R.id.pull_scrollview, "field 'mPullScrollview'");
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    // The loading overlay and its DotsTextView are bound last. initData shows and starts them
    // right after inject returns, so both must exist in the layout.
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
  }

  /**
   * Undoes inject by setting every field it assigned back to null, in the same order, so the
   * activity stops holding references to its views. Any field added to inject has to be added here
   * too, or it keeps its view after reset. Once reset has run, activity code that touches these
   * fields gets a NullPointerException.
   */
  @Override public void reset(T target) {
    target.mUserHead = null;
    target.mUserVip = null;
    target.mUserCertify = null;
    target.mUserHeadLay = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserVipLv = null;
    target.mRlUserNameSexViplv = null;
    target.mUserFirstTag = null;
    target.mUserSecondTag = null;
    target.mUserThirdTag = null;
    target.mUserTag = null;
    target.mIvCertify = null;
    target.mTvCertify = null;
    target.mRlCertify = null;
    target.mIndividualitySignature = null;
    target.mTvAttention = null;
    target.mRlUserInfo = null;
    target.mTopicCount = null;
    target.mTopic = null;
    target.mRlTopic = null;
    target.mAttentCount = null;
    target.mAttent = null;
    target.mRlAttent = null;
    target.mFansCount = null;
    target.mFans = null;
    target.mRlFans = null;
    target.mOtherThreeButton = null;
    target.mTv1 = null;
    target.mGrid = null;
    target.mBack = null;
    target.mTvTitle = null;
    target.mRlOtherMore = null;
    target.mRlTitle = null;
    target.mMainAttent = null;
    target.mMainDonotlook = null;
    target.mMainLetgo = null;
    target.mMainDeleteCancel = null;
    target.mMainDelete = null;
    target.mChatHer = null;
    target.mIvNoData = null;
    target.mRlNoData = null;
    target.mPullScrollview = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
  }
}
