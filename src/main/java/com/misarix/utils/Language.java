/*
 * Integer codes for the two supported languages, English 0 and Chinese 1.
 */
package com.misarix.utils;

public class Language {
	public static final int LOCAL_EN = 0;
	public static final int LOCAL_ZH = 1;

}
