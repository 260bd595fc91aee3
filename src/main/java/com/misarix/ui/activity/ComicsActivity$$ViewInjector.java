/*
 * Binds the comic reader activity's view fields to views in its layout, then clears them again.
 * inject looks up each resource ID in source through the ButterKnife Finder, casts the view to the
 * field's declared widget type and stores it on the activity; reset sets those same fields back to
 * null. ComicsActivity.onCreate calls ButterKnife.inject(this) right after setContentView, so the
 * lookups run against the freshly inflated activity_comics layout. Every later method of the
 * activity relies on these fields being non-null. Each field assigned here has a matching
 * @InjectView declaration with the same ID in ComicsActivity.
 */
package com.misarix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToReshHorizontalRecycleView;

/**
 * The type parameter lets one injector fill any subclass of ComicsActivity, because it only
 * touches fields declared on ComicsActivity. Those fields are package-private, so this class has
 * to sit in the same package to assign them.
 */
public class ComicsActivity$$ViewInjector<T extends ComicsActivity> implements ButterKnife.Injector<T> {
  /**
   * Every assignment follows one pattern. findRequiredView looks up the ID in source and throws,
   * quoting the field description in its message, when no view has that ID. castView then checks
   * the view against the field's type and also fails with that description on a mismatch.
   * Assignments run top to bottom, so the first missing or mistyped view stops injection and
   * leaves the later fields null.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T activity, Object source)
  {
    // This must be the pull-to-refresh horizontal RecyclerView wrapper, since the activity calls
    // setRecycleviewOrientation, setAdapter, scrollToPositionSafely and onRefreshComplete on it.
    activity.mRecycleview = ((PullToReshHorizontalRecycleView)finder.castView((View)finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'"), R.id.recycleview, "field 'mRecycleview'"));
    // Chapter title text, which setContent fills from the current entry of the chapter list.
    activity.mReaderChapterTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.reader_chapter_title, "field 'mReaderChapterTitle'"), R.id.reader_chapter_title, "field 'mReaderChapterTitle'"));
    // Page-number text. The activity never writes it directly and instead hands this view to
    // ComicsAdapter.
    activity.mReaderChapterPage = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.reader_chapter_page, "field 'mReaderChapterPage'"), R.id.reader_chapter_page, "field 'mReaderChapterPage'"));
    // The activity's battery receiver writes the computed percentage here on each battery-changed
    // broadcast.
    activity.mReaderBattery = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.reader_battery, "field 'mReaderBattery'"), R.id.reader_battery, "field 'mReaderBattery'"));
    activity.mReaderInfoLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.reader_info_layout, "field 'mReaderInfoLayout'"), R.id.reader_info_layout, "field 'mReaderInfoLayout'"));
    activity.mRlBack = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'"), R.id.rl_back, "field 'mRlBack'"));
    activity.mTvComicName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_comic_name, "field 'mTvComicName'"), R.id.tv_comic_name, "field 'mTvComicName'"));
    activity.mIvDashang = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_dashang, "field 'mIvDashang'"), R.id.iv_dashang, "field 'mIvDashang'"));
    activity.mIvShare = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'"), R.id.iv_share, "field 'mIvShare'"));
    activity.mIvCartoonMore = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_cartoon_more, "field 'mIvCartoonMore'"), R.id.iv_cartoon_more, "field 'mIvCartoonMore'"));
    // This top bar and mReaderProgressLayout are shown and hidden as a pair by
    // showOrHideTopAndBottom.
    activity.mReaderBackLayout = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.reader_back_layout, "field 'mReaderBackLayout'"), R.id.reader_back_layout, "field 'mReaderBackLayout'"));
    activity.mReadBottomChapterlist = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.read_bottom_chapterlist, "field 'mReadBottomChapterlist'"), R.id.read_bottom_chapterlist, "field 'mReadBottomChapterlist'"));
    activity.mReadBottomComment = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.read_bottom_comment, "field 'mReadBottomComment'"), R.id.read_bottom_comment, "field 'mReadBottomComment'"));
    activity.mReadBottomNight = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.read_bottom_night, "field 'mReadBottomNight'"), R.id.read_bottom_night, "field 'mReadBottomNight'"));
    activity.mReadBottomSetting = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.read_bottom_setting, "field 'mReadBottomSetting'"), R.id.read_bottom_setting, "field 'mReadBottomSetting'"));
    activity.mBottomBottomView = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.bottom_bottom_view, "field 'mBottomBottomView'"), R.id.bottom_bottom_view, "field 'mBottomBottomView'"));
    activity.mReaderProgressLayout = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.reader_progress_layout, "field 'mReaderProgressLayout'"), R.id.reader_progress_layout, "field 'mReaderProgressLayout'"));
    activity.mShareWechat = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.share_wechat, "field 'mShareWechat'"), R.id.share_wechat, "field 'mShareWechat'"));
    activity.mShareFriend = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.share_friend, "field 'mShareFriend'"), R.id.share_friend, "field 'mShareFriend'"));
    activity.mShareQq = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.share_qq, "field 'mShareQq'"), R.id.share_qq, "field 'mShareQq'"));
    activity.mShareSina = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.share_sina, "field 'mShareSina'"), R.id.share_sina, "field 'mShareSina'"));
    activity.mShareCancel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.share_cancel, "field 'mShareCancel'"), R.id.share_cancel, "field 'mShareCancel'"));
    // mShare holds the share targets and mRlShare is the container around them; tapping mRlShare
    // or mShareCancel hides the container.
    activity.mShare = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.share, "field 'mShare'"), R.id.share, "field 'mShare'"));
    activity.mRlShare = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_share, "field 'mRlShare'"), R.id.rl_share, "field 'mRlShare'"));
    // Plain RecyclerView for the prop list. updataPropList gives it a horizontal
    // LinearLayoutManager and a PropListRecyAdapter each time a prop reply arrives.
    activity.mRecyclerviewDaoju = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerview_daoju, "field 'mRecyclerviewDaoju'"), R.id.recyclerview_daoju, "field 'mRecyclerviewDaoju'"));
    activity.mTvDashangContext = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_dashang_context, "field 'mTvDashangContext'"), R.id.tv_dashang_context, "field 'mTvDashangContext'"));
    activity.mTvCaifu = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_caifu, "field 'mTvCaifu'"), R.id.tv_caifu, "field 'mTvCaifu'"));
    activity.mTvGold = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_gold, "field 'mTvGold'"), R.id.tv_gold, "field 'mTvGold'"));
    activity.mTvYuE = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_yu_e, "field 'mTvYuE'"), R.id.tv_yu_e, "field 'mTvYuE'"));
    // The current text of this view decides what a tap does. Text containing "打赏" sends the reward
    // request, and text containing "去充值" opens OwnWealthActivity.
    activity.mTvBtDashang = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bt_dashang, "field 'mTvBtDashang'"), R.id.tv_bt_dashang, "field 'mTvBtDashang'"));
    activity.mRlUserCaifu = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_user_caifu, "field 'mRlUserCaifu'"), R.id.rl_user_caifu, "field 'mRlUserCaifu'"));
    activity.mRlDashangBottom = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_dashang_bottom, "field 'mRlDashangBottom'"), R.id.rl_dashang_bottom, "field 'mRlDashangBottom'"));
    // onResume writes the network-type label here.
    activity.mTvNetState = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_net_state, "field 'mTvNetState'"), R.id.tv_net_state, "field 'mTvNetState'"));
    activity.mTvGetonChapter = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_geton_chapter, "field 'mTvGetonChapter'"), R.id.tv_geton_chapter, "field 'mTvGetonChapter'"));
    activity.mTvGetnextChapter = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_getnext_chapter, "field 'mTvGetnextChapter'"), R.id.tv_getnext_chapter, "field 'mTvGetnextChapter'"));
    activity.mTvReadModeVertical = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_read_mode_vertical, "field 'mTvReadModeVertical'"), R.id.tv_read_mode_vertical, "field 'mTvReadModeVertical'"));
    activity.mTvReadModeHorizontal = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_read_mode_horizontal, "field 'mTvReadModeHorizontal'"), R.id.tv_read_mode_horizontal, "field 'mTvReadModeHorizontal'"));
    activity.mReadLightModeLayout = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.read_light_mode_layout, "field 'mReadLightModeLayout'"), R.id.read_light_mode_layout, "field 'mReadLightModeLayout'"));
    // Brightness slider. initListen caps it at 255, and the activity turns its progress into
    // window brightness while it is dragged.
    activity.mSettingSeekbar = ((SeekBar)finder.castView((View)finder.findRequiredView(source, R.id.setting_seekbar, "field 'mSettingSeekbar'"), R.id.setting_seekbar, "field 'mSettingSeekbar'"));
    // Chapter slider, also capped at 255. It is only acted on when the finger lifts, and its
    // progress is then passed to selectIndex as a chapter number.
    activity.mReadBottomProgress = ((SeekBar)finder.castView((View)finder.findRequiredView(source, R.id.read_bottom_progress, "field 'mReadBottomProgress'"), R.id.read_bottom_progress, "field 'mReadBottomProgress'"));
    activity.mTvComicOpenToBaoyue = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_comic_open_to_baoyue, "field 'mTvComicOpenToBaoyue'"), R.id.tv_comic_open_to_baoyue, "field 'mTvComicOpenToBaoyue'"));
    // Overlay shown when chapter content comes back with error code "2007" for a logged-in reader;
    // tapping it steps back one chapter and hides it.
    activity.mRlComicLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_comic_layout, "field 'mRlComicLayout'"), R.id.rl_comic_layout, "field 'mRlComicLayout'"));
    activity.mRlComicPay = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_comic_pay, "field 'mRlComicPay'"), R.id.rl_comic_pay, "field 'mRlComicPay'"));
  }
  
  /**
   * Sets each field that inject assigns back to null, dropping the activity's references to its
   * views. Any code that runs after reset must not touch these fields.
   */
  @Override
  public void reset(T activity)
  {
    activity.mRecycleview = null;
    activity.mReaderChapterTitle = null;
    activity.mReaderChapterPage = null;
    activity.mReaderBattery = null;
    activity.mReaderInfoLayout = null;
    activity.mRlBack = null;
    activity.mTvComicName = null;
    activity.mIvDashang = null;
    activity.mIvShare = null;
    activity.mIvCartoonMore = null;
    activity.mReaderBackLayout = null;
    activity.mReadBottomChapterlist = null;
    activity.mReadBottomComment = null;
    activity.mReadBottomNight = null;
    activity.mReadBottomSetting = null;
    activity.mBottomBottomView = null;
    activity.mReaderProgressLayout = null;
    activity.mShareWechat = null;
    activity.mShareFriend = null;
    activity.mShareQq = null;
    activity.mShareSina = null;
    activity.mShareCancel = null;
    activity.mShare = null;
    activity.mRlShare = null;
    activity.mRecyclerviewDaoju = null;
    activity.mTvDashangContext = null;
    activity.mTvCaifu = null;
    activity.mTvGold = null;
    activity.mTvYuE = null;
    activity.mTvBtDashang = null;
    activity.mRlUserCaifu = null;
    activity.mRlDashangBottom = null;
    activity.mTvNetState = null;
    activity.mTvGetonChapter = null;
    activity.mTvGetnextChapter = null;
    activity.mTvReadModeVertical = null;
    activity.mTvReadModeHorizontal = null;
    activity.mReadLightModeLayout = null;
    activity.mSettingSeekbar = null;
    activity.mReadBottomProgress = null;
    activity.mTvComicOpenToBaoyue = null;
    activity.mRlComicLayout = null;
    activity.mRlComicPay = null;
  }
}
