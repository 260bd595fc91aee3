/*
 * Binds each view field of LoveSelectActivity to the view with the matching resource id in source,
 * and later clears those fields again. inject looks up every id with findRequiredView, then
 * castView converts the result to the field's declared type. The string argument names the field
 * in the exception ButterKnife throws when a view is missing or has the wrong type. reset sets the
 * same twenty-two fields back to null, so a field added to one method needs a matching line in the
 * other.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * T is bounded by LoveSelectActivity so the fields can be assigned directly, which means those
 * fields cannot be private in the activity.
 */
public class LoveSelectActivity$$ViewInjector<T extends com.misarix.ui.activity.LoveSelectActivity> implements ButterKnife.Injector<T> {
  /**
   * For ButterKnife.inject(this) in LoveSelectActivity, target and source are the same activity;
   * the single local view is reused for every lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast is independent of the others, so their order only decides which missing
    // id is reported first.
    view = finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect'");
    target.mTvSelect = finder.castView(view, R.id.tv_select, "field 'mTvSelect'");
    view = finder.findRequiredView(source, R.id.tv_love_tips, "field 'mTvLoveTips'");
    target.mTvLoveTips = finder.castView(view, R.id.tv_love_tips, "field 'mTvLoveTips'");
    view = finder.findRequiredView(source, R.id.tv_love_left_one, "field 'mTvLoveLeftOne'");
    target.mTvLoveLeftOne = finder.castView(view, R.id.tv_love_left_one, "field 'mTvLoveLeftOne'");
    view = finder.findRequiredView(source, R.id.tv_love_one, "field 'mTvLoveOne'");
    target.mTvLoveOne = finder.castView(view, R.id.tv_love_one, "field 'mTvLoveOne'");
    view = finder.findRequiredView(source, R.id.tv_love_right_one, "field 'mTvLoveRightOne'");
    target.mTvLoveRightOne = finder.castView(view, R.id.tv_love_right_one, "field 'mTvLoveRightOne'");
    view = finder.findRequiredView(source, R.id.rl_love_one, "field 'mRlLoveOne'");
    target.mRlLoveOne = finder.castView(view, R.id.rl_love_one, "field 'mRlLoveOne'");
    view = finder.findRequiredView(source, R.id.love_one_gridview, "field 'mLoveOneGridview'");
    target.mLoveOneGridview = finder.castView(view, R.id.love_one_gridview, "field 'mLoveOneGridview'");
    view = finder.findRequiredView(source, R.id.tv_love_left_two, "field 'mTvLoveLeftTwo'");
    target.mTvLoveLeftTwo = finder.castView(view, R.id.tv_love_left_two, "field 'mTvLoveLeftTwo'");
    view = finder.findRequiredView(source, R.id.tv_love_two, "field 'mTvLoveTwo'");
    target.mTvLoveTwo = finder.castView(view, R.id.tv_love_two, "field 'mTvLoveTwo'");
    view = finder.findRequiredView(source, R.id.tv_love_right_two, "field 'mTvLoveRightTwo'");
    target.mTvLoveRightTwo = finder.castView(view, R.id.tv_love_right_two, "field 'mTvLoveRightTwo'");
    view = finder.findRequiredView(source, R.id.rl_love_two, "field 'mRlLoveTwo'");
    target.mRlLoveTwo = finder.castView(view, R.id.rl_love_two, "field 'mRlLoveTwo'");
    view = finder.findRequiredView(source, R.id.love_two_gridview, "field 'mLoveTwoGridview'");
    target.mLoveTwoGridview = finder.castView(view, R.id.love_two_gridview, "field 'mLoveTwoGridview'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
    target.mTvComplete = finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
    view = finder.findRequiredView(source, R.id.rl_love_select_layout, "field 'mRlLoveSelectLayout'");
    target.mRlLoveSelectLayout = finder.castView(view, R.id.rl_love_select_layout, "field 'mRlLoveSelectLayout'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    // mDots must be a DotsTextView, and the two grid fields must be GridViewForScrollView;
    // castView fails if the layout holds a different view class at that id.
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'mIvNoData'");
    target.mIvNoData = finder.castView(view, R.id.iv_no_data, "field 'mIvNoData'");
    view = finder.findRequiredView(source, R.id.tv_no_net, "field 'mTvNoNet'");
    target.mTvNoNet = finder.castView(view, R.id.tv_no_net, "field 'mTvNoNet'");
    view = finder.findRequiredView(source, R.id.rl_loaderr_layout, "field 'mRlLoaderrLayout'");
    target.mRlLoaderrLayout = finder.castView(view, R.id.rl_loaderr_layout, "field 'mRlLoaderrLayout'");
    // tv_try and tv_complete are the two views whose clicks the activity handles in onClick.
    view = finder.findRequiredView(source, R.id.tv_try, "field 'mTvTry'");
    target.mTvTry = finder.castView(view, R.id.tv_try, "field 'mTvTry'");
  }

  /**
   * Drops every reference bound by inject; after this call, any use of these fields in the
   * activity sees null.
   */
  @Override public void reset(T target) {
    target.mTvSelect = null;
    target.mTvLoveTips = null;
    target.mTvLoveLeftOne = null;
    target.mTvLoveOne = null;
    target.mTvLoveRightOne = null;
    target.mRlLoveOne = null;
    target.mLoveOneGridview = null;
    target.mTvLoveLeftTwo = null;
    target.mTvLoveTwo = null;
    target.mTvLoveRightTwo = null;
    target.mRlLoveTwo = null;
    target.mLoveTwoGridview = null;
    target.mTvComplete = null;
    target.mRlLoveSelectLayout = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
    target.mIvNoData = null;
    target.mTvNoNet = null;
    target.mRlLoaderrLayout = null;
    target.mTvTry = null;
  }
}
