package com.misarix.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.misarix.Waits;
import com.misarix.net.http.api.RequestManager;
import com.misarix.standin.server.StandInServer;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test support: drives screens and waits for the stand-in server's replies to come back. */
final class Flow {

	private Flow() {
	}

	/** URLs of the app's Volley requests whose reply has been handled on the main thread. */
	private static final List<String> handled = new CopyOnWriteArrayList<>();

	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		handled.clear();
		Field queue = RequestManager.class.getDeclaredField("mRequestQueue");
		queue.setAccessible(true);
		((RequestQueue) queue.get(null)).addRequestFinishedListener(r -> handled.add(r.getUrl()));
		return server;
	}

	/** Waits for the requests to path and for the screen to handle their replies. */
	static StandInServer.Received request(StandInServer server, String path) throws Exception {
		Waits.await(() -> server.last(path) != null && handled.stream().filter(u -> u.contains(path + "?")).count()
				>= server.received().stream().filter(r -> r.path.endsWith(path)).count());
		return server.last(path);
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Clicks after a pause, as the screens drop taps closer than 500 ms together. */
	static void click(Activity a, int id) throws Exception {
		Thread.sleep(510);
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}
}
