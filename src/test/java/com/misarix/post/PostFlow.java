package com.misarix.post;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.misarix.memory.UserSession;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.ZoneInfo;
import com.misarix.standin.server.StandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Test support: a logged-in user, the stand-in server and the device's media. */
final class PostFlow {

	private PostFlow() {
	}

	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		UserSession.setUserId(RuntimeEnvironment.getApplication(), "u1");
		UserSession.setSessionId(RuntimeEnvironment.getApplication(), "s1");
		UserSession.setLoggedIn(RuntimeEnvironment.getApplication(), true);
		return server;
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/** Hands the answering screen's result back to the screen that asked for it. */
	static void answer(Activity from, Intent request, Activity answering) {
		shadowOf(from).receiveResult(request, shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** An upload token of the server's Qiniu bucket "videos". */
	static final String QINIU_TOKEN = "ak1:sign:" + Base64.getUrlEncoder().encodeToString(
			"{\"scope\":\"videos\",\"deadline\":4102444800}".getBytes());

	/**
	 * Qiniu's zone directory (uc.qbox.me, HTTPS only) can't be reached from here: its answer for
	 * the bucket is put in the SDK's zone cache, an upload host the stand-in serves over HTTP.
	 */
	static void qiniuZone(StandInServer server) throws Exception {
		server.reply("up.qiniu.example/", 200, "application/json", "{\"key\":\"k\",\"hash\":\"h\"}".getBytes("UTF-8"));
		server.reply("/app/qiniu/GetUploadToken", "{\"state\":0,\"data\":{\"token\":\"" + QINIU_TOKEN + "\"}}");
		Method index = Class.forName("com.qiniu.android.common.AutoZone$ZoneIndex").getDeclaredMethod("getFromToken", String.class);
		index.setAccessible(true);
		Field zones = AutoZone.class.getDeclaredField("zones");
		zones.setAccessible(true);
		Map<String, Long> frozen = new HashMap<>();
		frozen.put("up.qiniu.example", 0L);
		@SuppressWarnings("unchecked")
		Map<Object, ZoneInfo> cache = (Map<Object, ZoneInfo>) zones.get(AutoZone.autoZone);
		cache.put(index.invoke(null, QINIU_TOKEN), new ZoneInfo(86400, Collections.singletonList("up.qiniu.example"), frozen));
	}

	/** A small picture file. */
	static File picture(String name) throws Exception {
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		FileOutputStream out = new FileOutputStream(f);
		Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return f;
	}

	/** The device's media store: one row per item, each a column -> value map. */
	@SafeVarargs
	static void media(final Map<String, Object>... rows) {
		media(new CountDownLatch(0), rows);
	}

	/** The same store, answering once the latch opens, as a large one takes a while. */
	@SafeVarargs
	static void media(final CountDownLatch answer, final Map<String, Object>... rows) {
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
			@Override
			public boolean onCreate() {
				return true;
			}

			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
				try {
					answer.await();
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				String[] columns = projection != null ? projection : rows[0].keySet().toArray(new String[0]);
				MatrixCursor cursor = new MatrixCursor(columns);
				for (Map<String, Object> row : rows) {
					Object[] values = new Object[columns.length];
					for (int i = 0; i < columns.length; i++) {
						values[i] = row.get(columns[i]);
					}
					cursor.addRow(values);
				}
				return cursor;
			}

			@Override
			public String getType(Uri uri) {
				return null;
			}

			@Override
			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			@Override
			public int delete(Uri uri, String selection, String[] args) {
				return 0;
			}

			@Override
			public int update(Uri uri, ContentValues values, String selection, String[] args) {
				return 0;
			}
		});
	}
}
