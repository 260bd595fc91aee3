/*
 * Holds app-wide flags: a mutable background state and notification sound and vibration switches.
 */
package com.misarix.utils;

public class Config {
	// 后台
	public static boolean isBackground = true;

	public static final boolean NOTIFICATION_NEED_SOUND = true;
	public static final boolean NOTIFICATION_NEED_VIBRATE = true;
}
