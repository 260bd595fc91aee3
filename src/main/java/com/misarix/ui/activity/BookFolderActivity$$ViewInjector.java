package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.BookFolderView;

/**
 * Binds BookFolderActivity's grid, close button and name field; each id must exist in the layout.
 */
public class BookFolderActivity$$ViewInjector<T extends BookFolderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.closeView, "field 'closeView'");
    target.closeView = finder.castView(view, R.id.closeView, "field 'closeView'");
    view = finder.findRequiredView(source, R.id.foldername, "field 'foldername'");
    target.foldername = finder.castView(view, R.id.foldername, "field 'foldername'");
  }

  /**
   * Clears the bound view references of BookFolderActivity.
   */
  @Override public void reset(T target) {
    target.gridview = null;
    target.closeView = null;
    target.foldername = null;
  }
}
