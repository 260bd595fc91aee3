/*
 * Binds each view-holding field of a BookDetailsActivity, or of a subclass, to the view with its
 * paired resource id, and later clears those fields. ButterKnife calls inject with a Finder that
 * knows how to search the source object. Each field then gets one findRequiredView lookup,
 * followed by a castView to the field's declared type. reset is the counterpart: it sets each of
 * the same fields back to null, in the same order. The two methods keep no state of their own; all
 * state lives in the target's fields, which must be visible to this package.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * Implements ButterKnife.Injector so the library can bind and unbind this activity's views. The
 * bound T extends BookDetailsActivity lets a subclass instance use the same injector, since every
 * assignment goes through fields reachable on BookDetailsActivity. Writes such as target.mRlBack
 * need those fields to be non-private and accessible from com.misarix.ui.activity. Making one
 * private, or renaming it, stops this class from compiling.
 */
public class BookDetailsActivity$$ViewInjector<T extends BookDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups strictly top to bottom and stops at the first failure. When source holds no
   * view with an id, findRequiredView throws an IllegalStateException that propagates out of
   * inject. Fields assigned before the failing pair keep their new views, and later fields keep
   * whatever they held before, so a partly bound activity is possible. Source must already contain
   * the inflated layout. If it does not, the first lookup, rl_back, fails and nothing is assigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view from findRequiredView
    // to castView within a pair, and the next pair overwrites it, so nothing depends on its value
    // once a pair ends.
    View view;
    // The third argument is only a description for the error message. For example, if rl_back is
    // missing, the thrown message names field 'mRlBack', which shows which field and layout id
    // disagree. When editing a pair, keep the string matching the field it describes.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    // castView returns the view typed as whatever the assigned field declares, so the field's type
    // decides the conversion. If the view in the layout is of another class, the assignment throws
    // a ClassCastException and injection stops here, with later fields untouched. The id and
    // description are passed again for the library's error reporting.
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_book_share, "field 'mRlBookShare'");
    target.mRlBookShare = finder.castView(view, R.id.rl_book_share, "field 'mRlBookShare'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    // Each pair ties one field to one id, so changing a layout id means changing both calls of the
    // pair. If findRequiredView got one id and castView another, the first id's view would still
    // be bound and only the error text would be misleading.
    view = finder.findRequiredView(source, R.id.iv_book_img, "field 'mIvBookImg'");
    target.mIvBookImg = finder.castView(view, R.id.iv_book_img, "field 'mIvBookImg'");
    view = finder.findRequiredView(source, R.id.iv_book_listen_img, "field 'mIvBookListenImg'");
    target.mIvBookListenImg = finder.castView(view, R.id.iv_book_listen_img, "field 'mIvBookListenImg'");
    view = finder.findRequiredView(source, R.id.rl_book_img, "field 'mRlBookImg'");
    target.mRlBookImg = finder.castView(view, R.id.rl_book_img, "field 'mRlBookImg'");
    view = finder.findRequiredView(source, R.id.tv_book_name, "field 'mTvBookName'");
    target.mTvBookName = finder.castView(view, R.id.tv_book_name, "field 'mTvBookName'");
    view = finder.findRequiredView(source, R.id.tv_book_author, "field 'mTvBookAuthor'");
    target.mTvBookAuthor = finder.castView(view, R.id.tv_book_author, "field 'mTvBookAuthor'");
    view = finder.findRequiredView(source, R.id.tv_book_state, "field 'mTvBookState'");
    target.mTvBookState = finder.castView(view, R.id.tv_book_state, "field 'mTvBookState'");
    view = finder.findRequiredView(source, R.id.rl_book_info, "field 'mRlBookInfo'");
    target.mRlBookInfo = finder.castView(view, R.id.rl_book_info, "field 'mRlBookInfo'");
    // The order of pairs has no effect on a successful run, since each lookup searches source
    // independently. It only decides which missing view is reported first and how many fields are
    // already set when a lookup throws. For instance, if both iv_dashang and tv_exceptional were
    // absent, the exception would name field 'mIvDashang', and tv_exceptional would never be
    // searched.
    view = finder.findRequiredView(source, R.id.iv_dashang, "field 'mIvDashang'");
    target.mIvDashang = finder.castView(view, R.id.iv_dashang, "field 'mIvDashang'");
    view = finder.findRequiredView(source, R.id.tv_exceptional, "field 'mTvExceptional'");
    target.mTvExceptional = finder.castView(view, R.id.tv_exceptional, "field 'mTvExceptional'");
    view = finder.findRequiredView(source, R.id.rl_dashang, "field 'mRlDashang'");
    target.mRlDashang = finder.castView(view, R.id.rl_dashang, "field 'mRlDashang'");
    view = finder.findRequiredView(source, R.id.iv_tuijian, "field 'mIvTuijian'");
    target.mIvTuijian = finder.castView(view, R.id.iv_tuijian, "field 'mIvTuijian'");
    view = finder.findRequiredView(source, R.id.tv_recommended, "field 'mTvRecommended'");
    target.mTvRecommended = finder.castView(view, R.id.tv_recommended, "field 'mTvRecommended'");
    view = finder.findRequiredView(source, R.id.rl_tuijian, "field 'mRlTuijian'");
    target.mRlTuijian = finder.castView(view, R.id.rl_tuijian, "field 'mRlTuijian'");
    view = finder.findRequiredView(source, R.id.ll_ds_tj, "field 'mLlDsTj'");
    target.mLlDsTj = finder.castView(view, R.id.ll_ds_tj, "field 'mLlDsTj'");
    // There is no null check after findRequiredView because it never returns null: it either
    // yields the view or throws. So every id from here to the end must exist in source whenever
    // inject runs.
    view = finder.findRequiredView(source, R.id.tv_content_abstract, "field 'mTvContentAbstract'");
    target.mTvContentAbstract = finder.castView(view, R.id.tv_content_abstract, "field 'mTvContentAbstract'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.rl_book_content_abstract, "field 'mRlBookContentAbstract'");
    target.mRlBookContentAbstract = finder.castView(view, R.id.rl_book_content_abstract, "field 'mRlBookContentAbstract'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck'");
    target.mTvCheck = finder.castView(view, R.id.tv_check, "field 'mTvCheck'");
    view = finder.findRequiredView(source, R.id.tv_check_chapter, "field 'mTvCheckChapter'");
    target.mTvCheckChapter = finder.castView(view, R.id.tv_check_chapter, "field 'mTvCheckChapter'");
    view = finder.findRequiredView(source, R.id.rl_check_chapter, "field 'mRlCheckChapter'");
    target.mRlCheckChapter = finder.castView(view, R.id.rl_check_chapter, "field 'mRlCheckChapter'");
    // iv_green_shuxian_1, _2 and _3 are separate ids bound to three separate fields. Finding one
    // does not stand in for the others, so each must be present.
    view = finder.findRequiredView(source, R.id.iv_green_shuxian_1, "field 'mIvGreenShuxian1'");
    target.mIvGreenShuxian1 = finder.castView(view, R.id.iv_green_shuxian_1, "field 'mIvGreenShuxian1'");
    view = finder.findRequiredView(source, R.id.tv_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.tv_comments, "field 'mTvComments'");
    view = finder.findRequiredView(source, R.id.tv_write_comment, "field 'mTvWriteComment'");
    target.mTvWriteComment = finder.castView(view, R.id.tv_write_comment, "field 'mTvWriteComment'");
    view = finder.findRequiredView(source, R.id.rl_book_comment, "field 'mRlBookComment'");
    target.mRlBookComment = finder.castView(view, R.id.rl_book_comment, "field 'mRlBookComment'");
    // book_comments_listview is bound like any other view. Nothing here sets adapters, listeners
    // or contents; the field simply holds the found view.
    view = finder.findRequiredView(source, R.id.book_comments_listview, "field 'mBookCommentsListview'");
    target.mBookCommentsListview = finder.castView(view, R.id.book_comments_listview, "field 'mBookCommentsListview'");
    view = finder.findRequiredView(source, R.id.tv_show_more_comment, "field 'mTvShowMoreComment'");
    target.mTvShowMoreComment = finder.castView(view, R.id.tv_show_more_comment, "field 'mTvShowMoreComment'");
    view = finder.findRequiredView(source, R.id.tv_no_conmment, "field 'mTvNoConmment'");
    target.mTvNoConmment = finder.castView(view, R.id.tv_no_conmment, "field 'mTvNoConmment'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'");
    target.mRlComment = finder.castView(view, R.id.rl_comment, "field 'mRlComment'");
    view = finder.findRequiredView(source, R.id.iv_green_shuxian_2, "field 'mIvGreenShuxian2'");
    target.mIvGreenShuxian2 = finder.castView(view, R.id.iv_green_shuxian_2, "field 'mIvGreenShuxian2'");
    // exceptional_area binds to mExceptionalArea, while exceptional_area_count is bound near the
    // end of the method. Their distance apart in the list does not matter, because each lookup
    // searches source on its own.
    view = finder.findRequiredView(source, R.id.exceptional_area, "field 'mExceptionalArea'");
    target.mExceptionalArea = finder.castView(view, R.id.exceptional_area, "field 'mExceptionalArea'");
    view = finder.findRequiredView(source, R.id.rl_exceptional_area_title, "field 'mRlExceptionalAreaTitle'");
    target.mRlExceptionalAreaTitle = finder.castView(view, R.id.rl_exceptional_area_title, "field 'mRlExceptionalAreaTitle'");
    view = finder.findRequiredView(source, R.id.exceptional_area_listview, "field 'mExceptionalAreaListview'");
    target.mExceptionalAreaListview = finder.castView(view, R.id.exceptional_area_listview, "field 'mExceptionalAreaListview'");
    view = finder.findRequiredView(source, R.id.tv_show_more_exceptional_area, "field 'mTvShowMoreExceptionalArea'");
    target.mTvShowMoreExceptionalArea = finder.castView(view, R.id.tv_show_more_exceptional_area, "field 'mTvShowMoreExceptionalArea'");
    view = finder.findRequiredView(source, R.id.tv_no_exceptional_area, "field 'mTvNoExceptionalArea'");
    target.mTvNoExceptionalArea = finder.castView(view, R.id.tv_no_exceptional_area, "field 'mTvNoExceptionalArea'");
    view = finder.findRequiredView(source, R.id.rl_exceptional_area, "field 'mRlExceptionalArea'");
    target.mRlExceptionalArea = finder.castView(view, R.id.rl_exceptional_area, "field 'mRlExceptionalArea'");
    view = finder.findRequiredView(source, R.id.iv_green_shuxian_3, "field 'mIvGreenShuxian3'");
    target.mIvGreenShuxian3 = finder.castView(view, R.id.iv_green_shuxian_3, "field 'mIvGreenShuxian3'");
    view = finder.findRequiredView(source, R.id.tv_products_recommended, "field 'mTvProductsRecommended'");
    target.mTvProductsRecommended = finder.castView(view, R.id.tv_products_recommended, "field 'mTvProductsRecommended'");
    view = finder.findRequiredView(source, R.id.tv_in_a_batch, "field 'mTvInABatch'");
    target.mTvInABatch = finder.castView(view, R.id.tv_in_a_batch, "field 'mTvInABatch'");
    // The book_fir, book_sec and book_thi groups each bind five fields in the same order: image,
    // listen image, name, auther and container. The groups differ only in their prefix. reset
    // clears these by field name alone, so renaming an id needs no change there, while renaming a
    // field needs both methods changed.
    view = finder.findRequiredView(source, R.id.book_fir_iv, "field 'mBookFirIv'");
    target.mBookFirIv = finder.castView(view, R.id.book_fir_iv, "field 'mBookFirIv'");
    view = finder.findRequiredView(source, R.id.book_fir_iv_listen, "field 'mBookFirIvListen'");
    target.mBookFirIvListen = finder.castView(view, R.id.book_fir_iv_listen, "field 'mBookFirIvListen'");
    view = finder.findRequiredView(source, R.id.book_fir_name, "field 'mBookFirName'");
    target.mBookFirName = finder.castView(view, R.id.book_fir_name, "field 'mBookFirName'");
    view = finder.findRequiredView(source, R.id.book_fir_auther, "field 'mBookFirAuther'");
    target.mBookFirAuther = finder.castView(view, R.id.book_fir_auther, "field 'mBookFirAuther'");
    view = finder.findRequiredView(source, R.id.book_first, "field 'mBookFirst'");
    target.mBookFirst = finder.castView(view, R.id.book_first, "field 'mBookFirst'");
    view = finder.findRequiredView(source, R.id.book_sec_iv, "field 'mBookSecIv'");
    target.mBookSecIv = finder.castView(view, R.id.book_sec_iv, "field 'mBookSecIv'");
    view = finder.findRequiredView(source, R.id.book_sec_iv_listen, "field 'mBookSecIvListen'");
    target.mBookSecIvListen = finder.castView(view, R.id.book_sec_iv_listen, "field 'mBookSecIvListen'");
    view = finder.findRequiredView(source, R.id.book_sec_name, "field 'mBookSecName'");
    target.mBookSecName = finder.castView(view, R.id.book_sec_name, "field 'mBookSecName'");
    view = finder.findRequiredView(source, R.id.book_sec_auther, "field 'mBookSecAuther'");
    target.mBookSecAuther = finder.castView(view, R.id.book_sec_auther, "field 'mBookSecAuther'");
    view = finder.findRequiredView(source, R.id.book_second, "field 'mBookSecond'");
    target.mBookSecond = finder.castView(view, R.id.book_second, "field 'mBookSecond'");
    view = finder.findRequiredView(source, R.id.book_thi_iv, "field 'mBookThiIv'");
    target.mBookThiIv = finder.castView(view, R.id.book_thi_iv, "field 'mBookThiIv'");
    view = finder.findRequiredView(source, R.id.book_thi_iv_listen, "field 'mBookThiIvListen'");
    target.mBookThiIvListen = finder.castView(view, R.id.book_thi_iv_listen, "field 'mBookThiIvListen'");
    view = finder.findRequiredView(source, R.id.book_thi_name, "field 'mBookThiName'");
    target.mBookThiName = finder.castView(view, R.id.book_thi_name, "field 'mBookThiName'");
    view = finder.findRequiredView(source, R.id.book_thi_auther, "field 'mBookThiAuther'");
    target.mBookThiAuther = finder.castView(view, R.id.book_thi_auther, "field 'mBookThiAuther'");
    view = finder.findRequiredView(source, R.id.book_third, "field 'mBookThird'");
    target.mBookThird = finder.castView(view, R.id.book_third, "field 'mBookThird'");
    view = finder.findRequiredView(source, R.id.rl_products_recommended, "field 'mRlProductsRecommended'");
    target.mRlProductsRecommended = finder.castView(view, R.id.rl_products_recommended, "field 'mRlProductsRecommended'");
    // ll_bottom_three_btn here and ll_bottom_two_btn near the end are both required, so source
    // must contain both at once. inject does not choose between them.
    view = finder.findRequiredView(source, R.id.ll_bottom_three_btn, "field 'mLlBottomThreeBtn'");
    target.mLlBottomThreeBtn = finder.castView(view, R.id.ll_bottom_three_btn, "field 'mLlBottomThreeBtn'");
    view = finder.findRequiredView(source, R.id.iv_book_bg, "field 'mIvBookBg'");
    target.mIvBookBg = finder.castView(view, R.id.iv_book_bg, "field 'mIvBookBg'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'mTvDown'");
    target.mTvDown = finder.castView(view, R.id.tv_down, "field 'mTvDown'");
    view = finder.findRequiredView(source, R.id.tv_read_listen, "field 'mTvReadListen'");
    target.mTvReadListen = finder.castView(view, R.id.tv_read_listen, "field 'mTvReadListen'");
    view = finder.findRequiredView(source, R.id.tv_add_shelf, "field 'mTvAddShelf'");
    target.mTvAddShelf = finder.castView(view, R.id.tv_add_shelf, "field 'mTvAddShelf'");
    // The share fields are bound in two places: find_share_tv1 through find_share_cancel1 here,
    // and find_share_wechat1 further down. All of them are searched in the same source, so every
    // share view must already be inside that view hierarchy when inject runs.
    view = finder.findRequiredView(source, R.id.find_share_tv1, "field 'mFindShareTv1'");
    target.mFindShareTv1 = finder.castView(view, R.id.find_share_tv1, "field 'mFindShareTv1'");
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
    // rl_read_book and rl_listen_book are both required in every layout this injector is used
    // with. Neither lookup depends on the other succeeding.
    view = finder.findRequiredView(source, R.id.rl_read_book, "field 'mRlReadBook'");
    target.mRlReadBook = finder.castView(view, R.id.rl_read_book, "field 'mRlReadBook'");
    view = finder.findRequiredView(source, R.id.tv_book_listen_name, "field 'mTvBookListenName'");
    target.mTvBookListenName = finder.castView(view, R.id.tv_book_listen_name, "field 'mTvBookListenName'");
    view = finder.findRequiredView(source, R.id.tv_book_listen_author, "field 'mTvBookListenAuthor'");
    target.mTvBookListenAuthor = finder.castView(view, R.id.tv_book_listen_author, "field 'mTvBookListenAuthor'");
    view = finder.findRequiredView(source, R.id.tv_book_listen_player, "field 'mTvBookListenPlayer'");
    target.mTvBookListenPlayer = finder.castView(view, R.id.tv_book_listen_player, "field 'mTvBookListenPlayer'");
    view = finder.findRequiredView(source, R.id.tv_book_listen_state, "field 'mTvBookListenState'");
    target.mTvBookListenState = finder.castView(view, R.id.tv_book_listen_state, "field 'mTvBookListenState'");
    view = finder.findRequiredView(source, R.id.rl_listen_book, "field 'mRlListenBook'");
    target.mRlListenBook = finder.castView(view, R.id.rl_listen_book, "field 'mRlListenBook'");
    // recyclerview_daoju is one more required lookup. Any field type works as long as the found
    // view is an instance of it, so replacing the widget class in the layout means changing the
    // field's declared type to match.
    view = finder.findRequiredView(source, R.id.recyclerview_daoju, "field 'mRecyclerviewDaoju'");
    target.mRecyclerviewDaoju = finder.castView(view, R.id.recyclerview_daoju, "field 'mRecyclerviewDaoju'");
    view = finder.findRequiredView(source, R.id.tv_dashang_context, "field 'mTvDashangContext'");
    target.mTvDashangContext = finder.castView(view, R.id.tv_dashang_context, "field 'mTvDashangContext'");
    view = finder.findRequiredView(source, R.id.tv_caifu, "field 'mTvCaifu'");
    target.mTvCaifu = finder.castView(view, R.id.tv_caifu, "field 'mTvCaifu'");
    view = finder.findRequiredView(source, R.id.tv_gold, "field 'mTvGold'");
    target.mTvGold = finder.castView(view, R.id.tv_gold, "field 'mTvGold'");
    view = finder.findRequiredView(source, R.id.tv_yu_e, "field 'mTvYuE'");
    target.mTvYuE = finder.castView(view, R.id.tv_yu_e, "field 'mTvYuE'");
    view = finder.findRequiredView(source, R.id.tv_bt_dashang, "field 'mTvBtDashang'");
    target.mTvBtDashang = finder.castView(view, R.id.tv_bt_dashang, "field 'mTvBtDashang'");
    view = finder.findRequiredView(source, R.id.rl_dashang_bottom, "field 'mRlDashangBottom'");
    target.mRlDashangBottom = finder.castView(view, R.id.rl_dashang_bottom, "field 'mRlDashangBottom'");
    view = finder.findRequiredView(source, R.id.rl_user_caifu, "field 'mRlUserCaifu'");
    target.mRlUserCaifu = finder.castView(view, R.id.rl_user_caifu, "field 'mRlUserCaifu'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = finder.castView(view, R.id.tv_line, "field 'mTvLine'");
    // dots and rl_loading_layout bind directly to fields. No visibility or other view state is set
    // here, so right after inject these views are exactly as the layout declares them.
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    // The id is scrollview while the field is mScrollView. The pairing comes only from this line,
    // not from any naming rule, so renaming the id in the layout requires editing this pair.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollview, "field 'mScrollView'");
    // tv_open_baoyue, tv_open_baoyue_listen and, later, tv_open_baoyue_cartoon are three
    // independent required lookups, each with its own field.
    view = finder.findRequiredView(source, R.id.tv_open_baoyue, "field 'mTvOpenBaoyue'");
    target.mTvOpenBaoyue = finder.castView(view, R.id.tv_open_baoyue, "field 'mTvOpenBaoyue'");
    view = finder.findRequiredView(source, R.id.tv_open_baoyue_listen, "field 'mTvOpenBaoyueListen'");
    target.mTvOpenBaoyueListen = finder.castView(view, R.id.tv_open_baoyue_listen, "field 'mTvOpenBaoyueListen'");
    view = finder.findRequiredView(source, R.id.tv_line_comment, "field 'mTvLineComment'");
    target.mTvLineComment = finder.castView(view, R.id.tv_line_comment, "field 'mTvLineComment'");
    view = finder.findRequiredView(source, R.id.rl_write_comment, "field 'mRlWriteComment'");
    target.mRlWriteComment = finder.castView(view, R.id.rl_write_comment, "field 'mRlWriteComment'");
    view = finder.findRequiredView(source, R.id.tv_comments_count, "field 'mTvCommentsCount'");
    target.mTvCommentsCount = finder.castView(view, R.id.tv_comments_count, "field 'mTvCommentsCount'");
    view = finder.findRequiredView(source, R.id.exceptional_area_count, "field 'mExceptionalAreaCount'");
    target.mExceptionalAreaCount = finder.castView(view, R.id.exceptional_area_count, "field 'mExceptionalAreaCount'");
    view = finder.findRequiredView(source, R.id.rl_products_recommended_title, "field 'mRlProductsRecommendedTitle'");
    target.mRlProductsRecommendedTitle = finder.castView(view, R.id.rl_products_recommended_title, "field 'mRlProductsRecommendedTitle'");
    // mFindShareWechat1 is bound apart from the other find_share fields. Its position only affects
    // which failure is reported first, since each lookup stands alone.
    view = finder.findRequiredView(source, R.id.find_share_wechat1, "field 'mFindShareWechat1'");
    target.mFindShareWechat1 = finder.castView(view, R.id.find_share_wechat1, "field 'mFindShareWechat1'");
    view = finder.findRequiredView(source, R.id.tv_book_ranking, "field 'mTvBookRanking'");
    target.mTvBookRanking = finder.castView(view, R.id.tv_book_ranking, "field 'mTvBookRanking'");
    view = finder.findRequiredView(source, R.id.tv_book_listen_ranking, "field 'mTvBookListenRanking'");
    target.mTvBookListenRanking = finder.castView(view, R.id.tv_book_listen_ranking, "field 'mTvBookListenRanking'");
    view = finder.findRequiredView(source, R.id.rl_book_ranking, "field 'mRlBookRanking'");
    target.mRlBookRanking = finder.castView(view, R.id.rl_book_ranking, "field 'mRlBookRanking'");
    view = finder.findRequiredView(source, R.id.rl_book_listen_ranking, "field 'mRlBookListenRanking'");
    target.mRlBookListenRanking = finder.castView(view, R.id.rl_book_listen_ranking, "field 'mRlBookListenRanking'");
    view = finder.findRequiredView(source, R.id.tv_book_text_count, "field 'mTvBookTextCount'");
    target.mTvBookTextCount = finder.castView(view, R.id.tv_book_text_count, "field 'mTvBookTextCount'");
    view = finder.findRequiredView(source, R.id.iv_book_ranking, "field 'mIvBookRanking'");
    target.mIvBookRanking = finder.castView(view, R.id.iv_book_ranking, "field 'mIvBookRanking'");
    view = finder.findRequiredView(source, R.id.iv_book_listen_ranking, "field 'mIvBookListenRanking'");
    target.mIvBookListenRanking = finder.castView(view, R.id.iv_book_listen_ranking, "field 'mIvBookListenRanking'");
    // The cartoon pairs follow the same two-step pattern. A missing view here fails the whole
    // inject, not just this group, and leaves the remaining fields below unassigned.
    view = finder.findRequiredView(source, R.id.tv_cartoon_name, "field 'mTvCartoonName'");
    target.mTvCartoonName = finder.castView(view, R.id.tv_cartoon_name, "field 'mTvCartoonName'");
    view = finder.findRequiredView(source, R.id.tv_cartoon_author, "field 'mTvCartoonAuthor'");
    target.mTvCartoonAuthor = finder.castView(view, R.id.tv_cartoon_author, "field 'mTvCartoonAuthor'");
    view = finder.findRequiredView(source, R.id.tv_cartoon_state, "field 'mTvCartoonState'");
    target.mTvCartoonState = finder.castView(view, R.id.tv_cartoon_state, "field 'mTvCartoonState'");
    view = finder.findRequiredView(source, R.id.tv_cartoon_read_count, "field 'mTvCartoonReadCount'");
    target.mTvCartoonReadCount = finder.castView(view, R.id.tv_cartoon_read_count, "field 'mTvCartoonReadCount'");
    view = finder.findRequiredView(source, R.id.tv_open_baoyue_cartoon, "field 'mTvOpenBaoyueCartoon'");
    target.mTvOpenBaoyueCartoon = finder.castView(view, R.id.tv_open_baoyue_cartoon, "field 'mTvOpenBaoyueCartoon'");
    view = finder.findRequiredView(source, R.id.iv_cartoon_ranking, "field 'mIvCartoonRanking'");
    target.mIvCartoonRanking = finder.castView(view, R.id.iv_cartoon_ranking, "field 'mIvCartoonRanking'");
    view = finder.findRequiredView(source, R.id.tv_cartoon_ranking, "field 'mTvCartoonRanking'");
    target.mTvCartoonRanking = finder.castView(view, R.id.tv_cartoon_ranking, "field 'mTvCartoonRanking'");
    view = finder.findRequiredView(source, R.id.rl_cartoon_ranking, "field 'mRlCartoonRanking'");
    target.mRlCartoonRanking = finder.castView(view, R.id.rl_cartoon_ranking, "field 'mRlCartoonRanking'");
    view = finder.findRequiredView(source, R.id.rl_cartoon, "field 'mRlCartoon'");
    target.mRlCartoon = finder.castView(view, R.id.rl_cartoon, "field 'mRlCartoon'");
    view = finder.findRequiredView(source, R.id.iv_write_comment, "field 'mIvWriteComment'");
    target.mIvWriteComment = finder.castView(view, R.id.iv_write_comment, "field 'mIvWriteComment'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.tv_chapter_uptime, "field 'mTvChapterUptime'");
    target.mTvChapterUptime = finder.castView(view, R.id.tv_chapter_uptime, "field 'mTvChapterUptime'");
    // tv_read_listen_two and tv_add_shelf_two are different ids from tv_read_listen and
    // tv_add_shelf bound earlier, each with its own field. Updating one set does not update the
    // other.
    view = finder.findRequiredView(source, R.id.tv_read_listen_two, "field 'mTvReadListenTwo'");
    target.mTvReadListenTwo = finder.castView(view, R.id.tv_read_listen_two, "field 'mTvReadListenTwo'");
    view = finder.findRequiredView(source, R.id.tv_add_shelf_two, "field 'mTvAddShelfTwo'");
    target.mTvAddShelfTwo = finder.castView(view, R.id.tv_add_shelf_two, "field 'mTvAddShelfTwo'");
    view = finder.findRequiredView(source, R.id.ll_bottom_two_btn, "field 'mLlBottomTwoBtn'");
    target.mLlBottomTwoBtn = finder.castView(view, R.id.ll_bottom_two_btn, "field 'mLlBottomTwoBtn'");
    // R.id references are resolved at compile time. If iv_recomment1 through iv_recomment3 are
    // renamed in the resources without editing these pairs, this class no longer compiles, rather
    // than failing at run time.
    view = finder.findRequiredView(source, R.id.iv_recomment1, "field 'mIvRecomment1'");
    target.mIvRecomment1 = finder.castView(view, R.id.iv_recomment1, "field 'mIvRecomment1'");
    view = finder.findRequiredView(source, R.id.iv_recomment2, "field 'mIvRecomment2'");
    target.mIvRecomment2 = finder.castView(view, R.id.iv_recomment2, "field 'mIvRecomment2'");
    view = finder.findRequiredView(source, R.id.iv_recomment3, "field 'mIvRecomment3'");
    target.mIvRecomment3 = finder.castView(view, R.id.iv_recomment3, "field 'mIvRecomment3'");
    // web_advertising is located and cast like any other view. No settings, clients or content are
    // applied to it here.
    view = finder.findRequiredView(source, R.id.web_advertising, "field 'mWebAdvertising'");
    target.mWebAdvertising = finder.castView(view, R.id.web_advertising, "field 'mWebAdvertising'");
    // This is the last pair. Once it succeeds, every field that reset clears holds a non-null
    // view, since findRequiredView never yields null.
    view = finder.findRequiredView(source, R.id.rl_advertising_book, "field 'mRlAdvertisingBook'");
    target.mRlAdvertisingBook = finder.castView(view, R.id.rl_advertising_book, "field 'mRlAdvertisingBook'");
  }

  /**
   * Undoes inject by writing null into each field that inject assigns, in the same order, so the
   * activity stops holding references to those views. It removes no listeners and touches no view
   * state. After reset, any code that reads one of these fields gets null and throws a
   * NullPointerException on use until inject runs again. It also works after a partly failed
   * inject, because it only assigns fields and never reads them.
   */
  @Override public void reset(T target) {
    // When adding a pair to inject, add the matching null assignment here too. A field left out
    // would keep its view reachable through the activity after reset.
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mRlBookShare = null;
    target.mRlTitle = null;
    target.mIvBookImg = null;
    target.mIvBookListenImg = null;
    target.mRlBookImg = null;
    target.mTvBookName = null;
    target.mTvBookAuthor = null;
    target.mTvBookState = null;
    target.mRlBookInfo = null;
    target.mIvDashang = null;
    target.mTvExceptional = null;
    target.mRlDashang = null;
    target.mIvTuijian = null;
    target.mTvRecommended = null;
    target.mRlTuijian = null;
    target.mLlDsTj = null;
    target.mTvContentAbstract = null;
    target.mTvContent = null;
    target.mRlBookContentAbstract = null;
    target.mTvCheck = null;
    target.mTvCheckChapter = null;
    target.mRlCheckChapter = null;
    target.mIvGreenShuxian1 = null;
    target.mTvComments = null;
    target.mTvWriteComment = null;
    target.mRlBookComment = null;
    target.mBookCommentsListview = null;
    target.mTvShowMoreComment = null;
    target.mTvNoConmment = null;
    target.mRlComment = null;
    target.mIvGreenShuxian2 = null;
    target.mExceptionalArea = null;
    target.mRlExceptionalAreaTitle = null;
    target.mExceptionalAreaListview = null;
    target.mTvShowMoreExceptionalArea = null;
    target.mTvNoExceptionalArea = null;
    target.mRlExceptionalArea = null;
    target.mIvGreenShuxian3 = null;
    target.mTvProductsRecommended = null;
    target.mTvInABatch = null;
    target.mBookFirIv = null;
    target.mBookFirIvListen = null;
    target.mBookFirName = null;
    target.mBookFirAuther = null;
    target.mBookFirst = null;
    target.mBookSecIv = null;
    target.mBookSecIvListen = null;
    target.mBookSecName = null;
    target.mBookSecAuther = null;
    target.mBookSecond = null;
    target.mBookThiIv = null;
    target.mBookThiIvListen = null;
    target.mBookThiName = null;
    target.mBookThiAuther = null;
    target.mBookThird = null;
    target.mRlProductsRecommended = null;
    target.mLlBottomThreeBtn = null;
    target.mIvBookBg = null;
    target.mTvDown = null;
    target.mTvReadListen = null;
    target.mTvAddShelf = null;
    target.mFindShareTv1 = null;
    target.mFindShareFriends1 = null;
    target.mFindShareQq1 = null;
    target.mMoodDetailsSinaweibo1 = null;
    target.mFindShareLay1 = null;
    target.mFindShareCancel1 = null;
    target.mRlShareBookInfo = null;
    target.mRlReadBook = null;
    target.mTvBookListenName = null;
    target.mTvBookListenAuthor = null;
    target.mTvBookListenPlayer = null;
    target.mTvBookListenState = null;
    target.mRlListenBook = null;
    target.mRecyclerviewDaoju = null;
    target.mTvDashangContext = null;
    target.mTvCaifu = null;
    target.mTvGold = null;
    target.mTvYuE = null;
    target.mTvBtDashang = null;
    target.mRlDashangBottom = null;
    target.mRlUserCaifu = null;
    target.mTvLine = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
    target.mScrollView = null;
    target.mTvOpenBaoyue = null;
    target.mTvOpenBaoyueListen = null;
    target.mTvLineComment = null;
    target.mRlWriteComment = null;
    target.mTvCommentsCount = null;
    target.mExceptionalAreaCount = null;
    target.mRlProductsRecommendedTitle = null;
    target.mFindShareWechat1 = null;
    target.mTvBookRanking = null;
    target.mTvBookListenRanking = null;
    target.mRlBookRanking = null;
    target.mRlBookListenRanking = null;
    target.mTvBookTextCount = null;
    target.mIvBookRanking = null;
    target.mIvBookListenRanking = null;
    target.mTvCartoonName = null;
    target.mTvCartoonAuthor = null;
    target.mTvCartoonState = null;
    target.mTvCartoonReadCount = null;
    target.mTvOpenBaoyueCartoon = null;
    target.mIvCartoonRanking = null;
    target.mTvCartoonRanking = null;
    target.mRlCartoonRanking = null;
    target.mRlCartoon = null;
    target.mIvWriteComment = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mTvChapterUptime = null;
    target.mTvReadListenTwo = null;
    target.mTvAddShelfTwo = null;
    target.mLlBottomTwoBtn = null;
    target.mIvRecomment1 = null;
    target.mIvRecomment2 = null;
    target.mIvRecomment3 = null;
    target.mWebAdvertising = null;
    target.mRlAdvertisingBook = null;
  }
}
