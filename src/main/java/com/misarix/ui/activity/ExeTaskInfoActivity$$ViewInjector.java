/*
 * Binds the seven view fields of ExeTaskInfoActivity to views in its layout, and clears them
 * again. ButterKnife finds this class by name when the activity calls ButterKnife.inject, and it
 * calls reset from ButterKnife.reset. Each field is filled by finding the view with its id and
 * casting it to the field's declared type.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.ListViewForScrollView;

public class ExeTaskInfoActivity$$ViewInjector<T extends ExeTaskInfoActivity>
    implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. findRequiredView throws if the id is absent from source, putting the
   * quoted field description in the message, and castView throws if the view is not of the field's
   * type, so the layout and the field types must agree.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exe_taskinfo_back, "field 'exeTaskinfoBack'");
    target.exeTaskinfoBack = finder.castView(view, R.id.exe_taskinfo_back, "field 'exeTaskinfoBack'");
    view = finder.findRequiredView(source, R.id.exe_taskinfo_title_name, "field 'exeTaskinfoName'");
    target.exeTaskinfoName = finder.castView(view, R.id.exe_taskinfo_title_name, "field 'exeTaskinfoName'");
    view = finder.findRequiredView(source, R.id.exe_taskinfo_title, "field 'exeTaskinfoTitle'");
    target.exeTaskinfoTitle = finder.castView(view, R.id.exe_taskinfo_title, "field 'exeTaskinfoTitle'");
    view = finder.findRequiredView(source, R.id.exe_taskinfo_done, "field 'exeTaskinfoDone'");
    target.exeTaskinfoDone = finder.castView(view, R.id.exe_taskinfo_done, "field 'exeTaskinfoDone'");
    view = finder.findRequiredView(source, R.id.exe_taskinfo_list, "field 'exeTaskinfoList'");
    target.exeTaskinfoList = finder.castView(view, R.id.exe_taskinfo_list, "field 'exeTaskinfoList'");
    view = finder.findRequiredView(source, R.id.exe_taskinfo_todo, "field 'exeTaskinfoTodo'");
    target.exeTaskinfoTodo = finder.castView(view, R.id.exe_taskinfo_todo, "field 'exeTaskinfoTodo'");
    view = finder.findRequiredView(source, R.id.exe_taskInfo_tips, "field 'exeTaskInfoTips'");
    target.exeTaskInfoTips = finder.castView(view, R.id.exe_taskInfo_tips, "field 'exeTaskInfoTips'");
  }

  /**
   * Nulls the same seven fields that inject sets, so the target stops holding references to its
   * views.
   */
  @Override public void reset(T target) {
    target.exeTaskinfoBack = null;
    target.exeTaskinfoName = null;
    target.exeTaskinfoTitle = null;
    target.exeTaskinfoDone = null;
    target.exeTaskinfoList = null;
    target.exeTaskinfoTodo = null;
    target.exeTaskInfoTips = null;
  }
}
