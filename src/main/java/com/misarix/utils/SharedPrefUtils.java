package com.misarix.utils;

import android.content.Context;

public class SharedPrefUtils {

    public static void putString(Context context, String key, String value) {
        PrefsUtils.putString(context, key, value);
    }
}
