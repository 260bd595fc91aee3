package com.misarix.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 即时通讯接口失败时的提示
 */
public class HandleResponseCode {

    public static void onHandle(Context context, int responseCode, boolean isCenter) {
        String msg;
        switch (responseCode) {
            case 871300:
            case 871301:
                msg = "网络连接失败，请检查网络";
                break;
            case 803003:
            case 898002:
                msg = "用户不存在";
                break;
            default:
                msg = "发送失败（" + responseCode + "）";
                break;
        }
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        if (isCenter) {
            toast.setGravity(android.view.Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
