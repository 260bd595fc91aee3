package com.misarix.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadBookChapterActivity;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.activity.manager.ReaderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadBookTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Reading.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static void tap(ReadbookActivity screen, float x) {
		screen.onSingleTapUp(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 100, 0));
	}

	@Test
	public void openFromShelfReadTurnPagesIntoNextChapterAndReopenAtThePlace() throws Exception {
		Book book = Reading.book("10000001", "书一", 2);
		ReaderDBManager.insertOrUpdateBook(RuntimeEnvironment.getApplication().getContentResolver(), book);
		server.reply("/app/resource/ResourceChapterList", Reading.chapterList(true, true));
		server.reply("/app/resource/ResourceChapterContent", Reading.content("c1"));

		Activity shelf = Robolectric.buildActivity(Activity.class).setup().get();
		ReadbookActivity.launchBookReadActivity(shelf, book.rd, 0);
		Intent open = shadowOf(shelf).getNextStartedActivity();
		ActivityController<ReadbookActivity> controller = Robolectric.buildActivity(ReadbookActivity.class, open).setup();
		final ReadbookActivity screen = controller.get();
		final ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return pager.getAdapter() != null && pager.getAdapter().getCount() > 3;
			}
		});
		assertTrue(ReaderManager.checkChapterExist(screen, book.rd, "c1"));
		assertEquals("书一", ((TextView) screen.findViewById(R.id.bookName)).getText().toString());
		assertEquals("第1章", ((TextView) screen.findViewById(R.id.chapterName)).getText().toString());
		int w = pager.getWidth();
		tap(screen, w - 1);
		tap(screen, w - 1);
		tap(screen, 1);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, screen.getChapterCount());

		// to the end of chapter 1 and over into chapter 2, which is fetched then
		server.reply("/app/resource/ResourceChapterContent", Reading.content("c2"));
		while (screen.getCurrentChapterIndex() == 0) {
			tap(screen, w - 1);
		}
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return ReaderManager.checkChapterExist(screen, "10000001", "c2");
			}
		});
		assertEquals("第2章", ((TextView) screen.findViewById(R.id.chapterName)).getText().toString());
		tap(screen, w - 1);
		controller.pause().stop().destroy();

		// reopening the book returns to the place kept
		Activity shelf2 = Robolectric.buildActivity(Activity.class).setup().get();
		ReadbookActivity.launchBookReadActivity(shelf2, book.rd, 0);
		final ReadbookActivity again = Robolectric.buildActivity(ReadbookActivity.class, shadowOf(shelf2).getNextStartedActivity()).setup().get();
		final ViewPager pager2 = (ViewPager) again.findViewById(R.id.viewpager);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return pager2.getAdapter() != null;
			}
		});
		assertEquals(1, again.getCurrentChapterIndex());
		assertEquals(1, again.getChapterCount());
		assertEquals("第2章", ((TextView) again.findViewById(R.id.chapterName)).getText().toString());
	}

	@Test
	public void openAChapterFromTheDetailsTableOfContentsOfABookNotOnTheShelf() throws Exception {
		Book book = Reading.storedBook("10000006", 3);
		ReaderDBManager.deleteLocalBookById(RuntimeEnvironment.getApplication().getContentResolver(), book.rd);
		book.isFinish = "1";
		Activity details = Robolectric.buildActivity(Activity.class).setup().get();
		ReadBookChapterActivity.launchReadBookChapterActivity(details, book, 0);
		ReadBookChapterActivity contents = Robolectric.buildActivity(ReadBookChapterActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) contents.findViewById(R.id.listview_chapter);
		assertEquals(3, rows.getAdapter().getCount());
		rows.getAdapter().getView(1, null, rows).performClick();

		final ReadbookActivity screen = Robolectric.buildActivity(ReadbookActivity.class, shadowOf(contents).getNextStartedActivity()).setup().get();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "第2章".equals(((TextView) screen.findViewById(R.id.chapterName)).getText().toString());
			}
		});
		assertEquals(1, screen.getCurrentChapterIndex());
		assertEquals("书10000006", ((TextView) screen.findViewById(R.id.bookName)).getText().toString());
	}
}
