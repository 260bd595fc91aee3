package com.misarix.pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Shared bits of the pay tests: the server stand-in, waiting for replies, a logged-in user. */
final class Pay {

	static final String PRODUCTS = "{\"state\":0,\"data\":["
			+ "{\"productId\":\"p1\",\"productName\":\"100G点\",\"productType\":\"1\",\"productAmount\":\"1\",\"productUnit\":\"月\",\"account\":\"10元\",\"isHot\":\"1\",\"isRecommend\":\"0\"},"
			+ "{\"productId\":\"p2\",\"productName\":\"包月1\",\"productType\":\"2\",\"productAmount\":\"1\",\"productUnit\":\"月\",\"account\":\"6元\",\"isHot\":\"0\",\"isRecommend\":\"0\"},"
			+ "{\"productId\":\"p3\",\"productName\":\"包月3\",\"productType\":\"2\",\"productAmount\":\"3\",\"productUnit\":\"月\",\"account\":\"15元\",\"isHot\":\"0\",\"isRecommend\":\"1\"},"
			+ "{\"productId\":\"p4\",\"productName\":\"包月12\",\"productType\":\"2\",\"productAmount\":\"12\",\"productUnit\":\"月\",\"account\":\"50元\",\"isHot\":\"0\",\"isRecommend\":\"0\"}]}";
	static final String ORDER = "{\"state\":0,\"data\":{\"orderId\":\"o1\",\"amount\":\"10\",\"notifyUrl\":\"http://books.example/notify\",\"payInfo\":\"signed\"}}";

	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "u1");
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		return server;
	}

	static int count(StandInServer server, String path) {
		int n = 0;
		for (StandInServer.Received r : server.received()) {
			n += r.path.endsWith(path) ? 1 : 0;
		}
		return n;
	}

	static void awaitToast(final String text) throws Exception {
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	static void awaitAdapter(final AdapterView<?> list) throws Exception {
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && list.getAdapter().getCount() > 0;
			}
		});
	}

	static <T> T json(String json, Class<T> type) {
		return new Gson().fromJson(json, type);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Starts the screen the way the host asked for it (its last startActivity/ForResult). */
	static <A extends Activity> A next(Activity host, Class<A> type) {
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertTrue(type.getName() + " not started", intent != null && type.getName().equals(intent.getComponent().getClassName()));
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
