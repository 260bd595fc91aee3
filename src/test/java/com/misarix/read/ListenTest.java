package com.misarix.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshListView;

import com.misarix.Waits;
import com.misarix.memory.db.BookDao;
import com.misarix.model.BookListen;
import com.misarix.model.ChapterListen;
import com.misarix.net.server.DownListenBookService;
import com.misarix.net.server.ListenBookService;
import com.misarix.player.MusicPlayer;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ListenChapterListActivity;
import com.misarix.ui.activity.ListenToBookActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ListenTest {
	static final String RD = "50000001";
	private StandInServer server;
	private ArrayList<ChapterListen> chapters = new ArrayList<ChapterListen>();

	static String url(int i) {
		return "http://audio.example/" + RD + "/" + i + ".mp3";
	}

	static BookListen book() {
		BookListen book = new BookListen();
		book.rd = RD;
		book.resName = "有声书";
		book.ImgUrl = "http://img.example/cover.jpg";
		book.fee = "0";
		book.isFinish = "1";
		book.maxChapterIndex = 3;
		return book;
	}

	static ChapterListen chapter(int i) {
		ChapterListen c = new ChapterListen();
		c.zd = RD + "00" + i;
		c.chapterIndex = String.valueOf(i);
		c.chapterName = "第" + i + "集";
		c.isFree = "0";
		c.timelength = "00:04:39";
		c.playurl = url(i);
		return c;
	}

	@Before
	public void setUp() throws Exception {
		server = Reading.server();
		for (int i = 1; i <= 3; i++) {
			chapters.add(chapter(i));
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(i)), new ShadowMediaPlayer.MediaInfo(279000, 0));
		}
		BookDao.saveChapterListens(RuntimeEnvironment.getApplication().getContentResolver(), chapters, book());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The server hands out chapter i to play, then the player is seen playing (or not) it. */
	private void awaitPlaying(final int i, final boolean playing) throws Exception {
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				MediaPlayer player = MusicPlayer.getInstance().mediaPlayer;
				return player.isPlaying() == playing && DataSource.toDataSource(url(i)).equals(shadowOf(player).getDataSource());
			}
		});
	}

	private void serve(int i) {
		server.reply("/app/resource/ListenChapterList", "{\"state\":0,\"data\":{\"chapters\":[" + new com.google.gson.Gson().toJson(chapter(i)) + "]}}");
	}

	/** Opens the listening screen from a details screen, as the app does. */
	private static ListenToBookActivity open() {
		Activity details = Robolectric.buildActivity(Activity.class).setup().get();
		ListenToBookActivity.launchListenToBook(details, 0, book());
		return Robolectric.buildActivity(ListenToBookActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
	}

	@Test
	public void playPauseNextAndPreviousThroughTheService() throws Exception {
		Robolectric.buildService(ListenBookService.class).create();
		serve(1);
		final ListenToBookActivity screen = open();
		awaitPlaying(1, true);
		assertEquals("第1集", ((TextView) screen.findViewById(R.id.book_info_name)).getText().toString());
		assertEquals("1", server.last("/app/resource/ListenChapterList").params.get("pn"));

		Reading.click(screen.findViewById(R.id.play_pause));
		awaitPlaying(1, false);

		serve(2);
		Reading.click(screen.findViewById(R.id.get_next));
		awaitPlaying(2, true);
		assertEquals("第2集", ((TextView) screen.findViewById(R.id.book_info_name)).getText().toString());

		serve(1);
		Reading.click(screen.findViewById(R.id.get_on));
		awaitPlaying(1, true);
		assertFalse(screen.isFinishing());
	}

	@Test
	public void pickInTheChapterListAndDownloadForOfflineListening() throws Exception {
		ServiceController<ListenBookService> service = Robolectric.buildService(ListenBookService.class).create();
		serve(1);
		final ListenToBookActivity screen = open();
		awaitPlaying(1, true);

		// the chapter list opens as a picker; the 3rd row plays the 3rd chapter
		Reading.click(screen.findViewById(R.id.look_chapter));
		ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
		ListenChapterListActivity list = Robolectric.buildActivity(ListenChapterListActivity.class, open.intent).setup().get();
		final ListView rows = ((PullToRefreshListView) list.findViewById(R.id.chapter_listview)).getRefreshableView();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return rows.getAdapter() != null && rows.getAdapter().getCount() == 4;
			}
		});
		serve(3);
		rows.performItemClick(null, 3, 3);
		shadowOf(screen).receiveResult(open.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		awaitPlaying(3, true);

		// download the 1st chapter from the list: it is saved, marked, and then played from the file
		ListenChapterListActivity.launchListenChapterListActivity(screen, book());
		list = Robolectric.buildActivity(ListenChapterListActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		final ListView rows2 = ((PullToRefreshListView) list.findViewById(R.id.chapter_listview)).getRefreshableView();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return rows2.getAdapter() != null;
			}
		});
		server.reply("/" + RD + "/1.mp3", 200, "audio/mpeg", new byte[] {1, 2, 3});
		rows2.getAdapter().getView(1, null, rows2).findViewById(R.id.btn_down).performClick();
		Intent download = shadowOf(list).getNextStartedService();
		assertEquals(DownListenBookService.class.getName(), download.getComponent().getClassName());
		Robolectric.buildService(DownListenBookService.class, download).create().startCommand(0, 1);
		final String file = FileUtils.getRootPath() + "/yue_reader/" + RD + "/" + chapter(1).zd + ".mp3";
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				View row = rows2.getAdapter().getView(1, null, rows2);
				return "已下载".equals(((TextView) row.findViewById(R.id.btn_down)).getText().toString());
			}
		});
		assertTrue(new File(file).exists());

		// a later session without the server: the player service starts anew and plays the file
		service.destroy();
		Robolectric.buildService(ListenBookService.class).create();
		server.reply("/app/resource/ListenChapterList", 404, "text/plain", new byte[0]);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(279000, 0));
		Reading.click(screen.findViewById(R.id.look_chapter));
		open = shadowOf(screen).getNextStartedActivityForResult();
		shadowOf(screen).receiveResult(open.intent, ListenToBookActivity.REQUESTCODE, new Intent().putExtra("INTENT_POS", 0));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				MediaPlayer player = MusicPlayer.getInstance().mediaPlayer;
				return player.isPlaying() && DataSource.toDataSource(file).equals(shadowOf(player).getDataSource());
			}
		});
	}

	@Test
	public void aChapterOfAnHourOrMoreShowsItsLengthInMinutes() throws Exception {
		chapters.get(0).timelength = "01:05:00";
		BookDao.saveChapterListens(RuntimeEnvironment.getApplication().getContentResolver(), chapters, book());
		Robolectric.buildService(ListenBookService.class).create();
		server.reply("/app/resource/ListenChapterList", "{\"state\":0,\"data\":{\"chapters\":[" + new com.google.gson.Gson().toJson(chapters.get(0)) + "]}}");
		ListenToBookActivity screen = open();
		awaitPlaying(1, true);
		assertEquals("65:00", ((TextView) screen.findViewById(R.id.end_time)).getText().toString());
	}

	@Test
	public void rewardTheBookWithAProp() throws Exception {
		Reading.login();
		Robolectric.buildService(ListenBookService.class).create();
		serve(1);
		ListenToBookActivity screen = open();
		awaitPlaying(1, true);
		StandInServer.Received reward = Reading.rewardWithAProp(server, screen);
		assertEquals(RD, reward.params.get("rd"));
		assertEquals("7", reward.params.get("propId"));
		assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noChapterBeforeTheFirstAndAPaidChapterAsksForTheMonthlyPlan() throws Exception {
		Reading.login();
		chapters.get(1).isFree = "1";
		BookDao.saveChapterListens(RuntimeEnvironment.getApplication().getContentResolver(), chapters, book());
		Robolectric.buildService(ListenBookService.class).create();
		serve(1);
		ListenToBookActivity screen = open();
		awaitPlaying(1, true);
		Reading.click(screen.findViewById(R.id.get_on));
		assertEquals("当前为播放的第一章", ShadowToast.getTextOfLatestToast());

		server.reply("/app/resource/ListenChapterContent", "{\"state\":1,\"data\":{\"errCode\":\"2007\"}}");
		Reading.click(screen.findViewById(R.id.get_next));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				return dialog != null && dialog.isShowing();
			}
		});
		assertEquals("开通包月聆听所有内容", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content)).getText().toString());
		assertEquals(chapter(2).zd, server.last("/app/resource/ListenChapterContent").params.get("zd"));
		awaitPlaying(1, true);
	}
}
