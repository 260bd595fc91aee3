package com.misarix.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.misarix.standin.server.StandInServer;

import org.robolectric.shadows.ShadowToast;

/** Test support: the stand-in server, typing and reading screens. */
final class Flow {

	private Flow() {
	}

	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		return server;
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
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
