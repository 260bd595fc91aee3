/*
 * Holds string keys for intent extras plus an API key constant; the private constructor keeps the
 * class from being instantiated.
 */
package com.misarix.utils;

public class ReaderCanstans {

	public static final String INTENT_NAME = "intent_name";
	public static final String INTENT_DATA = "intent_data";
	public static final String INTENT_DATA_A = "intent_data_a";
	public static final String INTENT_ACTION = "intent_action";
	public static final String KEY = "YOUR_API_KEY";
	public static final String INTENT_LINK = "intent_link";
	public static final String INTENT_WAY = "intent_way";

	private ReaderCanstans() {
	}
}
