/*
 * Binds the nine view fields of a FallFameAdapter.FallViewHolder to the views with matching
 * resource ids through ButterKnife, and clears them again. inject looks up each view in the
 * source, casts it to the field's type and stores it on the target. reset sets each of those
 * fields back to null. The holder's constructor reaches this code through ButterKnife.inject.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FallFameAdapter$FallViewHolder$$ViewInjector<T extends FallFameAdapter.FallViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines first finds the view by id, failing with a message that names the field if
   * the layout has no such view. It then casts the view to the field's declared type, so a view of
   * the wrong class fails here at bind time rather than later.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.interested_head, "field 'mInterestedHead'");
    target.mInterestedHead = finder.castView(view, R.id.interested_head, "field 'mInterestedHead'");
    view = finder.findRequiredView(source, R.id.interested_vip, "field 'mInterestedVip'");
    target.mInterestedVip = finder.castView(view, R.id.interested_vip, "field 'mInterestedVip'");
    view = finder.findRequiredView(source, R.id.interested_certify, "field 'mInterestedCertify'");
    target.mInterestedCertify = finder.castView(view, R.id.interested_certify, "field 'mInterestedCertify'");
    view = finder.findRequiredView(source, R.id.interested_head_lay, "field 'mInterestedHeadLay'");
    target.mInterestedHeadLay = finder.castView(view, R.id.interested_head_lay, "field 'mInterestedHeadLay'");
    view = finder.findRequiredView(source, R.id.nick_name, "field 'mNickName'");
    target.mNickName = finder.castView(view, R.id.nick_name, "field 'mNickName'");
    view = finder.findRequiredView(source, R.id.certification, "field 'mCertification'");
    target.mCertification = finder.castView(view, R.id.certification, "field 'mCertification'");
    view = finder.findRequiredView(source, R.id.keep_eye, "field 'mKeepEye'");
    target.mKeepEye = finder.castView(view, R.id.keep_eye, "field 'mKeepEye'");
    view = finder.findRequiredView(source, R.id.rl_background, "field 'mRlBackground'");
    target.mRlBackground = finder.castView(view, R.id.rl_background, "field 'mRlBackground'");
    view = finder.findRequiredView(source, R.id.background_iv, "field 'backgroundIv'");
    target.backgroundIv = finder.castView(view, R.id.background_iv, "field 'backgroundIv'");
  }

  /**
   * Nulls exactly the fields that inject set, so the target no longer holds references to its
   * views.
   */
  @Override public void reset(T target) {
    target.mInterestedHead = null;
    target.mInterestedVip = null;
    target.mInterestedCertify = null;
    target.mInterestedHeadLay = null;
    target.mNickName = null;
    target.mCertification = null;
    target.mKeepEye = null;
    target.mRlBackground = null;
    target.backgroundIv = null;
  }
}
