/*
 * Wires the nine @InjectView fields of BookRankingActivity to views in its layout and releases
 * them again, following ButterKnife's Injector contract. The activity triggers inject through
 * ButterKnife.inject(this) after setContentView, so source is the activity itself and every id
 * must already exist in activity_bookranking. reset nulls the same fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.view.BookStoreWebView;
import com.misarix.ui.view.WaitingView;

public class BookRankingActivity$$ViewInjector<T extends BookRankingActivity> implements ButterKnife.Injector<T>{

  /**
   * Pairs findRequiredView with castView for each id. The first throws when the id is absent, and
   * the second throws when the view cannot be cast to the field's declared type; for example,
   * book_webview must be a BookStoreWebView. The quoted strings only feed those error messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.book_webview, "field 'mBookWebview'");
    target.mBookWebview = finder.castView(view, R.id.book_webview, "field 'mBookWebview'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_error_refresh, "field 'llErrorRefresh'");
    target.llErrorRefresh = finder.castView(view, R.id.ll_error_refresh, "field 'llErrorRefresh'");
    view = finder.findRequiredView(source, R.id.page_loading, "field 'pageLoading'");
    target.pageLoading = finder.castView(view, R.id.page_loading, "field 'pageLoading'");
    view = finder.findRequiredView(source, R.id.loading_anima_view, "field 'loadingAnimaView'");
    target.loadingAnimaView = finder.castView(view, R.id.loading_anima_view, "field 'loadingAnimaView'");
  }

  /**
   * Mirrors inject field by field, so any field added to inject needs a matching null assignment
   * here.
   */
  @Override public void reset(T target) {
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mBookWebview = null;
    target.ivLoading = null;
    target.llLoading = null;
    target.llErrorRefresh = null;
    target.pageLoading = null;
    target.loadingAnimaView = null;
  }
}
