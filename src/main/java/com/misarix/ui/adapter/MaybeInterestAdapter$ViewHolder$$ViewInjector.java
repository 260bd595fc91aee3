/*
 * Binds the seven views of a row in the maybe-interest list to the fields of
 * MaybeInterestAdapter.ViewHolder by resource id, and clears them again in reset.
 * ButterKnife.inject, called from the holder's constructor, reaches inject here. Each view is
 * first looked up by id and then cast to the field's declared type, and the quoted field name is
 * used in the library's error message.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class MaybeInterestAdapter$ViewHolder$$ViewInjector<T extends MaybeInterestAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated row, so a layout missing any
    // one of these ids fails when the holder is created, not later.
    view = finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'");
    target.mUserVip = finder.castView(view, R.id.user_vip, "field 'mUserVip'");
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    view = finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserHeadLay = finder.castView(view, R.id.user_head_lay, "field 'mUserHeadLay'");
    view = finder.findRequiredView(source, R.id.user_info, "field 'mUserInfo'");
    target.mUserInfo = finder.castView(view, R.id.user_info, "field 'mUserInfo'");
    view = finder.findRequiredView(source, R.id.maybe_interest, "field 'mMaybeInterest'");
    target.mMaybeInterest = finder.castView(view, R.id.maybe_interest, "field 'mMaybeInterest'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
  }

  @Override
  public void reset(T target) {
    target.mUserVip = null;
    target.mUserHead = null;
    target.mUserCertify = null;
    target.mUserHeadLay = null;
    target.mUserInfo = null;
    target.mMaybeInterest = null;
    target.mUserName = null;
  }
}
