package com.misarix.memory;

import android.content.Context;

import static com.misarix.memory.ReaderPreferences.UserInfo.getBoolean;
import static com.misarix.memory.ReaderPreferences.UserInfo.getString;
import static com.misarix.memory.ReaderPreferences.UserInfo.putBoolean;
import static com.misarix.memory.ReaderPreferences.UserInfo.putString;

/**
 * 第二代界面用的登录状态。与 ReaderPreferences.UserInfo 读写同一份数据，
 * 所以任一代界面登录、退出，两边看到的都一样。
 */
public class UserSession {

    public static final UserSession INSTANCE = new UserSession();
    public static final UserSession instance = INSTANCE;

    /** 发布时待添加的新标签 */
    public static final PendingTag session = new PendingTag();

    public static boolean isLogin(Context context) {
        return ReaderPreferences.UserInfo.getLogin(context);
    }

    public static boolean isLoggedIn(Context context) {
        return isLogin(context);
    }

    public static void setLoggedIn(Context context, boolean login) {
        ReaderPreferences.UserInfo.setLogin(context, login);
    }

    public static void saveLoggedIn(Context context, boolean login) {
        setLoggedIn(context, login);
    }

    public static String getUserId(Context context) {
        return ReaderPreferences.UserInfo.getUserId(context);
    }

    public static String getLoginUserId(Context context) {
        return getUserId(context);
    }

    public static String getToken(Context context) {
        return getUserId(context);
    }

    /** 网页 cookie 中的用户标识（ud=用户ID） */
    public static String getUdid(Context context) {
        return getUserId(context);
    }

    public static String getUserData(Context context) {
        return getUserId(context);
    }

    public static String getDeviceId(Context context) {
        return getUserId(context);
    }

    public static void setUserId(Context context, String userId) {
        ReaderPreferences.UserInfo.setUserId(context, userId);
    }

    public static void saveUserId(Context context, String userId) {
        setUserId(context, userId);
    }

    public static void setSessionId(Context context, String sessionId) {
        ReaderPreferences.UserInfo.setSessionId(context, sessionId);
    }

    public static void saveSessionId(Context context, String sessionId) {
        setSessionId(context, sessionId);
    }

    /** 登录账号（手机号或用户名） */
    public static String getAccount(Context context) {
        return ReaderPreferences.UserInfo.getUserNumber(context);
    }

    public static void setAccount(Context context, String account) {
        ReaderPreferences.UserInfo.setUserNumber(context, account);
    }

    public static String getPhone(Context context) {
        return getAccount(context);
    }

    public static void setPhone(Context context, String phone) {
        setAccount(context, phone);
    }

    public static void setPassword(Context context, String password) {
        ReaderPreferences.UserInfo.setUserpass(context, password);
    }

    public static String getUserHead(Context context) {
        return getString(context, ReaderPreferences.UserInfo.USER_HEAD);
    }

    public static void saveUserHead(Context context, String head) {
        putString(context, ReaderPreferences.UserInfo.USER_HEAD, head);
    }

    /** 清掉当前账号的登录信息（退出登录、换账号登录前） */
    public static void clear(Context context) {
        ReaderPreferences.UserInfo.cancelUser(context);
    }

    public static void clearUser(Context context) {
        clear(context);
    }

    public static void setProfileComplete(Context context, boolean complete) {
        putBoolean(context, ReaderPreferences.UserInfo.PROFILE_COMPLETE, complete);
    }

    public static void setProfileCompleted(Context context, boolean complete) {
        setProfileComplete(context, complete);
    }

    /** 登录后各页需要刷新（与 ReaderPreferences.UserInfo 的 LoginFirst 等同一标记） */
    public static void setNeedRefreshShelf(Context context, boolean value) {
        ReaderPreferences.UserInfo.setLoginFirst(context, value);
    }

    public static void setLoginChanged(Context context, boolean value) {
        setNeedRefreshShelf(context, value);
    }

    public static void setNeedRefreshUserInfo(Context context, boolean value) {
        ReaderPreferences.UserInfo.setLoginOwnFirst(context, value);
    }

    public static void setUserInfoChanged(Context context, boolean value) {
        setNeedRefreshUserInfo(context, value);
    }

    public static void setNeedRefreshMessage(Context context, boolean value) {
        ReaderPreferences.UserInfo.setLoginMessFirst(context, value);
    }

    public static void setSessionChanged(Context context, boolean value) {
        setNeedRefreshMessage(context, value);
    }

    public static void setNeedRefreshComment(Context context, boolean value) {
        ReaderPreferences.UserInfo.setLoginFindAttenFirst(context, value);
    }

    public static void setAccountChanged(Context context, boolean value) {
        setNeedRefreshComment(context, value);
    }

    /** 分享：内容类型、内容 id 与分享方式（与 ReaderPreferences.UserInfo 同一份） */
    public static void saveShareType(Context context, String type) {
        ReaderPreferences.UserInfo.setShareType(context, type);
    }

    public static void setShareType(Context context, String type) {
        saveShareType(context, type);
    }

    public static void saveShareFrom(Context context, String moodType) {
        ReaderPreferences.UserInfo.setMoodType(context, moodType);
    }

    public static void saveShareMoodType(Context context, String moodType) {
        saveShareFrom(context, moodType);
    }

    public static void setShareObjectType(Context context, String moodType) {
        saveShareFrom(context, moodType);
    }

    public static void saveFlag(Context context, String moodType) {
        saveShareFrom(context, moodType);
    }

    public static void saveShareRd(Context context, String id) {
        ReaderPreferences.UserInfo.setMoodId(context, id);
    }

    public static void setShareRd(Context context, String id) {
        saveShareRd(context, id);
    }

    public static void saveShareId(Context context, String id) {
        saveShareRd(context, id);
    }

    public static void saveBookId(Context context, String id) {
        saveShareRd(context, id);
    }

    /** 待添加的新标签 */
    public static String getNewTag(Context context) {
        return getString(context, ReaderPreferences.UserInfo.NEW_TAG);
    }

    public static void setNewTag(Context context, String tag) {
        putString(context, ReaderPreferences.UserInfo.NEW_TAG, tag);
    }

    public static String getTagName(Context context) {
        return getNewTag(context);
    }

    public static void setTagName(Context context, String tag) {
        setNewTag(context, tag);
    }

    public static void saveLabel(Context context, String tag) {
        setNewTag(context, tag);
    }

    /** 视频只在 WI-FI 下上传（默认开） */
    public static boolean isWifiOnly(Context context) {
        return getBoolean(context, "wifi_only_upload", true);
    }

    public static boolean isWifiOnlyUpload(Context context) {
        return isWifiOnly(context);
    }

    public static boolean isWifiPromptShown(Context context) {
        return getBoolean(context, "wifi_prompt_shown", false);
    }

    public static void setWifiPromptShown(Context context, boolean shown) {
        putBoolean(context, "wifi_prompt_shown", shown);
    }

    public static class Account {
        public static String getUserId(Context context) {
            return UserSession.getUserId(context);
        }

        public static boolean isLogin(Context context) {
            return UserSession.isLogin(context);
        }
    }

    public static class UserInfo {
        public static String getUserId(Context context) {
            return UserSession.getUserId(context);
        }

        public static boolean isLogin(Context context) {
            return UserSession.isLogin(context);
        }
    }

    public static class Prefs {
        public static String getUserId(Context context) {
            return UserSession.getUserId(context);
        }

        public static boolean isLoggedIn(Context context) {
            return UserSession.isLogin(context);
        }
    }

    public static class AccountInfo {
        /** 书架排序方式 */
        public static String getAccount(Context context) {
            return ReaderPreferences.ReadMark.getOrder(context);
        }
    }

    public static class PendingTag {
        public String getToken(Context context) {
            return getNewTag(context);
        }

        public void setToken(Context context, String tag) {
            setNewTag(context, tag);
        }
    }
}
