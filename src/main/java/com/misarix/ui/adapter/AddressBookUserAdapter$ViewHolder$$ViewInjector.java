/*
 * Binds the eleven views of an AddressBookUserAdapter row holder to its fields, and clears them
 * again. inject looks each id up in the given source through the finder and casts the view into
 * the matching holder field. reset nulls the same fields, so the holder no longer refers to the
 * row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class AddressBookUserAdapter$ViewHolder$$ViewInjector<T extends AddressBookUserAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each field takes two steps. First findRequiredView fetches the view for the id, and the
     * quoted text names the field in the error raised when that id is absent from the source. Then
     * castView converts the view to the field's declared type, such as ImageView or TextView.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is needed only until it is cast
        // into its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.interested_head, "field 'headImg'");
        target.headImg = finder.castView(view, R.id.interested_head, "field 'headImg'");
        view = (View) finder.findRequiredView(source, R.id.interested_name, "field 'nicknameTxt'");
        target.nicknameTxt = finder.castView(view, R.id.interested_name, "field 'nicknameTxt'");
        view = (View) finder.findRequiredView(source, R.id.interested_vip, "field 'vipImg'");
        target.vipImg = finder.castView(view, R.id.interested_vip, "field 'vipImg'");
        view = (View) finder.findRequiredView(source, R.id.interested_address, "field 'addresTxt'");
        target.addresTxt = finder.castView(view, R.id.interested_address, "field 'addresTxt'");
        view = (View) finder.findRequiredView(source, R.id.interested_sex, "field 'sexImg'");
        target.sexImg = finder.castView(view, R.id.interested_sex, "field 'sexImg'");
        view = (View) finder.findRequiredView(source, R.id.interested_level, "field 'gradeTxt'");
        target.gradeTxt = finder.castView(view, R.id.interested_level, "field 'gradeTxt'");
        view = (View) finder.findRequiredView(source, R.id.interested_certify, "field 'isAuthenticationTxt'");
        target.isAuthenticationTxt = finder.castView(view, R.id.interested_certify, "field 'isAuthenticationTxt'");
        view = (View) finder.findRequiredView(source, R.id.interested_attent, "field 'attentionTxt'");
        target.attentionTxt = finder.castView(view, R.id.interested_attent, "field 'attentionTxt'");
        view = (View) finder.findRequiredView(source, R.id.add_tag_fir, "field 'addTagFir'");
        target.addTagFir = finder.castView(view, R.id.add_tag_fir, "field 'addTagFir'");
        view = (View) finder.findRequiredView(source, R.id.add_tag_sec, "field 'addTagSec'");
        target.addTagSec = finder.castView(view, R.id.add_tag_sec, "field 'addTagSec'");
        view = (View) finder.findRequiredView(source, R.id.add_tag_thi, "field 'addTagThi'");
        target.addTagThi = finder.castView(view, R.id.add_tag_thi, "field 'addTagThi'");
    }

    /**
     * Sets every field that inject filled back to null, in the same order.
     */
    @Override public void reset(T target) {
        target.headImg = null;
        target.nicknameTxt = null;
        target.vipImg = null;
        target.addresTxt = null;
        target.sexImg = null;
        target.gradeTxt = null;
        target.isAuthenticationTxt = null;
        target.attentionTxt = null;
        target.addTagFir = null;
        target.addTagSec = null;
        target.addTagThi = null;
    }
}
