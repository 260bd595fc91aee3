/*
 * Binds the book-shelf manager screen's eight views to its fields, and clears them again. The
 * inject method looks up each view by id in the given source through the finder, casts it to the
 * field's declared type and assigns it to the target activity. The reset method nulls the same
 * fields so the activity stops holding the views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BookshelfManagerActivity$$ViewInjector<T extends BookshelfManagerActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // Each view goes through findRequiredView and then castView; the quoted field name is the
    // label ButterKnife uses in the error it raises when the id is absent or the view has the
    // wrong type.
    target.mMainBack = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.main_back, "field 'mMainBack'"), R.id.main_back, "field 'mMainBack'"));
    target.mBtnRightOk = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.btn_right_ok, "field 'mBtnRightOk'"), R.id.btn_right_ok, "field 'mBtnRightOk'"));
    target.mRlTitle = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'"), R.id.rl_title, "field 'mRlTitle'"));
    target.mListBook = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.list_book, "field 'mListBook'"), R.id.list_book, "field 'mListBook'"));
    target.mIvNoData = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_no_data, "field 'mIvNoData'"), R.id.iv_no_data, "field 'mIvNoData'"));
    target.mRlNoData = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'"));
    target.mTvDelete = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'"), R.id.tv_delete, "field 'mTvDelete'"));
    target.mTvDown = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_down, "field 'mTvDown'"), R.id.tv_down, "field 'mTvDown'"));
  }

  @Override
  public void reset(T target)
  {
    // Clears every field that inject set, in the same order, leaving the target with no view
    // references.
    target.mMainBack = null;
    target.mBtnRightOk = null;
    target.mRlTitle = null;
    target.mListBook = null;
    target.mIvNoData = null;
    target.mRlNoData = null;
    target.mTvDelete = null;
    target.mTvDown = null;
  }
}
