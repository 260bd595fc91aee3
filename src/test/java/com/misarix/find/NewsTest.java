package com.misarix.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.FindNewsActivity;
import com.misarix.ui.activity.FindNewsDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.SimpleListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	/** The news list of the first type, and one news page opened from it. */
	@Test
	public void newsListOpensNewsPage() throws Exception {
		server = FindFlow.server();
		server.reply("/browse/news/GetNewsType", "{\"state\":0,\"data\":[{\"id\":\"7\",\"title\":\"书讯\"}]}");
		server.reply("/browse/news/GetNewsList", "{\"state\":0,\"data\":{\"list\":[{\"id\":\"n1\",\"newsType\":\"23\","
				+ "\"imgList\":[],\"title\":\"New books\",\"nickName\":\"Ed\",\"createTime\":\"1500000000000\"}]}}");
		server.reply("/browse/news/GetNewsDetails", "{\"state\":0,\"data\":{\"title\":\"New books\",\"nickName\":\"Ed\","
				+ "\"createTime\":\"2017-07-14\",\"content\":\"Ten new titles this week.\"}}");
		FindNewsActivity list = Robolectric.buildActivity(FindNewsActivity.class).setup().get();
		assertEquals("7", Waits.request(server, "/GetNewsList").params.get("typeId"));
		SimpleListView rows = (SimpleListView) list.findViewById(R.id.find_news_listview);
		Waits.await(() -> rows.getChildCount() == 1);
		View row = rows.getChildAt(0);
		assertEquals("New books", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
		row.findViewById(R.id.rl_item).performClick();

		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals("n1", open.getStringExtra("intent_data"));
		FindNewsDetailsActivity page = Robolectric.buildActivity(FindNewsDetailsActivity.class, open).setup().get();
		assertEquals("n1", Waits.request(server, "/GetNewsDetails").params.get("newsId"));
		Waits.await(() -> "New books".equals(((TextView) page.findViewById(R.id.news_details_title)).getText().toString()));
		assertTrue(((TextView) page.findViewById(R.id.news_details_name)).getText().toString().contains("Ed"));
	}
}
