/*
 * Binds the ten views of one find-user list row to the matching fields of a
 * FindUserAdapter.ViewHolder, and clears them again. inject looks up each view by resource id in
 * the given source and casts it into the holder field, in the order the holder declares them.
 * reset sets those same fields back to null. The holder's constructor calls ButterKnife.inject,
 * which routes to this injector, so every field is filled before getView touches it.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FindUserAdapter$ViewHolder$$ViewInjector<T extends FindUserAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each lookup uses findRequiredView, so if the layout lacks any of these ids, binding fails
     * with the quoted field description instead of leaving a null field. castView converts each
     * view to the field's declared type, ImageView or TextView.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.interested_head, "field 'headImg'");
        target.headImg = finder.castView(view, R.id.interested_head, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.interested_name, "field 'nicknameTxt'");
        target.nicknameTxt = finder.castView(view, R.id.interested_name, "field 'nicknameTxt'");
        view = finder.findRequiredView(source, R.id.interested_vip, "field 'vipImg'");
        target.vipImg = finder.castView(view, R.id.interested_vip, "field 'vipImg'");
        view = finder.findRequiredView(source, R.id.interested_sex, "field 'sexImg'");
        target.sexImg = finder.castView(view, R.id.interested_sex, "field 'sexImg'");
        view = finder.findRequiredView(source, R.id.interested_level, "field 'gradeTxt'");
        target.gradeTxt = finder.castView(view, R.id.interested_level, "field 'gradeTxt'");
        view = finder.findRequiredView(source, R.id.interested_certify, "field 'isAuthenticationTxt'");
        target.isAuthenticationTxt = finder.castView(view, R.id.interested_certify, "field 'isAuthenticationTxt'");
        view = finder.findRequiredView(source, R.id.interested_attent, "field 'attentionTxt'");
        target.attentionTxt = finder.castView(view, R.id.interested_attent, "field 'attentionTxt'");
        view = finder.findRequiredView(source, R.id.info_tag_fir, "field 'infoTagFir'");
        target.infoTagFir = finder.castView(view, R.id.info_tag_fir, "field 'infoTagFir'");
        view = finder.findRequiredView(source, R.id.info_tag_sec, "field 'infoTagSec'");
        target.infoTagSec = finder.castView(view, R.id.info_tag_sec, "field 'infoTagSec'");
        view = finder.findRequiredView(source, R.id.info_tag_thi, "field 'infoTagThi'");
        target.infoTagThi = finder.castView(view, R.id.info_tag_thi, "field 'infoTagThi'");
    }

    /**
     * Drops every reference that inject set, so the holder no longer keeps the row's views.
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
