/*
 * Binds the activity's view fields to the inflated layout and clears them again, as a ButterKnife
 * injector. ButterKnife calls inject once the layout is in place: each field gets its view from
 * the source by resource id and is then cast to the field's declared type. reset later sets those
 * same fields back to null. The two methods touch the same set of fields, so a field added to one
 * must be added to the other.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * The bound on T lets this one injector serve the activity and any subclass of it, since it only
 * writes fields declared in CurrentPrivilegeActivity.
 */
public class CurrentPrivilegeActivity$$ViewInjector<T extends com.misarix.ui.activity.CurrentPrivilegeActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps: find the view, then cast it. The quoted description is used only
   * to name the field in the error raised when a lookup or cast fails. Every lookup is required,
   * so the layout must contain all of these ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is absent, rather than leaving the field null and
    // failing later in initListener.
    view = finder.findRequiredView(source, R.id.privilege_back, "field 'privilegeBack'");
    // castView converts the plain View to the field's type, here ImageView, so a layout element of
    // another type is reported against this field.
    target.privilegeBack = finder.castView(view, R.id.privilege_back, "field 'privilegeBack'");
    view = finder.findRequiredView(source, R.id.privilege_grow_tv, "field 'privilegeGrowTv'");
    target.privilegeGrowTv = finder.castView(view, R.id.privilege_grow_tv, "field 'privilegeGrowTv'");
    view = finder.findRequiredView(source, R.id.privilege_grow_value, "field 'privilegeGrowValue'");
    target.privilegeGrowValue = finder.castView(view, R.id.privilege_grow_value, "field 'privilegeGrowValue'");
    view = finder.findRequiredView(source, R.id.privilege_bar, "field 'privilegeBar'");
    target.privilegeBar = finder.castView(view, R.id.privilege_bar, "field 'privilegeBar'");
    view = finder.findRequiredView(source, R.id.privilege_open_btn, "field 'privilegeOpenBtn'");
    target.privilegeOpenBtn = finder.castView(view, R.id.privilege_open_btn, "field 'privilegeOpenBtn'");
    view = finder.findRequiredView(source, R.id.privilege_open_layout, "field 'privilegeOpenLayout'");
    target.privilegeOpenLayout = finder.castView(view, R.id.privilege_open_layout, "field 'privilegeOpenLayout'");
    // The field is a RecyclerView, which updatePic later fills with the recommended privileges.
    view = finder.findRequiredView(source, R.id.privilege_horizontal, "field 'privilegeHorizontal'");
    target.privilegeHorizontal = finder.castView(view, R.id.privilege_horizontal, "field 'privilegeHorizontal'");
    view = finder.findRequiredView(source, R.id.privilege_title, "field 'privilegeTitle'");
    target.privilegeTitle = finder.castView(view, R.id.privilege_title, "field 'privilegeTitle'");
    view = finder.findRequiredView(source, R.id.privilege_content, "field 'privilegeContent'");
    target.privilegeContent = finder.castView(view, R.id.privilege_content, "field 'privilegeContent'");
    view = finder.findRequiredView(source, R.id.privilege_title1, "field 'privilegeTitle1'");
    target.privilegeTitle1 = finder.castView(view, R.id.privilege_title1, "field 'privilegeTitle1'");
    view = finder.findRequiredView(source, R.id.privilege_content1, "field 'privilegeContent1'");
    target.privilegeContent1 = finder.castView(view, R.id.privilege_content1, "field 'privilegeContent1'");
    view = finder.findRequiredView(source, R.id.privilege_rest, "field 'privilegeRest'");
    target.privilegeRest = finder.castView(view, R.id.privilege_rest, "field 'privilegeRest'");
    view = finder.findRequiredView(source, R.id.privilege_drop, "field 'privilegeDrop'");
    target.privilegeDrop = finder.castView(view, R.id.privilege_drop, "field 'privilegeDrop'");
    // The view here is the custom GridViewForScrollView, which stays hidden until the "rest" text
    // is clicked.
    view = finder.findRequiredView(source, R.id.privilege_gv, "field 'privilegeGv'");
    target.privilegeGv = finder.castView(view, R.id.privilege_gv, "field 'privilegeGv'");
    view = finder.findRequiredView(source, R.id.privilege_nickname, "field 'privilegeNickname'");
    target.privilegeNickname = finder.castView(view, R.id.privilege_nickname, "field 'privilegeNickname'");
    view = finder.findRequiredView(source, R.id.privilege_vip_iv, "field 'privilegeVipIv'");
    target.privilegeVipIv = finder.castView(view, R.id.privilege_vip_iv, "field 'privilegeVipIv'");
    // This id lacks the privilege_ prefix but is bound like the others; it is the VIP level block
    // that the activity shows or hides.
    view = finder.findRequiredView(source, R.id.vip_privi_value_layout, "field 'vipPriviValueLayout'");
    target.vipPriviValueLayout = finder.castView(view, R.id.vip_privi_value_layout, "field 'vipPriviValueLayout'");
    view = finder.findRequiredView(source, R.id.privilege_level_level, "field 'privilegeLevelLevel'");
    target.privilegeLevelLevel = finder.castView(view, R.id.privilege_level_level, "field 'privilegeLevelLevel'");
    view = finder.findRequiredView(source, R.id.privilege_date_tv, "field 'privilegeDateTv'");
    target.privilegeDateTv = finder.castView(view, R.id.privilege_date_tv, "field 'privilegeDateTv'");
    // Last binding; it has no counterpart in reset apart from the matching null below.
    view = finder.findRequiredView(source, R.id.privilege_current_num, "field 'privilegeCurrentNum'");
    target.privilegeCurrentNum = finder.castView(view, R.id.privilege_current_num, "field 'privilegeCurrentNum'");
  }

  /**
   * Nulls every field that inject set, in the same order, so the activity keeps no references to
   * views of a layout it no longer uses.
   */
  @Override public void reset(T target) {
    target.privilegeBack = null;
    target.privilegeGrowTv = null;
    target.privilegeGrowValue = null;
    target.privilegeBar = null;
    target.privilegeOpenBtn = null;
    target.privilegeOpenLayout = null;
    target.privilegeHorizontal = null;
    target.privilegeTitle = null;
    target.privilegeContent = null;
    target.privilegeTitle1 = null;
    target.privilegeContent1 = null;
    target.privilegeRest = null;
    target.privilegeDrop = null;
    target.privilegeGv = null;
    target.privilegeNickname = null;
    target.privilegeVipIv = null;
    target.vipPriviValueLayout = null;
    target.privilegeLevelLevel = null;
    target.privilegeDateTv = null;
    target.privilegeCurrentNum = null;
  }
}
