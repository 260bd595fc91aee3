/*
 * Binds the ten views of UserIsLoginActivity's layout to that activity's package-visible fields
 * and clears them again. inject finds each id through the ButterKnife finder and casts it to the
 * declared field type, so the layout must contain every id and each view must match its field's
 * type. reset nulls the same ten fields, releasing the activity's references to the views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class UserIsLoginActivity$$ViewInjector<T extends UserIsLoginActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls repeats the same pattern: a lookup that fails with the quoted field name
   * when the id is missing, then a cast to the field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_wealth_back, "field 'myWealthBack'");
    target.myWealthBack = finder.castView(view, R.id.my_wealth_back, "field 'myWealthBack'");
    view = finder.findRequiredView(source, R.id.user_islogin_firtv, "field 'userIsloginFirtv'");
    target.userIsloginFirtv = finder.castView(view, R.id.user_islogin_firtv, "field 'userIsloginFirtv'");
    view = finder.findRequiredView(source, R.id.user_islogin_twotv, "field 'userIsloginTwotv'");
    target.userIsloginTwotv = finder.castView(view, R.id.user_islogin_twotv, "field 'userIsloginTwotv'");
    view = finder.findRequiredView(source, R.id.v_islogin_login, "field 'vIsloginLogin'");
    target.vIsloginLogin = finder.castView(view, R.id.v_islogin_login, "field 'vIsloginLogin'");
    view = finder.findRequiredView(source, R.id.user_islogin_regist, "field 'userIsloginRegist'");
    target.userIsloginRegist = finder.castView(view, R.id.user_islogin_regist, "field 'userIsloginRegist'");
    view = finder.findRequiredView(source, R.id.user_islogin_btnlay, "field 'userIsloginBtnlay'");
    target.userIsloginBtnlay = finder.castView(view, R.id.user_islogin_btnlay, "field 'userIsloginBtnlay'");
    view = finder.findRequiredView(source, R.id.user_islogin_qq, "field 'userIsloginQq'");
    target.userIsloginQq = finder.castView(view, R.id.user_islogin_qq, "field 'userIsloginQq'");
    view = finder.findRequiredView(source, R.id.user_islogin_wechat, "field 'userIsloginWechat'");
    target.userIsloginWechat = finder.castView(view, R.id.user_islogin_wechat, "field 'userIsloginWechat'");
    view = finder.findRequiredView(source, R.id.user_islogin_sina, "field 'userIsloginSina'");
    target.userIsloginSina = finder.castView(view, R.id.user_islogin_sina, "field 'userIsloginSina'");
    view = finder.findRequiredView(source, R.id.user_islogin_maxlay, "field 'userIsloginMaxlay'");
    target.userIsloginMaxlay = finder.castView(view, R.id.user_islogin_maxlay, "field 'userIsloginMaxlay'");
  }

  /**
   * Must stay in step with inject, clearing every field it assigns.
   */
  @Override public void reset(T target) {
    target.myWealthBack = null;
    target.userIsloginFirtv = null;
    target.userIsloginTwotv = null;
    target.vIsloginLogin = null;
    target.userIsloginRegist = null;
    target.userIsloginBtnlay = null;
    target.userIsloginQq = null;
    target.userIsloginWechat = null;
    target.userIsloginSina = null;
    target.userIsloginMaxlay = null;
  }
}
