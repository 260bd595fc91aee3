// Stand-in for Alipay's PayTask: there is no Alipay here, so a payment never goes through; pay()
// answers the result string of a payment the user left unpaid (resultStatus 6001). Only a test may
// make the next payment answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile String sNextStatus;

    /** For tests only: the next pay answers this resultStatus (e.g. "9000"), then 6001 again. */
    public static void answerNextPayForTest(String resultStatus) {
        sNextStatus = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    /** Answers "resultStatus={..};memo={..};result={..}" as Alipay does. */
    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        String status = sNextStatus != null ? sNextStatus : "6001";
        sNextStatus = null;
        return "resultStatus={" + status + "};memo={};result={}";
    }
}
