package com.misarix.utils;

/**
 * 第二代代码的日志入口，与 LogUtils 共用开关
 */
public class LogUtils2 {

    public static void log(String msg) {
        LogUtils.i(msg);
    }

    public static void info(String msg) {
        LogUtils.i(msg);
    }

    public static void logInfo(String msg) {
        LogUtils.i(msg);
    }

    public static void print(String msg) {
        LogUtils.i(msg);
    }

    public static void debug(String msg) {
        LogUtils.d(msg);
    }

    public static void d(String msg) {
        LogUtils.d(msg);
    }

    public static void logDebug(String msg) {
        LogUtils.d(msg);
    }

    public static void e(String msg) {
        LogUtils.e(msg);
    }
}
