/*
 * Gathers small static helpers: formatting the current time or a date offset from today, counting
 * whole days between millisecond instants, and classifying the active network. Thin wrappers
 * forward recent-time formatting, version, screen size and cookie calls to Tools and ScreenUtils.
 * No state is kept; each call builds its own formatter or Calendar.
 */
package com.misarix.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

	/**
	 * 获取当前系统时间
	 * 
	 * @param pattern
	 *            （yyyy-MM-dd HH:mm:ss）
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurTime(String pattern) {
		// A new SimpleDateFormat is built on every call, so no formatter is shared between
		// threads; it uses the default locale, and the yyyyMMddHHmmss pattern yields 14 digits.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		long nsy = System.currentTimeMillis();
		Date date = new Date(nsy);
		String timeStr = sdf.format(date);
		return timeStr;
	}

	/** 当前毫秒数 */
	public static String getTimestamp() {
		return Tools.getCurrentTime();
	}

	/** 当前时间 yyyyMMddHHmmss */
	public static String getTimeString() {
		return getCurTime("yyyyMMddHHmmss");
	}

	public static String getDateString() {
		return getTimeString();
	}

	/** 今天加 offset 天的日期 yyyy-MM-dd */
	public static String getDateByOffset(int offset) {
		Calendar c = Calendar.getInstance();
		// add carries overflow into month and year, so offset 1 on a month's last day gives the
		// next month's first day, and negative offsets go back.
		c.add(Calendar.DAY_OF_MONTH, offset);
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
	}

	/** 两个时刻相差的整天数 */
	public static int diffDays(long from, long to) {
		// Counts fixed 86,400,000 ms spans and truncates toward zero: 23:00 to 01:00 the next day
		// gives 0, and a to earlier than from gives a negative count.
		return (int) ((to - from) / (24L * 60 * 60 * 1000));
	}

	public static int daysBetween(long from, long to) {
		return diffDays(from, to);
	}

	/** "yyyy-MM-dd HH:mm:ss" 显示为距今的说法 */
	public static String formatTime(String time) {
		return Tools.getResentUpdate(time);
	}

	public static String formatMonth(String month) {
		return Tools.getMonth(month);
	}

	public static String getVersionName() {
		return Tools.getClientVersionName();
	}

	public static int getScreenWidth() {
		return ScreenUtils.getScreenWidth();
	}

	public static int getScreenHeight() {
		return ScreenUtils.getScreenHeight();
	}

	public static int getStatusBarHeight() {
		return ScreenUtils.getStatusBarHeight();
	}

	/** 网络类型：-1 无网络，1 WIFI，2 WAP，3 其他移动网络 */
	public static int getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// Also gives -1 when the system returns no connectivity service or the active network is
		// not connected.
		if (info == null || !info.isConnected()) {
			return -1;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return 1;
		}
		// Every connected non-WIFI type reaches this point; extra info containing wap in any
		// letter case gives 2, while a null or any other value gives 3.
		String extra = info.getExtraInfo();
		return extra != null && extra.toLowerCase(Locale.ROOT).contains("wap") ? 2 : 3;
	}

	public static void setCookie(String domain, String cookie) {
		Tools.setCookie(domain, cookie);
	}

	public static void report(String domain, String cookie) {
		// Forwards to Tools.setCookie exactly as setCookie does.
		Tools.setCookie(domain, cookie);
	}

	/** 透明状态栏，界面从屏幕顶端画起 */
	public static void init(Activity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	}
}
