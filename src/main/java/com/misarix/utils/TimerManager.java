package com.misarix.utils;

import android.os.SystemClock;

/**
 * 听书定时关闭的计时：start 记下开始时间和分钟数，getElapsedSeconds 给出已过去的整秒数
 */
public class TimerManager {

    private static final TimerManager INSTANCE = new TimerManager();

    private long mStartTime;
    private int mMinutes;

    public static TimerManager getInstance() {
        return INSTANCE;
    }

    public void start(int minutes) {
        mMinutes = minutes;
        mStartTime = SystemClock.elapsedRealtime();
    }

    public int getElapsedSeconds() {
        if (mMinutes <= 0) {
            return 0;
        }
        return (int) Math.round((SystemClock.elapsedRealtime() - mStartTime) / 1000.0);
    }
}
