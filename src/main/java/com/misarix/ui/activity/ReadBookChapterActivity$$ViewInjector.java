/*
 * Copies the chapter screen's six views into a ReadBookChapterActivity's fields, and clears those
 * fields again. inject finds each view by its resource id through the ButterKnife finder, treating
 * all six as required. It then casts each view to its field's declared type, and the quoted text
 * names that field in any lookup or cast error. reset sets the same six fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class ReadBookChapterActivity$$ViewInjector<T extends ReadBookChapterActivity> implements ButterKnife.Injector<T> {
   @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.chapter_top_back, "field 'mChapterTopBack'");
      target.mChapterTopBack = finder.castView(view, R.id.chapter_top_back, "field 'mChapterTopBack'");
      view = finder.findRequiredView(source, R.id.chapter_top_chapter, "field 'mChapterTopChapter'");
      target.mChapterTopChapter = finder.castView(view, R.id.chapter_top_chapter, "field 'mChapterTopChapter'");
      view = finder.findRequiredView(source, R.id.chapter_top_mark, "field 'mChapterTopMark'");
      target.mChapterTopMark = finder.castView(view, R.id.chapter_top_mark, "field 'mChapterTopMark'");
      view = finder.findRequiredView(source, R.id.chapter_top, "field 'mChapterTop'");
      target.mChapterTop = finder.castView(view, R.id.chapter_top, "field 'mChapterTop'");
      view = finder.findRequiredView(source, R.id.listview_chapter, "field 'mListviewChapter'");
      target.mListviewChapter = finder.castView(view, R.id.listview_chapter, "field 'mListviewChapter'");
      view = finder.findRequiredView(source, R.id.tv_book_upinfo, "field 'mTvBookUpinfo'");
      target.mTvBookUpinfo = finder.castView(view, R.id.tv_book_upinfo, "field 'mTvBookUpinfo'");
   }

   /**
    * Must null exactly the fields that inject fills, so a new binding above needs a matching line
    * here.
    */
   @Override public void reset(T target) {
      target.mChapterTopBack = null;
      target.mChapterTopChapter = null;
      target.mChapterTopMark = null;
      target.mChapterTop = null;
      target.mListviewChapter = null;
      target.mTvBookUpinfo = null;
   }
}
