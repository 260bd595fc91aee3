package com.misarix.memory;

import android.content.Context;

public class UserStore {

    public static class UserSession {
        public static boolean isLogin(Context context) {
            return com.misarix.memory.UserSession.isLogin(context);
        }

        public static String getUserId(Context context) {
            return com.misarix.memory.UserSession.getUserId(context);
        }

        public static String getUserHead(Context context) {
            return com.misarix.memory.UserSession.getUserHead(context);
        }
    }
}
