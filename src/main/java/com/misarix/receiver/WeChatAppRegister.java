/*
 * Broadcast receiver that, for each broadcast it receives, creates a WeChat API instance and
 * registers the app id with WeChat.
 */
package com.misarix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 静态注册broadcastReceiver
 * <p/>
 * 收到广播时将该应用注册到微信
 */
public class WeChatAppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //将你的App注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

}
