/*
 * Binds the ten row views of the fans list item into UserInfoFansAdapter.ViewHolder, and clears
 * them again. ButterKnife.inject, called from that holder's constructor, reaches inject here with
 * the inflated row as source. Each step finds a view by id and casts it to the declared field
 * type. reset has to null exactly the fields that inject sets.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class UserInfoFansAdapter$ViewHolder$$ViewInjector<T extends UserInfoFansAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * All ten views are required. A missing id makes findRequiredView fail with the quoted field
   * description, and a view of the wrong type makes castView fail with that same description. The
   * layout passed in must therefore carry every id with a matching view type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.attent_fans_head, "field 'attentFansHead'");
    target.attentFansHead = finder.castView(view, R.id.attent_fans_head, "field 'attentFansHead'");
    view = finder.findRequiredView(source, R.id.attent_fans_name, "field 'attentFansName'");
    target.attentFansName = finder.castView(view, R.id.attent_fans_name, "field 'attentFansName'");
    view = finder.findRequiredView(source, R.id.attent_fans_vip, "field 'attentFansVip'");
    target.attentFansVip = finder.castView(view, R.id.attent_fans_vip, "field 'attentFansVip'");
    view = finder.findRequiredView(source, R.id.attent_fans_sex, "field 'attentFansSex'");
    target.attentFansSex = finder.castView(view, R.id.attent_fans_sex, "field 'attentFansSex'");
    view = finder.findRequiredView(source, R.id.attent_fans_level, "field 'attentFansLevel'");
    target.attentFansLevel = finder.castView(view, R.id.attent_fans_level, "field 'attentFansLevel'");
    view = finder.findRequiredView(source, R.id.attent_fans_certify, "field 'attentFansCertify'");
    target.attentFansCertify = finder.castView(view, R.id.attent_fans_certify, "field 'attentFansCertify'");
    view = finder.findRequiredView(source, R.id.attent_fans_first, "field 'attentFansFirst'");
    target.attentFansFirst = finder.castView(view, R.id.attent_fans_first, "field 'attentFansFirst'");
    view = finder.findRequiredView(source, R.id.attent_fans_sec, "field 'attentFansSec'");
    target.attentFansSec = finder.castView(view, R.id.attent_fans_sec, "field 'attentFansSec'");
    view = finder.findRequiredView(source, R.id.attent_fans_thi, "field 'attentFansThi'");
    target.attentFansThi = finder.castView(view, R.id.attent_fans_thi, "field 'attentFansThi'");
    view = finder.findRequiredView(source, R.id.attent_fans_attent, "field 'attentFansAttent'");
    target.attentFansAttent = finder.castView(view, R.id.attent_fans_attent, "field 'attentFansAttent'");
  }

  /**
   * Clears every field set by inject, so the holder stops referencing the row views. Fields read
   * afterwards are null until the next inject.
   */
  @Override public void reset(T target) {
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
