/*
 * Binds the views of the listen-to-book screen's layout to fields of a ListenToBookActivity, and
 * can clear those fields again. inject takes a Butter Knife Finder and a source object, looks up
 * each layout id in that source, casts the found view to the type of the matching field and stores
 * it on the target. reset sets the same 52 fields back to null in the same order. Views must be
 * injected before the activity reads them, and after reset each field holds null until inject runs
 * again.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bounded by ListenToBookActivity so the injector can assign the target's fields directly,
 * without reflection. Those fields therefore cannot be private; they must be visible from this
 * package. Any activity subclass can be passed as the target, and only the fields declared here
 * are touched.
 */
public class ListenToBookActivity$$ViewInjector<T extends com.misarix.ui.activity.ListenToBookActivity> implements ButterKnife.Injector<T> {
    /**
     * Finder hides what kind of object source is, so the same lookup-and-cast pairs work for any
     * source the Finder can search. Steps run strictly in order. If one lookup or cast fails, the
     * exception leaves the fields before it assigned and every field after it still at its old
     * value.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, because each found view is only needed
        // until its cast on the next line.
        View view;
        // findRequiredView treats a missing id as an error rather than returning null. The quoted
        // field description is what appears in that error, so a layout without R.id.bg is reported
        // as a missing view for field 'mBg'.
        view = finder.findRequiredView(source, R.id.bg, "field 'mBg'");
        // castView converts the plain View to the field's declared type, inferred from the
        // assignment. If the layout declares a different widget class for this id, the cast fails
        // at runtime and the error names both the id and the field.
        target.mBg = finder.castView(view, R.id.bg, "field 'mBg'");
        view = finder.findRequiredView(source, R.id.chapter_top_back, "field 'mChapterTopBack'");
        target.mChapterTopBack = finder.castView(view, R.id.chapter_top_back, "field 'mChapterTopBack'");
        view = finder.findRequiredView(source, R.id.chapter_top_chapter, "field 'mChapterTopChapter'");
        target.mChapterTopChapter = finder.castView(view, R.id.chapter_top_chapter, "field 'mChapterTopChapter'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
        target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
        view = finder.findRequiredView(source, R.id.chapter_top, "field 'mChapterTop'");
        target.mChapterTop = finder.castView(view, R.id.chapter_top, "field 'mChapterTop'");
        view = finder.findRequiredView(source, R.id.book_info_name, "field 'mBookInfoName'");
        target.mBookInfoName = finder.castView(view, R.id.book_info_name, "field 'mBookInfoName'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.rl_book_listen_info, "field 'mRlBookListenInfo'");
        target.mRlBookListenInfo = finder.castView(view, R.id.rl_book_listen_info, "field 'mRlBookListenInfo'");
        view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
        target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
        view = finder.findRequiredView(source, R.id.seekbar, "field 'mSeekbar'");
        target.mSeekbar = finder.castView(view, R.id.seekbar, "field 'mSeekbar'");
        view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
        target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
        view = finder.findRequiredView(source, R.id.rl_seekbar, "field 'mRlSeekbar'");
        target.mRlSeekbar = finder.castView(view, R.id.rl_seekbar, "field 'mRlSeekbar'");
        view = finder.findRequiredView(source, R.id.get_on, "field 'mGetOn'");
        target.mGetOn = finder.castView(view, R.id.get_on, "field 'mGetOn'");
        view = finder.findRequiredView(source, R.id.play_pause, "field 'mPlayPause'");
        target.mPlayPause = finder.castView(view, R.id.play_pause, "field 'mPlayPause'");
        view = finder.findRequiredView(source, R.id.get_next, "field 'mGetNext'");
        target.mGetNext = finder.castView(view, R.id.get_next, "field 'mGetNext'");
        // The id and the field keep the spelling rl_paly / mRlPaly. Renaming one without the other
        // in the layout, the activity and this method breaks the binding.
        view = finder.findRequiredView(source, R.id.rl_paly, "field 'mRlPaly'");
        target.mRlPaly = finder.castView(view, R.id.rl_paly, "field 'mRlPaly'");
        view = finder.findRequiredView(source, R.id.iv_add_shelf, "field 'mIvAddShelf'");
        target.mIvAddShelf = finder.castView(view, R.id.iv_add_shelf, "field 'mIvAddShelf'");
        view = finder.findRequiredView(source, R.id.iv_dashang, "field 'mIvDashang'");
        target.mIvDashang = finder.castView(view, R.id.iv_dashang, "field 'mIvDashang'");
        view = finder.findRequiredView(source, R.id.look_chapter, "field 'mLookChapter'");
        target.mLookChapter = finder.castView(view, R.id.look_chapter, "field 'mLookChapter'");
        // The share panel's views are bound as required views like all the others. The layout must
        // therefore contain them even when the panel is not shown, or inject fails here.
        view = finder.findRequiredView(source, R.id.find_share_tv1, "field 'mFindShareTv1'");
        target.mFindShareTv1 = finder.castView(view, R.id.find_share_tv1, "field 'mFindShareTv1'");
        view = finder.findRequiredView(source, R.id.find_share_wechat1, "field 'mFindShareWechat1'");
        target.mFindShareWechat1 = finder.castView(view, R.id.find_share_wechat1, "field 'mFindShareWechat1'");
        view = finder.findRequiredView(source, R.id.find_share_friends1, "field 'mFindShareFriends1'");
        target.mFindShareFriends1 = finder.castView(view, R.id.find_share_friends1, "field 'mFindShareFriends1'");
        view = finder.findRequiredView(source, R.id.find_share_qq1, "field 'mFindShareQq1'");
        target.mFindShareQq1 = finder.castView(view, R.id.find_share_qq1, "field 'mFindShareQq1'");
        view = finder.findRequiredView(source, R.id.mood_details_sinaweibo1, "field 'mMoodDetailsSinaweibo1'");
        target.mMoodDetailsSinaweibo1 = finder.castView(view, R.id.mood_details_sinaweibo1, "field 'mMoodDetailsSinaweibo1'");
        view = finder.findRequiredView(source, R.id.find_share_lay1, "field 'mFindShareLay1'");
        target.mFindShareLay1 = finder.castView(view, R.id.find_share_lay1, "field 'mFindShareLay1'");
        view = finder.findRequiredView(source, R.id.find_share_cancel1, "field 'mFindShareCancel1'");
        target.mFindShareCancel1 = finder.castView(view, R.id.find_share_cancel1, "field 'mFindShareCancel1'");
        view = finder.findRequiredView(source, R.id.rl_share_book_info, "field 'mRlShareBookInfo'");
        target.mRlShareBookInfo = finder.castView(view, R.id.rl_share_book_info, "field 'mRlShareBookInfo'");
        // mRecyclerviewDaoju is only looked up and cast here. Its adapter and layout manager are
        // not set in this method, so the activity must configure them after inject returns.
        view = finder.findRequiredView(source, R.id.recyclerview_daoju, "field 'mRecyclerviewDaoju'");
        target.mRecyclerviewDaoju = finder.castView(view, R.id.recyclerview_daoju, "field 'mRecyclerviewDaoju'");
        view = finder.findRequiredView(source, R.id.tv_dashang_context, "field 'mTvDashangContext'");
        target.mTvDashangContext = finder.castView(view, R.id.tv_dashang_context, "field 'mTvDashangContext'");
        view = finder.findRequiredView(source, R.id.tv_caifu, "field 'mTvCaifu'");
        target.mTvCaifu = finder.castView(view, R.id.tv_caifu, "field 'mTvCaifu'");
        view = finder.findRequiredView(source, R.id.tv_gold, "field 'mTvGold'");
        target.mTvGold = finder.castView(view, R.id.tv_gold, "field 'mTvGold'");
        view = finder.findRequiredView(source, R.id.tv_bt_dashang, "field 'mTvBtDashang'");
        target.mTvBtDashang = finder.castView(view, R.id.tv_bt_dashang, "field 'mTvBtDashang'");
        view = finder.findRequiredView(source, R.id.tv_yu_e, "field 'mTvYuE'");
        target.mTvYuE = finder.castView(view, R.id.tv_yu_e, "field 'mTvYuE'");
        view = finder.findRequiredView(source, R.id.rl_user_caifu, "field 'mRlUserCaifu'");
        target.mRlUserCaifu = finder.castView(view, R.id.rl_user_caifu, "field 'mRlUserCaifu'");
        view = finder.findRequiredView(source, R.id.rl_dashang_bottom, "field 'mRlDashangBottom'");
        target.mRlDashangBottom = finder.castView(view, R.id.rl_dashang_bottom, "field 'mRlDashangBottom'");
        view = finder.findRequiredView(source, R.id.needle, "field 'mNeedle'");
        target.mNeedle = finder.castView(view, R.id.needle, "field 'mNeedle'");
        // Here the field name does not follow the id: R.id.play_view is stored in mRootPlayView.
        // The description string uses the field name, so errors for this pair mention
        // mRootPlayView, not play_view.
        view = finder.findRequiredView(source, R.id.play_view, "field 'mRootPlayView'");
        target.mRootPlayView = finder.castView(view, R.id.play_view, "field 'mRootPlayView'");
        view = finder.findRequiredView(source, R.id.rl_book_listen, "field 'mRlBookListen'");
        target.mRlBookListen = finder.castView(view, R.id.rl_book_listen, "field 'mRlBookListen'");
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
        view = finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'");
        target.mIvComment = finder.castView(view, R.id.iv_comment, "field 'mIvComment'");
        view = finder.findRequiredView(source, R.id.iv_book_listen_detail, "field 'mIvBookListenDetail'");
        target.mIvBookListenDetail = finder.castView(view, R.id.iv_book_listen_detail, "field 'mIvBookListenDetail'");
        view = finder.findRequiredView(source, R.id.iv_timing, "field 'mIvTiming'");
        target.mIvTiming = finder.castView(view, R.id.iv_timing, "field 'mIvTiming'");
        view = finder.findRequiredView(source, R.id.tv_timer_out_close, "field 'mTvTimerOutClose'");
        target.mTvTimerOutClose = finder.castView(view, R.id.tv_timer_out_close, "field 'mTvTimerOutClose'");
        view = finder.findRequiredView(source, R.id.rl_timer, "field 'mRlTimer'");
        target.mRlTimer = finder.castView(view, R.id.rl_timer, "field 'mRlTimer'");
        // The eight views from tv_10fen to tv_180fen are bound one by one with no loop. Adding or
        // removing an option means adding or removing a pair here, a line in reset, and the field
        // and layout entry.
        view = finder.findRequiredView(source, R.id.tv_10fen, "field 'mTv10Fen'");
        target.mTv10Fen = finder.castView(view, R.id.tv_10fen, "field 'mTv10Fen'");
        view = finder.findRequiredView(source, R.id.tv_20fen, "field 'mTv20Fen'");
        target.mTv20Fen = finder.castView(view, R.id.tv_20fen, "field 'mTv20Fen'");
        view = finder.findRequiredView(source, R.id.tv_30fen, "field 'mTv30Fen'");
        target.mTv30Fen = finder.castView(view, R.id.tv_30fen, "field 'mTv30Fen'");
        view = finder.findRequiredView(source, R.id.tv_40fen, "field 'mTv40Fen'");
        target.mTv40Fen = finder.castView(view, R.id.tv_40fen, "field 'mTv40Fen'");
        view = finder.findRequiredView(source, R.id.tv_60fen, "field 'mTv60Fen'");
        target.mTv60Fen = finder.castView(view, R.id.tv_60fen, "field 'mTv60Fen'");
        view = finder.findRequiredView(source, R.id.tv_90fen, "field 'mTv90Fen'");
        target.mTv90Fen = finder.castView(view, R.id.tv_90fen, "field 'mTv90Fen'");
        view = finder.findRequiredView(source, R.id.tv_120fen, "field 'mTv120Fen'");
        target.mTv120Fen = finder.castView(view, R.id.tv_120fen, "field 'mTv120Fen'");
        view = finder.findRequiredView(source, R.id.tv_180fen, "field 'mTv180Fen'");
        target.mTv180Fen = finder.castView(view, R.id.tv_180fen, "field 'mTv180Fen'");
    }

    /**
     * reset only drops the activity's references; it does not detach, hide or otherwise change the
     * views. Once these fields are null, the activity no longer keeps the view objects reachable.
     */
    @Override public void reset(T target) {
        // Fields are cleared in the same order they were assigned in inject, and each injected
        // field has exactly one line here. A field added to inject but not to reset would keep its
        // view reference after reset.
        target.mBg = null;
        target.mChapterTopBack = null;
        target.mChapterTopChapter = null;
        target.mIvShare = null;
        target.mChapterTop = null;
        target.mBookInfoName = null;
        target.mAvatar = null;
        target.mRlBookListenInfo = null;
        target.mStartTime = null;
        target.mSeekbar = null;
        target.mEndTime = null;
        target.mRlSeekbar = null;
        target.mGetOn = null;
        target.mPlayPause = null;
        target.mGetNext = null;
        target.mRlPaly = null;
        target.mIvAddShelf = null;
        target.mIvDashang = null;
        target.mLookChapter = null;
        target.mFindShareTv1 = null;
        target.mFindShareWechat1 = null;
        target.mFindShareFriends1 = null;
        target.mFindShareQq1 = null;
        target.mMoodDetailsSinaweibo1 = null;
        target.mFindShareLay1 = null;
        target.mFindShareCancel1 = null;
        target.mRlShareBookInfo = null;
        target.mRecyclerviewDaoju = null;
        target.mTvDashangContext = null;
        target.mTvCaifu = null;
        target.mTvGold = null;
        target.mTvBtDashang = null;
        target.mTvYuE = null;
        target.mRlUserCaifu = null;
        target.mRlDashangBottom = null;
        target.mNeedle = null;
        target.mRootPlayView = null;
        target.mRlBookListen = null;
        target.mRlBack = null;
        target.mIvComment = null;
        target.mIvBookListenDetail = null;
        target.mIvTiming = null;
        target.mTvTimerOutClose = null;
        target.mRlTimer = null;
        target.mTv10Fen = null;
        target.mTv20Fen = null;
        target.mTv30Fen = null;
        target.mTv40Fen = null;
        target.mTv60Fen = null;
        target.mTv90Fen = null;
        target.mTv120Fen = null;
        // The last timer field is cleared here as well. After this line, no field written by
        // inject still points at a view.
        target.mTv180Fen = null;
    }
}
