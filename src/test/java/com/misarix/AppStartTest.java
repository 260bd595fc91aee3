package com.misarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.BookStoreActivity;
import com.misarix.ui.activity.BookWiFiUploadActivity;
import com.misarix.ui.activity.ChatListActivity;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SplashActivity;
import com.misarix.ui.activity.UserIsLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Starts the app the way the launcher does (ReaderApplication, then SplashActivity) against the
 * server stand-in with its sample data, opens the five tabs of MainActivity in turn and prints what
 * each screen shows; then walks the same start by touch on a phone of 360 by 740 dp. The README's
 * start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StandInServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = StandInServer.startForApp(new File("stubs/com/misarix/standin/server/sample"));
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    public void launcherLeadsToMainActivity() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("SplashActivity", splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        GridView shelf = (GridView) main.findViewById(R.id.gridview);
        Waits.await(() -> shelf.getCount() == 3);// the first screen: two sample books and the add cell
        assertTrue(main.findViewById(R.id.main_tab_shelf).isSelected());
        print("MainActivity", main);

        // Then a user opens the five tabs in turn; each shows what the sample data gives it.
        open(main, R.id.main_tab_shelf, () -> shelf.getCount() == 3);
        open(main, R.id.main_tab_store, () -> mServer.last("/cover/ad1.png") != null);// the banner is the sample ad
        open(main, R.id.main_tab_find, () -> {
            ListView hot = ((PullToRefreshListView) main.findViewById(R.id.find_fragment_list)).getRefreshableView();
            return hot.getCount() - hot.getHeaderViewsCount() - hot.getFooterViewsCount() == 3// header and two posts
                    && shows(main).contains("小书虫");// the fifth of the hall of fame
        });
        open(main, R.id.main_tab_message, () -> ((ListView) main.findViewById(R.id.message_list)).getCount() == 2
                && shows(main).contains("夜读人 :我也喜欢最后一章。"));
        open(main, R.id.main_tab_own, () -> shows(main).contains("登录"));// not signed in: the tab offers to sign in
    }

    /** Taps a tab as a user would, waits until it shows what it should and prints it. */
    private static void open(MainActivity main, int tab, Callable<Boolean> shown) throws Exception {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();// the tab's fragment is added
        Waits.await(shown);
        assertTrue(main.findViewById(tab).isSelected());
        print("tab " + ((TextView) main.findViewById(tab)).getText(), main);
    }

    private static String shows(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void print(String name, Activity activity) {
        System.out.println("==== " + name + " shows:\n" + shows(activity));
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            out.append("  [").append(view.getClass().getSimpleName()).append(": ")
                    .append(((AdapterView<?>) view).getAdapter().getCount()).append(" items]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * A user's first touches on a phone of 360 by 740 dp, drawn for real: from the launcher through
     * the five tabs to what they open. Each control is checked on the screen with a size, then
     * touched at its middle, so a control that is 0 px, off the screen or under another view fails.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void everyTabAndWhatItOpensIsReachedByTouch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().visible().get();

        GridView shelf = (GridView) main.findViewById(R.id.gridview);
        Waits.await(() -> shelf.getChildCount() == 3);// two sample books and the add cell
        onScreen(main, R.id.btn_search, R.id.btn_right, R.id.iv_singin);
        onScreen(shelf.getChildAt(0));
        touch(main, R.id.btn_right);// the shelf's menu drops down
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView().findViewById(R.id.lv_shelf);
        assertEquals(4, items.getChildCount());
        View wifi = items.getChildAt(3);// the popup's place on the screen is the window manager's, which is not here
        assertTrue("the menu's row is 0 px or spans the screen", wifi.getWidth() > 0 && wifi.getHeight() > 0
                && wifi.getWidth() < main.getWindow().getDecorView().getWidth() / 2);
        touch(wifi);
        assertEquals(BookWiFiUploadActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tab(main, R.id.main_tab_store);
        onScreen(main, R.id.mBookshelf_view, R.id.mUpdate_view, R.id.mBookStore_view, R.id.mBookRecord_view);
        assertEquals(BookStoreActivity.class.getName(), opened(main, R.id.main_search));

        tab(main, R.id.main_tab_find);
        ListView hot = ((PullToRefreshListView) main.findViewById(R.id.find_fragment_list)).getRefreshableView();
        Waits.await(() -> hot.getChildCount() > hot.getHeaderViewsCount() + 1);
        onScreen(main, R.id.find_fragment_hot_lay, R.id.find_fragment_attent_lay, R.id.find_fragment_hot_fir_head,
                R.id.find_fragment_hot_fif_head, R.id.find_fragment_hot_fif_name);
        assertEquals(UserIsLoginActivity.class.getName(), opened(main, R.id.find_fragment_add));

        tab(main, R.id.main_tab_message);
        ListView conversations = (ListView) main.findViewById(R.id.message_list);
        Waits.await(() -> conversations.getChildCount() == 2);
        onScreen(main, R.id.message_interact, R.id.message_news);
        onScreen(conversations.getChildAt(0));
        assertEquals(ChatListActivity.class.getName(), opened(main, R.id.message_chat));

        tab(main, R.id.main_tab_own);
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.v_islogin_login));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        onScreen(login, R.id.login_user, R.id.login_pwd, R.id.login_froget_pwd, R.id.login_regist_tv, R.id.qq,
                R.id.wechat, R.id.sina, R.id.login_back);
        touch(login, R.id.login_login);
        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** Touches a tab at its middle and waits for its screen. */
    private static void tab(MainActivity main, int id) throws Exception {
        touch(main, id);
        Waits.await(() -> main.findViewById(id).isSelected());
    }

    /** Touches a control at its middle and tells which screen it opened. */
    private static String opened(Activity a, int id) throws Exception {
        touch(a, id);
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? "nothing" : next.getComponent().getClassName();
    }

    private static void touch(Activity a, int id) throws Exception {
        onScreen(a, id);
        touch(shown(a.getWindow().getDecorView(), id));
    }

    /** Touches a view at its middle through its window, so whatever lies on top gets the touch. */
    private static void touch(View v) throws Exception {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        Thread.sleep(510);// the screens drop taps closer than 500 ms together
        View window = v.getRootView();
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - origin[0], y - origin[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x - origin[0], y - origin[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));// a list clicks its row once the pressed state has shown
    }

    private static void onScreen(Activity a, int... ids) {
        for (int id : ids) {
            View v = shown(a.getWindow().getDecorView(), id);
            onScreen(v == null ? a.findViewById(id) : v);
        }
    }

    /** The shown view of that id: the tabs' fragments stay in the window, hidden, and share some ids. */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shown, with a size, and whole on the screen. */
    private static void onScreen(View v) {
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        DisplayMetrics screen = v.getResources().getDisplayMetrics();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= screen.widthPixels && at[1] + v.getHeight() <= screen.heightPixels);
    }
}
