package com.misarix.own;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.own.Own.next;
import static com.misarix.own.Own.text;
import static com.misarix.own.Own.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.FindNewVersion;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingAbout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class NewVersionTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Own.server();
		Own.login();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void aNewVersionIsFoundAndDownloaded() throws Exception {
		byte[] apk = {'P', 'K', 3, 4, 9};
		server.reply("/browse/version/checkVersion", "{\"state\":0,\"data\":{\"versionCode\":\"2.3\","
				+ "\"explains\":[\"新书架\",\"夜间模式\"],\"url\":\"http://cdn.example/app/reader-2.3.apk\"}}");
		server.reply("/app/reader-2.3.apk", 200, "application/vnd.android.package-archive", apk);
		SettingAbout about = Robolectric.buildActivity(SettingAbout.class).setup().get();
		click(about, R.id.setting_about_check);
		request(server, "/browse/version/checkVersion");
		Intent found = next(about);
		FindNewVersion dialog = Robolectric.buildActivity(FindNewVersion.class, found).setup().get();
		assertEquals("2.3新版本特性：", text(dialog, R.id.find_new_version));
		assertEquals("1.新书架\n2.夜间模式\n", text(dialog, R.id.find_new_content));

		click(dialog, R.id.find_new_ok);
		Waits.await(() -> org.robolectric.Shadows.shadowOf(dialog).peekNextStartedActivity() != null);
		Intent install = next(dialog);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(apk, Files.readAllBytes(Paths.get(install.getData().getPath())));
	}

	@Test
	public void noNewVersionIsSaidSo() throws Exception {
		server.reply("/browse/version/checkVersion", "{\"state\":0}");
		SettingAbout about = Robolectric.buildActivity(SettingAbout.class).setup().get();
		assertEquals("版本 2.2", text(about, R.id.setting_about_version));
		click(about, R.id.setting_about_check);
		request(server, "/browse/version/checkVersion");
		assertEquals("已是最新版本", toast());
	}
}
