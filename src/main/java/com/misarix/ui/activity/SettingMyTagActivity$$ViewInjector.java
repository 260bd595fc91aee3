/*
 * Binds the seven views of SettingMyTagActivity onto its fields, and clears them again. inject
 * finds each id in the source through the finder, which requires the view to be present, and casts
 * it to the field's type, including the TagFlowLayout. reset nulls the same seven fields so the
 * activity stops referencing the views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;

public class SettingMyTagActivity$$ViewInjector<T extends SettingMyTagActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.seeting_mytag_back, "field 'seetingMytagBack'");
    target.seetingMytagBack = finder.castView(view, R.id.seeting_mytag_back, "field 'seetingMytagBack'");
    view = finder.findRequiredView(source, R.id.seeting_mytag_next, "field 'seetingMytagNext'");
    target.seetingMytagNext = finder.castView(view, R.id.seeting_mytag_next, "field 'seetingMytagNext'");
    // The cast succeeds only if the layout holds a TagFlowLayout under this id.
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayout = finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
    view = finder.findRequiredView(source, R.id.seeting_mytag_firtv, "field 'seetingMytagFirtv'");
    target.seetingMytagFirtv = finder.castView(view, R.id.seeting_mytag_firtv, "field 'seetingMytagFirtv'");
    view = finder.findRequiredView(source, R.id.seeting_mytag_twotv, "field 'seetingMytagTwotv'");
    target.seetingMytagTwotv = finder.castView(view, R.id.seeting_mytag_twotv, "field 'seetingMytagTwotv'");
    view = finder.findRequiredView(source, R.id.seeting_mytag_thetv, "field 'seetingMytagThetv'");
    target.seetingMytagThetv = finder.castView(view, R.id.seeting_mytag_thetv, "field 'seetingMytagThetv'");
    view = finder.findRequiredView(source, R.id.seeting_mytag_change, "field 'seetingMytagChange'");
    target.seetingMytagChange = finder.castView(view, R.id.seeting_mytag_change, "field 'seetingMytagChange'");
  }

  /**
   * Clears exactly the fields that inject set, in the same order.
   */
  @Override public void reset(T target) {
    target.seetingMytagBack = null;
    target.seetingMytagNext = null;
    target.idFlowlayout = null;
    target.seetingMytagFirtv = null;
    target.seetingMytagTwotv = null;
    target.seetingMytagThetv = null;
    target.seetingMytagChange = null;
  }
}
