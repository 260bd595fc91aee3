package com.misarix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.misarix.net.http.api.RequestManager;
import com.misarix.standin.server.StandInServer;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.Callable;

/** The tests' one wait: runs the main looper until done holds (replies arrive on other threads), 60 s at most for a busy machine. */
public final class Waits {

	private Waits() {
	}

	public static void await(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 60000;
		while (!done.call() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("not in time", done.call());
	}

	/**
	 * Waits for a request to path and for the screen to handle the replies: none left in Volley's queue, which a
	 * request leaves only after its reply was delivered on the main looper (uploads and downloads outside Volley: arrival).
	 */
	public static StandInServer.Received request(StandInServer server, String path) throws Exception {
		await(() -> server.last(path) != null && pending() == 0);
		return server.last(path);
	}

	private static int pending() throws Exception {
		Field queue = RequestManager.class.getDeclaredField("mRequestQueue");
		Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
		queue.setAccessible(true);
		current.setAccessible(true);
		Set<?> requests = (Set<?>) current.get(queue.get(null));
		synchronized (requests) {
			return requests.size();
		}
	}

	/** Clicks after a pause, as the screens drop taps closer than 500 ms together. */
	public static void click(Activity a, int id) throws Exception {
		Thread.sleep(510);
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
