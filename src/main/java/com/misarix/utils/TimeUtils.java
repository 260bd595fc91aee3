package com.misarix.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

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
		// A new formatter is built on each call, using the default locale and time zone. An
		// invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		long nsy = System.currentTimeMillis();
		Date date = new Date(nsy);
		String timeStr = sdf.format(date);
		return timeStr;
	}
}
