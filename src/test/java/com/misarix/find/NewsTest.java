package com.misarix.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.FindNewsActivity;
import com.misarix.ui.activity.FindNewsDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.SimpleListView;
import com.misarix.utils.ClickUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	/** The news list, once it shows Ed's one news of the first type. */
	private FindNewsActivity edsNews() throws Exception {
		server = FindFlow.server();
		server.reply("/browse/news/GetNewsType", "{\"state\":0,\"data\":[{\"id\":\"7\",\"title\":\"书讯\"}]}");
		server.reply("/browse/news/GetNewsList", "{\"state\":0,\"data\":{\"list\":[{\"id\":\"n1\",\"newsType\":\"23\","
				+ "\"imgList\":[],\"title\":\"New books\",\"nickName\":\"Ed\",\"createTime\":\"1500000000000\"}]}}");
		FindNewsActivity list = Robolectric.buildActivity(FindNewsActivity.class).setup().get();
		assertEquals("7", Waits.request(server, "/GetNewsList").params.get("typeId"));
		SimpleListView rows = (SimpleListView) list.findViewById(R.id.find_news_listview);
		Waits.await(() -> rows.getChildCount() == 1);
		return list;
	}

	/** The news list of the first type, and one news page opened from it. */
	@Test
	public void newsListOpensNewsPage() throws Exception {
		FindNewsActivity list = edsNews();
		server.reply("/browse/news/GetNewsDetails", "{\"state\":0,\"data\":{\"title\":\"New books\",\"nickName\":\"Ed\","
				+ "\"createTime\":\"2017-07-14\",\"content\":\"Ten new titles this week.\"}}");
		View row = ((SimpleListView) list.findViewById(R.id.find_news_listview)).getChildAt(0);
		assertEquals("New books", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
		row.findViewById(R.id.rl_item).performClick();

		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals("n1", open.getStringExtra("intent_data"));
		FindNewsDetailsActivity page = Robolectric.buildActivity(FindNewsDetailsActivity.class, open).setup().get();
		assertEquals("n1", Waits.request(server, "/GetNewsDetails").params.get("newsId"));
		Waits.await(() -> "New books".equals(((TextView) page.findViewById(R.id.news_details_title)).getText().toString()));
		assertTrue(((TextView) page.findViewById(R.id.news_details_name)).getText().toString().contains("Ed"));
	}

	/** Switched to a type that has no news: the first type's news go from the list. */
	@Test
	public void typeWithNoNewsEmptiesTheList() throws Exception {
		FindNewsActivity list = edsNews();
		server.reply("/browse/news/GetNewsList", "{\"state\":0,\"data\":{\"list\":[]}}");
		ViewGroup types = (ViewGroup) list.findViewById(R.id.news_type_recyclerview);
		types.getChildAt(0).performClick();
		assertEquals("7", Waits.request(server, "/GetNewsList").params.get("typeId"));
		assertEquals(0, ((SimpleListView) list.findViewById(R.id.find_news_listview)).getChildCount());
	}

	/** The reply comes while the page is not yet laid out: its kept picture still shows at the picture's shape. */
	@Test
	public void keptPictureShowsWhenAddedBeforeLayout() throws Exception {
		server = FindFlow.server();
		server.reply("/browse/news/GetNewsDetails", "{\"state\":0,\"data\":{\"title\":\"New books\",\"nickName\":\"Ed\","
				+ "\"createTime\":\"2017-07-14\",\"content\":\"Cover:(http://cdn.example/news/p1.jpg$1)\"}}");
		File kept = new File(ClickUtils.getJpgFilePath("check_photo", "p1"));
		kept.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", kept);
		ActivityController<FindNewsDetailsActivity> controller = Robolectric.buildActivity(FindNewsDetailsActivity.class,
				new Intent().putExtra("intent_data", "n1")).create().start().resume();
		Waits.request(server, "/GetNewsDetails");
		FindNewsDetailsActivity page = controller.visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = (ViewGroup) page.findViewById(R.id.news_details_content);
		assertEquals(300 * content.getChildAt(0).getWidth() / 400, page.findViewById(R.id.edit_imageView).getHeight());
		assertTrue(page.findViewById(R.id.edit_imageView).getHeight() > 0);
	}
}
