/*
 * Binds the thirty-two view fields of a FindHotAdapter.ViewHolder to views found by resource id in
 * a source object, and later clears them. inject walks the fields in a fixed order. For each field
 * it asks the finder for a required view under that field's id, casts the view to the field's
 * declared type and stores it on target. reset sets the same thirty-two fields back to null, so
 * inject must run before the holder's fields are read.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * 热门精选条目控件注入
 */
public class FindHotAdapter$ViewHolder$$ViewInjector<T extends FindHotAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    /**
     * The finder decides how source is searched for each id. The description string sent with
     * every id names the target field, so a missing or wrongly typed view yields an error that
     * says which field failed.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. It only carries each found view from the lookup to
        // the cast on the following statement.
        View view;
        // The lookup is required, so if source has no view with this id the finder throws and
        // inject stops. Fields assigned before the failure stay set, while this field and every
        // later one keep whatever they held before.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_image, "field 'findFragmentHotImage'");
        // The cast target is inferred from the declared type of findFragmentHotImage. Changing
        // that field's type in ViewHolder therefore changes what kind of view the layout must hold
        // under this id, and a mismatch fails on this statement.
        target.findFragmentHotImage = finder.castView(view, R.id.find_fragment_hot_image,
                "field 'findFragmentHotImage'");
        // Uses the same lookup-then-cast pair as the image field, for the change view.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_change,
                "field 'findFragmentHotChange'");
        target.findFragmentHotChange = finder.castView(view, R.id.find_fragment_hot_change,
                "field 'findFragmentHotChange'");
        // Each group binds six fields: the ids ending in head, vip, certify, lay and name, then
        // the bare group id. The pattern repeats for the Fir, Sec, Thi, Fou and Fif groups. Adding
        // a field to a group means adding a lookup, a cast and a matching null in reset.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fir_head,
                "field 'findFragmentHotFirHead'");
        target.findFragmentHotFirHead = finder.castView(view, R.id.find_fragment_hot_fir_head,
                "field 'findFragmentHotFirHead'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fir_vip,
                "field 'findFragmentHotFirVip'");
        target.findFragmentHotFirVip = finder.castView(view, R.id.find_fragment_hot_fir_vip,
                "field 'findFragmentHotFirVip'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fir_certify,
                "field 'findFragmentHotFirCertify'");
        target.findFragmentHotFirCertify = finder.castView(view, R.id.find_fragment_hot_fir_certify,
                "field 'findFragmentHotFirCertify'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fir_lay,
                "field 'findFragmentHotFirLay'");
        target.findFragmentHotFirLay = finder.castView(view, R.id.find_fragment_hot_fir_lay,
                "field 'findFragmentHotFirLay'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fir_name,
                "field 'findFragmentHotFirName'");
        target.findFragmentHotFirName = finder.castView(view, R.id.find_fragment_hot_fir_name,
                "field 'findFragmentHotFirName'");
        // The bare group id is bound last in each group, after the five suffixed ids. When every
        // view exists the order does not change the result; it only decides which field a failure
        // names first.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fir, "field 'findFragmentHotFir'");
        target.findFragmentHotFir = finder.castView(view, R.id.find_fragment_hot_fir,
                "field 'findFragmentHotFir'");
        // The Sec group starts here and follows the same six ids, in the same order as the Fir
        // group.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_sec_head,
                "field 'findFragmentHotSecHead'");
        target.findFragmentHotSecHead = finder.castView(view, R.id.find_fragment_hot_sec_head,
                "field 'findFragmentHotSecHead'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_sec_vip,
                "field 'findFragmentHotSecVip'");
        target.findFragmentHotSecVip = finder.castView(view, R.id.find_fragment_hot_sec_vip,
                "field 'findFragmentHotSecVip'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_sec_certify,
                "field 'findFragmentHotSecCertify'");
        target.findFragmentHotSecCertify = finder.castView(view, R.id.find_fragment_hot_sec_certify,
                "field 'findFragmentHotSecCertify'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_sec_lay,
                "field 'findFragmentHotSecLay'");
        target.findFragmentHotSecLay = finder.castView(view, R.id.find_fragment_hot_sec_lay,
                "field 'findFragmentHotSecLay'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_sec_name,
                "field 'findFragmentHotSecName'");
        target.findFragmentHotSecName = finder.castView(view, R.id.find_fragment_hot_sec_name,
                "field 'findFragmentHotSecName'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_sec, "field 'findFragmentHotSec'");
        target.findFragmentHotSec = finder.castView(view, R.id.find_fragment_hot_sec,
                "field 'findFragmentHotSec'");
        // The Thi group follows the same six-step order as the groups before it.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_thi_head,
                "field 'findFragmentHotThiHead'");
        target.findFragmentHotThiHead = finder.castView(view, R.id.find_fragment_hot_thi_head,
                "field 'findFragmentHotThiHead'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_thi_vip,
                "field 'findFragmentHotThiVip'");
        target.findFragmentHotThiVip = finder.castView(view, R.id.find_fragment_hot_thi_vip,
                "field 'findFragmentHotThiVip'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_thi_certify,
                "field 'findFragmentHotThiCertify'");
        target.findFragmentHotThiCertify = finder.castView(view, R.id.find_fragment_hot_thi_certify,
                "field 'findFragmentHotThiCertify'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_thi_lay,
                "field 'findFragmentHotThiLay'");
        target.findFragmentHotThiLay = finder.castView(view, R.id.find_fragment_hot_thi_lay,
                "field 'findFragmentHotThiLay'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_thi_name,
                "field 'findFragmentHotThiName'");
        target.findFragmentHotThiName = finder.castView(view, R.id.find_fragment_hot_thi_name,
                "field 'findFragmentHotThiName'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_thi, "field 'findFragmentHotThi'");
        target.findFragmentHotThi = finder.castView(view, R.id.find_fragment_hot_thi,
                "field 'findFragmentHotThi'");
        // The Fou group follows the same six-step order as the groups before it.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fou_head,
                "field 'findFragmentHotFouHead'");
        target.findFragmentHotFouHead = finder.castView(view, R.id.find_fragment_hot_fou_head,
                "field 'findFragmentHotFouHead'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fou_vip,
                "field 'findFragmentHotFouVip'");
        target.findFragmentHotFouVip = finder.castView(view, R.id.find_fragment_hot_fou_vip,
                "field 'findFragmentHotFouVip'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fou_certify,
                "field 'findFragmentHotFouCertify'");
        target.findFragmentHotFouCertify = finder.castView(view, R.id.find_fragment_hot_fou_certify,
                "field 'findFragmentHotFouCertify'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fou_lay,
                "field 'findFragmentHotFouLay'");
        target.findFragmentHotFouLay = finder.castView(view, R.id.find_fragment_hot_fou_lay,
                "field 'findFragmentHotFouLay'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fou_name,
                "field 'findFragmentHotFouName'");
        target.findFragmentHotFouName = finder.castView(view, R.id.find_fragment_hot_fou_name,
                "field 'findFragmentHotFouName'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fou, "field 'findFragmentHotFou'");
        target.findFragmentHotFou = finder.castView(view, R.id.find_fragment_hot_fou,
                "field 'findFragmentHotFou'");
        // The Fif group is the last of the five and follows the same six-step order.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fif_head,
                "field 'findFragmentHotFifHead'");
        target.findFragmentHotFifHead = finder.castView(view, R.id.find_fragment_hot_fif_head,
                "field 'findFragmentHotFifHead'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fif_vip,
                "field 'findFragmentHotFifVip'");
        target.findFragmentHotFifVip = finder.castView(view, R.id.find_fragment_hot_fif_vip,
                "field 'findFragmentHotFifVip'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fif_certify,
                "field 'findFragmentHotFifCertify'");
        target.findFragmentHotFifCertify = finder.castView(view, R.id.find_fragment_hot_fif_certify,
                "field 'findFragmentHotFifCertify'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fif_lay,
                "field 'findFragmentHotFifLay'");
        target.findFragmentHotFifLay = finder.castView(view, R.id.find_fragment_hot_fif_lay,
                "field 'findFragmentHotFifLay'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fif_name,
                "field 'findFragmentHotFifName'");
        target.findFragmentHotFifName = finder.castView(view, R.id.find_fragment_hot_fif_name,
                "field 'findFragmentHotFifName'");
        // This is the final lookup. Reaching the assignment below without an exception means all
        // thirty-two fields now hold views cast from source.
        view = finder.findRequiredView(source, R.id.find_fragment_hot_fif, "field 'findFragmentHotFif'");
        target.findFragmentHotFif = finder.castView(view, R.id.find_fragment_hot_fif,
                "field 'findFragmentHotFif'");
    }

    /**
     * Reverses inject by dropping the holder's references, without touching the views themselves.
     * It reads nothing from the views, so it works whether or not inject completed, or ran at all.
     */
    @Override
    public void reset(T target) {
        // Fields are cleared in the same order inject binds them, which keeps the two lists easy
        // to compare when a field is added or removed.
        target.findFragmentHotImage = null;
        target.findFragmentHotChange = null;
        // The Fir group's six references are cleared together, in the same order they were bound.
        target.findFragmentHotFirHead = null;
        target.findFragmentHotFirVip = null;
        target.findFragmentHotFirCertify = null;
        target.findFragmentHotFirLay = null;
        target.findFragmentHotFirName = null;
        target.findFragmentHotFir = null;
        // The Sec group's six references are cleared together, in the same order they were bound.
        target.findFragmentHotSecHead = null;
        target.findFragmentHotSecVip = null;
        target.findFragmentHotSecCertify = null;
        target.findFragmentHotSecLay = null;
        target.findFragmentHotSecName = null;
        target.findFragmentHotSec = null;
        // The Thi group's six references are cleared together, in the same order they were bound.
        target.findFragmentHotThiHead = null;
        target.findFragmentHotThiVip = null;
        target.findFragmentHotThiCertify = null;
        target.findFragmentHotThiLay = null;
        target.findFragmentHotThiName = null;
        target.findFragmentHotThi = null;
        // The Fou group's six references are cleared together, in the same order they were bound.
        target.findFragmentHotFouHead = null;
        target.findFragmentHotFouVip = null;
        target.findFragmentHotFouCertify = null;
        target.findFragmentHotFouLay = null;
        target.findFragmentHotFouName = null;
        target.findFragmentHotFou = null;
        // The Fif group's six references are cleared together, in the same order they were bound.
        target.findFragmentHotFifHead = null;
        target.findFragmentHotFifVip = null;
        target.findFragmentHotFifCertify = null;
        target.findFragmentHotFifLay = null;
        target.findFragmentHotFifName = null;
        // This is the last of the thirty-two assignments. A field bound in inject but left out
        // here would keep pointing at its view after reset.
        target.findFragmentHotFif = null;
    }
}
