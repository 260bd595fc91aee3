/*
 * Binds the views of BookInfoMoreAcitivity's layout to its fields and clears them again. inject
 * looks up thirteen ids in source through the finder, casts each view to its field's type and
 * stores it in target; reset sets the same thirteen fields to null. inject can only succeed once
 * the layout holding these ids is in place, and each field must be bound here before the activity
 * uses it.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * ButterKnife's injector for the activity; the type bound lets this class write the activity's
 * package-private fields directly.
 */
public class BookInfoMoreAcitivity$$ViewInjector<T extends BookInfoMoreAcitivity> implements ButterKnife.Injector<T> {
  /**
   * Each binding takes two steps: findRequiredView looks up the id in source and fails with the
   * quoted field description if the view is absent, and castView converts the view to the declared
   * field type, so a layout whose view has a different type fails here and not later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bookinfomore_back, "field 'bookinfomoreBack'");
    target.bookinfomoreBack = finder.castView(view, R.id.bookinfomore_back, "field 'bookinfomoreBack'");
    view = finder.findRequiredView(source, R.id.bookinfomore_title, "field 'bookinfomoreTitle'");
    target.bookinfomoreTitle = finder.castView(view, R.id.bookinfomore_title, "field 'bookinfomoreTitle'");
    view = finder.findRequiredView(source, R.id.bookinfomore_listview, "field 'bookinfomoreListview'");
    target.bookinfomoreListview = finder.castView(view, R.id.bookinfomore_listview, "field 'bookinfomoreListview'");
    view = finder.findRequiredView(source, R.id.main_attent_re, "field 'mainAttentRe'");
    target.mainAttentRe = finder.castView(view, R.id.main_attent_re, "field 'mainAttentRe'");
    view = finder.findRequiredView(source, R.id.find_share_wechat, "field 'findShareWechat'");
    target.findShareWechat = finder.castView(view, R.id.find_share_wechat, "field 'findShareWechat'");
    view = finder.findRequiredView(source, R.id.find_share_friends, "field 'findShareFriends'");
    target.findShareFriends = finder.castView(view, R.id.find_share_friends, "field 'findShareFriends'");
    view = finder.findRequiredView(source, R.id.find_share_qq, "field 'findShareQq'");
    target.findShareQq = finder.castView(view, R.id.find_share_qq, "field 'findShareQq'");
    view = finder.findRequiredView(source, R.id.find_share_report, "field 'findShareReport'");
    target.findShareReport = finder.castView(view, R.id.find_share_report, "field 'findShareReport'");
    view = finder.findRequiredView(source, R.id.find_share_cancel, "field 'findShareCancel'");
    target.findShareCancel = finder.castView(view, R.id.find_share_cancel, "field 'findShareCancel'");
    view = finder.findRequiredView(source, R.id.find_share_delete, "field 'findShareDelete'");
    target.findShareDelete = finder.castView(view, R.id.find_share_delete, "field 'findShareDelete'");
    view = finder.findRequiredView(source, R.id.mood_details_sinaweibo, "field 'moodDetailsSinaweibo'");
    target.moodDetailsSinaweibo = finder.castView(view, R.id.mood_details_sinaweibo, "field 'moodDetailsSinaweibo'");
    view = finder.findRequiredView(source, R.id.bookinfomore_writing, "field 'bookinfomoreWriting'");
    target.bookinfomoreWriting = finder.castView(view, R.id.bookinfomore_writing, "field 'bookinfomoreWriting'");
    view = finder.findRequiredView(source, R.id.bookinfomore_textview, "field 'bookinfomoreTextview'");
    target.bookinfomoreTextview = finder.castView(view, R.id.bookinfomore_textview, "field 'bookinfomoreTextview'");
  }

  /**
   * Nulls every field that inject set, so the activity keeps no references to its views after the
   * reset.
   */
  @Override public void reset(T target) {
    target.bookinfomoreBack = null;
    target.bookinfomoreTitle = null;
    target.bookinfomoreListview = null;
    target.mainAttentRe = null;
    target.findShareWechat = null;
    target.findShareFriends = null;
    target.findShareQq = null;
    target.findShareReport = null;
    target.findShareCancel = null;
    target.findShareDelete = null;
    target.moodDetailsSinaweibo = null;
    target.bookinfomoreWriting = null;
    target.bookinfomoreTextview = null;
  }
}
