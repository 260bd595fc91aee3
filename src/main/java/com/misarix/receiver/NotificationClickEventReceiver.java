package com.misarix.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.NotificationClickEvent;

import com.misarix.app.ReaderApplication;
import com.misarix.ui.activity.ChatActivity;

/**
 * 点击聊天消息的通知栏提醒：打开和发消息人的聊天页
 */
public class NotificationClickEventReceiver {

    private final Context mContext;

    public NotificationClickEventReceiver(Context context) {
        mContext = context;
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(NotificationClickEvent event) {
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra(ReaderApplication.TARGET_ID, event.getMessage().getTargetID());
        intent.putExtra(ReaderApplication.IS_GROUP, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
