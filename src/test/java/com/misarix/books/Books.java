package com.misarix.books;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.misarix.memory.ReaderPreferences;
import com.misarix.downloadzip.DownZipService;
import com.misarix.model.Book;
import com.misarix.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Shared bits of the books tests: the server stand-in, waiting for replies, a logged-in user. */
final class Books {

	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		return server;
	}

	/** Runs the main looper until done holds (replies of the stand-in arrive on other threads). */
	static void await(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("not in time", done.call());
	}

	static void login(Context context) {
		ReaderPreferences.UserInfo.setUserId(context, "u1");
		ReaderPreferences.UserInfo.setLogin(context, true);
	}

	/** A screen to start others from, as the app's own screens do. */
	static Activity caller() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Lets bindService(DownZipService) reach the real service, as on a device. */
	static DownZipService downloads() {
		DownZipService service = Robolectric.setupService(DownZipService.class);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), DownZipService.class), service.onBind(null));
		return service;
	}

	static Book book(String rd, String name) {
		Book book = new Book();
		book.rd = rd;
		book.resName = name;
		book.author = "作者" + rd;
		book.imgUrl = "";
		return book;
	}
}
