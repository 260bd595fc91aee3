/*
 * Binds the seven view fields of the tag-grid cell holder, four thumbnail images and three text
 * views, to views looked up by id in the cell layout, and clears them in reset. ButterKnife runs
 * inject from the OwnTagAdapter.ViewHolder constructor.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class OwnTagAdapter$ViewHolder$$ViewInjector<T extends OwnTagAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field uses the same lookup-then-cast pattern. findRequiredView throws when the id is
   * missing under source. castView throws when the view is not the field's type. The quoted field
   * name labels those errors.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview_tag_first, "field 'gridviewTagFirst'");
    target.gridviewTagFirst = finder.castView(view, R.id.gridview_tag_first, "field 'gridviewTagFirst'");
    view = finder.findRequiredView(source, R.id.gridview_tag_second, "field 'gridviewTagSecond'");
    target.gridviewTagSecond = finder.castView(view, R.id.gridview_tag_second, "field 'gridviewTagSecond'");
    view = finder.findRequiredView(source, R.id.gridview_tag_third, "field 'gridviewTagThird'");
    target.gridviewTagThird = finder.castView(view, R.id.gridview_tag_third, "field 'gridviewTagThird'");
    view = finder.findRequiredView(source, R.id.gridview_tag_fourth, "field 'gridviewTagFourth'");
    target.gridviewTagFourth = finder.castView(view, R.id.gridview_tag_fourth, "field 'gridviewTagFourth'");
    view = finder.findRequiredView(source, R.id.gridview_tag_tag, "field 'gridviewTagTag'");
    target.gridviewTagTag = finder.castView(view, R.id.gridview_tag_tag, "field 'gridviewTagTag'");
    view = finder.findRequiredView(source, R.id.gridview_tag_count, "field 'gridviewTagCount'");
    target.gridviewTagCount = finder.castView(view, R.id.gridview_tag_count, "field 'gridviewTagCount'");
    view = finder.findRequiredView(source, R.id.gridview_tag_content, "field 'gridviewTagContent'");
    target.gridviewTagContent = finder.castView(view, R.id.gridview_tag_content, "field 'gridviewTagContent'");
  }

  /**
   * Nulls every field bound by inject so the holder no longer keeps the cell's views.
   */
  @Override public void reset(T target) {
    target.gridviewTagFirst = null;
    target.gridviewTagSecond = null;
    target.gridviewTagThird = null;
    target.gridviewTagFourth = null;
    target.gridviewTagTag = null;
    target.gridviewTagCount = null;
    target.gridviewTagContent = null;
  }
}
