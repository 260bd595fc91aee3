package com.misarix.utils;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付：支付宝、微信支付。订单由服务器生成，是否到账以服务器为准
 */
public class PayUtils {

    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 支付宝支付服务器的订单；原始结果串（resultStatus={..};result={..}）作为消息 what 交给 handler
     */
    public static void alipay(Activity activity, String orderId, String notifyUrl, String amount, String subject,
                              String body, Handler handler, int what) {
        String orderInfo = "out_trade_no=\"" + orderId + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + amount + "\"&notify_url=\"" + notifyUrl + "\"";
        pay(activity, orderInfo, handler, what);
    }

    /** PayTask.pay 会阻塞，放在子线程里调用 */
    static void pay(final Activity activity, final String orderInfo, final Handler handler, final int what) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(orderInfo, true);
                handler.sendMessage(handler.obtainMessage(what, result));
            }
        }).start();
    }

    /**
     * 微信支付服务器的订单（预支付 id），结果由 WXPayEntryActivity 交给监听者；发不出去（没有微信）时提示
     */
    public static void weChatPay(Activity activity, String orderId) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID);
        api.registerApp(WECHAT_APP_ID);
        PayReq req = new PayReq();
        req.appId = WECHAT_APP_ID;
        req.prepayId = orderId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (!api.sendReq(req)) {
            Toast.makeText(activity.getApplicationContext(), "无法启动微信支付", Toast.LENGTH_SHORT).show();
        }
    }
}
