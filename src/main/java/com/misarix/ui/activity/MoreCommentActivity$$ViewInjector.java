/*
 * Binds ten views of the more-comments screen onto fields of a MoreCommentActivity by resource id,
 * casting each to its field's type. These include the pull-to-refresh scroll view, the comment
 * list, the loading dots and the empty-comment layout, and reset clears those same fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;

/**
 * The type parameter lets this binder serve any subclass of MoreCommentActivity, since it only
 * touches fields declared there.
 */
public class MoreCommentActivity$$ViewInjector<T extends MoreCommentActivity> implements ButterKnife.Injector<T> {
  /**
   * Every view is looked up as required, so an id missing from the layout or a view of another
   * type stops injection with a message naming the field. The lookups run in order, and the first
   * failure ends the method with the later fields unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.comment_listview, "field 'mCommentListview'");
    target.mCommentListview = finder.castView(view, R.id.comment_listview, "field 'mCommentListview'");
    view = finder.findRequiredView(source, R.id.pull_scrollview, "field 'mPullScrollview'");
    target.mPullScrollview = finder.castView(view, R.id.pull_scrollview, "field 'mPullScrollview'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    view = finder.findRequiredView(source, R.id.rl_write_comment, "field 'mRlWriteComment'");
    target.mRlWriteComment = finder.castView(view, R.id.rl_write_comment, "field 'mRlWriteComment'");
    view = finder.findRequiredView(source, R.id.rl_no_comment, "field 'mRlNoComment'");
    target.mRlNoComment = finder.castView(view, R.id.rl_no_comment, "field 'mRlNoComment'");
  }

  /**
   * Sets all ten injected fields to null so the target no longer holds the views.
   */
  @Override public void reset(T target) {
    target.mRlBack = null;
    target.mRlTitle = null;
    target.mCommentListview = null;
    target.mPullScrollview = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
    target.mRlWriteComment = null;
    target.mRlNoComment = null;
  }
}
