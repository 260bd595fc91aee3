package com.misarix.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.StarHotActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 第二代界面用继承来的 mReHttpHandler 发请求，回复到它自己的 onHandleMessage */
@RunWith(RobolectricTestRunner.class)
public class InheritedHandlerTest {

	private StandInServer server;

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void replyReachesScreensOnHandleMessage() throws Exception {
		server = StandInServer.start();
		server.useAsProxy();
		server.reply("/browse/interactive/StarHotList", "{\"state\":0,\"data\":{\"list\":[{\"id\":\"7\",\"nickName\":\"Lin\",\"isAuthentication\":\"0\",\"content\":\"hello\",\"createTime\":\"1500000000000\"}]}}");

		StarHotActivity screen = Robolectric.buildActivity(StarHotActivity.class).setup().get();
		View loading = screen.findViewById(R.id.rl_loading_layout);
		Waits.await(() -> loading.getVisibility() != View.VISIBLE);
		assertEquals(View.GONE, loading.getVisibility());
		assertEquals("12", server.last("/browse/interactive/StarHotList").params.get("ps"));
		assertTrue(shows(screen.findViewById(R.id.star_hot_listview), "Lin"));
	}

	private static boolean shows(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (shows(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}
}
