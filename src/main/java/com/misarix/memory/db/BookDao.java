package com.misarix.memory.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.reflect.TypeToken;
import com.misarix.model.Book;
import com.misarix.model.BookListen;
import com.misarix.model.CartoonContent;
import com.misarix.model.ChapterListen;
import com.misarix.model.ChaptersBean;
import com.misarix.model.DataCache;
import com.misarix.model.UserSmallVideo;

import java.util.ArrayList;
import java.util.List;

import static com.misarix.memory.db.ReaderDbHelper.GSON;
import static com.misarix.memory.db.ReaderDbHelper.T_BOOK;
import static com.misarix.memory.db.ReaderDbHelper.T_CHAPTER;
import static com.misarix.memory.db.ReaderDbHelper.T_COMIC_CHAPTER;
import static com.misarix.memory.db.ReaderDbHelper.T_COMIC_CONTENT;
import static com.misarix.memory.db.ReaderDbHelper.T_LISTEN_CHAPTER;
import static com.misarix.memory.db.ReaderDbHelper.T_MARK;
import static com.misarix.memory.db.ReaderDbHelper.T_RECORD;
import static com.misarix.memory.db.ReaderDbHelper.T_VIDEO;
import static com.misarix.memory.db.ReaderDbHelper.db;
import static com.misarix.memory.db.ReaderDbHelper.owner;

/**
 * 第二代界面的本地数据库操作。书架、文字书章节、书签、浏览记录、小视频按用户存（未登录为 "notlogin"），
 * 漫画和听书的章节按书存。书籍 rd 以 "4" 开头为漫画，"5" 开头为听书。
 */
public class BookDao {

    // ---------------- 书架 ----------------

    public static void saveBook(ContentResolver resolver, Book book, String userId) {
        ReaderDbHelper.putBook(book, userId);
    }

    public static void insert(ContentResolver resolver, Book book, String userId) {
        saveBook(resolver, book, userId);
    }

    public static void insertBook(ContentResolver resolver, Book book, String userId) {
        saveBook(resolver, book, userId);
    }

    public static void updateBook(ContentResolver resolver, Book book, String userId) {
        saveBook(resolver, book, userId);
    }

    /** 听书加入书架，或更新其收听进度 */
    public static void saveBook(ContentResolver resolver, BookListen book, String userId) {
        ReaderDbHelper.putBook(book.rd, userId, book.resName, book.book_folder_name, null, book);
    }

    public static void saveBookListen(ContentResolver resolver, BookListen book, String userId) {
        saveBook(resolver, book, userId);
    }

    public static void saveListenBook(ContentResolver resolver, BookListen book, String userId) {
        saveBook(resolver, book, userId);
    }

    /** 书架上 rd 这本书（列表，没有时为空） */
    public static ArrayList<Book> queryBooks(ContentResolver resolver, String rd, String userId) {
        return ReaderDbHelper.books("RD=? AND USER_ID=?", new String[]{rd, owner(userId)}, null);
    }

    /** 书架上的全部书，order 为书架排序方式 */
    public static ArrayList<Book> queryShelfBooks(ContentResolver resolver, String order, String userId) {
        return ReaderDbHelper.books("USER_ID=?", new String[]{owner(userId)}, order);
    }

    public static ArrayList<Book> queryShelf(ContentResolver resolver, String order, String userId) {
        return queryShelfBooks(resolver, order, userId);
    }

    /** 书架上书的 rd */
    public static ArrayList<String> queryBoughtBooks(ContentResolver resolver, String userId) {
        return ReaderDbHelper.bookRds(owner(userId));
    }

    public static void deleteBook(ContentResolver resolver, String rd, String userId) {
        db().delete(T_BOOK, "RD=? AND USER_ID=?", new String[]{rd, owner(userId)});
    }

    /** 从数据库 db 的书架表删去 rd 这本书 */
    public static void deleteBook(SQLiteDatabase db, String rd) {
        db.delete(T_BOOK, "RD=?", new String[]{rd});
    }

    /** 删去一本书的章节目录（文字书按用户，漫画和听书的目录与漫画内容） */
    public static void deleteChapters(ContentResolver resolver, String rd, String userId) {
        SQLiteDatabase db = db();
        db.delete(T_CHAPTER, "BOOK_ID=? AND USER_ID=?", new String[]{rd, owner(userId)});
        db.delete(T_COMIC_CHAPTER, "BOOK_ID=?", new String[]{rd});
        db.delete(T_COMIC_CONTENT, "BOOK_ID=?", new String[]{rd});
        db.delete(T_LISTEN_CHAPTER, "BOOK_ID=?", new String[]{rd});
    }

    public static void deleteBookmarks(ContentResolver resolver, String rd, String userId) {
        db().delete(T_MARK, "BOOK_ID=? AND USER_ID=?", new String[]{rd, owner(userId)});
    }

    /** 未登录时的书架、章节目录和书签归到该用户 */
    public static void bindBooksToUser(ContentResolver resolver, String userId) {
        ReaderDbHelper.bindToUser(T_BOOK, userId);
        ReaderDbHelper.bindToUser(T_CHAPTER, userId);
        ReaderDbHelper.bindToUser(T_MARK, userId);
    }

    // ---------------- 浏览记录 ----------------

    /** 打开书籍详情时记下浏览记录 */
    public static void addToShelf(ContentResolver resolver, String rd, String userId) {
        ContentValues values = new ContentValues();
        values.put("RD", rd);
        values.put("USER_ID", owner(userId));
        values.put("TIME", System.currentTimeMillis());
        db().insertWithOnConflict(T_RECORD, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 删去这本书的浏览记录 */
    public static void removeFromShelf(ContentResolver resolver, String rd, String userId) {
        deleteReadRecords(resolver, rd, userId);
    }

    public static void deleteReadRecords(ContentResolver resolver, String rd, String userId) {
        db().delete(T_RECORD, "RD=? AND USER_ID=?", new String[]{rd, owner(userId)});
    }

    public static void deleteHistory(ContentResolver resolver, String rd, String userId) {
        deleteReadRecords(resolver, rd, userId);
    }

    public static void bindRecordsToUser(ContentResolver resolver, String userId) {
        ReaderDbHelper.bindToUser(T_RECORD, userId);
    }

    // ---------------- 漫画与听书的章节 ----------------

    /** 章节目录：漫画（rd 以 "4" 开头）为 ChaptersBean，听书为 ChapterListen */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> queryChapters(ContentResolver resolver, String rd) {
        if (rd != null && rd.startsWith("4")) {
            return (ArrayList<T>) queryComicChapters(resolver, rd);
        }
        return (ArrayList<T>) queryChapterListens(resolver, rd);
    }

    public static ArrayList<ChaptersBean> queryComicChapters(ContentResolver resolver, String bookId) {
        return rows(T_COMIC_CHAPTER, bookId, ChaptersBean.class);
    }

    public static void saveComicChapters(ContentResolver resolver, List<ChaptersBean> chapters, String bookId) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (int i = 0; i < chapters.size(); i++) {
                putRow(db, T_COMIC_CHAPTER, bookId, chapters.get(i).getZd(), i, chapters.get(i));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void saveChapters(ContentResolver resolver, List<ChaptersBean> chapters, String bookId) {
        saveComicChapters(resolver, chapters, bookId);
    }

    /** 漫画一话的图片地址，没存时为空列表 */
    public static ArrayList<String> queryComicContent(ContentResolver resolver, String zd) {
        Cursor c = db().query(T_COMIC_CONTENT, new String[]{"URLS"}, "ZD=?", new String[]{zd}, null, null, null);
        try {
            if (c.moveToFirst()) {
                return GSON.fromJson(c.getString(0), new TypeToken<ArrayList<String>>() {
                }.getType());
            }
            return new ArrayList<String>();
        } finally {
            c.close();
        }
    }

    public static void saveComicContent(ContentResolver resolver, Book book, String zd, CartoonContent comic) {
        if (comic.getData() == null || comic.getData().getContent() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("ZD", zd);
        values.put("BOOK_ID", book.rd);
        values.put("URLS", GSON.toJson(comic.getData().getContent()));
        db().insertWithOnConflict(T_COMIC_CONTENT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static ArrayList<ChapterListen> queryChapterListens(ContentResolver resolver, String bookId) {
        return rows(T_LISTEN_CHAPTER, bookId, ChapterListen.class);
    }

    public static ArrayList<ChapterListen> queryListenChapters(ContentResolver resolver, String bookId) {
        return queryChapterListens(resolver, bookId);
    }

    public static void saveChapterListens(ContentResolver resolver, List<ChapterListen> chapters, BookListen book) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (int i = 0; i < chapters.size(); i++) {
                putRow(db, T_LISTEN_CHAPTER, book.rd, chapters.get(i).getZd(), i, chapters.get(i));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void insertChapters(ContentResolver resolver, List<ChapterListen> chapters, BookListen book) {
        saveChapterListens(resolver, chapters, book);
    }

    /** 听书章节的下载状态等有变化时更新 */
    public static void updateChapter(ContentResolver resolver, String zd, ChapterListen chapter) {
        ContentValues values = new ContentValues();
        values.put("DATA", GSON.toJson(chapter));
        db().update(T_LISTEN_CHAPTER, values, "ZD=?", new String[]{zd});
    }

    private static void putRow(SQLiteDatabase db, String table, String bookId, String zd, int pos, Object data) {
        ContentValues values = new ContentValues();
        values.put("BOOK_ID", bookId);
        values.put("ZD", zd);
        values.put("POS", pos);
        values.put("DATA", GSON.toJson(data));
        db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static <T> ArrayList<T> rows(String table, String bookId, Class<T> type) {
        ArrayList<T> list = new ArrayList<T>();
        Cursor c = db().query(table, new String[]{"DATA"}, "BOOK_ID=?", new String[]{bookId}, null, null, "POS");
        try {
            while (c.moveToNext()) {
                list.add(GSON.fromJson(c.getString(0), type));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---------------- 小视频 ----------------

    public static void saveUserVideo(ContentResolver resolver, String userId, String videoName, String videoPath,
                                     String picName, String picPath, String size) {
        UserSmallVideo video = new UserSmallVideo();
        video.setUserid(owner(userId));
        video.setVideoName(videoName);
        video.setVideopath(videoPath);
        video.setPicName(picName);
        video.setVideoimg(picPath);
        video.setVideosize(size);
        video.setVideodate(String.valueOf(System.currentTimeMillis()));
        ContentValues values = new ContentValues();
        values.put("VIDEO_NAME", videoName);
        values.put("USER_ID", owner(userId));
        values.put("TIME", System.currentTimeMillis());
        values.put("DATA", GSON.toJson(video));
        db().insertWithOnConflict(T_VIDEO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 该用户录的小视频，新的在前 */
    public static ArrayList<UserSmallVideo> queryUserVideos(ContentResolver resolver, String userId) {
        ArrayList<UserSmallVideo> list = new ArrayList<UserSmallVideo>();
        Cursor c = db().query(T_VIDEO, new String[]{"DATA"}, "USER_ID=?", new String[]{owner(userId)},
                null, null, "TIME DESC");
        try {
            while (c.moveToNext()) {
                list.add(GSON.fromJson(c.getString(0), UserSmallVideo.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public static ArrayList<UserSmallVideo> queryUserSmallVideos(ContentResolver resolver, String userId) {
        return queryUserVideos(resolver, userId);
    }

    public static void deleteUserVideo(ContentResolver resolver, String videoName) {
        db().delete(T_VIDEO, "VIDEO_NAME=?", new String[]{videoName});
    }

    // ---------------- 数据缓存与地区 ----------------

    public static ArrayList<DataCache> queryDataCache(ContentResolver resolver, String name) {
        return ReaderDBManager.getDataCache(resolver, name);
    }

    public static String getCityName(SQLiteDatabase database, String cityId) {
        return SQLiteFile.column(database, "NAME", cityId);
    }

    public static String getProvinceId(SQLiteDatabase database, String cityId) {
        return SQLiteFile.column(database, "PARENT", cityId);
    }

    public static String getProvinceName(SQLiteDatabase database, String provinceId) {
        return SQLiteFile.column(database, "NAME", provinceId);
    }
}
