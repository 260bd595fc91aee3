package com.misarix.memory;

import android.content.Context;

/**
 * 书架列表的排序方式（与 ReaderPreferences.ReadMark.getOrder 同一设置），查询书架时传给 BookDao
 */
public class AccountInfo {

    public static String getAccount(Context context) {
        return ReaderPreferences.ReadMark.getOrder(context);
    }

    public static String getAccountId(Context context) {
        return getAccount(context);
    }

    public static String getUserId(Context context) {
        return getAccount(context);
    }
}
