/*
 * Binds each of the ten view fields of OwnAttentAdapter.ViewHolder to a view in its row layout,
 * and clears them again. The holder's constructor calls ButterKnife.inject, which reaches inject
 * here with the row view as source. Each field is looked up by its R.id through the Finder and
 * then cast to the field's declared type. reset nulls the same fields, so after it the holder
 * keeps no references to views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class OwnAttentAdapter$ViewHolder$$ViewInjector<T extends OwnAttentAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {

    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids makes injection
     * fail rather than leave a null field. The quoted field name passed along is the text that
     * describes that field in the failure.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for all ten lookups, because each found view is needed only until it
        // has been cast and stored on the target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.attent_fans_head,
                "field 'attentFansHead'");
        // castView turns the found View into the field's type, so an id that points at another
        // kind of view fails here, not on first use in the adapter.
        target.attentFansHead = (ImageView) finder.castView(view, R.id.attent_fans_head, "field " +
                "'attentFansHead'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_name, "field " +
                "'attentFansName'");
        target.attentFansName = (TextView) finder.castView(view, R.id.attent_fans_name, "field " +
                "'attentFansName'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_vip, "field 'attentFansVip'");
        target.attentFansVip = (ImageView) finder.castView(view, R.id.attent_fans_vip, "field " +
                "'attentFansVip'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_sex, "field 'attentFansSex'");
        target.attentFansSex = (ImageView) finder.castView(view, R.id.attent_fans_sex, "field " +
                "'attentFansSex'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_level, "field " +
                "'attentFansLevel'");
        target.attentFansLevel = (TextView) finder.castView(view, R.id.attent_fans_level, "field " +
                "'attentFansLevel'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_certify, "field " +
                "'attentFansCertify'");
        target.attentFansCertify = (ImageView) finder.castView(view, R.id.attent_fans_certify,
                "field 'attentFansCertify'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_first, "field " +
                "'attentFansFirst'");
        target.attentFansFirst = (TextView) finder.castView(view, R.id.attent_fans_first, "field " +
                "'attentFansFirst'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_sec, "field " +
                "'attentFansSec'");
        target.attentFansSec = (TextView) finder.castView(view, R.id.attent_fans_sec, "field " +
                "'attentFansSec'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_thi, "field " +
                "'attentFansThi'");
        target.attentFansThi = (TextView) finder.castView(view, R.id.attent_fans_thi, "field " +
                "'attentFansThi'");
        view = (View) finder.findRequiredView(source, R.id.attent_fans_attent, "field " +
                "'attentFansAttent'");
        target.attentFansAttent = (TextView) finder.castView(view, R.id.attent_fans_attent, "field" +
                " 'attentFansAttent'");
    }

    /**
     * Clears exactly the fields that inject fills; a field added to inject must be nulled here
     * too.
     */
    @Override
    public void reset(T target) {
        target.attentFansHead = null;
        target.attentFansName = null;
        target.attentFansVip = null;
        target.attentFansSex = null;
        target.attentFansLevel = null;
        target.attentFansCertify = null;
        target.attentFansFirst = null;
        target.attentFansSec = null;
        target.attentFansThi = null;
        target.attentFansAttent = null;
    }
}
