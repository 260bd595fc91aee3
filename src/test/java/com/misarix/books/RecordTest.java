package com.misarix.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.AleadyBuyActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.activity.RecordActicity;
import com.misarix.ui.activity.UpdateBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Updated books, the reading record and the books already bought. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Books.server();
		Books.login(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static void awaitAdapter(final ListView list) throws Exception {
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
				return list.getAdapter() != null;
			}
		});
	}

	@Test
	public void updatedBooksRecordAndBoughtBooksAreListed() throws Exception {
		server.reply("/app/resource/ResourceUpdateList", "{\"state\":0,\"data\":[{\"rd\":\"1001\",\"resName\":\"书一\",\"newChapterName\":\"第10章\",\"updateTime\":\"今天\"}]}");
		server.reply("/app/resource/BookshelvesList", "{\"state\":0,\"data\":[{\"rd\":\"1002\",\"resName\":\"买过的书\",\"buyTime\":\"2017-01-01\"}]}");
		ArrayList<Book> shelf = new ArrayList<Book>();
		shelf.add(Books.book("1001", "书一"));
		UpdateBookActivity updates = Robolectric.buildActivity(UpdateBookActivity.class,
				new Intent().putExtra("intent_data", shelf)).setup().get();
		ListView list = (ListView) updates.findViewById(R.id.activity_update_listview);
		awaitAdapter(list);
		assertEquals("第10章", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.update_book_chapter)).getText().toString());
		assertEquals("1001", server.last("/app/resource/ResourceUpdateList").params.get("rds"));

		ReaderDBManager.insertOrUpdateBook(null, Books.book("1003", "在读的书"));
		RecordActicity record = Robolectric.buildActivity(RecordActicity.class).setup().get();
		ListView read = (ListView) record.findViewById(R.id.record_activity_listview);
		assertEquals("在读的书", ((TextView) read.getAdapter().getView(0, null, read).findViewById(R.id.record_activity_name)).getText().toString());
		read.performItemClick(null, 0, 0);
		Intent open = shadowOf(record).getNextStartedActivity();
		assertEquals(ReadbookActivity.class.getName(), open.getComponent().getClassName());

		AleadyBuyActivity bought = Robolectric.buildActivity(AleadyBuyActivity.class).setup().get();
		ListView buy = (ListView) bought.findViewById(R.id.activity_alreadybuy_listview);
		awaitAdapter(buy);
		View row = buy.getAdapter().getView(0, null, buy);
		assertEquals("买过的书", ((TextView) row.findViewById(R.id.alreadybuy_activity_bookname)).getText().toString());
		row.findViewById(R.id.already_activity_sync_iv).performClick();
		assertEquals(1, ReaderDBManager.getBookById(null, "1002").size());
	}

	@Test
	public void emptyShelfAsksNothingAndShowsNoUpdates() {
		UpdateBookActivity updates = Robolectric.buildActivity(UpdateBookActivity.class,
				new Intent().putExtra("intent_data", new ArrayList<Book>())).setup().get();
		assertEquals(View.VISIBLE, updates.findViewById(R.id.activity_update_nolay).getVisibility());
		assertNull(server.last("/app/resource/ResourceUpdateList"));
	}
}
