/*
 * Binds the layout's views to the fields of ApplyAuthenticationActivity, and clears them again.
 * inject takes a ButterKnife Finder and a source and looks up each id in turn with
 * findRequiredView. It narrows each result with castView to the field's declared type and stores
 * it on the target, and reset sets the same fields back to null. ButterKnife.inject(this) in the
 * activity's onCreate reaches inject with the activity as the source, so it must run after
 * setContentView, because before that the ids cannot be found. The fields and types here must stay
 * in step with the @InjectView declarations in the activity.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The type parameter T is bounded by the activity class, so the field writes below compile for the
 * activity and any subclass of it. The activity's fields are package-private, which lets this
 * class in the same package assign them directly.
 */
public class ApplyAuthenticationActivity$$ViewInjector<T extends com.misarix.ui.activity.ApplyAuthenticationActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups in the listed order and stops at the first failure. ButterKnife's
   * findRequiredView throws when the id is absent from the source, and castView throws when the
   * found view is not of the requested type. A layout edit that removes or retypes one of these
   * views therefore fails here during onCreate, not later as a null or cast error. The quoted
   * string argument only names the field in that exception message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value is consumed by the cast and assignment on
    // the following line before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.apply_back, "field 'applyBack'");
    target.applyBack = (ImageView) finder.castView(view, R.id.apply_back, "field 'applyBack'");
    view = finder.findRequiredView(source, R.id.apply_title, "field 'applyTitle'");
    target.applyTitle = (RelativeLayout) finder.castView(view, R.id.apply_title, "field 'applyTitle'");
    // applyTitleView is declared as a plain View, so the found view is assigned without castView,
    // and a view of any type under this id is accepted.
    view = finder.findRequiredView(source, R.id.apply_title_view, "field 'applyTitleView'");
    target.applyTitleView = view;
    view = finder.findRequiredView(source, R.id.apply_explain, "field 'applyExplain'");
    target.applyExplain = (TextView) finder.castView(view, R.id.apply_explain, "field 'applyExplain'");
    view = finder.findRequiredView(source, R.id.apply_linear, "field 'applyLinear'");
    target.applyLinear = (LinearLayout) finder.castView(view, R.id.apply_linear, "field 'applyLinear'");
    // The apply_phone ids include the two alternative rows, applyPhoneSure and applyPhoneNo, whose
    // visibility the activity's status handler swaps. Both must be found here even though only one
    // is visible at a time, or inject throws.
    view = finder.findRequiredView(source, R.id.apply_phone_tv, "field 'applyPhoneTv'");
    target.applyPhoneTv = (TextView) finder.castView(view, R.id.apply_phone_tv, "field 'applyPhoneTv'");
    view = finder.findRequiredView(source, R.id.apply_phone_iv, "field 'applyPhoneIv'");
    target.applyPhoneIv = (ImageView) finder.castView(view, R.id.apply_phone_iv, "field 'applyPhoneIv'");
    view = finder.findRequiredView(source, R.id.apply_phone_sure, "field 'applyPhoneSure'");
    target.applyPhoneSure = (RelativeLayout) finder.castView(view, R.id.apply_phone_sure, "field 'applyPhoneSure'");
    view = finder.findRequiredView(source, R.id.apply_phone_btn, "field 'applyPhoneBtn'");
    target.applyPhoneBtn = (Button) finder.castView(view, R.id.apply_phone_btn, "field 'applyPhoneBtn'");
    view = finder.findRequiredView(source, R.id.apply_phone_no, "field 'applyPhoneNo'");
    target.applyPhoneNo = (RelativeLayout) finder.castView(view, R.id.apply_phone_no, "field 'applyPhoneNo'");
    view = finder.findRequiredView(source, R.id.apply_phone_layout, "field 'applyPhoneLayout'");
    target.applyPhoneLayout = (RelativeLayout) finder.castView(view, R.id.apply_phone_layout, "field 'applyPhoneLayout'");
    view = finder.findRequiredView(source, R.id.apply_name_tv, "field 'applyNameTv'");
    target.applyNameTv = (TextView) finder.castView(view, R.id.apply_name_tv, "field 'applyNameTv'");
    // applyNameEdtext is the only EditText. The activity reads its text on submit and refuses an
    // empty value, so a layout that gives this id any other widget type fails in castView.
    view = finder.findRequiredView(source, R.id.apply_name_edtext, "field 'applyNameEdtext'");
    target.applyNameEdtext = (EditText) finder.castView(view, R.id.apply_name_edtext, "field 'applyNameEdtext'");
    view = finder.findRequiredView(source, R.id.apply_name_info_layout, "field 'applyNameInfoLayout'");
    target.applyNameInfoLayout = (RelativeLayout) finder.castView(view, R.id.apply_name_info_layout, "field 'applyNameInfoLayout'");
    view = finder.findRequiredView(source, R.id.apply_name_layout, "field 'applyNameLayout'");
    target.applyNameLayout = (RelativeLayout) finder.castView(view, R.id.apply_name_layout, "field 'applyNameLayout'");
    view = finder.findRequiredView(source, R.id.apply_identification_tv, "field 'applyIdentificationTv'");
    target.applyIdentificationTv = (TextView) finder.castView(view, R.id.apply_identification_tv, "field 'applyIdentificationTv'");
    // applyIdentificationLeft, applyIdentificationRigth and applyCertificatesIv are image views
    // that the activity both listens on for clicks and later fills with the picked pictures. A
    // wrong type under one of these ids breaks both uses at once.
    view = finder.findRequiredView(source, R.id.apply_identification_left, "field 'applyIdentificationLeft'");
    target.applyIdentificationLeft = (ImageView) finder.castView(view, R.id.apply_identification_left, "field 'applyIdentificationLeft'");
    view = finder.findRequiredView(source, R.id.apply_identification_rigth, "field 'applyIdentificationRigth'");
    target.applyIdentificationRigth = (ImageView) finder.castView(view, R.id.apply_identification_rigth, "field 'applyIdentificationRigth'");
    view = finder.findRequiredView(source, R.id.apply_identification_info_layout, "field 'applyIdentificationInfoLayout'");
    target.applyIdentificationInfoLayout = (RelativeLayout) finder.castView(view, R.id.apply_identification_info_layout, "field 'applyIdentificationInfoLayout'");
    view = finder.findRequiredView(source, R.id.apply_identification_layout, "field 'applyIdentificationLayout'");
    target.applyIdentificationLayout = (RelativeLayout) finder.castView(view, R.id.apply_identification_layout, "field 'applyIdentificationLayout'");
    view = finder.findRequiredView(source, R.id.apply_certificates_tv, "field 'applyCertificatesTv'");
    target.applyCertificatesTv = (TextView) finder.castView(view, R.id.apply_certificates_tv, "field 'applyCertificatesTv'");
    view = finder.findRequiredView(source, R.id.apply_certificates_iv, "field 'applyCertificatesIv'");
    target.applyCertificatesIv = (ImageView) finder.castView(view, R.id.apply_certificates_iv, "field 'applyCertificatesIv'");
    view = finder.findRequiredView(source, R.id.apply_certificates_info_layout, "field 'applyCertificatesInfoLayout'");
    target.applyCertificatesInfoLayout = (RelativeLayout) finder.castView(view, R.id.apply_certificates_info_layout, "field 'applyCertificatesInfoLayout'");
    view = finder.findRequiredView(source, R.id.apply_certificates_layout, "field 'applyCertificatesLayout'");
    target.applyCertificatesLayout = (RelativeLayout) finder.castView(view, R.id.apply_certificates_layout, "field 'applyCertificatesLayout'");
    view = finder.findRequiredView(source, R.id.apply_submit_tv, "field 'applySubmitTv'");
    target.applySubmitTv = (TextView) finder.castView(view, R.id.apply_submit_tv, "field 'applySubmitTv'");
    // applySubmitBtn is the button whose click starts the activity's picture upload chain. It must
    // be bound before the activity's initListener attaches that click listener.
    view = finder.findRequiredView(source, R.id.apply_submit_btn, "field 'applySubmitBtn'");
    target.applySubmitBtn = (Button) finder.castView(view, R.id.apply_submit_btn, "field 'applySubmitBtn'");
    view = finder.findRequiredView(source, R.id.apply_submit_info_layout, "field 'applySubmitInfoLayout'");
    target.applySubmitInfoLayout = (RelativeLayout) finder.castView(view, R.id.apply_submit_info_layout, "field 'applySubmitInfoLayout'");
    view = finder.findRequiredView(source, R.id.apply_submit_layout, "field 'applySubmitLayout'");
    target.applySubmitLayout = (RelativeLayout) finder.castView(view, R.id.apply_submit_layout, "field 'applySubmitLayout'");
    // applyNoSubmit and applySubmit are the two panels the activity swaps with setVisibility. The
    // first is shown for a status of "-1" and the second for every other status.
    view = finder.findRequiredView(source, R.id.apply_no_submit, "field 'applyNoSubmit'");
    target.applyNoSubmit = (RelativeLayout) finder.castView(view, R.id.apply_no_submit, "field 'applyNoSubmit'");
    view = finder.findRequiredView(source, R.id.apply_submit, "field 'applySubmit'");
    target.applySubmit = (RelativeLayout) finder.castView(view, R.id.apply_submit, "field 'applySubmit'");
    view = finder.findRequiredView(source, R.id.apply_phone_sure_tv, "field 'applyPhoneSureTv'");
    target.applyPhoneSureTv = (TextView) finder.castView(view, R.id.apply_phone_sure_tv, "field 'applyPhoneSureTv'");
    view = finder.findRequiredView(source, R.id.apply_examine_success_layout, "field 'applyExamineSuccessLayout'");
    target.applyExamineSuccessLayout = (RelativeLayout) finder.castView(view, R.id.apply_examine_success_layout, "field 'applyExamineSuccessLayout'");
    view = finder.findRequiredView(source, R.id.apply_submit_iv, "field 'applySubmitIv'");
    target.applySubmitIv = (ImageView) finder.castView(view, R.id.apply_submit_iv, "field 'applySubmitIv'");
    view = finder.findRequiredView(source, R.id.apply_examine_tv, "field 'applyExamineTv'");
    target.applyExamineTv = (TextView) finder.castView(view, R.id.apply_examine_tv, "field 'applyExamineTv'");
    view = finder.findRequiredView(source, R.id.apply_examine_time, "field 'applyExamineTime'");
    target.applyExamineTime = (TextView) finder.castView(view, R.id.apply_examine_time, "field 'applyExamineTime'");
    view = finder.findRequiredView(source, R.id.apply_submit_yuedu, "field 'applySubmitYuedu'");
    target.applySubmitYuedu = (TextView) finder.castView(view, R.id.apply_submit_yuedu, "field 'applySubmitYuedu'");
    // The three applyExamineSuccessView fields are plain View, like applyTitleView, so they skip
    // the cast as well.
    view = finder.findRequiredView(source, R.id.apply_examine_success_view1, "field 'applyExamineSuccessView1'");
    target.applyExamineSuccessView1 = view;
    view = finder.findRequiredView(source, R.id.apply_examine_success_view2, "field 'applyExamineSuccessView2'");
    target.applyExamineSuccessView2 = view;
    view = finder.findRequiredView(source, R.id.apply_examine_success_view3, "field 'applyExamineSuccessView3'");
    target.applyExamineSuccessView3 = view;
    view = finder.findRequiredView(source, R.id.apply_examine_state_layout, "field 'applyExamineStateLayout'");
    target.applyExamineStateLayout = (RelativeLayout) finder.castView(view, R.id.apply_examine_state_layout, "field 'applyExamineStateLayout'");
    view = finder.findRequiredView(source, R.id.apply_examine_bottom_tv, "field 'applyExamineBottomTv'");
    target.applyExamineBottomTv = (TextView) finder.castView(view, R.id.apply_examine_bottom_tv, "field 'applyExamineBottomTv'");
    view = finder.findRequiredView(source, R.id.apply_examine_success_name, "field 'applyExamineSuccessName'");
    target.applyExamineSuccessName = (TextView) finder.castView(view, R.id.apply_examine_success_name, "field 'applyExamineSuccessName'");
    view = finder.findRequiredView(source, R.id.apply_submit_date, "field 'applySubmitDate'");
    target.applySubmitDate = (TextView) finder.castView(view, R.id.apply_submit_date, "field 'applySubmitDate'");
    view = finder.findRequiredView(source, R.id.apply_submit_date1, "field 'applySubmitDate1'");
    target.applySubmitDate1 = (TextView) finder.castView(view, R.id.apply_submit_date1, "field 'applySubmitDate1'");
    // applyAgainBtn is shown or hidden by the activity according to the review status, and its
    // click brings the entry form back.
    view = finder.findRequiredView(source, R.id.apply_again_btn, "field 'applyAgainBtn'");
    target.applyAgainBtn = (Button) finder.castView(view, R.id.apply_again_btn, "field 'applyAgainBtn'");
    // applyCertificatesText is bound last. The order of lookups does not change the result when
    // every id resolves, because each field is written independently of the others.
    view = finder.findRequiredView(source, R.id.apply_certificates_text, "field 'applyCertificatesText'");
    target.applyCertificatesText = (TextView) finder.castView(view, R.id.apply_certificates_text, "field 'applyCertificatesText'");
  }

  /**
   * Undoes inject by nulling every field it set, so the target stops holding references into the
   * view hierarchy. After this, any use of these fields by the activity's click or status code
   * meets null until inject runs again. The list must match inject one for one, or a view would
   * stay referenced.
   */
  @Override public void reset(T target) {
    target.applyBack = null;
    target.applyTitle = null;
    target.applyTitleView = null;
    target.applyExplain = null;
    target.applyLinear = null;
    target.applyPhoneTv = null;
    target.applyPhoneIv = null;
    target.applyPhoneSure = null;
    target.applyPhoneBtn = null;
    target.applyPhoneNo = null;
    target.applyPhoneLayout = null;
    target.applyNameTv = null;
    target.applyNameEdtext = null;
    target.applyNameInfoLayout = null;
    target.applyNameLayout = null;
    target.applyIdentificationTv = null;
    target.applyIdentificationLeft = null;
    target.applyIdentificationRigth = null;
    target.applyIdentificationInfoLayout = null;
    target.applyIdentificationLayout = null;
    target.applyCertificatesTv = null;
    target.applyCertificatesIv = null;
    target.applyCertificatesInfoLayout = null;
    target.applyCertificatesLayout = null;
    target.applySubmitTv = null;
    target.applySubmitBtn = null;
    target.applySubmitInfoLayout = null;
    target.applySubmitLayout = null;
    target.applyNoSubmit = null;
    target.applySubmit = null;
    target.applyPhoneSureTv = null;
    target.applyExamineSuccessLayout = null;
    target.applySubmitIv = null;
    target.applyExamineTv = null;
    target.applyExamineTime = null;
    target.applySubmitYuedu = null;
    target.applyExamineSuccessView1 = null;
    target.applyExamineSuccessView2 = null;
    target.applyExamineSuccessView3 = null;
    target.applyExamineStateLayout = null;
    target.applyExamineBottomTv = null;
    target.applyExamineSuccessName = null;
    target.applySubmitDate = null;
    target.applySubmitDate1 = null;
    target.applyAgainBtn = null;
    target.applyCertificatesText = null;
  }
}
