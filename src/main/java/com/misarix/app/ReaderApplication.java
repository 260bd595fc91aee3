/*
 * Holds process-wide state for a reader app and sets up the push, IM, HTTP, analytics and
 * image-loading libraries when the process starts. onCreate reads the stored user id, session and
 * nickname from ReaderPreferences. It uses the session as the push alias, registers and logs in
 * the IM user, and passes the session to the HTTP layer. After a later login, initUserSession or
 * initLogin repeat the alias and HTTP setup for the new session, and initNickName repeats the IM
 * registration. Static sets let any activity finish all tracked screens, or only the login-flow
 * screens. Reading state (page text, current book, coordinates, long-press flag) is kept on the
 * single instance.
 */
package com.misarix.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.memory.ImageMemoryManager;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Book;
import com.misarix.model.ReadInfo;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.RequestManager;
import com.misarix.receiver.NotificationClickEventReceiver;
import com.misarix.ui.activity.MainActivity;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ReaderApplication extends Application {

    /**
     * Assigned at the start of onCreate and returned by getInstance, getAppContext and getContext.
     * It is null until then.
     */
    private static ReaderApplication mContext;
    /**
     * Every add/remove alias below works on this one set. Activities stay referenced until removed
     * or until finishAll clears the set.
     */
    private static HashSet<Activity> mActivities = new HashSet<Activity>();
    /**
     * Kept apart from mActivities, so finishAll never touches these screens; only
     * finishLoginActivities finishes them.
     */
    private static HashSet<Activity> mLoginActivities = new HashSet<Activity>();
    private String mLoginType;//第三方登录方式
    /**
     * Loaded from preferences in onCreate and overwritten by setUserId; getUserId_2 falls back to
     * "1" while it is null.
     */
    private static String userId;//存放用户ID

    private ReadInfo mReadInfo;//存放坐标信息
    private Book mbook;
    private boolean isEditRead = false;//长按可编辑

    public static final int REFRESH_GROUP_NAME = 3000;
    public static final int REFRESH_GROUP_NUM = 3001;
    public static final int ON_GROUP_EVENT = 3004;

    public static final int REQUEST_CODE_TAKE_PHOTO = 4;
    public static final int REQUEST_CODE_SELECT_PICTURE = 6;
    public static final int RESULT_CODE_SELECT_PICTURE = 8;
    public static final int REQUEST_CODE_SELECT_ALBUM = 10;
    public static final int RESULT_CODE_SELECT_ALBUM = 11;

    public static final int REQUEST_CODE_BROWSER_PICTURE = 12;
    public static final int RESULT_CODE_BROWSER_PICTURE = 13;

    public static final int REQUEST_CODE_CHAT_DETAIL = 14;
    public static final int RESULT_CODE_CHAT_DETAIL = 15;

    public static final int REQUEST_CODE_FRIEND_INFO = 16;
    public static final int RESULT_CODE_FRIEND_INFO = 17;

    public static final String IS_GROUP = "isGroup";

    public static final String TARGET_ID = "targetID";

    public static final String GROUP_ID = "groupID";

    public static final String NAME = "name";

    public static final String POSITION = "position";

    public static final String GROUP_NAME = "groupName";

    public static final String NICKNAME = "nickname";

    public static final String MsgIDs = "msgIDs";

    public static final String STATUS = "status";


    /**
     * Created last in onCreate, so setContent and getContent need onCreate to have finished.
     */
    private StringBuffer mContent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code running later in onCreate, such as the image loader setup, can
        // reach the instance through the static accessors.
        mContext = this;
        userId = ReaderPreferences.UserInfo.getUserId(this);//获取用户ID 注册jmessage
        String sessionId = ReaderPreferences.UserInfo.getSessionId(this);//用户session
        String name = ReaderPreferences.UserInfo.getNickName(this);
        // The push and IM clients are initialised here, before initJpush sets an alias and
        // initJmessage registers a user.
        initJ();
        initJpush(sessionId);//初始化极光接口 别名
        // Registration happens only when both the stored user id and the nickname are non-empty.
        initJmessage(userId, name);
        RequestManager.init(this);
        initNet(sessionId);
        initShareSDK();
        initTalkingData();
        initCrashHanlder(true);
        LogUtils.setLoggable(false);//设置打印日志
        ImageMemoryManager.initImageLoader(mContext);
        LogUtils.e("ReaderApplication初始化");
        mContent = new StringBuffer();

    }

    private void initJ() {
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        JMessageClient.init(this);
    }

    /**
     * 设置每页的文字内容
     */
    public void setContent(boolean isAdd, String content) {
        // With isAdd true, text is appended only when it is not already a substring of the buffer.
        // For example, buffer "abc" and content "bc" gives indexOf 1, so nothing is appended. With
        // isAdd false the buffer is emptied and content is ignored.
        if (isAdd) {
            if (-1 == mContent.indexOf(content)) {
                mContent.append(content);
                LogUtils.e(content);
            }
        } else {
            mContent.setLength(0);
        }
    }

    public Book getBook() {
        return mbook;
    }

    public void setBook(Book book) {
        mbook = book;
    }

    /**
     * Shorthand for clearing the accumulated page text.
     */
    public void setContent() {
        setContent(false, "");
    }

    public String getContent() {
        return mContent.toString();
    }

    /**
     * 用户登录成功后初始化极光
     */
    public void initLogin(String session, String userId) {
        // Points the push alias and the HTTP parameters at the new session; the IM login is left
        // to initNickName.
        initJpush(session);//用户登录成功后初始化极光设置别名
        initNet(session);//初始化网络请求参数

    }

    /**
     * 设置昵称注册JM
     */
    public void initNickName(String userId, String nickName) {
        initJmessage(userId, nickName);
    }

    private void initCrashHanlder(boolean isNeed) {
    }

    private void initShareSDK() {
    }

    /**
     * 初始化URL所需要的参数
     */
    private void initNet(String session) {
        // HTTP parameters are the session, the device IMEI from Tools and the stored password,
        // read fresh on each call.
        ReaderHttpApi.init(session, Tools.getIMEI(), ReaderPreferences.UserInfo.getUserpass(this));
    }




    /**
     * TalkingData
     */
    private void initTalkingData() {
        TCAgent.init(this);
        // Uncaught exceptions are also reported to TalkingData.
        TCAgent.setReportUncaughtExceptions(true);
    }

    /**
     * 注册极光IM与用户一致
     */
    private void initJmessage(final String userId, final String name) {
        // When the id or the name is empty, registration is skipped, but the notification mode and
        // conversation-list calls below still run.
        if (!StringUtils.isEmpty(userId) && !StringUtils.isEmpty(name)) {
            // The user id serves as both username and password, matching the login in
            // initLoginJmessage.
            JMessageClient.register(userId, userId, new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    LogUtils.e("注册Jmessage:" + i + "/msg:" + s + "/" + userId);
                    // A result of 0 or 898001 goes on to log in with the same credentials; any
                    // other code is only logged.
                    if (i == 898001 || i == 0) {
                        initLoginJmessage(userId, name);
                    }
                }
            });
        }
        JMessageClient.setNotificationMode(1);
        JMessageClient.getConversationList();
        NotificationClickEventReceiver mNotificationClickEventReceiver = new NotificationClickEventReceiver(getApplicationContext());
    }

    /**
     * 用户登录JM
     */
    public void initLoginJmessage(final String userId, final String name) {
        // Asynchronous: the nickname check below runs only once the IM server answers.
        JMessageClient.login(userId, userId, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                LogUtils.e("登录Jmessage:" + i + "/msg:" + s);
                // On success the server-side nickname is compared with name and updated only when
                // they differ, so repeated logins do not rewrite an unchanged nickname.
                if (i == 0) {
                    UserInfo mUserInfo = JMessageClient.getMyInfo();
                    LogUtils.e("登录成功获取信息:" + mUserInfo.toString());
                    LogUtils.e("用户名:" + mUserInfo.getNickname() + "/" + name);
                    if (!mUserInfo.getNickname().equals(name)) {
                        mUserInfo.setNickname(name);
                        LogUtils.e("更新用户名");
                        JMessageClient.updateMyInfo(UserInfo.Field.nickname, mUserInfo, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                LogUtils.e("注册用户名:" + i + "/" + s);
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * jpush设置别名
     */

    private void initJpush(String alias) {
        // An empty session sets no alias, so an anonymous start leaves the push alias untouched.
        if (!"".equals(alias)) {
            JPushInterface.setAlias(getApplicationContext(), alias, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    LogUtils.e("TagAliasCallback: i:" + i + " s:" + s);
                }
            });
        }
    }

    public static void setUserId(String uerId) {
        userId = uerId;
    }

    public static String getUserId_2() {
        // "1" is returned whenever no user id was loaded or set.
        return userId != null ? userId : "1";
    }

    public static void addToSet(Activity mActivity) {
        mActivities.add(mActivity);
    }

    public static void removeFromSet(Activity mActivity) {
        mActivities.remove(mActivity);
    }

    public static void finishAll() {
        // Iterates over a copy, so an activity that removes itself from the set while finishing
        // cannot disturb the loop. The original set is then cleared.
        for (Activity activity : new HashSet<Activity>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    /**
     * finishAllActivities, addActivity, register, removeActivity, unregister and exitActivity are
     * aliases that all work on mActivities.
     */
    public static void finishAllActivities() {
        finishAll();
    }

    public static void addActivity(Activity activity) {
        addToSet(activity);
    }

    public static void removeActivity(Activity activity) {
        removeFromSet(activity);
    }

    public static void register(Activity activity) {
        addToSet(activity);
    }

    public static void unregister(Activity activity) {
        removeFromSet(activity);
    }

    public static void exitActivity(Activity activity) {
        removeFromSet(activity);
    }

    /** 登录、注册流程中的界面，登录成功后一起关闭 */
    public static void addLoginActivity(Activity activity) {
        mLoginActivities.add(activity);
    }

    public static void removeLoginActivity(Activity activity) {
        mLoginActivities.remove(activity);
    }

    public static void finishLoginActivities() {
        finishLoginActivities(null);
    }

    /** 关闭登录流程中除except以外的界面 */
    public static void finishLoginActivities(Activity except) {
        // Iterates over a copy while removing from the real set. The excepted activity stays open
        // and stays tracked; a null except finishes every login screen.
        for (Activity activity : new HashSet<Activity>(mLoginActivities)) {
            if (activity != except) {
                activity.finish();
                mLoginActivities.remove(activity);
            }
        }
    }

    /** 第一次登录：首页各tab登录后刷新，并打开首页 */
    public static void handleFirstLogin() {
        // The refresh flags are set before MainActivity opens. FLAG_ACTIVITY_NEW_TASK is required
        // because the start comes from the application context, not from an activity.
        handleReturningLogin();
        mContext.startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** 再次登录：首页各tab登录后刷新 */
    public static void handleReturningLogin() {
        // Both flags are set true so the home tabs can see that a login happened and refresh.
        ReaderPreferences.UserInfo.setLoginFirst(mContext, true);
        ReaderPreferences.UserInfo.setLoginOwnFirst(mContext, true);
    }

    /** 登录后让内存中的用户与保存的一致，并初始化推送和网络参数 */
    public void initUserSession(String session, String userId) {
        // The static id is updated before the push and network setup, so later getUserId_2 calls
        // match the new session.
        setUserId(userId);
        initLogin(session, userId);
    }

    public void setLoginType(String loginType) {
        mLoginType = loginType;
    }

    public static ReaderApplication getInstance() {
        return mContext;
    }

    public static Context getAppContext() {
        return mContext;
    }

    /**
     * All three accessors return the same instance, typed as ReaderApplication or Context.
     */
    public static ReaderApplication getContext() {
        return mContext;
    }

    /**
     * 保存坐标信息
     */
    public void setXY(ReadInfo info) {
        mReadInfo = info;
    }

    public ReadInfo getReadInfo() {
        return mReadInfo;
    }

    /**
     * 是否是编辑状态
     */
    public void setLongPressRead(boolean isEdit) {
        isEditRead = isEdit;
    }

    /**
     * 获取编辑的当前状态
     */
    public boolean getLongPressRead() {
        return isEditRead;
    }


    /**
     * 获取手机语言
     *
     * @return 1：中文 0：其他
     */
    public static int systemLanguageType() {
        // Returns 1 when the default locale's language contains "zh" after trimming, and 0
        // otherwise or when it is empty. For example, "zh" gives 1 and "en" gives 0.
        int languageType = 0;

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();

        if (!TextUtils.isEmpty(language) && language.trim().contains("zh")) {
            languageType = 1;
        }

        return languageType;
    }
}
