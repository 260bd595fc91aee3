/*
 * Binds the three views of the nickname screen to the activity's fields and clears them again.
 * inject looks up each view by its layout id in source and casts it to the field's type, and reset
 * sets the same three fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingNickNameActivity$$ViewInjector<T extends SettingNickNameActivity>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what findRequiredView reports in its error when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.setting_nickname_back, "field 'settingNicknameBack'");
    target.settingNicknameBack = finder.castView(view, R.id.setting_nickname_back, "field 'settingNicknameBack'");
    view = finder.findRequiredView(source, R.id.setting_nickname_save, "field 'settingNicknameSave'");
    target.settingNicknameSave = finder.castView(view, R.id.setting_nickname_save, "field 'settingNicknameSave'");
    view = finder.findRequiredView(source, R.id.setting_nickname_edit, "field 'settingNicknameEdit'");
    target.settingNicknameEdit = finder.castView(view, R.id.setting_nickname_edit, "field 'settingNicknameEdit'");
  }

  /**
   * Must null every field that inject assigned, so both methods list the same three fields.
   */
  @Override public void reset(T target) {
    target.settingNicknameBack = null;
    target.settingNicknameSave = null;
    target.settingNicknameEdit = null;
  }
}
