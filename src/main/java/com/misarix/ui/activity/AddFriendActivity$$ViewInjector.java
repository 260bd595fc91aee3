/*
 * Binds the twelve views of AddFriendActivity to its fields and clears them again. inject looks up
 * each view by id in source through the ButterKnife Finder and casts it to the field's declared
 * type. reset sets the same twelve fields back to null, so the activity no longer holds the views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AddFriendActivity$$ViewInjector<T extends AddFriendActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup uses findRequiredView, so a missing id makes inject fail at once, and the
     * quoted field text names the field in the error. castView then checks the widget type, so if
     * a layout change turns one of these ids into another widget class, the failure comes here and
     * not later in the activity. The single local view is reused for each find-and-cast pair.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.add_friend_back, "field 'addFriendBack'");
        target.addFriendBack = (ImageView) finder.castView(view, R.id.add_friend_back, "field 'addFriendBack'");
        view = (View) finder.findRequiredView(source, R.id.add_friend_search, "field 'addFriendSearch'");
        target.addFriendSearch = (TextView) finder.castView(view, R.id.add_friend_search, "field 'addFriendSearch'");
        view = (View) finder.findRequiredView(source, R.id.add_friend_cancel, "field 'addFriendCancel'");
        target.addFriendCancel = (TextView) finder.castView(view, R.id.add_friend_cancel, "field 'addFriendCancel'");
        view = (View) finder.findRequiredView(source, R.id.add_friend_address, "field 'addFriendAddress'");
        target.addFriendAddress = (RelativeLayout) finder.castView(view, R.id.add_friend_address, "field 'addFriendAddress'");
        view = (View) finder.findRequiredView(source, R.id.add_friend_qq, "field 'addFriendQq'");
        target.addFriendQq = (RelativeLayout) finder.castView(view, R.id.add_friend_qq, "field 'addFriendQq'");
        view = (View) finder.findRequiredView(source, R.id.add_friend_wetchat, "field 'addFriendWetchat'");
        target.addFriendWetchat = (RelativeLayout) finder.castView(view, R.id.add_friend_wetchat, "field 'addFriendWetchat'");
        view = (View) finder.findRequiredView(source, R.id.add_friend_listview, "field 'addFriendListview'");
        target.addFriendListview = (ListView) finder.castView(view, R.id.add_friend_listview, "field 'addFriendListview'");
        view = (View) finder.findRequiredView(source, R.id.main_wechat_frient, "field 'mainWechatFrient'");
        target.mainWechatFrient = (TextView) finder.castView(view, R.id.main_wechat_frient, "field 'mainWechatFrient'");
        view = (View) finder.findRequiredView(source, R.id.main_wechat, "field 'mainWechat'");
        target.mainWechat = (TextView) finder.castView(view, R.id.main_wechat, "field 'mainWechat'");
        view = (View) finder.findRequiredView(source, R.id.main_delete_cancel, "field 'mainDeleteCancel'");
        target.mainDeleteCancel = (TextView) finder.castView(view, R.id.main_delete_cancel, "field 'mainDeleteCancel'");
        view = (View) finder.findRequiredView(source, R.id.main_wechat_share, "field 'mainWechatShare'");
        target.mainWechatShare = (LinearLayout) finder.castView(view, R.id.main_wechat_share, "field 'mainWechatShare'");
        view = (View) finder.findRequiredView(source, R.id.add_friend_weibo, "field 'addFriendWeibo'");
        target.addFriendWeibo = (RelativeLayout) finder.castView(view, R.id.add_friend_weibo, "field 'addFriendWeibo'");
    }

    /**
     * Must null exactly the fields that inject assigns; a field added to inject but left out here
     * would keep its view referenced after reset.
     */
    @Override public void reset(T target) {
        target.addFriendBack = null;
        target.addFriendSearch = null;
        target.addFriendCancel = null;
        target.addFriendAddress = null;
        target.addFriendQq = null;
        target.addFriendWetchat = null;
        target.addFriendListview = null;
        target.mainWechatFrient = null;
        target.mainWechat = null;
        target.mainDeleteCancel = null;
        target.mainWechatShare = null;
        target.addFriendWeibo = null;
    }
}
