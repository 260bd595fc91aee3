/*
 * Binds the ten views of a search-result row to the fields of FindSerchUserAdapter.ViewHolder
 * through ButterKnife's Injector contract. inject looks up each id in the source and casts the
 * view into the matching holder field. reset clears the same ten fields, so the two methods must
 * stay in step: every field set by inject is nulled by reset.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FindSerchUserAdapter$ViewHolder$$ViewInjector<T extends FindSerchUserAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so a row layout lacking any of these ids fails here instead
   * of leaving a null field. The quoted string names the field in that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every id. It is found first, then cast to the declared type of
    // the holder field.
    view = finder.findRequiredView(source, R.id.interested_head, "field 'interestedHead'");
    target.interestedHead = finder.castView(view, R.id.interested_head, "field 'interestedHead'");
    view = finder.findRequiredView(source, R.id.interested_vip, "field 'interestedVip'");
    target.interestedVip = finder.castView(view, R.id.interested_vip, "field 'interestedVip'");
    view = finder.findRequiredView(source, R.id.interested_certify, "field 'interestedCertify'");
    target.interestedCertify = finder.castView(view, R.id.interested_certify, "field 'interestedCertify'");
    view = finder.findRequiredView(source, R.id.interested_head_lay, "field 'interestedHeadLay'");
    target.interestedHeadLay = finder.castView(view, R.id.interested_head_lay, "field 'interestedHeadLay'");
    view = finder.findRequiredView(source, R.id.interested_name, "field 'interestedName'");
    target.interestedName = finder.castView(view, R.id.interested_name, "field 'interestedName'");
    view = finder.findRequiredView(source, R.id.info_tag_fir, "field 'infoTagFir'");
    target.infoTagFir = finder.castView(view, R.id.info_tag_fir, "field 'infoTagFir'");
    view = finder.findRequiredView(source, R.id.info_tag_sec, "field 'infoTagSec'");
    target.infoTagSec = finder.castView(view, R.id.info_tag_sec, "field 'infoTagSec'");
    view = finder.findRequiredView(source, R.id.info_tag_thi, "field 'infoTagThi'");
    target.infoTagThi = finder.castView(view, R.id.info_tag_thi, "field 'infoTagThi'");
    view = finder.findRequiredView(source, R.id.mOwn_info_tag, "field 'mOwnInfoTag'");
    target.mOwnInfoTag = finder.castView(view, R.id.mOwn_info_tag, "field 'mOwnInfoTag'");
    view = finder.findRequiredView(source, R.id.interested_lay, "field 'interestedLay'");
    target.interestedLay = finder.castView(view, R.id.interested_lay, "field 'interestedLay'");
  }

  /**
   * Nulls every field that inject assigned, which drops the holder's references to the row's
   * views.
   */
  @Override public void reset(T target) {
    target.interestedHead = null;
    target.interestedVip = null;
    target.interestedCertify = null;
    target.interestedHeadLay = null;
    target.interestedName = null;
    target.infoTagFir = null;
    target.infoTagSec = null;
    target.infoTagThi = null;
    target.mOwnInfoTag = null;
    target.interestedLay = null;
  }
}
