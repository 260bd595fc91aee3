/*
 * Binds the ten view fields of the fans-list row holder to views found by resource id in a row
 * layout, and clears them again in reset. ButterKnife runs inject when OwnFansAdapter.ViewHolder's
 * constructor calls ButterKnife.inject. The ids used here must match both the holder's @InjectView
 * annotations and the inflated attent_fans_item layout.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class OwnFansAdapter$ViewHolder$$ViewInjector<T extends OwnFansAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every field goes through the same two steps. findRequiredView locates the view under source
   * and throws if the id is absent. castView then casts the view to the field's declared ImageView
   * or TextView type. The quoted text only names the field in those error messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Sets each field bound in inject to null, in the same order, so the holder stops referencing
   * the row's views.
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
