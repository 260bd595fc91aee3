/*
 * Binds the settings screen's views to the activity's fields and clears them again. inject looks
 * up each layout id in the source, casts the found view to the field's type and stores it on the
 * target; reset sets those same fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.misarix.R;

public class SettingActivity$$ViewInjector<T extends com.misarix.ui.activity.SettingActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs one lookup per injected field, eighteen in all. Fields are assigned in declaration
     * order, so if one lookup fails, the fields already set stay set and the later ones stay null.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One shared local holds the current lookup result before it is cast. This lets every step
        // follow the same find-then-cast pattern.
        View view;
        // findRequiredView treats the id as mandatory and fails if the layout lacks it. The quoted
        // field description is carried into that error, and into a failed cast as well, so the
        // message names the field rather than only a number.
        view = finder.findRequiredView(source, R.id.msetting_back, "field 'msettingBack'");
        // castView converts to the declared field type; here the target is an ImageView, so a
        // layout view of another class under this id fails at this point.
        target.msettingBack = finder.castView(view, R.id.msetting_back, "field 'msettingBack'");
        view = finder.findRequiredView(source, R.id.setting_title_main, "field 'mtitleMain'");
        target.mtitleMain = finder.castView(view, R.id.setting_title_main, "field 'mtitleMain'");
        view = finder.findRequiredView(source, R.id.msetting_editinfo, "field 'msettingEditinfo'");
        target.msettingEditinfo = finder.castView(view, R.id.msetting_editinfo, "field 'msettingEditinfo'");
        view = finder.findRequiredView(source, R.id.msetting_editpwd, "field 'msettingEditpwd'");
        target.msettingEditpwd = finder.castView(view, R.id.msetting_editpwd, "field 'msettingEditpwd'");
        view = finder.findRequiredView(source, R.id.msetting_bind, "field 'msettingBind'");
        target.msettingBind = finder.castView(view, R.id.msetting_bind, "field 'msettingBind'");
        view = finder.findRequiredView(source, R.id.msetting_tag, "field 'msettingTag'");
        target.msettingTag = finder.castView(view, R.id.msetting_tag, "field 'msettingTag'");
        view = finder.findRequiredView(source, R.id.msetting_about, "field 'msettingAbout'");
        target.msettingAbout = finder.castView(view, R.id.msetting_about, "field 'msettingAbout'");
        view = finder.findRequiredView(source, R.id.msetting_idea, "field 'msettingIdea'");
        target.msettingIdea = finder.castView(view, R.id.msetting_idea, "field 'msettingIdea'");
        view = finder.findRequiredView(source, R.id.msetting_agreement, "field 'msettingAgreement'");
        target.msettingAgreement = finder.castView(view, R.id.msetting_agreement, "field 'msettingAgreement'");
        view = finder.findRequiredView(source, R.id.msetting_change_user, "field 'msettingChangeUser'");
        target.msettingChangeUser = finder.castView(view, R.id.msetting_change_user, "field 'msettingChangeUser'");
        view = finder.findRequiredView(source, R.id.setting_gift, "field 'settingGift'");
        target.settingGift = finder.castView(view, R.id.setting_gift, "field 'settingGift'");
        view = finder.findRequiredView(source, R.id.setting_auto_buy, "field 'settingAutoBuy'");
        target.settingAutoBuy = finder.castView(view, R.id.setting_auto_buy, "field 'settingAutoBuy'");
        // The two push views are injected separately because the activity shows exactly one of
        // them at a time and treats each as its own tap target.
        view = finder.findRequiredView(source, R.id.setting_push_checked, "field 'settingPushChecked'");
        target.settingPushChecked = finder.castView(view, R.id.setting_push_checked, "field 'settingPushChecked'");
        view = finder.findRequiredView(source, R.id.setting_push_nochecked, "field 'settingPushNochecked'");
        target.settingPushNochecked = finder.castView(view, R.id.setting_push_nochecked, "field 'settingPushNochecked'");
        view = finder.findRequiredView(source, R.id.msetting_authentication, "field 'msettingAuthentication'");
        target.msettingAuthentication = finder.castView(view, R.id.msetting_authentication, "field 'msettingAuthentication'");
        view = finder.findRequiredView(source, R.id.setting_chat, "field 'settingChat'");
        target.settingChat = finder.castView(view, R.id.setting_chat, "field 'settingChat'");
        view = finder.findRequiredView(source, R.id.setting_chat_tv, "field 'settingChatTv'");
        target.settingChatTv = finder.castView(view, R.id.setting_chat_tv, "field 'settingChatTv'");
        view = finder.findRequiredView(source, R.id.setting_guid, "field 'settingGuid'");
        target.settingGuid = finder.castView(view, R.id.setting_guid, "field 'settingGuid'");
    }

    /**
     * Undoes inject by dropping every view reference, so the target no longer points at views from
     * a destroyed layout. The set of fields cleared matches the set assigned in inject.
     */
    @Override
    public void reset(T target) {
        target.msettingBack = null;
        target.mtitleMain = null;
        target.msettingEditinfo = null;
        target.msettingEditpwd = null;
        target.msettingBind = null;
        target.msettingTag = null;
        target.msettingAbout = null;
        target.msettingIdea = null;
        target.msettingAgreement = null;
        target.msettingChangeUser = null;
        target.settingGift = null;
        target.settingAutoBuy = null;
        target.settingPushChecked = null;
        target.settingPushNochecked = null;
        target.msettingAuthentication = null;
        target.settingChat = null;
        target.settingChatTv = null;
        target.settingGuid = null;
    }
}
