package com.misarix.memory;

import android.content.Context;

public class SharedData {

    public static class AppSettings {
        /** 书架排序方式 */
        public static String getShelfType(Context context) {
            return ReaderPreferences.ReadMark.getOrder(context);
        }
    }
}
