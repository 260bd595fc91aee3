package com.misarix.memory;

import android.content.Context;
import android.content.SharedPreferences;

import com.misarix.model.UserInfor;
import com.misarix.read.BookReadPanelManager;

/**
 * 本地保存的用户信息、阅读记录和章节加载信息。
 * 登录状态只存在 UserInfo 这一处，UserSession 等也读写这里。
 */
public class ReaderPreferences {

    /**
     * 用户信息
     */
    public static class UserInfo {

        static final String FILE_NAME = "reader_user";

        static final String USER_ID = "user_id";
        static final String SESSION_ID = "session_id";
        static final String NICK_NAME = "nick_name";
        static final String USER_PASS = "user_pass";
        static final String USER_NUMBER = "user_number";
        static final String USER_HEAD = "user_head";
        static final String LOGIN = "login";
        static final String THIRD_LOGIN = "third_login";
        static final String PROFILE_COMPLETE = "profile_complete";
        static final String G = "g";
        static final String GIFT = "gift";
        static final String LOGIN_FIRST = "login_first";
        static final String LOGIN_OWN_FIRST = "login_own_first";
        static final String LOGIN_MESS_FIRST = "login_mess_first";
        static final String LOGIN_FIND_ATTEN_FIRST = "login_find_atten_first";
        static final String NEW_TAG = "new_tag";

        /** 退出登录时清掉的项 */
        private static final String[] USER_KEYS = {USER_ID, SESSION_ID, NICK_NAME, USER_PASS, USER_HEAD, LOGIN,
                THIRD_LOGIN, PROFILE_COMPLETE, G, GIFT};

        static SharedPreferences prefs(Context context) {
            return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        static String getString(Context context, String key) {
            return prefs(context).getString(key, "");
        }

        static void putString(Context context, String key, String value) {
            prefs(context).edit().putString(key, value).apply();
        }

        static boolean getBoolean(Context context, String key, boolean defValue) {
            return prefs(context).getBoolean(key, defValue);
        }

        static void putBoolean(Context context, String key, boolean value) {
            prefs(context).edit().putBoolean(key, value).apply();
        }

        public static String getUserId(Context context) {
            return getString(context, USER_ID);
        }

        public static void setUserId(Context context, String userId) {
            putString(context, USER_ID, userId);
        }

        public static String getSessionId(Context context) {
            return getString(context, SESSION_ID);
        }

        public static void setSessionId(Context context, String sessionId) {
            putString(context, SESSION_ID, sessionId);
        }

        public static String getNickName(Context context) {
            return getString(context, NICK_NAME);
        }

        public static String getUserpass(Context context) {
            return getString(context, USER_PASS);
        }

        public static void setUserpass(Context context, String pass) {
            putString(context, USER_PASS, pass);
        }

        /** 登录用的账号（手机号、邮箱或用户名） */
        public static String getUserNumber(Context context) {
            return getString(context, USER_NUMBER);
        }

        public static void setUserNumber(Context context, String number) {
            putString(context, USER_NUMBER, number);
        }

        public static boolean getLogin(Context context) {
            return getBoolean(context, LOGIN, false);
        }

        public static void setLogin(Context context, boolean login) {
            putBoolean(context, LOGIN, login);
        }

        public static boolean getThirdLogin(Context context) {
            return getBoolean(context, THIRD_LOGIN, false);
        }

        public static void setThirdLogin(Context context, boolean thirdLogin) {
            putBoolean(context, THIRD_LOGIN, thirdLogin);
        }

        /** 保存个人资料中本地要用的项 */
        public static void setUserInfo(Context context, UserInfor info) {
            prefs(context).edit()
                    .putString(NICK_NAME, info.userNickName)
                    .putString(USER_HEAD, info.head)
                    .putString(G, info.G)
                    .putString(GIFT, info.gift)
                    .apply();
        }

        public static String getG(Context context) {
            return prefs(context).getString(G, "0");
        }

        public static String getGift(Context context) {
            return prefs(context).getString(GIFT, "0");
        }

        /** 退出登录：清掉账号的登录信息 */
        public static void cancelUser(Context context) {
            SharedPreferences.Editor editor = prefs(context).edit();
            for (String key : USER_KEYS) {
                editor.remove(key);
            }
            editor.apply();
        }

        public static boolean getLoginOut(Context context) {
            return getBoolean(context, "login_out", false);
        }

        public static void setLoginOut(Context context, boolean value) {
            putBoolean(context, "login_out", value);
        }

        /** 登录后书架要刷新 */
        public static boolean getLoginFirst(Context context) {
            return getBoolean(context, LOGIN_FIRST, false);
        }

        public static void setLoginFirst(Context context, boolean value) {
            putBoolean(context, LOGIN_FIRST, value);
        }

        /** 登录后“我的”要刷新 */
        public static boolean getLoginOwnFirst(Context context) {
            return getBoolean(context, LOGIN_OWN_FIRST, false);
        }

        public static void setLoginOwnFirst(Context context, boolean value) {
            putBoolean(context, LOGIN_OWN_FIRST, value);
        }

        /** 登录后消息要刷新 */
        public static void setLoginMessFirst(Context context, boolean value) {
            putBoolean(context, LOGIN_MESS_FIRST, value);
        }

        /** 登录后发现页的关注要刷新 */
        public static boolean getLoginFindAttenFirst(Context context) {
            return getBoolean(context, LOGIN_FIND_ATTEN_FIRST, false);
        }

        public static void setLoginFindAttenFirst(Context context, boolean value) {
            putBoolean(context, LOGIN_FIND_ATTEN_FIRST, value);
        }

        public static void setFirst(Context context, boolean value) {
            putBoolean(context, "first", value);
        }

        public static boolean getFirstGuideBookShelf(Context context) {
            return getBoolean(context, "guide_bookshelf", true);
        }

        public static void setFirstGuideBookShelf(Context context, boolean value) {
            putBoolean(context, "guide_bookshelf", value);
        }

        public static boolean getFirstGuideExercise(Context context) {
            return getBoolean(context, "guide_exercise", true);
        }

        public static void setFirstGuideExercise(Context context, boolean value) {
            putBoolean(context, "guide_exercise", value);
        }

        public static boolean getFirstGuideInterested(Context context) {
            return getBoolean(context, "guide_interested", true);
        }

        public static void setFirstGuideInterested(Context context, boolean value) {
            putBoolean(context, "guide_interested", value);
        }

        public static boolean getFirstGuideRelease(Context context) {
            return getBoolean(context, "guide_release", true);
        }

        public static void setFirstGuideRelease(Context context, boolean value) {
            putBoolean(context, "guide_release", value);
        }

        public static boolean getFirstGuideVip(Context context) {
            return getBoolean(context, "guide_vip", true);
        }

        public static void setFirstGuideVip(Context context, boolean value) {
            putBoolean(context, "guide_vip", value);
        }

        public static boolean getJpush(Context context) {
            return getBoolean(context, "jpush", true);
        }

        public static void setJpush(Context context, boolean value) {
            putBoolean(context, "jpush", value);
        }

        public static boolean getAutoBuy(Context context) {
            return getBoolean(context, "auto_buy", false);
        }

        public static void setAutoBuy(Context context, boolean value) {
            putBoolean(context, "auto_buy", value);
        }

        public static boolean getExe(Context context) {
            return getBoolean(context, "exe", false);
        }

        public static void setExe(Context context, boolean value) {
            putBoolean(context, "exe", value);
        }

        /** 分享：被分享内容的类型、id，以及分享方式 */
        public static String getMoodType(Context context) {
            return getString(context, "mood_type");
        }

        public static void setMoodType(Context context, String value) {
            putString(context, "mood_type", value);
        }

        public static String getMoodId(Context context) {
            return getString(context, "mood_id");
        }

        public static void setMoodId(Context context, String value) {
            putString(context, "mood_id", value);
        }

        public static String getShareType(Context context) {
            return getString(context, "share_type");
        }

        public static void setShareType(Context context, String value) {
            putString(context, "share_type", value);
        }
    }

    /**
     * 阅读记录与阅读设置
     */
    public static class ReadMark {

        private static SharedPreferences prefs(Context context) {
            return context.getSharedPreferences("reader_mark", Context.MODE_PRIVATE);
        }

        /** 当前阅读的章节和页 */
        public static void saveChapterMark(Context context, BookReadPanelManager.BookRecord record, String bookId) {
            prefs(context).edit()
                    .putInt("chapter_index_" + bookId, record.current_chapter_index)
                    .putInt("chapter_page_" + bookId, record.current_chapter_page)
                    .apply();
        }

        public static BookReadPanelManager.BookRecord getChapterMark(Context context, String bookId) {
            BookReadPanelManager.BookRecord record = new BookReadPanelManager.BookRecord();
            record.current_chapter_index = prefs(context).getInt("chapter_index_" + bookId, 0);
            record.current_chapter_page = prefs(context).getInt("chapter_page_" + bookId, 0);
            return record;
        }

        /** 字号和亮度 */
        public static void saveReadParams(Context context, BookReadPanelManager.BaseParams params) {
            prefs(context).edit()
                    .putFloat("text_size", params.text_size)
                    .putInt("light", params.light)
                    .apply();
        }

        public static float getTextSize(Context context, float defValue) {
            return prefs(context).getFloat("text_size", defValue);
        }

        public static int getLight(Context context) {
            return prefs(context).getInt("light", 0);
        }

        public static int getTheme(Context context) {
            return prefs(context).getInt("theme", 0);
        }

        public static void setTheme(Context context, int theme) {
            prefs(context).edit().putInt("theme", theme).apply();
        }

        /** 阅读进度（百分比文字） */
        public static void setReadProgress(Context context, String percent, String bookId) {
            prefs(context).edit().putString("progress_" + bookId, percent).apply();
        }

        public static String getReadProgerss(Context context, String bookId) {
            return prefs(context).getString("progress_" + bookId, "0%");
        }

        public static void saveSelectChapter(Context context, String position) {
            prefs(context).edit().putString("select_chapter", position).apply();
        }

        /** 书架排序："time" 按最近阅读，"name" 按书名 */
        public static String getOrder(Context context) {
            return prefs(context).getString("order", "time");
        }
    }

    /**
     * 每本书加载到的章节
     */
    public static class ReaderLoadInfo {

        private static SharedPreferences prefs(Context context) {
            return context.getSharedPreferences("reader_load", Context.MODE_PRIVATE);
        }

        public static void saveBookStore(Context context, String bookId, int chapterIndex) {
            prefs(context).edit().putInt("store_" + bookId, chapterIndex).apply();
        }

        public static int getBookStoreid(Context context, String bookId) {
            return prefs(context).getInt("store_" + bookId, 0);
        }

        /** 记下已插入阅读页的章节 */
        public static void InsertChapter(Context context, String bookId, int chapterIndex) {
            prefs(context).edit().putInt("insert_" + bookId, chapterIndex).apply();
        }

        /** 当前章节是否就是最近插入的章节 */
        public static boolean whetherInsertChapter(Context context, String bookId) {
            return prefs(context).getInt("insert_" + bookId, -1) == getBookStoreid(context, bookId);
        }

        public static void setAutoBuy(Context context, boolean autoBuy) {
            UserInfo.setAutoBuy(context, autoBuy);
        }
    }
}
