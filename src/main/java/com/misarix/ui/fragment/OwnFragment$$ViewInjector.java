/*
 * Copies views from an inflated layout into the view fields of an OwnFragment and later clears
 * them again. inject finds each view by its resource id through the ButterKnife Finder, casts it
 * to the field's type, and assigns it to the target. reset sets those same fields back to null.
 * inject must run before the fragment reads any of these fields. After reset, every field is null
 * until inject runs again on a new source.
 */
package com.misarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * Binder for OwnFragment and its subclasses; it holds no state, so one instance can serve any
 * number of targets.
 */
public class OwnFragment$$ViewInjector<T extends com.misarix.ui.fragment.OwnFragment> implements ButterKnife.Injector<T> {
  /**
   * Looks each id up in source, the root the finder searches, such as an inflated view. The quoted
   * string names the target field and is used only in the error message when the lookup or cast
   * fails. Every lookup is required, so a layout missing any one of these ids makes inject throw
   * partway through, leaving the earlier fields already set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable, reused for each lookup before the result is cast or stored.
    View view;
    // findRequiredView fails rather than returning null, so each field set below is non-null once
    // inject returns normally.
    view = finder.findRequiredView(source, R.id.mOwn_add, "field 'mOwnAdd'");
    // castView converts the found view to the declared type of mOwnAdd. If the layout element has
    // a different class, it fails with this field description.
    target.mOwnAdd = finder.castView(view, R.id.mOwn_add, "field 'mOwnAdd'");
    view = finder.findRequiredView(source, R.id.mOwn_setting, "field 'mOwnSetting'");
    target.mOwnSetting = finder.castView(view, R.id.mOwn_setting, "field 'mOwnSetting'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.mOwn_talk_count, "field 'mOwnTalkCount'");
    target.mOwnTalkCount = finder.castView(view, R.id.mOwn_talk_count, "field 'mOwnTalkCount'");
    view = finder.findRequiredView(source, R.id.mOwn_talk_tv, "field 'mOwnTalkTv'");
    target.mOwnTalkTv = finder.castView(view, R.id.mOwn_talk_tv, "field 'mOwnTalkTv'");
    // The divider fields (the *Line fields) take the found view with no cast, so their declared
    // type is View and any element type in the layout is accepted.
    view = finder.findRequiredView(source, R.id.mOwn_talk_line, "field 'mOwnTalkLine'");
    target.mOwnTalkLine = view;
    view = finder.findRequiredView(source, R.id.mOwn_talk, "field 'mOwnTalk'");
    target.mOwnTalk = finder.castView(view, R.id.mOwn_talk, "field 'mOwnTalk'");
    view = finder.findRequiredView(source, R.id.mOwn_tag_count, "field 'mOwnTagCount'");
    target.mOwnTagCount = finder.castView(view, R.id.mOwn_tag_count, "field 'mOwnTagCount'");
    view = finder.findRequiredView(source, R.id.mOwn_tag_tv, "field 'mOwnTagTv'");
    target.mOwnTagTv = finder.castView(view, R.id.mOwn_tag_tv, "field 'mOwnTagTv'");
    view = finder.findRequiredView(source, R.id.mOwn_tag_line, "field 'mOwnTagLine'");
    target.mOwnTagLine = view;
    view = finder.findRequiredView(source, R.id.mOwn_tag, "field 'mOwnTag'");
    target.mOwnTag = finder.castView(view, R.id.mOwn_tag, "field 'mOwnTag'");
    view = finder.findRequiredView(source, R.id.mOwn_attent_count, "field 'mOwnAttentCount'");
    target.mOwnAttentCount = finder.castView(view, R.id.mOwn_attent_count, "field 'mOwnAttentCount'");
    view = finder.findRequiredView(source, R.id.mOwn_attent_tv, "field 'mOwnAttentTv'");
    target.mOwnAttentTv = finder.castView(view, R.id.mOwn_attent_tv, "field 'mOwnAttentTv'");
    view = finder.findRequiredView(source, R.id.mOwn_attent_line, "field 'mOwnAttentLine'");
    target.mOwnAttentLine = view;
    view = finder.findRequiredView(source, R.id.mOwn_attent, "field 'mOwnAttent'");
    target.mOwnAttent = finder.castView(view, R.id.mOwn_attent, "field 'mOwnAttent'");
    view = finder.findRequiredView(source, R.id.mOwn_fans_count, "field 'mOwnFansCount'");
    target.mOwnFansCount = finder.castView(view, R.id.mOwn_fans_count, "field 'mOwnFansCount'");
    view = finder.findRequiredView(source, R.id.mOwn_fans_tv, "field 'mOwnFansTv'");
    target.mOwnFansTv = finder.castView(view, R.id.mOwn_fans_tv, "field 'mOwnFansTv'");
    view = finder.findRequiredView(source, R.id.mOwn_fans_line, "field 'mOwnFansLine'");
    target.mOwnFansLine = view;
    view = finder.findRequiredView(source, R.id.mOwn_fans, "field 'mOwnFans'");
    target.mOwnFans = finder.castView(view, R.id.mOwn_fans, "field 'mOwnFans'");
    // The id and the field name differ here: the element with id mEmpty fills mOwnEmpty. Renaming
    // either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.mEmpty, "field 'mOwnEmpty'");
    target.mOwnEmpty = finder.castView(view, R.id.mEmpty, "field 'mOwnEmpty'");
    // The next three ids are all-lowercase and do not follow the mOwn_ pattern, so a search by
    // field name will not find them in the layout.
    view = finder.findRequiredView(source, R.id.mlistviewforscrollview, "field 'mListViewForScrollView'");
    target.mListViewForScrollView = finder.castView(view, R.id.mlistviewforscrollview, "field 'mListViewForScrollView'");
    // mownattent fills mAttentListView and mownfans fills mFansListView, so the id and field names
    // only loosely match.
    view = finder.findRequiredView(source, R.id.mownattent, "field 'mAttentListView'");
    target.mAttentListView = finder.castView(view, R.id.mownattent, "field 'mAttentListView'");
    view = finder.findRequiredView(source, R.id.mownfans, "field 'mFansListView'");
    target.mFansListView = finder.castView(view, R.id.mownfans, "field 'mFansListView'");
    view = finder.findRequiredView(source, R.id.mgridview, "field 'mGridview'");
    target.mGridview = finder.castView(view, R.id.mgridview, "field 'mGridview'");
    // More dividers with no cast; like the other *Line views, they are stored as plain View.
    view = finder.findRequiredView(source, R.id.mOwn_first_line, "field 'mOwnFirstLine'");
    target.mOwnFirstLine = view;
    view = finder.findRequiredView(source, R.id.mOwn_second_line, "field 'mOwnSecondLine'");
    target.mOwnSecondLine = view;
    view = finder.findRequiredView(source, R.id.mOwn_info_name, "field 'mOwnInfoName'");
    target.mOwnInfoName = finder.castView(view, R.id.mOwn_info_name, "field 'mOwnInfoName'");
    view = finder.findRequiredView(source, R.id.mOwn_info_seeinfo, "field 'mOwnInfoSeeinfo'");
    target.mOwnInfoSeeinfo = finder.castView(view, R.id.mOwn_info_seeinfo, "field 'mOwnInfoSeeinfo'");
    view = finder.findRequiredView(source, R.id.mOwn_info_editinfo, "field 'mOwnInfoEditinfo'");
    target.mOwnInfoEditinfo = finder.castView(view, R.id.mOwn_info_editinfo, "field 'mOwnInfoEditinfo'");
    view = finder.findRequiredView(source, R.id.mOwn_info_sex, "field 'mOwnInfoSex'");
    target.mOwnInfoSex = finder.castView(view, R.id.mOwn_info_sex, "field 'mOwnInfoSex'");
    view = finder.findRequiredView(source, R.id.mOwn_info_level, "field 'mOwnInfoLevel'");
    target.mOwnInfoLevel = finder.castView(view, R.id.mOwn_info_level, "field 'mOwnInfoLevel'");
    view = finder.findRequiredView(source, R.id.mOwn_info_certify, "field 'mOwnInfoCertify'");
    target.mOwnInfoCertify = finder.castView(view, R.id.mOwn_info_certify, "field 'mOwnInfoCertify'");
    view = finder.findRequiredView(source, R.id.mOwn_info_tag_fir, "field 'mOwnInfoTagFir'");
    target.mOwnInfoTagFir = finder.castView(view, R.id.mOwn_info_tag_fir, "field 'mOwnInfoTagFir'");
    view = finder.findRequiredView(source, R.id.mOwn_info_tag_sec, "field 'mOwnInfoTagSec'");
    target.mOwnInfoTagSec = finder.castView(view, R.id.mOwn_info_tag_sec, "field 'mOwnInfoTagSec'");
    view = finder.findRequiredView(source, R.id.mOwn_info_tag_thi, "field 'mOwnInfoTagThi'");
    target.mOwnInfoTagThi = finder.castView(view, R.id.mOwn_info_tag_thi, "field 'mOwnInfoTagThi'");
    view = finder.findRequiredView(source, R.id.mOwn_info_certify_text, "field 'mOwnInfoCertify_text'");
    target.mOwnInfoCertify_text = finder.castView(view, R.id.mOwn_info_certify_text, "field 'mOwnInfoCertify_text'");
    view = finder.findRequiredView(source, R.id.mOwn_info_money, "field 'mOwnInfoMoney'");
    target.mOwnInfoMoney = finder.castView(view, R.id.mOwn_info_money, "field 'mOwnInfoMoney'");
    view = finder.findRequiredView(source, R.id.mOwn_info_vip, "field 'mOwnInfoVip'");
    target.mOwnInfoVip = finder.castView(view, R.id.mOwn_info_vip, "field 'mOwnInfoVip'");
    // The element with id mOwn_scroll fills mPullToRefreshScrollView, so the layout element must
    // be of that field's scroll-view type or the cast fails.
    view = finder.findRequiredView(source, R.id.mOwn_scroll, "field 'mPullToRefreshScrollView'");
    target.mPullToRefreshScrollView = finder.castView(view, R.id.mOwn_scroll, "field 'mPullToRefreshScrollView'");
    // The id recyclerview_horizontal has no mOwn_ prefix, so this layout must hold exactly the
    // element the fragment's horizontal list expects.
    view = finder.findRequiredView(source, R.id.recyclerview_horizontal, "field 'mOwnRecyclerviewHorizontal'");
    target.mOwnRecyclerviewHorizontal = finder.castView(view, R.id.recyclerview_horizontal, "field 'mOwnRecyclerviewHorizontal'");
    view = finder.findRequiredView(source, R.id.mOwn_the_line, "field 'mOwnTheLine'");
    target.mOwnTheLine = view;
    view = finder.findRequiredView(source, R.id.mOwn_four_line, "field 'mOwnFourLine'");
    target.mOwnFourLine = view;
    // Unlike the other *Line fields, mOwnViewLine goes through castView, so its declared type is
    // narrower than View.
    view = finder.findRequiredView(source, R.id.mOwn_view_line, "field 'mOwnViewLine'");
    target.mOwnViewLine = finder.castView(view, R.id.mOwn_view_line, "field 'mOwnViewLine'");
    view = finder.findRequiredView(source, R.id.own_fragment_info_lay, "field 'ownFragmentInfoLay'");
    target.ownFragmentInfoLay = finder.castView(view, R.id.own_fragment_info_lay, "field 'ownFragmentInfoLay'");
    view = finder.findRequiredView(source, R.id.mOwn_info_tag, "field 'mOwnInfoTag'");
    target.mOwnInfoTag = finder.castView(view, R.id.mOwn_info_tag, "field 'mOwnInfoTag'");
    view = finder.findRequiredView(source, R.id.mOwn_info_money_iv, "field 'mOwnInfoMoneyIv'");
    target.mOwnInfoMoneyIv = finder.castView(view, R.id.mOwn_info_money_iv, "field 'mOwnInfoMoneyIv'");
    view = finder.findRequiredView(source, R.id.own_fragment_info, "field 'ownFragmentInfo'");
    target.ownFragmentInfo = finder.castView(view, R.id.own_fragment_info, "field 'ownFragmentInfo'");
    view = finder.findRequiredView(source, R.id.own_fragment_linear, "field 'ownFragmentLinear'");
    target.ownFragmentLinear = finder.castView(view, R.id.own_fragment_linear, "field 'ownFragmentLinear'");
    // The element with id mOwn_back fills the field ownBack.
    view = finder.findRequiredView(source, R.id.mOwn_back, "field 'ownBack'");
    target.ownBack = finder.castView(view, R.id.mOwn_back, "field 'ownBack'");
    // The last three bindings hold the login and register controls. Like every lookup above, they
    // must be present in the same layout even if the fragment hides them.
    view = finder.findRequiredView(source, R.id.v_islogin_login, "field 'vIsloginLogin'");
    target.vIsloginLogin = finder.castView(view, R.id.v_islogin_login, "field 'vIsloginLogin'");
    view = finder.findRequiredView(source, R.id.user_islogin_regist, "field 'userIsloginRegist'");
    target.userIsloginRegist = finder.castView(view, R.id.user_islogin_regist, "field 'userIsloginRegist'");
    view = finder.findRequiredView(source, R.id.user_islogin_lay, "field 'userIsloginLay'");
    target.userIsloginLay = finder.castView(view, R.id.user_islogin_lay, "field 'userIsloginLay'");
  }

  /**
   * Sets to null every field that inject assigned, in the same order, so the target stops
   * referencing views of a layout it no longer shows. Code that reads these fields after reset
   * must handle null. It touches no views and does not need the source.
   */
  @Override public void reset(T target) {
    target.mOwnAdd = null;
    target.mOwnSetting = null;
    target.mainTitle = null;
    target.mOwnTalkCount = null;
    target.mOwnTalkTv = null;
    target.mOwnTalkLine = null;
    target.mOwnTalk = null;
    target.mOwnTagCount = null;
    target.mOwnTagTv = null;
    target.mOwnTagLine = null;
    target.mOwnTag = null;
    target.mOwnAttentCount = null;
    target.mOwnAttentTv = null;
    target.mOwnAttentLine = null;
    target.mOwnAttent = null;
    target.mOwnFansCount = null;
    target.mOwnFansTv = null;
    target.mOwnFansLine = null;
    target.mOwnFans = null;
    target.mOwnEmpty = null;
    target.mListViewForScrollView = null;
    target.mAttentListView = null;
    target.mFansListView = null;
    target.mGridview = null;
    target.mOwnFirstLine = null;
    target.mOwnSecondLine = null;
    target.mOwnInfoName = null;
    target.mOwnInfoSeeinfo = null;
    target.mOwnInfoEditinfo = null;
    target.mOwnInfoSex = null;
    target.mOwnInfoLevel = null;
    target.mOwnInfoCertify = null;
    target.mOwnInfoTagFir = null;
    target.mOwnInfoTagSec = null;
    target.mOwnInfoTagThi = null;
    target.mOwnInfoCertify_text = null;
    target.mOwnInfoMoney = null;
    target.mOwnInfoVip = null;
    target.mPullToRefreshScrollView = null;
    target.mOwnRecyclerviewHorizontal = null;
    target.mOwnTheLine = null;
    target.mOwnFourLine = null;
    target.mOwnViewLine = null;
    target.ownFragmentInfoLay = null;
    target.mOwnInfoTag = null;
    target.mOwnInfoMoneyIv = null;
    target.ownFragmentInfo = null;
    target.ownFragmentLinear = null;
    target.ownBack = null;
    target.vIsloginLogin = null;
    target.userIsloginRegist = null;
    target.userIsloginLay = null;
  }
}
