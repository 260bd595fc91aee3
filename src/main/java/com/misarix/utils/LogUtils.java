package com.misarix.utils;

import android.util.Log;

/**
 * 日志工具：setLoggable(false) 时不打印
 */
public class LogUtils {

    private static final String TAG = "misarix";
    private static boolean sLoggable = true;

    public static void setLoggable(boolean loggable) {
        sLoggable = loggable;
    }

    public static void e(String msg) {
        if (sLoggable) Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (sLoggable) Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void i(String msg) {
        if (sLoggable) Log.i(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        if (sLoggable) Log.v(TAG, String.valueOf(msg));
    }
}
