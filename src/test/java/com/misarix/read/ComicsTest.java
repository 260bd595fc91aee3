package com.misarix.read;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.chen.pulltorefresh.library.PullToReshHorizontalRecycleView;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Book;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.CarcootChapterActivity;
import com.misarix.ui.activity.ComicsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserLoginComicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ComicsTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Reading.server();
		Reading.login();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void serveImages(String zd) {
		server.reply("/app/resource/ResourceChapterContent", "{\"state\":0,\"data\":{\"content\":[\"http://img.example/" + zd
				+ "-1.jpg\",\"http://img.example/" + zd + "-2.jpg\"]}}");
	}

	/** Opens the comic screen from a details screen, as the app does. */
	private static ComicsActivity open(Book book) {
		Activity details = Robolectric.buildActivity(Activity.class).setup().get();
		ComicsActivity.lauchComicActivity(details, book.rd, book, 1, 1, false, 0);
		return Robolectric.buildActivity(ComicsActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
	}

	private static void awaitChapter(final ComicsActivity comic, final String title) throws Exception {
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return title.equals(((TextView) comic.findViewById(R.id.reader_chapter_title)).getText().toString());
			}
		});
	}

	@Test
	public void readAComicChapterByChapterAndPickOneInItsList() throws Exception {
		Book book = Reading.book("40000001", "漫画一", 3);
		book.isFinish = "1";
		StringBuilder chapters = new StringBuilder();
		for (int i = 1; i <= 3; i++) {
			chapters.append(i > 1 ? "," : "").append("{\"zd\":\"k").append(i).append("\",\"chapterName\":\"第").append(i)
					.append("话\",\"chapterIndex\":\"").append(i).append("\",\"isFree\":\"0\"}");
		}
		server.reply("/app/resource/CartoonChapterList", "{\"state\":0,\"data\":{\"price\":0,\"priceType\":\"0\",\"chapters\":[" + chapters + "]}}");
		serveImages("k1");
		final ComicsActivity comic = open(book);
		awaitChapter(comic, "第1话");
		RecyclerView pages = (RecyclerView) ((PullToReshHorizontalRecycleView) comic.findViewById(R.id.recycleview)).getRefreshableView();
		assertEquals(2, pages.getAdapter().getItemCount());

		serveImages("k2");
		Reading.click(comic.findViewById(R.id.tv_getnext_chapter));
		awaitChapter(comic, "第2话");

		// the chapter list: the 3rd chapter is not bought, so its pay layer shows instead of images
		server.reply("/app/resource/ResourceChapterContent", "{\"state\":1,\"data\":{\"errCode\":\"2007\"}}");
		Reading.click(comic.findViewById(R.id.read_bottom_chapterlist));
		ShadowActivity.IntentForResult pick = shadowOf(comic).getNextStartedActivityForResult();
		assertEquals(CarcootChapterActivity.class.getName(), pick.intent.getComponent().getClassName());
		final CarcootChapterActivity list = Robolectric.buildActivity(CarcootChapterActivity.class, pick.intent).setup().get();
		final ListView rows = ((PullToRefreshListView) list.findViewById(R.id.chapter_listview)).getRefreshableView();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return rows.getAdapter() != null && rows.getAdapter().getCount() == 4;
			}
		});
		rows.performItemClick(null, 3, 3);
		shadowOf(comic).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return comic.findViewById(R.id.rl_comic_layout).getVisibility() == View.VISIBLE;
			}
		});
		assertEquals(3, comic.getmReadChapterIndex());
		assertEquals("k3", server.last("/app/resource/ResourceChapterContent").params.get("zd"));
	}

	@Test
	public void rewardTheComicWithTheFirstProp() throws Exception {
		Book book = Reading.book("40000003", "漫画三", 1);
		server.reply("/app/resource/CartoonChapterList", "{\"state\":0,\"data\":{\"chapters\":[{\"zd\":\"r1\",\"chapterName\":\"第1话\"}]}}");
		serveImages("r1");
		ComicsActivity comic = open(book);
		awaitChapter(comic, "第1话");
		StandInServer.Received reward = Reading.rewardWithAProp(server, comic);
		assertEquals(book.rd, reward.params.get("rd"));
		assertEquals("7", reward.params.get("propId"));
		assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstAndLastChapterAndAPaidChapterWhenLoggedOut() throws Exception {
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), false);
		Book book = Reading.book("40000002", "漫画二", 2);
		server.reply("/app/resource/CartoonChapterList", "{\"state\":0,\"data\":{\"chapters\":[{\"zd\":\"m1\",\"chapterName\":\"第1话\"},"
				+ "{\"zd\":\"m2\",\"chapterName\":\"第2话\"}]}}");
		serveImages("m1");
		final ComicsActivity comic = open(book);
		awaitChapter(comic, "第1话");
		Reading.click(comic.findViewById(R.id.tv_geton_chapter));
		assertEquals("当前为第一话", ShadowToast.getTextOfLatestToast());

		server.reply("/app/resource/ResourceChapterContent", "{\"state\":1,\"data\":{\"errCode\":\"2007\"}}");
		Reading.click(comic.findViewById(R.id.tv_getnext_chapter));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				Intent next = shadowOf(comic).peekNextStartedActivity();
				return next != null && UserLoginComicActivity.class.getName().equals(next.getComponent().getClassName());
			}
		});
		assertEquals(View.GONE, comic.findViewById(R.id.rl_comic_layout).getVisibility());
		Reading.click(comic.findViewById(R.id.tv_getnext_chapter));
		assertEquals("已经是最后一话", ShadowToast.getTextOfLatestToast());
	}

	/** Dragging the chapter bar to its end opens the comic's last chapter. */
	@Test
	public void dragTheChapterBarToItsEnd() throws Exception {
		Book book = Reading.book("40000004", "漫画四", 3);
		server.reply("/app/resource/CartoonChapterList", "{\"state\":0,\"data\":{\"chapters\":[{\"zd\":\"w1\",\"chapterName\":\"第1话\"},"
				+ "{\"zd\":\"w2\",\"chapterName\":\"第2话\"},{\"zd\":\"w3\",\"chapterName\":\"第3话\"}]}}");
		serveImages("w1");
		ComicsActivity comic = open(book);
		awaitChapter(comic, "第1话");
		serveImages("w3");
		SeekBar bar = (SeekBar) comic.findViewById(R.id.read_bottom_progress);
		bar.setProgress(bar.getMax());
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		awaitChapter(comic, "第3话");
		assertEquals(3, comic.getmReadChapterIndex());
	}
}
