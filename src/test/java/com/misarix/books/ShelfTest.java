package com.misarix.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.downloadzip.DownZipService;
import com.misarix.downloadzip.DownloadTask;
import com.misarix.memory.db.BookDao;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.BookFolderActivity;
import com.misarix.ui.activity.BookShelfActivity;
import com.misarix.ui.activity.BookshelfManagerActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.adapter.BookShelfAdapter;
import com.misarix.utils.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShelfTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Books.server();
		Books.login(RuntimeEnvironment.getApplication());
		server.reply("/app/interactive/userSignFlag", "{\"state\":0,\"data\":{\"hadSign\":true,\"adImg\":\"\",\"adLink\":\"\"}}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static void click(View v) {
		ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", 0L);
		v.performClick();
	}

	private static MainActivity shelfScreen() throws Exception {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final GridView grid = (GridView) main.findViewById(R.id.gridview);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter() != null && grid.getAdapter().getCount() > 1;
			}
		});
		return main;
	}

	@Test
	public void shelfShowsLocalAndServerBooksAndOpensOne() throws Exception {
		BookDao.saveBook(null, Books.book("1001", "本地书"), "u1");
		server.reply("/app/resource/RecommendNewBook", "{\"state\":0,\"data\":{\"books\":[{\"rd\":\"1002\",\"resName\":\"推荐书\",\"imgUrl\":\"\"}]}}");
		server.reply("/app/resource/ResourceUpdateList", "{\"state\":0,\"data\":[{\"rd\":\"1001\",\"chapterIndex\":\"9\"}]}");
		server.reply("/browse/resource/ResourceInfomation", "{\"state\":0,\"data\":{\"rd\":\"1001\",\"resName\":\"本地书\"}}");
		final MainActivity main = shelfScreen();
		final GridView grid = (GridView) main.findViewById(R.id.gridview);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter().getCount() == 3 && main.findViewById(R.id.title_update_bg).getVisibility() == View.VISIBLE;
			}
		});
		assertEquals("1002", ((Book) grid.getAdapter().getItem(0)).rd);
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals(View.VISIBLE, cell.findViewById(R.id.book_updata_bg).getVisibility());

		click(cell.findViewById(R.id.book_img));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
			}
		});
		Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ReadbookActivity.class.getName(), read.getComponent().getClassName());
		assertEquals("1001", read.getStringExtra("intent_data"));
	}

	@Test
	public void managerDeletesSelectedBooksHereAndOnTheServer() throws Exception {
		BookDao.saveBook(null, Books.book("1001", "书一"), "u1");
		BookDao.saveBook(null, Books.book("20240101123", "本地导入"), "u1");
		server.reply("/app/resource/Bookshelves", "{\"state\":0}");
		Books.downloads();
		MainActivity main = shelfScreen();
		click(main.findViewById(R.id.btn_right));
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView entries = (ListView) popup.getContentView().findViewById(R.id.lv_shelf);
		assertEquals(4, entries.getAdapter().getCount());
		entries.performItemClick(null, 0, 0);
		Intent manage = shadowOf(main).getNextStartedActivity();
		assertEquals(BookshelfManagerActivity.class.getName(), manage.getComponent().getClassName());

		final BookshelfManagerActivity screen = Robolectric.buildActivity(BookshelfManagerActivity.class, manage).setup().get();
		final ListView list = (ListView) screen.findViewById(R.id.list_book);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		});
		click(screen.findViewById(R.id.btn_right_ok));
		assertEquals("删除（2)", ((TextView) screen.findViewById(R.id.tv_delete)).getText().toString());
		click(screen.findViewById(R.id.tv_delete));
		assertEquals(0, list.getAdapter().getCount());
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return BookDao.queryShelfBooks(null, null, "u1").isEmpty();
			}
		});
		StandInServer.Received sent = server.last("/app/resource/Bookshelves");
		assertEquals("1001", sent.params.get("rd"));
		assertEquals("1", sent.params.get("status"));
	}

	@Test
	public void openedBookMovesFirstAndDragOntoABookMakesAFolder() throws Exception {
		ReaderDBManager.insertOrUpdateBook(null, Books.book("1001", "书一"));
		ReaderDBManager.insertOrUpdateBook(null, Books.book("1002", "书二"));
		BookShelfActivity shelf = Robolectric.buildActivity(BookShelfActivity.class).setup().get();
		GridView grid = (GridView) shelf.findViewById(R.id.bookshelf_gridview);
		BookShelfAdapter adapter = (BookShelfAdapter) grid.getAdapter();
		assertEquals(3, adapter.getCount());
		String second = ((HashMap<String, Book>) adapter.getItem(1)).get("order").rd;
		adapter.getView(1, null, grid).findViewById(R.id.bookstore_item_image).performClick();
		assertEquals(ReadbookActivity.class.getName(), shadowOf(shelf).getNextStartedActivity().getComponent().getClassName());
		assertEquals(second, ((HashMap<String, Book>) adapter.getItem(0)).get("order").rd);
		assertEquals(second, ReaderDBManager.getBookList(null, null, "time").get(0).rd);
		adapter.reorderItems(1, 1);
		adapter.stopMove();
		assertEquals(3, adapter.getCount());
		adapter.reorderItems(1, 0);
		adapter.stopMove();
		assertEquals(2, adapter.getCount());
		View folder = adapter.getView(0, null, grid);
		folder.findViewById(R.id.folder_view).performClick();
		Intent open = shadowOf(shelf).getNextStartedActivity();
		assertEquals(BookFolderActivity.class.getName(), open.getComponent().getClassName());

		BookFolderActivity screen = Robolectric.buildActivity(BookFolderActivity.class, open).setup().get();
		assertEquals(2, ((GridView) screen.findViewById(R.id.gridview)).getAdapter().getCount());
		assertTrue(ReaderDBManager.getBookList(null, open.getStringExtra("intent_data"), null).size() == 2);
	}

	@Test
	public void shelfEditDeletesAServerBookOnceTheServerAgrees() throws Exception {
		ReaderDBManager.insertOrUpdateBook(null, Books.book("1001", "书一"));
		server.reply("/app/resource/Bookshelves", "{\"state\":0}");
		BookShelfActivity shelf = Robolectric.buildActivity(BookShelfActivity.class).setup().get();
		GridView grid = (GridView) shelf.findViewById(R.id.bookshelf_gridview);
		BookShelfAdapter adapter = (BookShelfAdapter) grid.getAdapter();
		click(shelf.findViewById(R.id.bookshelf_edit));
		adapter.getView(0, null, grid).findViewById(R.id.bookstore_item_image).performClick();
		click(shelf.findViewById(R.id.bookshelf_delete));
		assertEquals("1001", Waits.request(server, "/app/resource/Bookshelves").params.get("rd"));
		assertTrue(ReaderDBManager.getBookList(null, null, "time").isEmpty());
	}

	@Test
	public void shelfEditKeepsATappedBookCheckedWhenTheGridRedraws() throws Exception {
		ReaderDBManager.insertOrUpdateBook(null, Books.book("1001", "书一"));
		BookShelfActivity shelf = Robolectric.buildActivity(BookShelfActivity.class).setup().get();
		GridView grid = (GridView) shelf.findViewById(R.id.bookshelf_gridview);
		click(shelf.findViewById(R.id.bookshelf_edit));
		shadowOf(Looper.getMainLooper()).idle();
		grid.getChildAt(0).findViewById(R.id.bookstore_item_image).performClick();
		((BookShelfAdapter) grid.getAdapter()).notifyDataSetChanged();
		shadowOf(Looper.getMainLooper()).idle();
		ImageView mark = (ImageView) grid.getChildAt(0).findViewById(R.id.bookstore_item_select);
		assertEquals(R.mipmap.main_choice_selected, shadowOf(mark.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void managerRefusesAnEmptySelectionAndBooksBeingDownloaded() throws Exception {
		BookDao.saveBook(null, Books.book("1001", "书一"), "u1");
		DownZipService downloads = Books.downloads();
		final BookshelfManagerActivity screen = Robolectric.buildActivity(BookshelfManagerActivity.class).setup().get();
		final ListView list = (ListView) screen.findViewById(R.id.list_book);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		});
		click(screen.findViewById(R.id.tv_delete));
		assertEquals("请先选择您需要删除的书籍", ShadowToast.getTextOfLatestToast());

		DownloadTask task = new DownloadTask();
		task.setBookId("1001");
		task.setUrl("http://cdn.example/zip/none.zip");
		assertTrue(downloads.enqueueTask(task));
		assertFalse(downloads.enqueueTask(task));
		click(screen.findViewById(R.id.btn_right_ok));
		click(screen.findViewById(R.id.tv_delete));
		assertEquals("有书籍正在下载", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getAdapter().getCount());
		assertNull(server.last("/app/resource/Bookshelves"));
		// the missing zip's download fails here, not in the next test
		Waits.await(() -> ShadowToast.getTextOfLatestToast().endsWith("下载失败"));
	}
}
