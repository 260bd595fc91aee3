package com.misarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Starts the app the way the launcher does (ReaderApplication, then SplashActivity) against the
 * server stand-in with its sample data, opens the five tabs of MainActivity in turn and prints what
 * each screen shows. The README's start command runs this class.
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
}
