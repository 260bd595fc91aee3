/*
 * Binds seven views of a reward-list row to the fields of RewardListAdapter.ViewHolder and unbinds
 * them in reset. For each field, inject finds the view in source by its id, casts it to the
 * field's type and stores it. The quoted field name is carried into any error about that id. reset
 * nulls the same seven fields.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RewardListAdapter$ViewHolder$$ViewInjector<T extends RewardListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails for any id the row lacks, so the item_reward_list_exceptional layout
    // inflated by the adapter must hold all seven ids.
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    target.mUserHead = (CircleImageView) finder.castView(view, R.id.user_head, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = (ImageView) finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    view = finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserHeadLay = (RelativeLayout) finder.castView(view, R.id.user_head_lay, "field 'mUserHeadLay'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_ds, "field 'mTvDs'");
    target.mTvDs = (TextView) finder.castView(view, R.id.tv_ds, "field 'mTvDs'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.rl_user_info_add_comment, "field 'mRlUserInfoAddComment'");
    target.mRlUserInfoAddComment = (RelativeLayout) finder.castView(view, R.id.rl_user_info_add_comment, "field 'mRlUserInfoAddComment'");
  }

  /**
   * Nulls exactly the seven fields that inject sets, so the two methods must change together.
   */
  @Override public void reset(T target) {
    target.mUserHead = null;
    target.mUserCertify = null;
    target.mUserHeadLay = null;
    target.mTvUserName = null;
    target.mTvDs = null;
    target.mTvContent = null;
    target.mRlUserInfoAddComment = null;
  }
}
