package com.misarix.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.BookMark;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.BookInfoMoreAcitivity;
import com.misarix.ui.activity.ChapterListActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ReadMenuTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Reading.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The table of contents the menu opens, a row (or bookmark) picked there, handed back to the reader. */
	private static void pickInChapterList(ReadbookActivity screen, boolean bookmarkTab, int row) {
		Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
		ChapterListActivity list = Robolectric.buildActivity(ChapterListActivity.class, open).setup().get();
		if (bookmarkTab) {
			list.findViewById(R.id.chapter_top_mark).performClick();
		}
		ListView rows = (ListView) list.findViewById(R.id.chapter_listview);
		rows.performItemClick(null, row, row);
		assertTrue(list.isFinishing());
		shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(list).getResultIntent());
	}

	@Test
	public void menuChaptersBookmarksProgressFontThemeShareAndComment() throws Exception {
		Book book = Reading.storedBook("10000002", 3);
		final ReadbookActivity screen = Reading.open(book.rd);
		final ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
		View topLayer = screen.findViewById(R.id.layout_read_book_top_layer);
		screen.onSingleTapUp(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, pager.getWidth() / 2, 100, 0));
		assertEquals(View.VISIBLE, topLayer.getVisibility());

		// chapter list: jump to the 3rd chapter
		screen.findViewById(R.id.read_bottom_chapterlist).performClick();
		pickInChapterList(screen, false, 2);
		assertEquals(2, screen.getCurrentChapterIndex());

		// bookmark here, go back to the start with the progress bar, come back by the bookmark
		screen.findViewById(R.id.read_top_mark).performClick();
		assertEquals("c3", ReaderDBManager.getBookMarkList(screen.getContentResolver(), book.rd).get(0).chapter_id);
		SeekBar progress = (SeekBar) screen.findViewById(R.id.read_bottom_progress);
		progress.setProgress(0);
		shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
		assertEquals(0, pager.getCurrentItem());
		screen.findViewById(R.id.read_bottom_chapterlist).performClick();
		pickInChapterList(screen, true, 0);
		assertEquals(2, screen.getCurrentChapterIndex());

		// bigger font: the chapter needs more pages
		final int pages = pager.getAdapter().getCount();
		screen.findViewById(R.id.setting_increase).performClick();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return pager.getAdapter().getCount() > pages;
			}
		});

		// night background
		screen.findViewById(R.id.setting_bg_night).performClick();
		assertEquals(3, ReaderPreferences.ReadMark.getTheme(screen));
		assertEquals(3, screen.getReadTheme());

		// share asks the server for the book's share info
		server.reply("/app/interactive/UserShareResult", "{\"state\":0}");
		server.reply("/app/interactive/UserShare", "{\"state\":0,\"data\":{\"content\":\"c\",\"href\":\"h\",\"picHref\":\"p\"}}");
		screen.findViewById(R.id.share_wechat).performClick();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return server.last("/app/interactive/UserShare") != null;
			}
		});
		assertEquals(book.rd, server.last("/app/interactive/UserShare").params.get("id"));

		// comment opens the book's comments
		screen.findViewById(R.id.read_bottom_comment).performClick();
		Intent comments = shadowOf(screen).getNextStartedActivity();
		assertEquals(BookInfoMoreAcitivity.class.getName(), comments.getComponent().getClassName());
		assertEquals(book.rd, ((Book) comments.getSerializableExtra("intent_data")).rd);
	}

	@Test
	public void thereIsNoChapterBeforeTheFirst() throws Exception {
		ReadbookActivity screen = Reading.open(Reading.storedBook("10000007", 2).rd);
		screen.findViewById(R.id.read_bottom_pause).performClick();
		assertEquals("当前已经是第一章", ShadowToast.getTextOfLatestToast());
		assertEquals(0, screen.getCurrentChapterIndex());
	}

	/** A long press on a bookmark in the table of contents deletes that bookmark. */
	@Test
	public void longPressDeletesThePressedBookmark() throws Exception {
		Book book = Reading.storedBook("10000008", 2);
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		for (String zd : new String[] {"c1", "c2"}) {
			BookMark mark = new BookMark();
			mark.book_id = book.rd;
			mark.chapter_id = zd;
			mark.content = "mark " + zd;
			ReaderDBManager.insertBookMark(resolver, mark);
		}
		Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
		ChapterListActivity.launchChapterListActivity(reader, book, 0, 1);
		ChapterListActivity list = Robolectric.buildActivity(ChapterListActivity.class,
				shadowOf(reader).getNextStartedActivityForResult().intent).setup().get();
		list.findViewById(R.id.chapter_top_mark).performClick();
		ListView rows = (ListView) list.findViewById(R.id.chapter_listview);
		assertEquals("mark c1", ((BookMark) rows.getAdapter().getItem(1)).content);
		rows.getOnItemLongClickListener().onItemLongClick(rows, null, 1, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		ArrayList<BookMark> left = ReaderDBManager.getBookMarkList(resolver, book.rd);
		assertEquals(1, left.size());
		assertEquals("mark c2", left.get(0).content);
	}
}
