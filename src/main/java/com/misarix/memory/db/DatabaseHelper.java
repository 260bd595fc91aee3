package com.misarix.memory.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 打开数据库：getDatabase 为应用数据库 yue_reader.db，openDatabase 为地区库
 */
public class DatabaseHelper {

    public SQLiteDatabase getDatabase(Context context) {
        return ReaderDbHelper.db();
    }

    public SQLiteDatabase openDatabase(Context context) {
        return new SQLiteFile().openDatabase(context);
    }
}
