/*
 * Binds FindNewVersion's version heading, change-list text and its cancel and confirm buttons to
 * their layout ids, and nulls them on reset.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class FindNewVersion$$ViewInjector<T extends FindNewVersion>
    implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. A missing id, or a view that is not the TextView or Button the field
   * expects, throws with the quoted field name in the message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_new_version, "field 'findNewVersion'");
    target.findNewVersion = finder.castView(view, R.id.find_new_version, "field 'findNewVersion'");
    view = finder.findRequiredView(source, R.id.find_new_content, "field 'findNewContent'");
    target.findNewContent = finder.castView(view, R.id.find_new_content, "field 'findNewContent'");
    view = finder.findRequiredView(source, R.id.find_new_cancel, "field 'findNewCancel'");
    target.findNewCancel = finder.castView(view, R.id.find_new_cancel, "field 'findNewCancel'");
    view = finder.findRequiredView(source, R.id.find_new_ok, "field 'findNewOk'");
    target.findNewOk = finder.castView(view, R.id.find_new_ok, "field 'findNewOk'");
  }

  /**
   * Clears the four view references that inject bound.
   */
  @Override public void reset(T target) {
    target.findNewVersion = null;
    target.findNewContent = null;
    target.findNewCancel = null;
    target.findNewOk = null;
  }
}
