/*
 * Binds the thirteen views of a reward row to the fields of RewardAdapter.ViewHolder and can clear
 * them again. For each field, inject runs the same two steps: findRequiredView locates the view in
 * source by id, then castView casts it to the field's declared type, such as CircleImageView for
 * the avatar. The string passed to both calls names the target field so that a failure points at
 * it. reset nulls all thirteen fields, leaving the holder without references to the row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RewardAdapter$ViewHolder$$ViewInjector<T extends RewardAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail at once, so the row layout must contain every one
    // of these ids.
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    target.mUserHead = (CircleImageView) finder.castView(view, R.id.user_head, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = (ImageView) finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    // The three vip views and the three pm views below are looked up one by one, because
    // RewardAdapter shows or hides each of them by row position.
    view = finder.findRequiredView(source, R.id.user_vip1, "field 'mUserVip1'");
    target.mUserVip1 = (ImageView) finder.castView(view, R.id.user_vip1, "field 'mUserVip1'");
    view = finder.findRequiredView(source, R.id.user_vip2, "field 'mUserVip2'");
    target.mUserVip2 = (ImageView) finder.castView(view, R.id.user_vip2, "field 'mUserVip2'");
    view = finder.findRequiredView(source, R.id.user_vip3, "field 'mUserVip3'");
    target.mUserVip3 = (ImageView) finder.castView(view, R.id.user_vip3, "field 'mUserVip3'");
    view = finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserHeadLay = (RelativeLayout) finder.castView(view, R.id.user_head_lay, "field 'mUserHeadLay'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_ds, "field 'mTvDs'");
    target.mTvDs = (TextView) finder.castView(view, R.id.tv_ds, "field 'mTvDs'");
    view = finder.findRequiredView(source, R.id.tv_ds_jine, "field 'mTvDsJine'");
    target.mTvDsJine = (TextView) finder.castView(view, R.id.tv_ds_jine, "field 'mTvDsJine'");
    view = finder.findRequiredView(source, R.id.rl_user_info_add_comment, "field 'mRlUserInfoAddComment'");
    target.mRlUserInfoAddComment = (RelativeLayout) finder.castView(view, R.id.rl_user_info_add_comment, "field 'mRlUserInfoAddComment'");
    view = finder.findRequiredView(source, R.id.iv_weward_pm1, "field 'mIvWewardPm1'");
    target.mIvWewardPm1 = (ImageView) finder.castView(view, R.id.iv_weward_pm1, "field 'mIvWewardPm1'");
    view = finder.findRequiredView(source, R.id.iv_weward_pm2, "field 'mIvWewardPm2'");
    target.mIvWewardPm2 = (ImageView) finder.castView(view, R.id.iv_weward_pm2, "field 'mIvWewardPm2'");
    view = finder.findRequiredView(source, R.id.iv_weward_pm3, "field 'mIvWewardPm3'");
    target.mIvWewardPm3 = (ImageView) finder.castView(view, R.id.iv_weward_pm3, "field 'mIvWewardPm3'");
  }

  /**
   * Must clear exactly the fields that inject sets, so adding a view means adding a line in both
   * methods.
   */
  @Override public void reset(T target) {
    target.mUserHead = null;
    target.mUserCertify = null;
    target.mUserVip1 = null;
    target.mUserVip2 = null;
    target.mUserVip3 = null;
    target.mUserHeadLay = null;
    target.mTvUserName = null;
    target.mTvDs = null;
    target.mTvDsJine = null;
    target.mRlUserInfoAddComment = null;
    target.mIvWewardPm1 = null;
    target.mIvWewardPm2 = null;
    target.mIvWewardPm3 = null;
  }
}
