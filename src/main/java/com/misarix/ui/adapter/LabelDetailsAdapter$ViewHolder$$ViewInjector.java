/*
 * Binds the ten view fields of a LabelDetailsAdapter.ViewHolder to the child views of one row and
 * clears them again. inject looks up each view by its resource id through the finder and then
 * casts it to the field's declared type. The text passed with each lookup names the field, so a
 * failure message can say which field it was. reset nulls the same ten fields so the holder no
 * longer refers to the row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * Injector for LabelDetailsAdapter.ViewHolder.
 */
public class LabelDetailsAdapter$ViewHolder$$ViewInjector<T extends LabelDetailsAdapter.ViewHolder> implements ButterKnife.Injector<T>{

  /**
   * Each field is filled in turn, with the single local View reused for every lookup before the
   * cast. A required lookup fails instead of returning null when the id is absent from the row, so
   * all ten fields are non-null once inject returns.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.interested_head, "field 'headImg'");
    target.headImg = (ImageView) finder.castView(view, R.id.interested_head, "field 'headImg'");
    view = (View) finder.findRequiredView(source, R.id.interested_name, "field 'nicknameTxt'");
    target.nicknameTxt = (TextView) finder.castView(view, R.id.interested_name, "field 'nicknameTxt'");
    view = (View) finder.findRequiredView(source, R.id.interested_vip, "field 'vipImg'");
    target.vipImg = (ImageView) finder.castView(view, R.id.interested_vip, "field 'vipImg'");
    view = (View) finder.findRequiredView(source, R.id.interested_sex, "field 'sexImg'");
    target.sexImg = (ImageView) finder.castView(view, R.id.interested_sex, "field 'sexImg'");
    view = (View) finder.findRequiredView(source, R.id.interested_level, "field 'gradeTxt'");
    target.gradeTxt = (TextView) finder.castView(view, R.id.interested_level, "field 'gradeTxt'");
    view = (View) finder.findRequiredView(source, R.id.interested_certify, "field 'isAuthenticationTxt'");
    target.isAuthenticationTxt = (ImageView) finder.castView(view, R.id.interested_certify, "field 'isAuthenticationTxt'");
    view = (View) finder.findRequiredView(source, R.id.interested_attent, "field 'attentionTxt'");
    target.attentionTxt = (TextView) finder.castView(view, R.id.interested_attent, "field 'attentionTxt'");
    view = (View) finder.findRequiredView(source, R.id.info_tag_fir, "field 'infoTagFir'");
    target.infoTagFir = (TextView) finder.castView(view, R.id.info_tag_fir, "field 'infoTagFir'");
    view = (View) finder.findRequiredView(source, R.id.info_tag_sec, "field 'infoTagSec'");
    target.infoTagSec = (TextView) finder.castView(view, R.id.info_tag_sec, "field 'infoTagSec'");
    view = (View) finder.findRequiredView(source, R.id.info_tag_thi, "field 'infoTagThi'");
    target.infoTagThi = (TextView) finder.castView(view, R.id.info_tag_thi, "field 'infoTagThi'");
  }

  /**
   * Clears exactly the fields that inject sets, so a field added to or removed from the holder
   * must change in both methods together.
   */
  @Override
  public void reset(T target) {

    target.headImg = null;
    target.nicknameTxt = null;
    target.vipImg = null;
    target.sexImg = null;
    target.gradeTxt = null;
    target.isAuthenticationTxt = null;
    target.attentionTxt = null;
    target.infoTagFir = null;
    target.infoTagSec = null;
    target.infoTagThi = null;
  }
}
