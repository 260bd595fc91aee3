/*
 * Copies the gift list screen's views into the activity's fields and clears them again. inject
 * looks up each of the nine views by resource id within the source, casts it to the declared type
 * of its field and assigns it. reset sets those fields back to null. The quoted names only label
 * the error raised when a view is missing or of the wrong type.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.ui.view.WaitingView;

public class MyGiftListActivity$$ViewInjector<T extends MyGiftListActivity> implements ButterKnife.Injector<T> {
  /**
   * Invoked through ButterKnife.inject(this) after the layout is set, so each id here must be
   * present in that layout or the lookup throws.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newmessage_back, "field 'newmessageBack'");
    target.newmessageBack = finder.castView(view, R.id.newmessage_back, "field 'newmessageBack'");
    view = finder.findRequiredView(source, R.id.my_gifg_list_title, "field 'myGifgListTitle'");
    target.myGifgListTitle = finder.castView(view, R.id.my_gifg_list_title, "field 'myGifgListTitle'");
    // The field recyclerview receives the pull-to-refresh list found under prize_list.
    view = finder.findRequiredView(source, R.id.prize_list, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.prize_list, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.img_err, "field 'imgErr'");
    target.imgErr = finder.castView(view, R.id.img_err, "field 'imgErr'");
    view = finder.findRequiredView(source, R.id.ll_error_refresh, "field 'llErrorRefresh'");
    target.llErrorRefresh = finder.castView(view, R.id.ll_error_refresh, "field 'llErrorRefresh'");
    view = finder.findRequiredView(source, R.id.page_loading, "field 'pageLoading'");
    target.pageLoading = finder.castView(view, R.id.page_loading, "field 'pageLoading'");
    view = finder.findRequiredView(source, R.id.loading_anima_view, "field 'loadingAnimaView'");
    target.loadingAnimaView = finder.castView(view, R.id.loading_anima_view, "field 'loadingAnimaView'");
  }

  /**
   * Releases the references; the activity's fields are null after this call.
   */
  @Override public void reset(T target) {
    target.newmessageBack = null;
    target.myGifgListTitle = null;
    target.recyclerview = null;
    target.ivLoading = null;
    target.llLoading = null;
    target.imgErr = null;
    target.llErrorRefresh = null;
    target.pageLoading = null;
    target.loadingAnimaView = null;
  }
}
