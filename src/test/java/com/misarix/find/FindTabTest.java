package com.misarix.find;

import static com.misarix.find.FindFlow.list;
import static com.misarix.find.FindFlow.mood;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.Waits;
import com.misarix.model.Mood;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.fragment.FindFragment;
import com.misarix.ui.fragment.ReadFragmentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	/** The Find tab shows the hot feed under its banner header, refreshes it and loads the next page. */
	@Test
	public void hotFeedRefreshesAndLoadsMore() throws Exception {
		server = FindFlow.server();
		server.reply("/browse/activity/Advertisement", list("{\"imgUrl\":\"http://img.example/a.png\",\"addUrl\":\"#\"}"));
		server.reply("/browse/interactive/GetHallOfFame", list());
		server.reply("/browse/interactive/GetHotDynamicList_v2", list(mood("d1", "u1", "Ann", "1", "hello"), mood("d2", "u2", "Bob", "1", "hi")));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_find).performClick();
		Waits.request(server, "/GetHotDynamicList_v2");

		ListView list = ((PullToRefreshListView) main.findViewById(R.id.find_fragment_list)).getRefreshableView();
		Waits.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		ListAdapter rows = list.getAdapter();
		TextView name = (TextView) rows.getView(2, null, list).findViewById(R.id.find_mood_name);
		assertEquals("Ann", name.getText().toString());

		FindFragment find = (FindFragment) main.getSupportFragmentManager().findFragmentByTag(ReadFragmentManager.TAG_FIND);
		server.reply("/browse/interactive/GetHotDynamicList_v2", list(mood("d3", "u3", "Cy", "1", "more")));
		find.onPullUpToRefresh(null);
		assertEquals("d2", Waits.request(server, "/GetHotDynamicList_v2").params.get("lastId"));
		Waits.await(() -> list.getAdapter().getCount() == 5);

		find.onPullDownToRefresh(null);
		assertEquals("", Waits.request(server, "/GetHotDynamicList_v2").params.get("lastId"));
		Waits.await(() -> list.getAdapter().getCount() == 3);
	}

	/** Tapping a post in the hot feed opens that post's details. */
	@Test
	public void tappingAHotPostOpensIt() throws Exception {
		server = FindFlow.server();
		server.reply("/browse/interactive/GetHallOfFame", list());
		server.reply("/browse/interactive/GetHotDynamicList_v2", list(mood("d1", "u1", "Ann", "1", "hello"), mood("d2", "u2", "Bob", "1", "hi")));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_find).performClick();
		Waits.request(server, "/GetHotDynamicList_v2");

		ListView list = ((PullToRefreshListView) main.findViewById(R.id.find_fragment_list)).getRefreshableView();
		Waits.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		shadowOf(main).clearNextStartedActivities();
		list.performItemClick(null, 2, 2);
		assertEquals("d1", ((Mood) shadowOf(main).getNextStartedActivity().getSerializableExtra("intent_data")).dynamicId);
	}
}
