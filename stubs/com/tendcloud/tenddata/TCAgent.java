// Stand-in for TalkingData's TCAgent: analytics can't be had here, so every call is a no-op.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {

    public static void init(Context context) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
