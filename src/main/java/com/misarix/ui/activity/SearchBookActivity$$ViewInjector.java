/*
 * Binds the views of a SearchBookActivity to its fields once its layout is set, and clears those
 * fields again. ButterKnife.inject(this) in the activity calls inject with the activity as both
 * target and source. reset undoes each assignment, so both methods must cover the same eleven
 * fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misarix.ui.view.BookStoreWebView;
import com.misarix.ui.view.WaitingView;

/**
 * The type bound lets subclasses of the activity reuse this injector, since it only writes fields
 * declared on SearchBookActivity.
 */
public class SearchBookActivity$$ViewInjector<T extends SearchBookActivity> implements ButterKnife.Injector<T> {
    /**
     * Each pair of steps first looks a view up by id, failing with the quoted field description if
     * the layout lacks it, and then casts it to the field's declared type; the shared local view
     * is reused for every lookup.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
        view = finder.findRequiredView(source, R.id.et_search_context, "field 'mEtSearchContext'");
        target.mEtSearchContext = finder.castView(view, R.id.et_search_context, "field 'mEtSearchContext'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'mRlSearch'");
        target.mRlSearch = finder.castView(view, R.id.rl_search, "field 'mRlSearch'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.book_webview, "field 'mBookWebview'");
        target.mBookWebview = finder.castView(view, R.id.book_webview, "field 'mBookWebview'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
        target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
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
     * Sets every injected field back to null so the target keeps no references to views after a
     * reset; any field added to inject must also be cleared here.
     */
    @Override public void reset(T target) {
        target.mRlBack = null;
        target.mEtSearchContext = null;
        target.mRlSearch = null;
        target.mRlTitle = null;
        target.mBookWebview = null;
        target.mIvDelete = null;
        target.ivLoading = null;
        target.llLoading = null;
        target.llErrorRefresh = null;
        target.pageLoading = null;
        target.loadingAnimaView = null;
    }
}
