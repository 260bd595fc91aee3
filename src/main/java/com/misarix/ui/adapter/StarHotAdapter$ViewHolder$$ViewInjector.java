/*
 * Binds the ten views of a StarHotAdapter row holder: the content image and text, the circular
 * user avatar, the VIP and certification badges, two header layouts, the user name, the creation
 * time and the whole-row layout. inject finds each required view by id and casts it to the field's
 * type, and ButterKnife names the quoted field if a view is missing. reset returns every field to
 * null.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarHotAdapter$ViewHolder$$ViewInjector<T extends StarHotAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_top, "field 'mIvTop'");
    target.mIvTop = finder.castView(view, R.id.iv_top, "field 'mIvTop'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'mTvTop'");
    target.mTvTop = finder.castView(view, R.id.tv_top, "field 'mTvTop'");
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    // The avatar cast names CircleImageView as its type argument explicitly, while the other casts
    // infer the type from the field they are assigned to.
    target.mUserHead = finder.<CircleImageView>castView(view, R.id.user_head, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'");
    target.mUserVip = finder.castView(view, R.id.user_vip, "field 'mUserVip'");
    view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    view = finder.findRequiredView(source, R.id.rl_head_lay, "field 'mRlHeadLay'");
    target.mRlHeadLay = finder.castView(view, R.id.rl_head_lay, "field 'mRlHeadLay'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'mRlHead'");
    target.mRlHead = finder.castView(view, R.id.rl_head, "field 'mRlHead'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'");
    target.mTvCreatTime = finder.castView(view, R.id.tv_creat_time, "field 'mTvCreatTime'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
    target.mRlItem = finder.castView(view, R.id.rl_item, "field 'mRlItem'");
  }
  /**
   * Clears all ten references, so the holder must be injected again before its views are used.
   */
  @Override public void reset(T target) {
    target.mIvTop = null;
    target.mTvTop = null;
    target.mUserHead = null;
    target.mUserVip = null;
    target.mUserCertify = null;
    target.mRlHeadLay = null;
    target.mRlHead = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
    target.mRlItem = null;
  }
}
