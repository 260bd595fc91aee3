/*
 * Binds the tag row holder's title and count text views from the inflated row, throwing if either
 * id is missing. reset clears both so the holder drops its view references.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FindSerchTagAdapter$ViewHolder$$ViewInjector<T extends FindSerchTagAdapter.ViewHolder>    implements ButterKnife.Injector<T>{

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tag_content, "field 'tagContent'");
    target.tagContent = finder.castView(view, R.id.tag_content, "field 'tagContent'");
    view = finder.findRequiredView(source, R.id.tag_count, "field 'tagCount'");
    target.tagCount = finder.castView(view, R.id.tag_count, "field 'tagCount'");
  }

  @Override public void reset(T target) {
    target.tagContent = null;
    target.tagCount = null;
  }
}
