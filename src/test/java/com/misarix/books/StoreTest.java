package com.misarix.books;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.net.web.api.ReaderWebApi;
import com.misarix.net.web.support.UrlConfig;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.BookRankingActivity;
import com.misarix.ui.activity.BookShelfActivity;
import com.misarix.ui.activity.BookStoreActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SearchBookActivity;
import com.misarix.utils.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Books.server();
		Books.login(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static String loaded(android.app.Activity screen, int id) {
		return shadowOf((WebView) screen.findViewById(id)).getLastLoadedUrl();
	}

	@Test
	public void storeTabShowsShelfAndUpdatesAndOpensItsPages() throws Exception {
		ReaderDBManager.insertOrUpdateBook(null, Books.book("1001", "书一"));
		server.reply("/app/resource/ResourceUpdateCount", "{\"state\":0,\"data\":{\"count\":\"2\"}}");
		server.reply("/browse/activity/Advertisement", "{\"state\":0,\"data\":[{\"imgUrl\":\"\",\"addUrl\":\"http://www.bookapp.example/pps/ad\"}]}");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.tabChange(1);
		final MainActivity tab = main;
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				TextView updates = (TextView) tab.findViewById(R.id.mUpdate_count);
				return updates != null && "2".equals(updates.getText().toString());
			}
		});
		main.findViewById(R.id.main_search).performClick();
		Intent search = shadowOf(main).getNextStartedActivity();
		assertEquals("search", search.getStringExtra("intent_data"));
		BookStoreActivity store = Robolectric.buildActivity(BookStoreActivity.class, search).setup().get();
		assertEquals(ReaderWebApi.getSearchUrl(), loaded(store, R.id.bookweb_webview));
		store.findViewById(R.id.bookweb_home).performClick();
		assertEquals(ReaderWebApi.getRecommondUrl(""), loaded(store, R.id.bookweb_webview));

		main.findViewById(R.id.mBookshelf_view).performClick();
		assertEquals(BookShelfActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		Waits.request(server, "/browse/activity/Advertisement");
		main.findViewById(R.id.my_image_view).performClick();
		Intent ad = shadowOf(main).getNextStartedActivity();
		assertEquals("http://www.bookapp.example/pps/ad", ad.getStringExtra("intent_data_a"));
	}

	@Test
	public void rankingPageAndSearchByNameRefusingAnEmptyName() {
		BookRankingActivity ranking = Robolectric.buildActivity(BookRankingActivity.class).setup().get();
		assertEquals(UrlConfig.getRankingUrl(), loaded(ranking, R.id.book_webview));

		SearchBookActivity search = Robolectric.buildActivity(SearchBookActivity.class).setup().get();
		assertEquals(UrlConfig.getSearchPageUrl(), loaded(search, R.id.book_webview));
		ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", 0L);
		search.findViewById(R.id.rl_search).performClick();
		assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(UrlConfig.getSearchPageUrl(), loaded(search, R.id.book_webview));
		((EditText) search.findViewById(R.id.et_search_context)).setText("三体");
		ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", 0L);
		search.findViewById(R.id.rl_search).performClick();
		assertEquals(UrlConfig.getSearchUrl() + "三体", loaded(search, R.id.book_webview));
	}
}
