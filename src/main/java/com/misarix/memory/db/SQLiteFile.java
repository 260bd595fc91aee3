package com.misarix.memory.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.misarix.model.Areas;
import com.misarix.ui.activity.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 地区库 area.db（省、地级市）。第一次打开时由随应用带的 res/raw/areas.txt 建表：
 * 每行 "编码,名字,级别,上级编码"，级别 1 为省，2 为市。
 */
public class SQLiteFile {

    private static final String DB_NAME = "area.db";
    private static final String T_AREA = "AREA";

    private static SQLiteOpenHelper sHelper;
    private static Context sContext;

    public SQLiteDatabase openDatabase(final Context context) {
        synchronized (SQLiteFile.class) {
            final Context app = context.getApplicationContext();
            if (sHelper == null || sContext != app) {
                sContext = app;
                sHelper = new SQLiteOpenHelper(app, DB_NAME, null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        db.execSQL("CREATE TABLE " + T_AREA + " (CODE TEXT PRIMARY KEY, NAME TEXT, LEVEL TEXT, PARENT TEXT)");
                        load(app, db);
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            }
            return sHelper.getWritableDatabase();
        }
    }

    private static void load(Context context, SQLiteDatabase db) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.areas), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split(",");
                if (line.startsWith("#") || f.length < 4) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("CODE", f[0]);
                values.put("NAME", f[1]);
                values.put("LEVEL", f[2]);
                values.put("PARENT", f[3]);
                db.insert(T_AREA, null, values);
            }
        } catch (IOException e) {
            throw new IllegalStateException("地区数据读取失败", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    static ArrayList<Areas> areas(SQLiteDatabase db, String selection, String[] args) {
        ArrayList<Areas> list = new ArrayList<Areas>();
        Cursor c = db.query(T_AREA, new String[]{"CODE", "NAME"}, selection, args, null, null, "CODE");
        try {
            while (c.moveToNext()) {
                list.add(new Areas(c.getString(0), c.getString(1)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** 编码为 code 的地区的一列（NAME 或 PARENT），没有时为 "" */
    static String column(SQLiteDatabase db, String column, String code) {
        Cursor c = db.query(T_AREA, new String[]{column}, "CODE=?", new String[]{code == null ? "" : code},
                null, null, null);
        try {
            return c.moveToFirst() ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }
}
