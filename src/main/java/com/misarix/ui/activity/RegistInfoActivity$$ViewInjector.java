/*
 * Binds the registration-details screen's thirteen views into the matching fields of a
 * RegistInfoActivity and later clears them. inject looks up each id in source through the finder
 * and casts the found view to the type of the field it fills. reset sets the same fields back to
 * null. The activity calls inject only after setContentView, so every id can be looked up in its
 * layout.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * The type parameter is bounded by RegistInfoActivity, so the target's package-private view fields
 * can be assigned directly from this class in the same package.
 */
public class RegistInfoActivity$$ViewInjector<T extends RegistInfoActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn before it is cast and stored in its field.
    View view;
    // findRequiredView treats a missing id as an error rather than returning null, and the quoted
    // text names the field in that error, just as it does for castView when the view's type does
    // not match.
    view = finder.findRequiredView(source, R.id.registinfo_back, "field 'registinfoBack'");
    target.registinfoBack = (ImageView) finder.castView(view, R.id.registinfo_back, "field 'registinfoBack'");
    view = finder.findRequiredView(source, R.id.registinfo_rbboy, "field 'registinfoRbboy'");
    target.registinfoRbboy = (RadioButton) finder.castView(view, R.id.registinfo_rbboy, "field 'registinfoRbboy'");
    view = finder.findRequiredView(source, R.id.registinfo_boy, "field 'registinfoBoy'");
    target.registinfoBoy = (TextView) finder.castView(view, R.id.registinfo_boy, "field 'registinfoBoy'");
    view = finder.findRequiredView(source, R.id.registinfo_rbmm, "field 'registinfoRbmm'");
    target.registinfoRbmm = (RadioButton) finder.castView(view, R.id.registinfo_rbmm, "field 'registinfoRbmm'");
    view = finder.findRequiredView(source, R.id.registinfo_mm, "field 'registinfoMm'");
    target.registinfoMm = (TextView) finder.castView(view, R.id.registinfo_mm, "field 'registinfoMm'");
    view = finder.findRequiredView(source, R.id.registinfo_local, "field 'registinfoLocal'");
    target.registinfoLocal = (RelativeLayout) finder.castView(view, R.id.registinfo_local, "field 'registinfoLocal'");
    view = finder.findRequiredView(source, R.id.registinfo_tag, "field 'registinfoTag'");
    target.registinfoTag = (RelativeLayout) finder.castView(view, R.id.registinfo_tag, "field 'registinfoTag'");
    view = finder.findRequiredView(source, R.id.registinfo_next, "field 'registinfoNext'");
    target.registinfoNext = (TextView) finder.castView(view, R.id.registinfo_next, "field 'registinfoNext'");
    view = finder.findRequiredView(source, R.id.registinfo_camera, "field 'registinfoCamera'");
    target.registinfoCamera = (ImageView) finder.castView(view, R.id.registinfo_camera, "field 'registinfoCamera'");
    view = finder.findRequiredView(source, R.id.registinfo_tag_ed, "field 'registinfoTagEd'");
    target.registinfoTagEd = (TextView) finder.castView(view, R.id.registinfo_tag_ed, "field 'registinfoTagEd'");
    view = finder.findRequiredView(source, R.id.addres_txt, "field 'addresTxt'");
    target.addresTxt = (TextView) finder.castView(view, R.id.addres_txt, "field 'addresTxt'");
    view = finder.findRequiredView(source, R.id.regist_info_nickname, "field 'registInfoNickname'");
    target.registInfoNickname = (EditText) finder.castView(view, R.id.regist_info_nickname, "field 'registInfoNickname'");
    view = finder.findRequiredView(source, R.id.regist_info_group, "field 'registInfoGroup'");
    target.registInfoGroup = (RadioGroup) finder.castView(view, R.id.regist_info_group, "field 'registInfoGroup'");
  }

  @Override
  public void reset(T target) {
    target.registinfoBack = null;
    target.registinfoRbboy = null;
    target.registinfoBoy = null;
    target.registinfoRbmm = null;
    target.registinfoMm = null;
    target.registinfoLocal = null;
    target.registinfoTag = null;
    target.registinfoNext = null;
    target.registinfoCamera = null;
    target.registinfoTagEd = null;
    target.addresTxt = null;
    target.registInfoNickname = null;
    target.registInfoGroup = null;
  }
}
