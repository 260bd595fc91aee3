package com.misarix.memory.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.misarix.app.ReaderApplication;
import com.misarix.model.Areas;
import com.misarix.model.ArticleDraftBean;
import com.misarix.model.Book;
import com.misarix.model.BookMark;
import com.misarix.model.Chapter;
import com.misarix.model.DataCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.misarix.memory.db.ReaderDbHelper.GSON;
import static com.misarix.memory.db.ReaderDbHelper.T_BOOK;
import static com.misarix.memory.db.ReaderDbHelper.T_CACHE;
import static com.misarix.memory.db.ReaderDbHelper.T_CHAPTER;
import static com.misarix.memory.db.ReaderDbHelper.T_DRAFT;
import static com.misarix.memory.db.ReaderDbHelper.T_MARK;
import static com.misarix.memory.db.ReaderDbHelper.currentOwner;
import static com.misarix.memory.db.ReaderDbHelper.db;

/**
 * 第一代界面的本地数据库操作：书架、章节、书签、数据缓存、草稿、地区。
 * 书架、章节、书签按当前登录用户（未登录为 "notlogin"）存取。
 */
public class ReaderDBManager {

    // ---------------- 书架 ----------------

    /** 加入或更新书架上的书 */
    public static void insertOrUpdateBook(ContentResolver resolver, Book book) {
        ReaderDbHelper.putBook(book, currentOwner());
    }

    /** 书架上的书：folder 为 null 时为全部，否则为该文件夹中的书 */
    public static ArrayList<Book> getBookList(ContentResolver resolver, String folder, String order) {
        if (folder == null) {
            return ReaderDbHelper.books("USER_ID=?", new String[]{currentOwner()}, order);
        }
        return ReaderDbHelper.books("USER_ID=? AND FOLDER=?", new String[]{currentOwner(), folder}, order);
    }

    public static ArrayList<Book> getBookById(ContentResolver resolver, String bookId) {
        return ReaderDbHelper.books("USER_ID=? AND RD=?", new String[]{currentOwner(), bookId}, null);
    }

    public static ArrayList<String> getBookRdList(ContentResolver resolver) {
        return ReaderDbHelper.bookRds(currentOwner());
    }

    /** 记下阅读时间，书架按它排序 */
    public static void updateTime(ContentResolver resolver, String bookId) {
        ContentValues values = new ContentValues();
        values.put("READ_TIME", System.currentTimeMillis());
        db().update(T_BOOK, values, "RD=? AND USER_ID=?", new String[]{bookId, currentOwner()});
    }

    /** 整本书的下载状态（书和它的全部章节） */
    public static void updateDownloadBook(ContentResolver resolver, String bookId, String isDown) {
        ContentValues values = new ContentValues();
        values.put("IS_DOWN", isDown);
        String[] args = {bookId, currentOwner()};
        db().update(T_BOOK, values, "RD=? AND USER_ID=?", args);
        db().update(T_CHAPTER, values, "BOOK_ID=? AND USER_ID=?", args);
    }

    public static void deleteLocalBookById(ContentResolver resolver, String bookId) {
        db().delete(T_BOOK, "RD=? AND USER_ID=?", new String[]{bookId, currentOwner()});
    }

    // ---------------- 章节 ----------------

    /** 存服务器的章节目录；priceType、price 为整本书的收费方式和总价 */
    public static void saveChapterList(ContentResolver resolver, List<Chapter> chapters, String bookId,
                                       String priceType, String price) {
        ReaderDbHelper.saveChapters(resolver, chapters, bookId, priceType, price);
    }

    /** 存 WIFI 传书拆出的章节 */
    public static void saveWifiChapterList(ContentResolver resolver, List<Chapter> chapters) {
        if (chapters.size() > 0) {
            ReaderDbHelper.putChapters(chapters, chapters.get(0).bookId, currentOwner());
        }
    }

    public static ArrayList<Chapter> getChapterList(ContentResolver resolver, String bookId) {
        return ReaderDbHelper.chapters(bookId, currentOwner());
    }

    public static ArrayList<Chapter> getWiFiChapterList(ContentResolver resolver, String bookId) {
        return ReaderDbHelper.chapters(bookId, currentOwner());
    }

    /** 章节已下载 */
    public static void updateChapterDown(ContentResolver resolver, String chapterId) {
        ContentValues values = new ContentValues();
        values.put("IS_DOWN", "1");
        db().update(T_CHAPTER, values, "ZD=? AND USER_ID=?", new String[]{chapterId, currentOwner()});
    }

    /** 目录中第 position 章记为已读（select 为 "0"） */
    public static void updateChapterSelect(ContentResolver resolver, String bookId, int position) {
        ContentValues values = new ContentValues();
        values.put("SELECTED", "0");
        db().update(T_CHAPTER, values, "BOOK_ID=? AND USER_ID=? AND POS=?",
                new String[]{bookId, currentOwner(), String.valueOf(position)});
    }

    public static void deleteChapterByBookId(ContentResolver resolver, String bookId) {
        db().delete(T_CHAPTER, "BOOK_ID=? AND USER_ID=?", new String[]{bookId, currentOwner()});
    }

    // ---------------- 书签 ----------------

    public static void insertBookMark(ContentResolver resolver, BookMark mark) {
        ContentValues values = new ContentValues();
        values.put("BOOK_ID", mark.book_id);
        values.put("CHAPTER_ID", mark.chapter_id);
        values.put("USER_ID", currentOwner());
        values.put("CONTENT", mark.content);
        values.put("TIME", mark.time);
        values.put("DATA", GSON.toJson(mark));
        db().insert(T_MARK, null, values);
    }

    /** 这一处（同一本书、同一段文字）是否已有书签 */
    public static boolean getBookMark(ContentResolver resolver, BookMark mark) {
        return ReaderDbHelper.count(T_MARK, "BOOK_ID=? AND CONTENT=? AND USER_ID=?",
                new String[]{mark.book_id, mark.content, currentOwner()}) > 0;
    }

    public static ArrayList<BookMark> getBookMarkList(ContentResolver resolver, String bookId) {
        return ReaderDbHelper.bookMarks(bookId, currentOwner());
    }

    public static void deleteBookMark(ContentResolver resolver, String content) {
        db().delete(T_MARK, "CONTENT=? AND USER_ID=?", new String[]{content, currentOwner()});
    }

    // ---------------- 数据缓存 ----------------

    public static ArrayList<DataCache> getDataCache(ContentResolver resolver, String name) {
        ArrayList<DataCache> list = new ArrayList<DataCache>();
        Cursor c = db().query(T_CACHE, new String[]{"NAME", "CONTENT", "PAGE"}, "NAME=?", new String[]{name},
                null, null, null);
        try {
            while (c.moveToNext()) {
                list.add(new DataCache(c.getString(0), c.getString(1), c.getString(2)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public static void insertOrUpdateCache(ContentResolver resolver, DataCache cache) {
        ContentValues values = new ContentValues();
        values.put("NAME", cache.getName());
        values.put("CONTENT", cache.getContent());
        values.put("PAGE", cache.getPage());
        db().insertWithOnConflict(T_CACHE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void deleteCache(ContentResolver resolver, String name) {
        db().delete(T_CACHE, "NAME=?", new String[]{name});
    }

    // ---------------- 草稿 ----------------

    public static ArrayList<ArticleDraftBean> getDraft(ContentResolver resolver) {
        ArrayList<ArticleDraftBean> list = new ArrayList<ArticleDraftBean>();
        Cursor c = db().query(T_DRAFT, new String[]{"DATA"}, null, null, null, null, "ID");
        try {
            while (c.moveToNext()) {
                list.add(GSON.fromJson(c.getString(0), ArticleDraftBean.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** 存草稿，id 相同的覆盖 */
    public static void insertDraft(ContentResolver resolver, ArticleDraftBean draft) {
        ContentValues values = new ContentValues();
        values.put("ID", draft.id);
        values.put("DATA", GSON.toJson(draft));
        db().insertWithOnConflict(T_DRAFT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // ---------------- 清空 ----------------

    /** 清空数据库 dbName 中的表 table（退出登录时） */
    public static void deleteTableByDBName(String dbName, String table) {
        if (!Arrays.asList(ReaderDbHelper.TABLES).contains(table)) {
            return;
        }
        if (ReaderDbHelper.DB_NAME.equals(dbName)) {
            db().delete(table, null, null);
            return;
        }
        Context context = ReaderApplication.getContext();
        File file = context.getDatabasePath(dbName);
        if (file.exists()) {
            SQLiteDatabase other = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            try {
                other.delete(table, null, null);
            } finally {
                other.close();
            }
        }
    }

    // ---------------- 地区（SQLiteFile 打开的地区库） ----------------

    /** 某一级的地区：level "1" 为省 */
    public static ArrayList<Areas> getAreaList(SQLiteDatabase database, String level) {
        return SQLiteFile.areas(database, "LEVEL=?", new String[]{level});
    }

    /** 某省（parentCode）下的市，level 为 "2" */
    public static ArrayList<Areas> getCityList(SQLiteDatabase database, String level, String parentCode) {
        return SQLiteFile.areas(database, "LEVEL=? AND PARENT=?", new String[]{level, parentCode});
    }

    /** 地区编码对应的名字，没有时为 "" */
    public static String getCity(SQLiteDatabase database, String code) {
        return SQLiteFile.column(database, "NAME", code);
    }
}
