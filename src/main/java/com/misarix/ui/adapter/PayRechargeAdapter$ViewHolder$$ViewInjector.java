/*
 * Binds the five views of a recharge-product row to the matching fields of a
 * PayRechargeAdapter.ViewHolder, and clears them again. inject looks each view up by id in the
 * source through the ButterKnife Finder and casts it to the field's type. reset nulls the same
 * five fields.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class PayRechargeAdapter$ViewHolder$$ViewInjector<T extends PayRechargeAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is filled by a required lookup followed by a cast. The quoted description only
    // names the field in the error raised when the id is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.item_pay_g, "field 'itemProductG'");
    target.itemProductG = finder.castView(view,R.id.item_pay_g, "field 'itemProductG'");

    view = finder.findRequiredView(source, R.id.item_pay_iv, "field 'itemProductIv'");
    target.itemProductIv = finder.castView(view,R.id.item_pay_iv, "field 'itemProductIv'");

    view = finder.findRequiredView(source, R.id.item_pay_tv, "field 'itemProductTv'");
    target.itemProductTv = finder.castView(view,R.id.item_pay_tv, "field 'itemProductTv'");

    view = finder.findRequiredView(source, R.id.item_pay_rmb, "field 'itemProductRmb'");
    target.itemProductRmb = finder.castView(view,R.id.item_pay_rmb, "field 'itemProductRmb'");


    view = finder.findRequiredView(source, R.id.item_pay_frame, "field 'itemPayFrame'");
    target.itemPayFrame = finder.castView(view,R.id.item_pay_frame, "field 'itemPayFrame'");


  }
   

  @Override
  public void reset(T target) {
    // Clears exactly the fields set by inject, so a holder kept after its row is discarded no
    // longer references those views.
    target.itemProductG=null;
    target.itemProductIv=null;
    target.itemProductTv=null;
    target.itemProductRmb=null;
    target.itemPayFrame=null;
  }
}
