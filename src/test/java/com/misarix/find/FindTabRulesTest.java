package com.misarix.find;

import static com.misarix.find.FindFlow.list;
import static com.misarix.find.FindFlow.mood;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindTabRulesTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	private MainActivity openFind() throws Exception {
		server.reply("/browse/activity/Advertisement", list());
		server.reply("/browse/interactive/GetHallOfFame", list());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_find).performClick();
		return main;
	}

	/** Logged out, the followed tab shows the login layer and loads nothing; back on hot, only the hot list shows. */
	@Test
	public void followedTabNeedsLogin() throws Exception {
		server = FindFlow.server();
		server.reply("/browse/interactive/GetHotDynamicList_v2", list(mood("d1", "u1", "Ann", "1", "x")));
		MainActivity main = openFind();
		Waits.request(server, "/GetHotDynamicList_v2");
		main.findViewById(R.id.find_fragment_attent_lay).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.user_islogin_lay).getVisibility());
		assertNull(server.last("/GetDynamicList_v2"));
		main.findViewById(R.id.find_fragment_hot_lay).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.find_fragment_list).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.find_fragment_list_attent).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.user_islogin_lay).getVisibility());
	}

	/** Logged in, the followed tab loads its feed once (an article without a book takes no book layout); a failed hot page says so. */
	@Test
	public void followedFeedAndHotFailure() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		server.reply("/browse/interactive/GetHotDynamicList_v2", 500, "text/plain", new byte[0]);
		server.reply("/app/interactive/GetDynamicList_v2", list(mood("d5", "u5", "Eve", "0", "y")));
		MainActivity main = openFind();
		Waits.request(server, "/GetHotDynamicList_v2");
		Waits.await(() -> main.getString(R.string.tip_net_error).equals(ShadowToast.getTextOfLatestToast()));
		main.findViewById(R.id.find_fragment_attent_lay).performClick();
		assertEquals("2", Waits.request(server, "/GetDynamicList_v2").params.get("type"));
		android.widget.ListView followed = ((com.chen.pulltorefresh.library.PullToRefreshListView) main.findViewById(R.id.find_fragment_list_attent)).getRefreshableView();
		Waits.await(() -> followed.getAdapter() != null && followed.getAdapter().getCount() == 3);
		assertNull(followed.getAdapter().getView(2, null, followed).findViewById(R.id.find_book_name));
	}
}
