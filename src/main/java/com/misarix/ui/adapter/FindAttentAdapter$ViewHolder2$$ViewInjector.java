/*
 * Binds the twelve views of a second item layout to the fields of FindAttentAdapter.ViewHolder2
 * and clears them again. inject resolves each id through the ButterKnife Finder against source and
 * casts the view to the field's type. reset nulls the same twelve fields in the same order.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps no state; it works only on the holder passed in and assigns its fields directly. Those
 * fields must therefore stay non-private and keep these types.
 */
public class FindAttentAdapter$ViewHolder2$$ViewInjector<T extends FindAttentAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup stops injection with an exception if its id is missing from source. Fields
    // assigned before that point stay in place.
    view = (View)finder.findRequiredView(source, R.id.find_fragment_fp, "field 'findFragmentFp'");
    target.findFragmentFp = (TextView)finder.castView(view, R.id.find_fragment_fp, "field 'findFragmentFp'");
    // The field findFragmentAttentChange is bound to the id find_fragment_hot_change. The lookup
    // follows the id, not the field name, so renaming one does not update the other.
    view = (View)finder.findRequiredView(source, R.id.find_fragment_hot_change, "field 'findFragmentAttentChange'");
    target.findFragmentAttentChange = (TextView)finder.castView(view, R.id.find_fragment_hot_change, "field 'findFragmentAttentChange'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_header_head, "field 'findAttentHeaderHead'");
    target.findAttentHeaderHead = (CircleImageView)finder.castView(view, R.id.find_attent_header_head, "field 'findAttentHeaderHead'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_header_name, "field 'findAttentHeaderName'");
    target.findAttentHeaderName = (TextView)finder.castView(view, R.id.find_attent_header_name, "field 'findAttentHeaderName'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_header_certify, "field 'findAttentHeaderCertify'");
    target.findAttentHeaderCertify = (ImageView)finder.castView(view, R.id.find_attent_header_certify, "field 'findAttentHeaderCertify'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_header_vip, "field 'findAttentHeaderVip'");
    target.findAttentHeaderVip = (ImageView)finder.castView(view, R.id.find_attent_header_vip, "field 'findAttentHeaderVip'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_header_add, "field 'findAttentHeaderAdd'");
    target.findAttentHeaderAdd = (TextView)finder.castView(view, R.id.find_attent_header_add, "field 'findAttentHeaderAdd'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_header_sex, "field 'findAttentHeaderSex'");
    target.findAttentHeaderSex = (ImageView)finder.castView(view, R.id.find_attent_header_sex, "field 'findAttentHeaderSex'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_header_level, "field 'findAttentHeaderLevel'");
    target.findAttentHeaderLevel = (TextView)finder.castView(view, R.id.find_attent_header_level, "field 'findAttentHeaderLevel'");
    // fir, sec and thi are three separate required ids. The layout must define all of them, even
    // if fewer are shown, or injection fails.
    view = (View)finder.findRequiredView(source, R.id.find_attent_fir, "field 'findAttentFir'");
    target.findAttentFir = (TextView)finder.castView(view, R.id.find_attent_fir, "field 'findAttentFir'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_sec, "field 'findAttentSec'");
    target.findAttentSec = (TextView)finder.castView(view, R.id.find_attent_sec, "field 'findAttentSec'");
    view = (View)finder.findRequiredView(source, R.id.find_attent_thi, "field 'findAttentThi'");
    target.findAttentThi = (TextView)finder.castView(view, R.id.find_attent_thi, "field 'findAttentThi'");
  }

  /**
   * Clears all twelve fields in inject's order. After this, reading any of them yields null until
   * inject runs again.
   */
  public void reset(T target) {
    target.findFragmentFp = null;
    target.findFragmentAttentChange = null;
    target.findAttentHeaderHead = null;
    target.findAttentHeaderName = null;
    target.findAttentHeaderCertify = null;
    target.findAttentHeaderVip = null;
    target.findAttentHeaderAdd = null;
    target.findAttentHeaderSex = null;
    target.findAttentHeaderLevel = null;
    target.findAttentFir = null;
    target.findAttentSec = null;
    target.findAttentThi = null;
  }
}
