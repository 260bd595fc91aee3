package com.misarix.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.misarix.Waits;
import com.misarix.memory.BookFileStorage;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SwitchActivity;
import com.misarix.ui.view.dialog.OffLineDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

	private StandInServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	public void offlineBroadcastShowsDialogAndConfirmLogsOut() {
		LoadingActivity screen = Robolectric.buildActivity(SwitchActivity.class).setup().get();
		ReaderPreferences.UserInfo.setUserId(screen, "u1");
		ReaderPreferences.UserInfo.setLogin(screen, true);

		screen.sendBroadcast(new Intent(LoadingActivity.OFFLINE));
		shadowOf(Looper.getMainLooper()).idle();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof OffLineDialog);
		assertTrue(dialog.isShowing());
		assertFalse(ReaderPreferences.UserInfo.getLogin(screen));

		dialog.findViewById(R.id.confirm_btn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("", ReaderPreferences.UserInfo.getUserId(screen));
		assertTrue(ReaderPreferences.UserInfo.getLoginOut(screen));
		assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void chapterBatchFinishesWhenEveryChapterIsSaved() throws Exception {
		LoadingActivity screen = answered("/app/resource/ResourceChapterContent", "{\"state\":0,\"data\":{\"zd\":\"101\",\"content\":\"第一章\"}}").get();

		screen.downAllChapter(100, 2, "b1");
		Waits.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(BookFileStorage.getChapterFilePath("b1", "101")).exists());
	}

	@Test
	public void chapterBatchFinishesWhenAReplyIsEmpty() throws Exception {
		LoadingActivity screen = answered("/app/resource/ResourceChapterContent", "").get();

		screen.downAllChapter(100, 1, "b1");
		Waits.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void failedHeartbeatLeavesTheNextBatchItsCount() throws Exception {
		LoadingActivity screen = answered("/app/resource/ResourceChapterContent", "{\"state\":0,\"data\":{\"zd\":\"100\",\"content\":\"第一章\"}}").get();
		ReaderPreferences.UserInfo.setLogin(screen, true);

		screen.startHeart();
		Waits.request(server, "/app/heartbeat");
		screen.downAllChapter(100, 1, "b1");
		Waits.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void emptyHeartbeatReplyKeepsTheBeatGoing() throws Exception {
		beatingScreen("");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		Waits.request(server, "/app/heartbeat");
		assertEquals(2, beats());
	}

	@Test
	public void failedChaptersLeaveOneHeartbeat() throws Exception {
		LoadingActivity screen = beatingScreen("{\"state\":0}").get();
		screen.downAllChapter(100, 2, "b1");
		Waits.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		Waits.request(server, "/app/heartbeat");
		assertEquals(2, beats());
	}

	@Test
	public void closedScreenBeatsNoMore() throws Exception {
		beatingScreen("{\"state\":0}").pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		Waits.request(server, "/app/heartbeat");
		assertEquals(1, beats());
	}

	@Test
	public void screenClosedWhileItsBeatIsUnansweredBeatsNoMore() throws Exception {
		ActivityController<SwitchActivity> controller = answered("/app/heartbeat", "{\"state\":0}");
		ReaderPreferences.UserInfo.setLogin(controller.get(), true);
		controller.get().startHeart();
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause().stop().destroy();
		// the reply comes to the closed screen
		Waits.request(server, "/app/heartbeat");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		Waits.request(server, "/app/heartbeat");
		assertEquals(1, beats());
	}

	/** A logged in screen whose heartbeat loop has sent its first beat, answered with reply. */
	private ActivityController<SwitchActivity> beatingScreen(String reply) throws Exception {
		ActivityController<SwitchActivity> controller = answered("/app/heartbeat", reply);
		ReaderPreferences.UserInfo.setLogin(controller.get(), true);
		controller.get().startHeart();
		Waits.request(server, "/app/heartbeat");
		return controller;
	}

	/** A screen whose server answers path with reply. */
	private ActivityController<SwitchActivity> answered(String path, String reply) throws Exception {
		server = StandInServer.start();
		server.useAsProxy();
		server.reply(path, reply);
		return Robolectric.buildActivity(SwitchActivity.class).setup();
	}

	private long beats() {
		return server.received().stream().filter(r -> r.path.endsWith("/app/heartbeat")).count();
	}
}
