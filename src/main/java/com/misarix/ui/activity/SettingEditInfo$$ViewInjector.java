/*
 * Binds the views of the profile-editing screen to the fields of a SettingEditInfo (or subclass)
 * instance for ButterKnife. inject looks up each of twelve views by resource id in the given
 * source and assigns it, cast, to the matching field. reset clears those same fields.
 * ButterKnife.inject in the activity drives inject, so it must run before any code that reads
 * these fields; reset releases the references again.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.view.DragGridView;

/**
 * 修改资料页面的控件注入
 *
 */
public class SettingEditInfo$$ViewInjector<T extends SettingEditInfo> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls first finds the view by id in source, then casts it to the field's declared
   * type. The string names the target field for the error ButterKnife reports if the view is
   * missing. A layout whose id points at a view of another type fails here rather than later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_info_back, "field 'settingInfoBack'");
    target.settingInfoBack = finder.castView(view, R.id.setting_info_back, "field 'settingInfoBack'");
    view = finder.findRequiredView(source, R.id.setting_info_save, "field 'settingInfoSave'");
    target.settingInfoSave = finder.castView(view, R.id.setting_info_save, "field 'settingInfoSave'");
    view = finder.findRequiredView(source, R.id.setting_info_headgv, "field 'settingInfoHeadgv'");
    target.settingInfoHeadgv = finder.castView(view, R.id.setting_info_headgv, "field 'settingInfoHeadgv'");
    view = finder.findRequiredView(source, R.id.setting_info_nickname, "field 'settingInfoNickname'");
    target.settingInfoNickname = finder.castView(view, R.id.setting_info_nickname, "field 'settingInfoNickname'");
    view = finder.findRequiredView(source, R.id.setting_info_name_ly, "field 'settingInfoNameLy'");
    target.settingInfoNameLy = finder.castView(view, R.id.setting_info_name_ly, "field 'settingInfoNameLy'");
    view = finder.findRequiredView(source, R.id.setting_info_sex, "field 'settingInfoSex'");
    target.settingInfoSex = finder.castView(view, R.id.setting_info_sex, "field 'settingInfoSex'");
    view = finder.findRequiredView(source, R.id.setting_info_sex_ly, "field 'settingInfoSexLy'");
    target.settingInfoSexLy = finder.castView(view, R.id.setting_info_sex_ly, "field 'settingInfoSexLy'");
    view = finder.findRequiredView(source, R.id.setting_info_addres_ly, "field 'settingInfoAddresLy'");
    target.settingInfoAddresLy = finder.castView(view, R.id.setting_info_addres_ly, "field 'settingInfoAddresLy'");
    view = finder.findRequiredView(source, R.id.setting_info_vip, "field 'settingInfoVip'");
    target.settingInfoVip = finder.castView(view, R.id.setting_info_vip, "field 'settingInfoVip'");
    view = finder.findRequiredView(source, R.id.setting_info_basic, "field 'settingInfoBasic'");
    target.settingInfoBasic = finder.castView(view, R.id.setting_info_basic, "field 'settingInfoBasic'");
    view = finder.findRequiredView(source, R.id.seeting_info_scro, "field 'seetingInfoScro'");
    target.seetingInfoScro = finder.castView(view, R.id.seeting_info_scro, "field 'seetingInfoScro'");
    view = finder.findRequiredView(source, R.id.setting_info_addres, "field 'settingInfoAddres'");
    target.settingInfoAddres = finder.castView(view, R.id.setting_info_addres, "field 'settingInfoAddres'");
  }

  /**
   * Sets every field assigned in inject back to null, in the same order, so the target no longer
   * holds the view hierarchy; after this, listeners or handlers reading the fields would see null.
   */
  @Override public void reset(T target) {
    target.settingInfoBack = null;
    target.settingInfoSave = null;
    target.settingInfoHeadgv = null;
    target.settingInfoNickname = null;
    target.settingInfoNameLy = null;
    target.settingInfoSex = null;
    target.settingInfoSexLy = null;
    target.settingInfoAddresLy = null;
    target.settingInfoVip = null;
    target.settingInfoBasic = null;
    target.seetingInfoScro = null;
    target.settingInfoAddres = null;
  }
}
