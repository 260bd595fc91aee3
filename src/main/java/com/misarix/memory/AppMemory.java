package com.misarix.memory;

import android.content.Context;

public class AppMemory {

    public static class UserInfo {
        public static boolean isLogin(Context context) {
            return UserSession.isLogin(context);
        }

        public static String getUserId(Context context) {
            return UserSession.getUserId(context);
        }
    }
}
