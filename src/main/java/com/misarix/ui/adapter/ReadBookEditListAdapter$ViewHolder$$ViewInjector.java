/*
 * Binds the five views of one edit-list row to the matching fields of a
 * ReadBookEditListAdapter.ViewHolder through ButterKnife's Finder, and clears them again. The
 * holder's ButterKnife.inject call runs inject, and reset undoes it.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReadBookEditListAdapter$ViewHolder$$ViewInjector<T extends ReadBookEditListAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required, so a layout without one of these ids fails here instead of
   * leaving a null field. The string names the field in that error, and castView checks the
   * declared widget type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.read_book_edit_head, "field 'mReadBookEditHead'");
    target.mReadBookEditHead = (CircleImageView) finder.castView(view, R.id.read_book_edit_head, "field 'mReadBookEditHead'");
    view = finder.findRequiredView(source, R.id.read_book_edit_name, "field 'mReadBookEditName'");
    target.mReadBookEditName = (TextView) finder.castView(view, R.id.read_book_edit_name, "field 'mReadBookEditName'");
    view = finder.findRequiredView(source, R.id.read_book_edit_time, "field 'mReadBookEditTime'");
    target.mReadBookEditTime = (TextView) finder.castView(view, R.id.read_book_edit_time, "field 'mReadBookEditTime'");
    view = finder.findRequiredView(source, R.id.read_book_edit_content, "field 'mReadBookEditContent'");
    target.mReadBookEditContent = (TextView) finder.castView(view, R.id.read_book_edit_content, "field 'mReadBookEditContent'");
    view = finder.findRequiredView(source, R.id.read_book_item_view, "field 'mReadBookItemView'");
    target.mReadBookItemView = (LinearLayout) finder.castView(view, R.id.read_book_item_view, "field 'mReadBookItemView'");
  }

  /**
   * Nulls every field that inject set, so the holder keeps no view references after unbinding.
   */
  @Override public void reset(T target) {
    target.mReadBookEditHead = null;
    target.mReadBookEditName = null;
    target.mReadBookEditTime = null;
    target.mReadBookEditContent = null;
    target.mReadBookItemView = null;
  }
}
