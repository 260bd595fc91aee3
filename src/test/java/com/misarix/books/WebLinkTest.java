package com.misarix.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.BookInfoActivity;
import com.misarix.ui.activity.BookOtherActivity;
import com.misarix.ui.activity.BookStoreActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingFeedBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** yeader:/// links in the store's pages open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class WebLinkTest {
	private StandInServer server;
	private BookStoreActivity store;
	private WebView page;
	private WebViewClient client;

	@Before
	public void setUp() throws Exception {
		server = Books.server();
		store = Robolectric.buildActivity(BookStoreActivity.class, new Intent().putExtra("intent_data", "bookstore")).setup().get();
		page = (WebView) store.findViewById(R.id.bookweb_webview);
		client = shadowOf(page).getWebViewClient();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void bookDetailsLinkOpensTheBookWithItsInfo() throws Exception {
		server.reply("/browse/resource/ResourceInfomation", "{\"state\":0,\"data\":{\"rd\":\"1001\",\"resName\":\"书一\",\"author\":\"某人\",\"introLon\":\"简介\"}}");
		assertTrue(client.shouldOverrideUrlLoading(page, "yeader:///bookdetails?rd=1001&from=store"));
		Intent open = shadowOf(store).getNextStartedActivity();
		assertEquals(BookInfoActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("1001", open.getStringExtra("intent_data"));

		BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, open).setup().get();
		final TextView name = (TextView) info.findViewById(R.id.bookinfo_name);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "书一".equals(name.getText().toString());
			}
		});
		assertEquals("简介", ((TextView) info.findViewById(R.id.bookinfo_instron)).getText().toString());
		assertTrue(server.last("/browse/resource/ResourceInfomation").params.get("rd").equals("1001"));
	}

	@Test
	public void otherLinksOpenTheirScreenWebLinksLoadAndNothingOpensOffline() {
		assertTrue(client.shouldOverrideUrlLoading(page, "yeader:///openfeedback"));
		assertEquals(SettingFeedBack.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
		assertFalse(client.shouldOverrideUrlLoading(page, "http://www.bookapp.example/pps/s.do?pg=p"));
		assertNull(shadowOf(store).getNextStartedActivity());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertTrue(client.shouldOverrideUrlLoading(page, "yeader:///bookdetails?rd=1001"));
		assertNull(shadowOf(store).getNextStartedActivity());
	}

	@Test
	public void externalLinkInAnOtherPageOpensItsTarget() {
		BookOtherActivity other = Robolectric.buildActivity(BookOtherActivity.class, new Intent()
				.putExtra("intent_data_a", "http://www.bookapp.example/pps/s.do?pg=hd").putExtra("intent_data", "1")).setup().get();
		WebView otherPage = (WebView) other.findViewById(R.id.book_webview);
		assertTrue(shadowOf(otherPage).getWebViewClient().shouldOverrideUrlLoading(otherPage,
				"yeader:///openurl?url=http%3A%2F%2Fwww.bookapp.example%2Fhd%3Fid%3D7&isExternal=1"));
		Intent view = shadowOf(other).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.bookapp.example/hd?id=7", view.getDataString());
	}
}
