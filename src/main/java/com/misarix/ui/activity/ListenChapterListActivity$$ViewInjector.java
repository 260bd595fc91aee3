/*
 * Binds ten views from the chapter-list layout onto the matching fields of a
 * ListenChapterListActivity, and clears them again, through ButterKnife's Injector contract.
 * inject resolves each id in the source with findRequiredView and then casts it to the field's
 * declared type. The quoted field name in each call only labels the error if that id is absent or
 * of the wrong type. reset undoes the binding by nulling the same ten fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.ui.view.loading.DotsTextView;

public class ListenChapterListActivity$$ViewInjector<T extends ListenChapterListActivity> implements ButterKnife.Injector<T> {
  
  /**
   * Each pair of calls looks a view up by id and then casts it, so the layout must contain every
   * one of these ids. A PullToRefreshListView or DotsTextView field needs a view of exactly that
   * class under its id, or castView fails for that field.
   */
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chapter_top_back, "field 'mChapterTopBack'");
    target.mChapterTopBack = (ImageView) finder.castView(view, R.id.chapter_top_back, "field 'mChapterTopBack'");
    view = finder.findRequiredView(source, R.id.chapter_top_chapter, "field 'mChapterTopChapter'");
    target.mChapterTopChapter = (TextView) finder.castView(view, R.id.chapter_top_chapter, "field 'mChapterTopChapter'");
    view = finder.findRequiredView(source, R.id.chapter_top, "field 'mChapterTop'");
    target.mChapterTop = (RelativeLayout) finder.castView(view, R.id.chapter_top, "field 'mChapterTop'");
    view = finder.findRequiredView(source, R.id.chapter_title, "field 'mChapterTitle'");
    target.mChapterTitle = (TextView) finder.castView(view, R.id.chapter_title, "field 'mChapterTitle'");
    view = finder.findRequiredView(source, R.id.chapter_listview, "field 'mChapterListview'");
    target.mChapterListview = (PullToRefreshListView) finder.castView(view, R.id.chapter_listview, "field 'mChapterListview'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    target.mIvNo = (ImageView) finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = (TextView) finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = (DotsTextView) finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = (RelativeLayout) finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'mRlBack'");
  }

  /**
   * Nulls exactly the fields that inject set. After this, the activity must not touch its views
   * until inject runs again.
   */
  @Override public void reset(T target) {
    target.mChapterTopBack = null;
    target.mChapterTopChapter = null;
    target.mChapterTop = null;
    target.mChapterTitle = null;
    target.mChapterListview = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
    target.mRlBack = null;
  }
}
