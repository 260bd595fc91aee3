package com.misarix.memory.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Book;
import com.misarix.model.BookMark;
import com.misarix.model.Chapter;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用数据库 yue_reader.db：书架、章节（文字/漫画/听书）、书签、数据缓存、草稿、浏览记录、小视频。
 * 书架、章节、书签按用户分开存：未登录时用户为 "notlogin"。
 */
public class ReaderDbHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "yue_reader.db";
    private static final int DB_VERSION = 1;

    static final String NOT_LOGIN = "notlogin";

    static final String T_BOOK = "READER_BOOK";
    static final String T_CHAPTER = "READER_BOOK_CHAPTER";
    static final String T_MARK = "READER_MARK";
    static final String T_CACHE = "READER_CACHE";
    static final String T_DRAFT = "READER_DRAFT";
    static final String T_RECORD = "READER_RECORD";
    static final String T_COMIC_CHAPTER = "READER_COMIC_CHAPTER";
    static final String T_COMIC_CONTENT = "READER_COMIC_CONTENT";
    static final String T_LISTEN_CHAPTER = "READER_LISTEN_CHAPTER";
    static final String T_VIDEO = "READER_USER_VIDEO";

    static final String[] TABLES = {T_BOOK, T_CHAPTER, T_MARK, T_CACHE, T_DRAFT, T_RECORD, T_COMIC_CHAPTER,
            T_COMIC_CONTENT, T_LISTEN_CHAPTER, T_VIDEO};

    static final Gson GSON = new Gson();

    private static ReaderDbHelper sInstance;
    private static Context sContext;

    private ReaderDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + T_BOOK + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, RD TEXT, USER_ID TEXT, "
                + "NAME TEXT, FOLDER TEXT, READ_TIME INTEGER, IS_DOWN TEXT, DATA TEXT, UNIQUE(RD, USER_ID))");
        db.execSQL("CREATE TABLE " + T_CHAPTER + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, BOOK_ID TEXT, ZD TEXT, "
                + "USER_ID TEXT, POS INTEGER, IS_DOWN TEXT, SELECTED TEXT, DATA TEXT, UNIQUE(BOOK_ID, ZD, USER_ID))");
        db.execSQL("CREATE TABLE " + T_MARK + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, BOOK_ID TEXT, CHAPTER_ID TEXT, "
                + "USER_ID TEXT, CONTENT TEXT, TIME TEXT, DATA TEXT)");
        db.execSQL("CREATE TABLE " + T_CACHE + " (NAME TEXT PRIMARY KEY, CONTENT TEXT, PAGE TEXT)");
        db.execSQL("CREATE TABLE " + T_DRAFT + " (ID TEXT PRIMARY KEY, DATA TEXT)");
        db.execSQL("CREATE TABLE " + T_RECORD + " (RD TEXT, USER_ID TEXT, TIME INTEGER, PRIMARY KEY(RD, USER_ID))");
        db.execSQL("CREATE TABLE " + T_COMIC_CHAPTER + " (BOOK_ID TEXT, ZD TEXT, POS INTEGER, DATA TEXT, PRIMARY KEY(BOOK_ID, ZD))");
        db.execSQL("CREATE TABLE " + T_COMIC_CONTENT + " (ZD TEXT PRIMARY KEY, BOOK_ID TEXT, URLS TEXT)");
        db.execSQL("CREATE TABLE " + T_LISTEN_CHAPTER + " (BOOK_ID TEXT, ZD TEXT, POS INTEGER, DATA TEXT, PRIMARY KEY(BOOK_ID, ZD))");
        db.execSQL("CREATE TABLE " + T_VIDEO + " (VIDEO_NAME TEXT PRIMARY KEY, USER_ID TEXT, TIME INTEGER, DATA TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** 打开数据库；应用（Application）换了时重新打开 */
    static synchronized SQLiteDatabase db() {
        Context context = ReaderApplication.getContext();
        if (sInstance == null || sContext != context) {
            sContext = context;
            sInstance = new ReaderDbHelper(context);
        }
        return sInstance.getWritableDatabase();
    }

    /** 数据归属的用户：未登录为 "notlogin" */
    static String owner(String userId) {
        return StringUtils.isEmpty(userId) ? NOT_LOGIN : userId;
    }

    /** 当前登录用户（第一代界面不传用户时用） */
    static String currentOwner() {
        return owner(ReaderPreferences.UserInfo.getUserId(ReaderApplication.getContext()));
    }

    // ---------------- 书架 ----------------

    /** 存一本书（已有则更新），data 为 Book 或 BookListen */
    static void putBook(String rd, String userId, String name, String folder, String isDown, Object data) {
        if (rd == null) {
            return;
        }
        String owner = owner(userId);
        ContentValues values = new ContentValues();
        values.put("RD", rd);
        values.put("USER_ID", owner);
        values.put("NAME", name);
        values.put("FOLDER", folder == null ? "0" : folder);
        values.put("IS_DOWN", isDown);
        values.put("DATA", GSON.toJson(data));
        SQLiteDatabase db = db();
        if (db.update(T_BOOK, values, "RD=? AND USER_ID=?", new String[]{rd, owner}) == 0) {
            values.put("READ_TIME", System.currentTimeMillis());
            db.insert(T_BOOK, null, values);
        }
    }

    static void putBook(Book book, String userId) {
        putBook(book.rd, userId, book.resName, book.book_folder_name, book.isDown, book);
    }

    /** 书架上的书；order 为 "name" 时按书名，否则按最近阅读 */
    static ArrayList<Book> books(String selection, String[] args, String order) {
        String orderBy = "name".equals(order) ? "NAME" : "READ_TIME DESC";
        ArrayList<Book> list = new ArrayList<Book>();
        Cursor c = db().query(T_BOOK, new String[]{"DATA", "FOLDER", "IS_DOWN"}, selection, args, null, null, orderBy);
        try {
            while (c.moveToNext()) {
                JsonObject json = GSON.fromJson(c.getString(0), JsonObject.class);
                if (json.has("ImgUrl") && !json.has("imgUrl")) {
                    json.add("imgUrl", json.get("ImgUrl"));
                }
                Book book = GSON.fromJson(json, Book.class);
                book.book_folder_name = c.getString(1);
                book.isDown = c.getString(2);
                list.add(book);
            }
        } finally {
            c.close();
        }
        return list;
    }

    static ArrayList<String> bookRds(String owner) {
        ArrayList<String> list = new ArrayList<String>();
        Cursor c = db().query(T_BOOK, new String[]{"RD"}, "USER_ID=?", new String[]{owner}, null, null, "READ_TIME DESC");
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** 未登录时存下的数据归到该用户名下 */
    static void bindToUser(String table, String userId) {
        ContentValues values = new ContentValues();
        values.put("USER_ID", owner(userId));
        db().updateWithOnConflict(table, values, "USER_ID=?", new String[]{NOT_LOGIN}, SQLiteDatabase.CONFLICT_IGNORE);
    }

    // ---------------- 文字书章节 ----------------

    /** 存一本书的章节目录，已存的章节保留其下载和已读状态 */
    static void putChapters(List<Chapter> chapters, String bookId, String owner) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            int pos = count(T_CHAPTER, "BOOK_ID=? AND USER_ID=?", new String[]{bookId, owner});
            for (Chapter chapter : chapters) {
                if (chapter.bookId == null) {
                    chapter.bookId = bookId;
                }
                ContentValues values = new ContentValues();
                values.put("DATA", GSON.toJson(chapter));
                if (db.update(T_CHAPTER, values, "BOOK_ID=? AND ZD=? AND USER_ID=?",
                        new String[]{bookId, chapter.zd, owner}) == 0) {
                    values.put("BOOK_ID", bookId);
                    values.put("ZD", chapter.zd);
                    values.put("USER_ID", owner);
                    values.put("POS", pos++);
                    values.put("IS_DOWN", "1".equals(chapter.chapter_isDown) ? "1" : "0");
                    values.put("SELECTED", chapter.select);
                    db.insert(T_CHAPTER, null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static ArrayList<Chapter> chapters(String bookId, String owner) {
        ArrayList<Chapter> list = new ArrayList<Chapter>();
        Cursor c = db().query(T_CHAPTER, new String[]{"DATA", "IS_DOWN", "SELECTED"}, "BOOK_ID=? AND USER_ID=?",
                new String[]{bookId, owner}, null, null, "POS");
        try {
            while (c.moveToNext()) {
                Chapter chapter = GSON.fromJson(c.getString(0), Chapter.class);
                chapter.chapter_isDown = c.getString(1);
                chapter.select = c.getString(2);
                list.add(chapter);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** 书籍的收费方式和总价记到书架上的这本书 */
    static void putBookPrice(String bookId, String owner, String priceType, String price) {
        ArrayList<Book> books = books("RD=? AND USER_ID=?", new String[]{bookId, owner}, null);
        if (books.size() > 0) {
            Book book = books.get(0);
            book.isFee = priceType;
            book.fee = price;
            putBook(book, owner);
        }
    }

    // ---------------- 书签 ----------------

    static ArrayList<BookMark> bookMarks(String bookId, String owner) {
        ArrayList<BookMark> list = new ArrayList<BookMark>();
        Cursor c = db().query(T_MARK, new String[]{"DATA"}, "BOOK_ID=? AND USER_ID=?", new String[]{bookId, owner},
                null, null, "_id DESC");
        try {
            while (c.moveToNext()) {
                list.add(GSON.fromJson(c.getString(0), BookMark.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    static int count(String table, String selection, String[] args) {
        Cursor c = db().query(table, new String[]{"COUNT(*)"}, selection, args, null, null, null);
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    // ---------------- 第二代界面的章节目录与书签 ----------------

    /** 本地的章节目录 */
    public static ArrayList<Chapter> queryChapters(ContentResolver resolver, String bookId, String userId) {
        return chapters(bookId, owner(userId));
    }

    public static void saveChapters(ContentResolver resolver, List<Chapter> chapters, String bookId, String priceType, String price) {
        String owner = currentOwner();
        putChapters(chapters, bookId, owner);
        putBookPrice(bookId, owner, priceType, price);
    }

    /** 未登录时存下的这本书的章节目录归到该用户 */
    public static void syncBookChapters(ContentResolver resolver, String bookId, String userId) {
        ContentValues values = new ContentValues();
        values.put("USER_ID", owner(userId));
        db().updateWithOnConflict(T_CHAPTER, values, "BOOK_ID=? AND USER_ID=?", new String[]{bookId, NOT_LOGIN},
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    public static ArrayList<BookMark> queryBookMarks(ContentResolver resolver, String bookId, String userId) {
        return bookMarks(bookId, owner(userId));
    }
}
