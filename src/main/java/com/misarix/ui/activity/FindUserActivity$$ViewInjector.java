/*
 * Binds the six view fields of FindUserActivity to views in its layout and clears them again.
 * inject looks each id up in source, casts the view to the field's declared type and stores it on
 * the target. reset sets the same six fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.R;

public class FindUserActivity$$ViewInjector<T extends FindUserActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two calls. findRequiredView fails when the id is absent from source, and
   * castView fails when the view is not of the field's type. The quoted field name is passed so
   * that either error names the field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_user_back, "field 'findUserBack'");
    target.findUserBack = finder.castView(view, R.id.find_user_back, "field 'findUserBack'");
    view = finder.findRequiredView(source, R.id.find_user_tv, "field 'findUserTv'");
    target.findUserTv = finder.castView(view, R.id.find_user_tv, "field 'findUserTv'");
    view = finder.findRequiredView(source, R.id.mFrg_serach_tv, "field 'mFrgSerachTv'");
    target.mFrgSerachTv = finder.castView(view, R.id.mFrg_serach_tv, "field 'mFrgSerachTv'");
    view = finder.findRequiredView(source, R.id.mFrg_serach_iv, "field 'mFrgSerachIv'");
    target.mFrgSerachIv = finder.castView(view, R.id.mFrg_serach_iv, "field 'mFrgSerachIv'");
    view = finder.findRequiredView(source, R.id.find_user_lv, "field 'findUserLv'");
    target.findUserLv = finder.castView(view, R.id.find_user_lv, "field 'findUserLv'");
    view = finder.findRequiredView(source, R.id.find_user_data, "field 'findUserData'");
    target.findUserData = finder.castView(view, R.id.find_user_data, "field 'findUserData'");
  }

  @Override public void reset(T target) {
    target.findUserBack = null;
    target.findUserTv = null;
    target.mFrgSerachTv = null;
    target.mFrgSerachIv = null;
    target.findUserLv = null;
    target.findUserData = null;
  }
}
