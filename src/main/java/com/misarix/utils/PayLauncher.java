package com.misarix.utils;

import android.app.Activity;
import android.os.Handler;

/**
 * 发起服务器订单的支付（包月、VIP）
 */
public class PayLauncher {

    /**
     * 服务器已在支付平台下单（tradeId、payType）：交给支付宝 PayTask 支付，原始结果串作为消息 what 交给 handler
     */
    public static void payByTrade(Activity activity, String orderId, String payType, String tradeId, Handler handler,
                                  int what) {
        PayUtils.pay(activity, "out_trade_no=\"" + orderId + "\"&trade_no=\"" + tradeId + "\"&pay_type=\"" + payType
                + "\"", handler, what);
    }

    /** 支付宝支付服务器签好的订单串 payInfo，原始结果串作为消息 what 交给 handler */
    public static void aliPay(Activity activity, String payInfo, Handler handler, int what) {
        PayUtils.pay(activity, payInfo, handler, what);
    }

    /** 微信支付，结果由 WXPayEntryActivity 交给监听者 */
    public static void weChatPay(Activity activity, String orderId) {
        PayUtils.weChatPay(activity, orderId);
    }
}
