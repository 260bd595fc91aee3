/*
 * Binds the twelve views of the do-not-disturb layout to the fields of a ChatDisturbActivity, and
 * clears them again. inject finds each view by id in source through the finder and, except for one
 * field typed as plain View, casts it to the field's declared type. reset sets all twelve fields
 * back to null. ChatDisturbActivity.onCreate calls ButterKnife.inject(this) right after setting
 * its layout, so every one of these ids must appear in activity_chat_disturb.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class ChatDisturbActivity$$ViewInjector<T extends ChatDisturbActivity> implements ButterKnife.Injector<T> {
    /**
     * Every view is fetched with findRequiredView, so a missing id fails at once. The quoted text
     * names the field in the finder's error message, which makes a broken layout easy to trace.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.chat_disturb_back, "field 'chatDisturbBack'");
        target.chatDisturbBack = finder.castView(view, R.id.chat_disturb_back, "field 'chatDisturbBack'");
        view = finder.findRequiredView(source, R.id.chat_disturb_title_main, "field 'chatDisturbTitleMain'");
        target.chatDisturbTitleMain = finder.castView(view, R.id.chat_disturb_title_main, "field 'chatDisturbTitleMain'");
        view = finder.findRequiredView(source, R.id.chat_disturb_title_view, "field 'chatDisturbTitleView'");
        // chatDisturbTitleView is declared as View, so the found view is stored directly, with no
        // castView step.
        target.chatDisturbTitleView = view;
        view = finder.findRequiredView(source, R.id.chat_disturb_gift, "field 'chatDisturbGift'");
        target.chatDisturbGift = finder.castView(view, R.id.chat_disturb_gift, "field 'chatDisturbGift'");
        view = finder.findRequiredView(source, R.id.chat_disturb_open_layout, "field 'chatDisturbOpenLayout'");
        target.chatDisturbOpenLayout = finder.castView(view, R.id.chat_disturb_open_layout, "field 'chatDisturbOpenLayout'");
        view = finder.findRequiredView(source, R.id.chat_disturb_info_atten, "field 'chatDisturbInfoAtten'");
        target.chatDisturbInfoAtten = finder.castView(view, R.id.chat_disturb_info_atten, "field 'chatDisturbInfoAtten'");
        view = finder.findRequiredView(source, R.id.chat_disturb_info_vip, "field 'chatDisturbInfoVip'");
        target.chatDisturbInfoVip = finder.castView(view, R.id.chat_disturb_info_vip, "field 'chatDisturbInfoVip'");
        view = finder.findRequiredView(source, R.id.chat_disturb_info_authentication, "field 'chatDisturbInfoAuthentication'");
        target.chatDisturbInfoAuthentication = finder.castView(view, R.id.chat_disturb_info_authentication, "field 'chatDisturbInfoAuthentication'");
        view = finder.findRequiredView(source, R.id.chat_disturb_info_all, "field 'chatDisturbInfoAll'");
        target.chatDisturbInfoAll = finder.castView(view, R.id.chat_disturb_info_all, "field 'chatDisturbInfoAll'");
        view = finder.findRequiredView(source, R.id.chat_disturb_info_layout, "field 'chatDisturbInfoLayout'");
        target.chatDisturbInfoLayout = finder.castView(view, R.id.chat_disturb_info_layout, "field 'chatDisturbInfoLayout'");
        view = finder.findRequiredView(source, R.id.chat_disturb_tv, "field 'chatDisturbTv'");
        target.chatDisturbTv = finder.castView(view, R.id.chat_disturb_tv, "field 'chatDisturbTv'");
        view = finder.findRequiredView(source, R.id.chat_disturb_checked, "field 'chatDisturbChecked'");
        target.chatDisturbChecked = finder.castView(view, R.id.chat_disturb_checked, "field 'chatDisturbChecked'");
    }

    /**
     * Clears the same twelve fields that inject filled, in the same order, so the activity no
     * longer holds those views after reset.
     */
    @Override public void reset(T target) {
        target.chatDisturbBack = null;
        target.chatDisturbTitleMain = null;
        target.chatDisturbTitleView = null;
        target.chatDisturbGift = null;
        target.chatDisturbOpenLayout = null;
        target.chatDisturbInfoAtten = null;
        target.chatDisturbInfoVip = null;
        target.chatDisturbInfoAuthentication = null;
        target.chatDisturbInfoAll = null;
        target.chatDisturbInfoLayout = null;
        target.chatDisturbTv = null;
        target.chatDisturbChecked = null;
    }
}
