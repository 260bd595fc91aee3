/*
 * Handles requests that WeChat delivers through the share library's handler activity. A plain
 * message request brings the app's own launch screen forward. A show-message request toasts the
 * extra info, but only when the message carries an app-extend object.
 */
package com.misarix.ui.activity.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.misarix.utils.LogUtils;

public class WXEntryActivity extends WechatHandlerActivity {
    private static final String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        LogUtils.e("微信回调");
        // This is the launch intent the home screen uses for this package, so the app opens at its
        // entry screen.
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        LogUtils.e("微信回调第三方的回调信息");
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
