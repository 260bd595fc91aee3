package com.misarix.memory.db;

import android.content.ContentResolver;

/**
 * 账号在本机第一次登录时，把未登录时存下的书架、章节、书签和浏览记录归到该账号
 */
public class UserDataDao {

    public static void initUserData(ContentResolver resolver, String userId) {
        BookDao.bindBooksToUser(resolver, userId);
    }

    public static void initUserRecords(ContentResolver resolver, String userId) {
        BookDao.bindRecordsToUser(resolver, userId);
    }
}
