package com.misarix.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;

import com.misarix.memory.ReaderPreferences;
import com.misarix.downloadzip.DownZipService;
import com.misarix.model.Book;
import com.misarix.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared bits of the books tests: the server stand-in, a logged-in user. */
final class Books {

	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		return server;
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
