package com.misarix.pay.helper;

import android.app.Activity;
import android.app.AlertDialog;

import org.json.JSONObject;

/**
 * 支付平台返回的 JSON 结果：解析与提示
 */
public class PayResultHelper {

    /** 结果串转 JSONObject；不是 JSON 时返回空对象 */
    public static JSONObject parseJson(String result) {
        try {
            return new JSONObject(result);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static void showDialog(Activity activity, String title, String message, int icon) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setIcon(icon)
                .setPositiveButton("确定", null).show();
    }
}
