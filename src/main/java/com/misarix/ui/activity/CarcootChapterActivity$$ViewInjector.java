/*
 * Binds CarcootChapterActivity's ten view fields to the views with matching ids in the inflated
 * layout, and clears them again. inject looks up each field in declaration order and reset undoes
 * all of them. The activity must call inject after setContentView, or the ids cannot be found.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.ui.view.loading.DotsTextView;

public class CarcootChapterActivity$$ViewInjector<T extends com.misarix.ui.activity.CarcootChapterActivity> implements Injector<T> {
    /**
     * Each line finds the view by id in source and fails with the quoted field description if the
     * id is absent. It then casts the view to the field's declared type, such as
     * PullToRefreshListView for mChapterListview or DotsTextView for mDots. A layout missing any
     * of these ids stops injection at that line.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        target.mChapterTopBack = finder.castView((View) finder.findRequiredView(source, R.id.chapter_top_back, "field 'mChapterTopBack'"), R.id.chapter_top_back, "field 'mChapterTopBack'");
        target.mRlBack = finder.castView((View) finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'"), R.id.rl_back, "field 'mRlBack'");
        target.mChapterTopChapter = finder.castView((View) finder.findRequiredView(source, R.id.chapter_top_chapter, "field 'mChapterTopChapter'"), R.id.chapter_top_chapter, "field 'mChapterTopChapter'");
        target.mChapterTop = finder.castView((View) finder.findRequiredView(source, R.id.chapter_top, "field 'mChapterTop'"), R.id.chapter_top, "field 'mChapterTop'");
        target.mChapterTitle = finder.castView((View) finder.findRequiredView(source, R.id.chapter_title, "field 'mChapterTitle'"), R.id.chapter_title, "field 'mChapterTitle'");
        target.mChapterListview = finder.castView((View) finder.findRequiredView(source, R.id.chapter_listview, "field 'mChapterListview'"), R.id.chapter_listview, "field 'mChapterListview'");
        target.mIvNo = finder.castView((View) finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'"), R.id.iv_no, "field 'mIvNo'");
        target.mTvNoData = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'"), R.id.tv_no_data, "field 'mTvNoData'");
        target.mDots = finder.castView((View) finder.findRequiredView(source, R.id.dots, "field 'mDots'"), R.id.dots, "field 'mDots'");
        target.mRlLoadingLayout = finder.castView((View) finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'"), R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    }

    /**
     * Sets every injected field back to null so the activity no longer holds its views. The fields
     * must not be used again until inject runs.
     */
    @Override public void reset(T target) {
        target.mChapterTopBack = null;
        target.mRlBack = null;
        target.mChapterTopChapter = null;
        target.mChapterTop = null;
        target.mChapterTitle = null;
        target.mChapterListview = null;
        target.mIvNo = null;
        target.mTvNoData = null;
        target.mDots = null;
        target.mRlLoadingLayout = null;
    }
}
