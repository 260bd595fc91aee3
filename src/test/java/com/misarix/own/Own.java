package com.misarix.own;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.UserInfor;
import com.misarix.net.bean.UserInformation;
import com.misarix.standin.server.StandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test support for the own area: stand-in server, a logged-in user, profiles and screens. */
final class Own {

	private Own() {
	}

	static StandInServer server() throws Exception {
		StandInServer server = StandInServer.start();
		server.useAsProxy();
		return server;
	}

	static void login() {
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "u1");
		ReaderPreferences.UserInfo.setSessionId(RuntimeEnvironment.getApplication(), "s1");
	}

	/** The profile as the server sends it (UserInformation). */
	static String user(String nick, String isVip, String vipLv) {
		return "{\"state\":0,\"data\":{\"userId\":\"u1\",\"userNickName\":\"" + nick + "\",\"sex\":\"1\",\"userLv\":\"5\","
				+ "\"isVip\":\"" + isVip + "\",\"VipLv\":\"" + vipLv + "\",\"isPush\":\"0\",\"G\":\"12\",\"gift\":\"3\","
				+ "\"dynamicCount\":\"0\",\"userMyConcernCount\":\"4\",\"userConcernMeCount\":\"6\",\"userLabelsCount\":\"2\","
				+ "\"isAuthentication\":\"0\",\"addressId\":\"\",\"mobilePhone\":\"13700000000\",\"bingMobilePhone\":\"1\","
				+ "\"bingEmail\":\"0\",\"userSign\":\"hi\",\"birthday\":\"1990-01-02\",\"constellation\":\"3\","
				+ "\"avoidDisturbStatus\":[\"0\"],\"labels\":[{\"id\":\"7\",\"labelTitle\":\"科幻\"},{\"id\":\"8\",\"labelTitle\":\"推理\"}]}}";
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

	/** Clicks and gives the simple name of the screen that the click starts. */
	static String opened(Activity a, int id) throws Exception {
		Waits.click(a, id);
		String name = next(a).getComponent().getClassName();
		return name.substring(name.lastIndexOf('.') + 1);
	}

	static UserInfor profile(String nick) {
		return new Gson().fromJson(user(nick, "0", "0"), UserInformation.class).data;
	}
}
