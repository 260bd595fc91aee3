/*
 * Binds the four view fields of the text-only row holder (item container, title, user name and
 * time) by resolving and casting each id against the row. reset clears them again.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FindNewsAdapter$ViewHolder2$$ViewInjector<T extends FindNewsAdapter.ViewHolder2>    implements ButterKnife.Injector<T>{

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the text-only layout must hold all four ids, or injection
    // throws with the field named in the message.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
    target.mRlItem = finder.castView(view, R.id.rl_item, "field 'mRlItem'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'");
    target.mTvCreatTime = finder.castView(view, R.id.tv_creat_time, "field 'mTvCreatTime'");
  }

  @Override public void reset(T target) {
    target.mRlItem = null;
    target.mTvContent = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
  }
}
