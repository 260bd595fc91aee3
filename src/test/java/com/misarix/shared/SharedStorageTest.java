package com.misarix.shared;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.misarix.memory.BookFileStorage;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.UserSession;
import com.misarix.memory.db.BookDao;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.memory.db.SQLiteFile;
import com.misarix.model.Areas;
import com.misarix.model.Book;
import com.misarix.model.BookMark;
import com.misarix.model.Chapter;
import com.misarix.read.ChapterLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedStorageTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    private static Book book(String rd, String name) {
        Book b = new Book();
        b.rd = rd;
        b.resName = name;
        return b;
    }

    private static Chapter chapter(String zd) {
        Chapter c = new Chapter();
        c.zd = zd;
        c.chapterName = "第" + zd + "章";
        return c;
    }

    /** 模拟应用重启：丢掉已打开的数据库，下次用时从文件重新打开 */
    private static void restart() throws Exception {
        Class<?> helper = Class.forName("com.misarix.memory.db.ReaderDbHelper");
        Field f = helper.getDeclaredField("sInstance");
        f.setAccessible(true);
        ((android.database.sqlite.SQLiteOpenHelper) f.get(null)).close();
        f.set(null, null);
    }

    private static ArrayList<String> rds(ArrayList<Book> books) {
        ArrayList<String> rds = new ArrayList<String>();
        for (Book b : books) rds.add(b.rd);
        return rds;
    }

    @Test
    public void shelfBookIsListedAfterRestartForItsOwnerOnly() throws Exception {
        ReaderDBManager.insertOrUpdateBook(ctx.getContentResolver(), book("1001", "三体"));
        BookDao.saveBook(ctx.getContentResolver(), book("1002", "别人的书"), "u9");
        restart();
        ArrayList<Book> shelf = ReaderDBManager.getBookList(ctx.getContentResolver(), null, "time");
        assertEquals(Arrays.asList("1001"), rds(shelf));
        assertEquals("三体", shelf.get(0).resName);
        // 第二代界面未登录时看到同一个书架；登录后未登录时的书归到该账号
        assertEquals(Arrays.asList("1001"), rds(BookDao.queryShelfBooks(ctx.getContentResolver(), "time", "")));
        BookDao.bindBooksToUser(ctx.getContentResolver(), "u9");
        assertEquals(2, BookDao.queryShelfBooks(ctx.getContentResolver(), "name", "u9").size());
    }

    @Test
    public void chapterDownloadStateAndBookmarkAreKept() throws Exception {
        ReaderDBManager.saveChapterList(ctx.getContentResolver(), Arrays.asList(chapter("11"), chapter("12")), "1001", "1", "300");
        ReaderDBManager.updateChapterDown(ctx.getContentResolver(), "12");
        BookMark mark = new BookMark();
        mark.book_id = "1001";
        mark.chapter_id = "12";
        mark.content = "城市的灯光";
        ReaderDBManager.insertBookMark(ctx.getContentResolver(), mark);
        restart();

        ArrayList<Chapter> chapters = ReaderDBManager.getChapterList(ctx.getContentResolver(), "1001");
        assertEquals("11", chapters.get(0).zd);
        assertEquals("0", chapters.get(0).chapter_isDown);
        assertEquals("1", chapters.get(1).chapter_isDown);
        // 再存一次目录（如翻页加载）不丢下载状态
        ReaderDBManager.saveChapterList(ctx.getContentResolver(), Arrays.asList(chapter("12"), chapter("13")), "1001", "1", "300");
        assertEquals("1", ReaderDBManager.getChapterList(ctx.getContentResolver(), "1001").get(1).chapter_isDown);
        assertEquals(3, ReaderDBManager.getChapterList(ctx.getContentResolver(), "1001").size());

        assertTrue(ReaderDBManager.getBookMark(ctx.getContentResolver(), mark));
        assertEquals("12", ReaderDBManager.getBookMarkList(ctx.getContentResolver(), "1001").get(0).chapter_id);
        ReaderDBManager.deleteBookMark(ctx.getContentResolver(), mark.content);
        assertFalse(ReaderDBManager.getBookMark(ctx.getContentResolver(), mark));
    }

    @Test
    public void loginIsSharedByBothGenerationsAndLogoutClearsIt() {
        ReaderPreferences.UserInfo.setUserId(ctx, "u1");
        ReaderPreferences.UserInfo.setLogin(ctx, true);
        assertTrue(UserSession.isLogin(ctx));
        assertEquals("u1", UserSession.instance.getUserId(ctx));

        UserSession.clear(ctx);
        assertFalse(ReaderPreferences.UserInfo.getLogin(ctx));

        UserSession.setUserId(ctx, "u2");
        UserSession.setSessionId(ctx, "s2");
        UserSession.setLoggedIn(ctx, true);
        assertTrue(ReaderPreferences.UserInfo.getLogin(ctx));
        assertEquals("u2", ReaderPreferences.UserInfo.getUserId(ctx));
        assertEquals("s2", ReaderPreferences.UserInfo.getSessionId(ctx));

        ReaderPreferences.UserInfo.cancelUser(ctx);
        assertFalse(UserSession.isLoggedIn(ctx));
        assertEquals("", UserSession.getUserId(ctx));
    }

    @Test
    public void savedChapterFileReadsBackTheSameText() throws Exception {
        Chapter c = chapter("2001");
        c.content = "第一章 风起\n天色渐暗。";
        assertTrue(BookFileStorage.saveChapter("1001", c));
        assertEquals(c.content, new String(ChapterLoader.getLocalContent("1001", "2001"), "UTF-8"));
    }

    @Test
    public void areaListGivesTheCitiesOfAProvince() {
        SQLiteDatabase db = new SQLiteFile().openDatabase(ctx);
        ArrayList<Areas> provinces = ReaderDBManager.getAreaList(db, "1");
        assertEquals(34, provinces.size());
        ArrayList<String> cities = new ArrayList<String>();
        for (Areas a : ReaderDBManager.getCityList(db, "2", "13")) cities.add(a.getName());
        assertEquals(11, cities.size());
        assertTrue(cities.contains("石家庄市"));
        assertEquals("石家庄市", ReaderDBManager.getCity(db, "1301"));
        assertEquals("河北", BookDao.getProvinceName(db, BookDao.getProvinceId(db, "1301")));
    }
}
