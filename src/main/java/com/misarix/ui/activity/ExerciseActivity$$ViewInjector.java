/*
 * Binds ExerciseActivity's back icon, web view and title text to their layout ids for ButterKnife,
 * and clears them on reset.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.BookStoreWebView;

public class ExerciseActivity$$ViewInjector<T extends ExerciseActivity>
    implements ButterKnife.Injector<T> {
  /**
   * Each view is required and cast to its field's type; a missing id or a mismatched type throws,
   * naming the quoted field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exe_back, "field 'exeBack'");
    target.exeBack = finder.castView(view, R.id.exe_back, "field 'exeBack'");
    view = finder.findRequiredView(source, R.id.exe_webview, "field 'exeWebview'");
    target.exeWebview = finder.castView(view, R.id.exe_webview, "field 'exeWebview'");
    view = finder.findRequiredView(source, R.id.exe_title_text, "field 'exeTitleText'");
    target.exeTitleText = finder.castView(view, R.id.exe_title_text, "field 'exeTitleText'");
  }

  @Override public void reset(T target) {
    target.exeBack = null;
    target.exeWebview = null;
    target.exeTitleText = null;
  }
}
