package com.misarix.memory;

import android.content.Context;

/**
 * 账号在本机第一次登录时，把未登录时存下的书架和记录归到该账号名下；这里记下是否已经做过
 */
public class SettingsPrefs {

    public static boolean isLocalDataBound(Context context) {
        return ReaderPreferences.UserInfo.getBoolean(context, "local_data_bound", false);
    }

    public static void setLocalDataBound(Context context, boolean bound) {
        ReaderPreferences.UserInfo.putBoolean(context, "local_data_bound", bound);
    }

    public static void setShelfBound(Context context, boolean bound) {
        ReaderPreferences.UserInfo.putBoolean(context, "shelf_bound", bound);
    }

    public static boolean hasLoggedInBefore(Context context) {
        return isLocalDataBound(context);
    }

    public static void setLoggedInBefore(Context context, boolean value) {
        setLocalDataBound(context, value);
    }

    public static void setFirstLoginHandled(Context context, boolean value) {
        setShelfBound(context, value);
    }
}
