/*
 * Binds the six views of the opinion-reply screen to the activity's fields. inject finds each view
 * by its id in source and casts it to the field's declared type, and reset nulls all six so the
 * activity no longer refers to them.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingOpinionReply$$ViewInjector<T extends SettingOpinionReply>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reply_back, "field 'replyBack'");
    target.replyBack = finder.castView(view, R.id.reply_back, "field 'replyBack'");
    view = finder.findRequiredView(source, R.id.seeting_reply_user, "field 'seetingReplyUser'");
    target.seetingReplyUser = finder.castView(view, R.id.seeting_reply_user, "field 'seetingReplyUser'");
    view = finder.findRequiredView(source, R.id.seeting_reply_usertime, "field 'seetingReplyUsertime'");
    target.seetingReplyUsertime = finder.castView(view, R.id.seeting_reply_usertime, "field 'seetingReplyUsertime'");
    view = finder.findRequiredView(source, R.id.seeting_reply_yuedu, "field 'seetingReplyYuedu'");
    target.seetingReplyYuedu = finder.castView(view, R.id.seeting_reply_yuedu, "field 'seetingReplyYuedu'");
    view = finder.findRequiredView(source, R.id.seeting_reply_yuedutime, "field 'seetingReplyYuedutime'");
    target.seetingReplyYuedutime = finder.castView(view, R.id.seeting_reply_yuedutime, "field 'seetingReplyYuedutime'");
    // The only RelativeLayout here; SettingOpinionReply hides this whole block when its reply flag
    // is "1", so the two reply TextViews inside it are not seen.
    view = finder.findRequiredView(source, R.id.setting_yuedu_layuot, "field 'settingYueduLayuot'");
    target.settingYueduLayuot = finder.castView(view, R.id.setting_yuedu_layuot, "field 'settingYueduLayuot'");
  }

  /**
   * Nulls the same six fields that inject set; a field added to inject needs a matching line here
   * or the activity keeps holding that view.
   */
  @Override public void reset(T target) {
    target.replyBack = null;
    target.seetingReplyUser = null;
    target.seetingReplyUsertime = null;
    target.seetingReplyYuedu = null;
    target.seetingReplyYuedutime = null;
    target.settingYueduLayuot = null;
  }
}
