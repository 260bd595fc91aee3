/*
 * Binds the six views of ChapterListActivity that carry @InjectView to the activity's fields for
 * ButterKnife. inject finds each id in the given source and casts it to the field's type, and
 * reset clears the same six fields. The quoted "field '...'" text names the field in any lookup or
 * cast error.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class ChapterListActivity$$ViewInjector<T extends ChapterListActivity> implements ButterKnife.Injector<T> {
    /**
     * Each view is required, so a missing id makes findRequiredView fail with that field's
     * description. No null is left behind. castView then checks the view against the declared
     * widget type before it is assigned.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chapter_listview, "field \'chapterListview\'");
    target.chapterListview = (ListView) finder.castView(view, R.id.chapter_listview, "field \'chapterListview\'");
    view = finder.findRequiredView(source, R.id.chapter_top_back, "field \'chapterTopBack\'");
    target.chapterTopBack = (ImageView) finder.castView(view, R.id.chapter_top_back, "field \'chapterTopBack\'");
    view = finder.findRequiredView(source, R.id.chapter_top_chapter, "field \'chapterTopChapter\'");
    target.chapterTopChapter = (TextView) finder.castView(view, R.id.chapter_top_chapter, "field \'chapterTopChapter\'");
    view = finder.findRequiredView(source, R.id.chapter_top_mark, "field \'chapterTopMark\'");
    target.chapterTopMark = (TextView) finder.castView(view, R.id.chapter_top_mark, "field \'chapterTopMark\'");
    view = finder.findRequiredView(source, R.id.chapter_title, "field \'chapterTitle\'");
    target.chapterTitle = (TextView) finder.castView(view, R.id.chapter_title, "field \'chapterTitle\'");
    view = finder.findRequiredView(source, R.id.chapter_down_free, "field \'chapterDownFree\'");
    target.chapterDownFree = (TextView) finder.castView(view, R.id.chapter_down_free, "field \'chapterDownFree\'");
  }

  /**
   * Sets exactly the fields that inject filled back to null, so the activity no longer holds its
   * views after unbinding.
   */
  @Override public void reset(T target) {
    target.chapterListview = null;
    target.chapterTopBack = null;
    target.chapterTopChapter = null;
    target.chapterTopMark = null;
    target.chapterTitle = null;
    target.chapterDownFree = null;
  }
}
