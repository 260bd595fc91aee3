// Stand-in for UnionPay's UPPayAssistEx: there is no UnionPay control here, so a payment never goes through; the caller's onActivityResult gets the Intent extra "pay_result" = "cancel". Only a test may make the next payment answer otherwise.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    /** Request code of the payment control's result. */
    public static final int REQUEST_CODE = 10;

    private static String sNextResult;

    /** For tests only: the next startPay answers this pay_result ("success", "fail", "cancel"), then it is "cancel" again. */
    public static void answerNextPayForTest(String payResult) {
        sNextResult = payResult;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        final String result = sNextResult != null ? sNextResult : "cancel";
        sNextResult = null;
        if (!(context instanceof Activity)) {
            return -1;
        }
        final Activity activity = (Activity) context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent().putExtra("pay_result", result);
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        return 0;
    }
}
