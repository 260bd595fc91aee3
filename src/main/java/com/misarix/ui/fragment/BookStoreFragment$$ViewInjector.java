/*
 * Fills the view fields of a BookStoreFragment from an inflated layout and clears them again.
 * inject looks up each resource id under the source through the ButterKnife Finder, casts the
 * found view to the field's declared type and stores it on the target. reset sets the same 28
 * fields back to null. The fragment calls inject right after inflating its layout in onCreateView
 * and reset in onDestroyView, so the fields are non-null only between those two calls.
 */
package com.misarix.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;
import com.misarix.ui.view.FancyCoverFlow;

/**
 * T is bounded by BookStoreFragment, so one injector serves that fragment or any subclass. It
 * writes package-visible fields directly, which works only because it lives in the same package as
 * the fragment.
 */
public class BookStoreFragment$$ViewInjector<T extends com.misarix.ui.fragment.BookStoreFragment> implements ButterKnife.Injector<T> {
  /**
   * Each binding takes two steps. findRequiredView locates the id under source and throws an
   * exception naming the quoted field if the id is absent. castView then converts the view to the
   * field type and fails the same way on a type mismatch. Because every lookup is required, a
   * layout missing any of these ids stops injection at that point, and the fields after it stay
   * unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused for every lookup; only the field assignments matter once the method
    // returns.
    View view;
    view = (View) finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = (TextView) finder.castView(view, R.id.main_title, "field 'mainTitle'");
    // titleView is declared as a plain View, so the found view is stored without a castView step.
    view = (View) finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = view;
    view = (View) finder.findRequiredView(source, R.id.mFrg_serach_tv, "field 'mFrgSerachTv'");
    target.mFrgSerachTv = (EditText) finder.castView(view, R.id.mFrg_serach_tv, "field 'mFrgSerachTv'");
    view = (View) finder.findRequiredView(source, R.id.mFrg_serach_iv, "field 'mFrgSerachIv'");
    target.mFrgSerachIv = (ImageView) finder.castView(view, R.id.mFrg_serach_iv, "field 'mFrgSerachIv'");
    view = (View) finder.findRequiredView(source, R.id.main_search, "field 'mainSearch'");
    target.mainSearch = (TextView) finder.castView(view, R.id.main_search, "field 'mainSearch'");
    view = (View) finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = (RelativeLayout) finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
    view = (View) finder.findRequiredView(source, R.id.mFrg_browse_iv, "field 'mFrgBrowseIv'");
    target.mFrgBrowseIv = (ImageView) finder.castView(view, R.id.mFrg_browse_iv, "field 'mFrgBrowseIv'");
    view = (View) finder.findRequiredView(source, R.id.mFrg_browse_tv, "field 'mFrgBrowseTv'");
    target.mFrgBrowseTv = (TextView) finder.castView(view, R.id.mFrg_browse_tv, "field 'mFrgBrowseTv'");
    // FancyCoverFlow is an app view type; castView succeeds only if the layout element is that
    // class or a subclass of it.
    view = (View) finder.findRequiredView(source, R.id.fancyCoverFlow, "field 'fancyCoverFlow'");
    target.fancyCoverFlow = (FancyCoverFlow) finder.castView(view, R.id.fancyCoverFlow, "field 'fancyCoverFlow'");
    view = (View) finder.findRequiredView(source, R.id.mFrg_read_tv, "field 'mFrgReadTv'");
    target.mFrgReadTv = (TextView) finder.castView(view, R.id.mFrg_read_tv, "field 'mFrgReadTv'");
    view = (View) finder.findRequiredView(source, R.id.fancyCoverFlow_view, "field 'fancyCoverFlowView'");
    target.fancyCoverFlowView = (RelativeLayout) finder.castView(view, R.id.fancyCoverFlow_view, "field 'fancyCoverFlowView'");
    view = (View) finder.findRequiredView(source, R.id.mBookShelf_tv, "field 'mBookShelfTv'");
    target.mBookShelfTv = (TextView) finder.castView(view, R.id.mBookShelf_tv, "field 'mBookShelfTv'");
    view = (View) finder.findRequiredView(source, R.id.mBookShelf_iv, "field 'mBookShelfIv'");
    target.mBookShelfIv = (ImageView) finder.castView(view, R.id.mBookShelf_iv, "field 'mBookShelfIv'");
    view = (View) finder.findRequiredView(source, R.id.mBookshelf_view, "field 'mBookshelfView'");
    target.mBookshelfView = (RelativeLayout) finder.castView(view, R.id.mBookshelf_view, "field 'mBookshelfView'");
    view = (View) finder.findRequiredView(source, R.id.mUpdate_tv, "field 'mUpdateTv'");
    target.mUpdateTv = (TextView) finder.castView(view, R.id.mUpdate_tv, "field 'mUpdateTv'");
    // The id and field names differ here: id mUpdate_count fills mUpdateTvCount, which the
    // fragment shows or hides according to the count in its update reply.
    view = (View) finder.findRequiredView(source, R.id.mUpdate_count, "field 'mUpdateTvCount'");
    target.mUpdateTvCount = (TextView) finder.castView(view, R.id.mUpdate_count, "field 'mUpdateTvCount'");
    view = (View) finder.findRequiredView(source, R.id.mUpdate_iv, "field 'mUpdateIv'");
    target.mUpdateIv = (ImageView) finder.castView(view, R.id.mUpdate_iv, "field 'mUpdateIv'");
    view = (View) finder.findRequiredView(source, R.id.mUpdate_view, "field 'mUpdateView'");
    target.mUpdateView = (RelativeLayout) finder.castView(view, R.id.mUpdate_view, "field 'mUpdateView'");
    view = (View) finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = (LinearLayout) finder.castView(view, R.id.linear, "field 'linear'");
    view = (View) finder.findRequiredView(source, R.id.mBookStore_tv, "field 'mBookStoreTv'");
    target.mBookStoreTv = (TextView) finder.castView(view, R.id.mBookStore_tv, "field 'mBookStoreTv'");
    view = (View) finder.findRequiredView(source, R.id.mBookStore_iv, "field 'mBookStoreIv'");
    target.mBookStoreIv = (ImageView) finder.castView(view, R.id.mBookStore_iv, "field 'mBookStoreIv'");
    view = (View) finder.findRequiredView(source, R.id.mBookStore_view, "field 'mBookStoreView'");
    target.mBookStoreView = (RelativeLayout) finder.castView(view, R.id.mBookStore_view, "field 'mBookStoreView'");
    view = (View) finder.findRequiredView(source, R.id.mBookRecord_tv, "field 'mBookRecordTv'");
    target.mBookRecordTv = (TextView) finder.castView(view, R.id.mBookRecord_tv, "field 'mBookRecordTv'");
    view = (View) finder.findRequiredView(source, R.id.mBookRecord_iv, "field 'mBookRecordIv'");
    target.mBookRecordIv = (ImageView) finder.castView(view, R.id.mBookRecord_iv, "field 'mBookRecordIv'");
    view = (View) finder.findRequiredView(source, R.id.mBookRecord_view, "field 'mBookRecordView'");
    target.mBookRecordView = (RelativeLayout) finder.castView(view, R.id.mBookRecord_view, "field 'mBookRecordView'");
    view = (View) finder.findRequiredView(source, R.id.linear2, "field 'linear2'");
    target.linear2 = (LinearLayout) finder.castView(view, R.id.linear2, "field 'linear2'");
    view = (View) finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = (ImageView) finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    // The names differ again: id mFrg_browse_btn fills mBookStoreBtn. The fragment's onClick
    // matches this button by R.id.mFrg_browse_btn, not by the field name.
    view = (View) finder.findRequiredView(source, R.id.mFrg_browse_btn, "field 'mBookStoreBtn'");
    target.mBookStoreBtn = (Button) finder.castView(view, R.id.mFrg_browse_btn, "field 'mBookStoreBtn'");
  }

  /**
   * Clears exactly the fields that inject set, in the same order. After this, any fragment code
   * that reads one of them sees null, so the fragment's handler returns early when getView() is
   * null.
   */
  @Override public void reset(T target) {
    target.mainTitle = null;
    target.titleView = null;
    target.mFrgSerachTv = null;
    target.mFrgSerachIv = null;
    target.mainSearch = null;
    target.frameLayout = null;
    target.mFrgBrowseIv = null;
    target.mFrgBrowseTv = null;
    target.fancyCoverFlow = null;
    target.mFrgReadTv = null;
    target.fancyCoverFlowView = null;
    target.mBookShelfTv = null;
    target.mBookShelfIv = null;
    target.mBookshelfView = null;
    target.mUpdateTv = null;
    target.mUpdateTvCount = null;
    target.mUpdateIv = null;
    target.mUpdateView = null;
    target.linear = null;
    target.mBookStoreTv = null;
    target.mBookStoreIv = null;
    target.mBookStoreView = null;
    target.mBookRecordTv = null;
    target.mBookRecordIv = null;
    target.mBookRecordView = null;
    target.linear2 = null;
    target.myImageView = null;
    target.mBookStoreBtn = null;
  }
}
