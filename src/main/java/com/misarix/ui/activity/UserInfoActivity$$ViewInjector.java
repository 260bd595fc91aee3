/*
 * Binds each view field of UserInfoActivity to its view in a ButterKnife lookup source, and later
 * clears those fields again. inject walks a fixed list of resource ids, asks the Finder for each
 * required view and stores it in the matching field of the target. Where the field's type is
 * narrower than View, castView converts the view to that type first. reset sets the same fields
 * back to null, so the two methods must name the same set of fields. The activity calls
 * ButterKnife.inject after setContentView and ButterKnife.reset in onDestroy, which reach these
 * two methods.
 */
package com.misarix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.SimpleListView;

/**
 * Typed on T extends UserInfoActivity so the same binder also serves a subclass of the activity.
 * It writes the fields directly, so every bound field must be visible from this package and must
 * not be private.
 */
public class UserInfoActivity$$ViewInjector<T extends UserInfoActivity> implements ButterKnife.Injector<T> {
    /**
     * Looks up each view with findRequiredView, which throws an error naming the field from its
     * third argument when the id is absent from source. One missing id in the layout therefore
     * stops the whole binding. Fields are written in the order shown, so on a failure the earlier
     * fields stay set and the later ones stay null.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the result of each lookup until it is cast into its field; after inject it simply
        // refers to the last view found.
        View view;
        // Title-bar controls: the close and menu image buttons and the title layout. castView
        // converts the found View to the field's ImageView or RelativeLayout type and reports the
        // same field name if the view has a different type.
        view = finder.findRequiredView(source, R.id.mUserInfo_add, "field 'mUserInfoAdd'");
        target.mUserInfoAdd = finder.castView(view, R.id.mUserInfo_add, "field 'mUserInfoAdd'");
        view = finder.findRequiredView(source, R.id.mUserInfo_setting, "field 'mUserInfoSetting'");
        target.mUserInfoSetting = finder.castView(view, R.id.mUserInfo_setting, "field 'mUserInfoSetting'");
        view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
        target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
        // The horizontal photo strip and its first two indicator lines. The lines are plain View
        // fields, so they are assigned without castView.
        view = finder.findRequiredView(source, R.id.recyclerview_horizontal, "field 'mUserInfoRecyclerviewHorizontal'");
        target.mUserInfoRecyclerviewHorizontal = finder.castView(view, R.id.recyclerview_horizontal, "field 'mUserInfoRecyclerviewHorizontal'");
        view = finder.findRequiredView(source, R.id.mUserInfo_first_line, "field 'mUserInfoFirstLine'");
        target.mUserInfoFirstLine = view;
        view = finder.findRequiredView(source, R.id.mUserInfo_second_line, "field 'mUserInfoSecondLine'");
        target.mUserInfoSecondLine = view;
        // Profile header views: name, certification icon and text, VIP icon, sex icon, level, the
        // three tag labels and their container, the money text and the see-info row.
        view = finder.findRequiredView(source, R.id.mUserInfo_info_name, "field 'mUserInfoInfoName'");
        target.mUserInfoInfoName = finder.castView(view, R.id.mUserInfo_info_name, "field 'mUserInfoInfoName'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_certify, "field 'mUserInfoInfoCertify'");
        target.mUserInfoInfoCertify = finder.castView(view, R.id.mUserInfo_info_certify, "field 'mUserInfoInfoCertify'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_vip, "field 'mUserInfoInfoVip'");
        target.mUserInfoInfoVip = finder.castView(view, R.id.mUserInfo_info_vip, "field 'mUserInfoInfoVip'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_certify_text, "field 'mUserInfoInfoCertify_text'");
        target.mUserInfoInfoCertify_text = finder.castView(view, R.id.mUserInfo_info_certify_text, "field 'mUserInfoInfoCertify_text'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_sex, "field 'mUserInfoInfoSex'");
        target.mUserInfoInfoSex = finder.castView(view, R.id.mUserInfo_info_sex, "field 'mUserInfoInfoSex'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_level, "field 'mUserInfoInfoLevel'");
        target.mUserInfoInfoLevel = finder.castView(view, R.id.mUserInfo_info_level, "field 'mUserInfoInfoLevel'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_tag_fir, "field 'mUserInfoInfoTagFir'");
        target.mUserInfoInfoTagFir = finder.castView(view, R.id.mUserInfo_info_tag_fir, "field 'mUserInfoInfoTagFir'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_tag_sec, "field 'mUserInfoInfoTagSec'");
        target.mUserInfoInfoTagSec = finder.castView(view, R.id.mUserInfo_info_tag_sec, "field 'mUserInfoInfoTagSec'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_tag_thi, "field 'mUserInfoInfoTagThi'");
        target.mUserInfoInfoTagThi = finder.castView(view, R.id.mUserInfo_info_tag_thi, "field 'mUserInfoInfoTagThi'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_tag, "field 'mUserInfoInfoTag'");
        target.mUserInfoInfoTag = finder.castView(view, R.id.mUserInfo_info_tag, "field 'mUserInfoInfoTag'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_money, "field 'mUserInfoInfoMoney'");
        target.mUserInfoInfoMoney = finder.castView(view, R.id.mUserInfo_info_money, "field 'mUserInfoInfoMoney'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_seeinfo, "field 'mUserInfoInfoSeeinfo'");
        target.mUserInfoInfoSeeinfo = finder.castView(view, R.id.mUserInfo_info_seeinfo, "field 'mUserInfoInfoSeeinfo'");
        // Four tab headers follow in the order talk, tag, attention, fans. Each is bound as count
        // text, caption text, underline View and the clickable RelativeLayout, the four views the
        // activity restyles for each tab when switching.
        view = finder.findRequiredView(source, R.id.mUserInfo_talk_count, "field 'mUserInfoTalkCount'");
        target.mUserInfoTalkCount = finder.castView(view, R.id.mUserInfo_talk_count, "field 'mUserInfoTalkCount'");
        view = finder.findRequiredView(source, R.id.mUserInfo_talk_tv, "field 'mUserInfoTalkTv'");
        target.mUserInfoTalkTv = finder.castView(view, R.id.mUserInfo_talk_tv, "field 'mUserInfoTalkTv'");
        view = finder.findRequiredView(source, R.id.mUserInfo_talk_line, "field 'mUserInfoTalkLine'");
        target.mUserInfoTalkLine = view;
        view = finder.findRequiredView(source, R.id.mUserInfo_talk, "field 'mUserInfoTalk'");
        target.mUserInfoTalk = finder.castView(view, R.id.mUserInfo_talk, "field 'mUserInfoTalk'");
        view = finder.findRequiredView(source, R.id.mUserInfo_tag_count, "field 'mUserInfoTagCount'");
        target.mUserInfoTagCount = finder.castView(view, R.id.mUserInfo_tag_count, "field 'mUserInfoTagCount'");
        view = finder.findRequiredView(source, R.id.mUserInfo_tag_tv, "field 'mUserInfoTagTv'");
        target.mUserInfoTagTv = finder.castView(view, R.id.mUserInfo_tag_tv, "field 'mUserInfoTagTv'");
        view = finder.findRequiredView(source, R.id.mUserInfo_tag_line, "field 'mUserInfoTagLine'");
        target.mUserInfoTagLine = view;
        view = finder.findRequiredView(source, R.id.mUserInfo_tag, "field 'mUserInfoTag'");
        target.mUserInfoTag = finder.castView(view, R.id.mUserInfo_tag, "field 'mUserInfoTag'");
        view = finder.findRequiredView(source, R.id.mUserInfo_attent_count, "field 'mUserInfoAttentCount'");
        target.mUserInfoAttentCount = finder.castView(view, R.id.mUserInfo_attent_count, "field 'mUserInfoAttentCount'");
        view = finder.findRequiredView(source, R.id.mUserInfo_attent_tv, "field 'mUserInfoAttentTv'");
        target.mUserInfoAttentTv = finder.castView(view, R.id.mUserInfo_attent_tv, "field 'mUserInfoAttentTv'");
        view = finder.findRequiredView(source, R.id.mUserInfo_attent_line, "field 'mUserInfoAttentLine'");
        target.mUserInfoAttentLine = view;
        view = finder.findRequiredView(source, R.id.mUserInfo_attent, "field 'mUserInfoAttent'");
        target.mUserInfoAttent = finder.castView(view, R.id.mUserInfo_attent, "field 'mUserInfoAttent'");
        view = finder.findRequiredView(source, R.id.mUserInfo_fans_count, "field 'mUserInfoFansCount'");
        target.mUserInfoFansCount = finder.castView(view, R.id.mUserInfo_fans_count, "field 'mUserInfoFansCount'");
        view = finder.findRequiredView(source, R.id.mUserInfo_fans_tv, "field 'mUserInfoFansTv'");
        target.mUserInfoFansTv = finder.castView(view, R.id.mUserInfo_fans_tv, "field 'mUserInfoFansTv'");
        view = finder.findRequiredView(source, R.id.mUserInfo_fans_line, "field 'mUserInfoFansLine'");
        target.mUserInfoFansLine = view;
        view = finder.findRequiredView(source, R.id.mUserInfo_fans, "field 'mUserInfoFans'");
        target.mUserInfoFans = finder.castView(view, R.id.mUserInfo_fans, "field 'mUserInfoFans'");
        // Content area: one list per tab for talk, attention and fans, the tag grid, the shared
        // empty-state text and the pull-to-refresh scroll container that wraps them.
        view = finder.findRequiredView(source, R.id.own_fragment_linear, "field 'ownFragmentLinear'");
        target.ownFragmentLinear = finder.castView(view, R.id.own_fragment_linear, "field 'ownFragmentLinear'");
        view = finder.findRequiredView(source, R.id.mlistviewforscrollview, "field 'mListViewForScrollView'");
        target.mListViewForScrollView = finder.castView(view, R.id.mlistviewforscrollview, "field 'mListViewForScrollView'");
        view = finder.findRequiredView(source, R.id.mUserInfoattent, "field 'mAttentListView'");
        target.mAttentListView = finder.castView(view, R.id.mUserInfoattent, "field 'mAttentListView'");
        view = finder.findRequiredView(source, R.id.mUserInfofans, "field 'mFansListView'");
        target.mFansListView = finder.castView(view, R.id.mUserInfofans, "field 'mFansListView'");
        view = finder.findRequiredView(source, R.id.mgridview, "field 'mGridview'");
        target.mGridview = finder.castView(view, R.id.mgridview, "field 'mGridview'");
        view = finder.findRequiredView(source, R.id.mEmpty, "field 'mEmpty'");
        target.mEmpty = finder.castView(view, R.id.mEmpty, "field 'mEmpty'");
        view = finder.findRequiredView(source, R.id.mUserInfo_scroll, "field 'mPullToRefreshScrollView'");
        target.mPullToRefreshScrollView = finder.castView(view, R.id.mUserInfo_scroll, "field 'mPullToRefreshScrollView'");
        // Entries of the bottom menu panel (follow, block, report, cancel) and the panel layout
        // itself, followed by the nickname text, the follow button and the chat button.
        view = finder.findRequiredView(source, R.id.main_attent, "field 'mainAttent'");
        target.mainAttent = finder.castView(view, R.id.main_attent, "field 'mainAttent'");
        view = finder.findRequiredView(source, R.id.main_donotlook, "field 'mainDonotlook'");
        target.mainDonotlook = finder.castView(view, R.id.main_donotlook, "field 'mainDonotlook'");
        view = finder.findRequiredView(source, R.id.main_letgo, "field 'mainLetgo'");
        target.mainLetgo = finder.castView(view, R.id.main_letgo, "field 'mainLetgo'");
        view = finder.findRequiredView(source, R.id.main_delete_cancel, "field 'mainDeleteCancel'");
        target.mainDeleteCancel = finder.castView(view, R.id.main_delete_cancel, "field 'mainDeleteCancel'");
        view = finder.findRequiredView(source, R.id.main_delete, "field 'mainDelete'");
        target.mainDelete = finder.castView(view, R.id.main_delete, "field 'mainDelete'");
        view = finder.findRequiredView(source, R.id.mUserInfo_me, "field 'mUserInfoMe'");
        target.mUserInfoMe = finder.castView(view, R.id.mUserInfo_me, "field 'mUserInfoMe'");
        view = finder.findRequiredView(source, R.id.mUserInfo_info_attent, "field 'mUserInfoInfoAttent'");
        target.mUserInfoInfoAttent = finder.castView(view, R.id.mUserInfo_info_attent, "field 'mUserInfoInfoAttent'");
        view = finder.findRequiredView(source, R.id.chat_her, "field 'chatHer'");
        target.chatHer = finder.castView(view, R.id.chat_her, "field 'chatHer'");
        // The third and fourth indicator lines of the photo strip, which the activity shows only
        // when the photo count needs them, then the info layouts and the money icon.
        view = finder.findRequiredView(source, R.id.mUserInfo_the_line, "field 'mUserInfoTheLine'");
        target.mUserInfoTheLine = view;
        view = finder.findRequiredView(source, R.id.mUserInfo_four_line, "field 'mUserInfoFourLine'");
        target.mUserInfoFourLine = view;
        view = finder.findRequiredView(source, R.id.own_fragment_info_lay, "field 'ownFragmentInfoLay'");
        target.ownFragmentInfoLay = finder.castView(view, R.id.own_fragment_info_lay, "field 'ownFragmentInfoLay'");
        view = finder.findRequiredView(source, R.id.mOwn_info_money_iv, "field 'mOwnInfoMoneyIv'");
        target.mOwnInfoMoneyIv = finder.castView(view, R.id.mOwn_info_money_iv, "field 'mOwnInfoMoneyIv'");
        view = finder.findRequiredView(source, R.id.own_fragment_info, "field 'ownFragmentInfo'");
        target.ownFragmentInfo = finder.castView(view, R.id.own_fragment_info, "field 'ownFragmentInfo'");
    }

    /**
     * Sets every field bound by inject back to null, in the same order, so the activity holds no
     * view references after onDestroy. A field added to inject needs a matching line here, or it
     * keeps its view.
     */
    @Override
    public void reset(T target) {
        target.mUserInfoAdd = null;
        target.mUserInfoSetting = null;
        target.mainTitle = null;
        target.mUserInfoRecyclerviewHorizontal = null;
        target.mUserInfoFirstLine = null;
        target.mUserInfoSecondLine = null;
        target.mUserInfoInfoName = null;
        target.mUserInfoInfoCertify = null;
        target.mUserInfoInfoVip = null;
        target.mUserInfoInfoCertify_text = null;
        target.mUserInfoInfoSex = null;
        target.mUserInfoInfoLevel = null;
        target.mUserInfoInfoTagFir = null;
        target.mUserInfoInfoTagSec = null;
        target.mUserInfoInfoTagThi = null;
        target.mUserInfoInfoTag = null;
        target.mUserInfoInfoMoney = null;
        target.mUserInfoInfoSeeinfo = null;
        target.mUserInfoTalkCount = null;
        target.mUserInfoTalkTv = null;
        target.mUserInfoTalkLine = null;
        target.mUserInfoTalk = null;
        target.mUserInfoTagCount = null;
        target.mUserInfoTagTv = null;
        target.mUserInfoTagLine = null;
        target.mUserInfoTag = null;
        target.mUserInfoAttentCount = null;
        target.mUserInfoAttentTv = null;
        target.mUserInfoAttentLine = null;
        target.mUserInfoAttent = null;
        target.mUserInfoFansCount = null;
        target.mUserInfoFansTv = null;
        target.mUserInfoFansLine = null;
        target.mUserInfoFans = null;
        target.ownFragmentLinear = null;
        target.mListViewForScrollView = null;
        target.mAttentListView = null;
        target.mFansListView = null;
        target.mGridview = null;
        target.mEmpty = null;
        target.mPullToRefreshScrollView = null;
        target.mainAttent = null;
        target.mainDonotlook = null;
        target.mainLetgo = null;
        target.mainDeleteCancel = null;
        target.mainDelete = null;
        target.mUserInfoMe = null;
        target.mUserInfoInfoAttent = null;
        target.chatHer = null;
        target.mUserInfoTheLine = null;
        target.mUserInfoFourLine = null;
        target.ownFragmentInfoLay = null;
        target.mOwnInfoMoneyIv = null;
        target.ownFragmentInfo = null;
    }
}
