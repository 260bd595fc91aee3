package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misarix.R;

/**
 * Binds AleadyBuyActivity's injected fields to their views; each id must be present in the layout
 * passed to inject.
 */
public class AleadyBuyActivity$$ViewInjector<T extends AleadyBuyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_back, "field 'mainBack'");
    target.mainBack = finder.castView(view, R.id.main_back, "field 'mainBack'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.activity_alreadybuy_listview, "field 'activityAlreadybuyListview'");
    target.activityAlreadybuyListview = finder.castView(view, R.id.activity_alreadybuy_listview, "field 'activityAlreadybuyListview'");
  }

  /**
   * Clears the bound view references of AleadyBuyActivity.
   */
  @Override public void reset(T target) {
    target.mainBack = null;
    target.mainTitle = null;
    target.activityAlreadybuyListview = null;
  }
}
