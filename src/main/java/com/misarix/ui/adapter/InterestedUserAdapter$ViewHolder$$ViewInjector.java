/*
 * Binds the ten views of one interested-user list row to the matching fields of an
 * InterestedUserAdapter.ViewHolder, and can clear them again. inject finds each view by its
 * resource id inside source through the ButterKnife Finder, then casts it to the field's declared
 * type. The quoted field name goes with each call so that a failed lookup or cast can name the
 * field it was meant for. reset nulls the same ten fields so the holder stops referring to the
 * row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class InterestedUserAdapter$ViewHolder$$ViewInjector<T extends InterestedUserAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every id is fetched with findRequiredView, so a row layout that lacks any of these ids fails
   * during inject rather than leaving a field null. The castView call sets the stored type; for
   * example, interested_certify is stored as an ImageView even though its field is named
   * isAuthenticationTxt.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Clears exactly the ten fields that inject fills, in the same order.
   */
  @Override public void reset(T target) {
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
